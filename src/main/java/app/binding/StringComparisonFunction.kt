/*
 * Binds one string comparison operator at construction and applies it to string pairs through
 * BindingOperators, returning its nullable boolean unchanged with no error mapping.
 */
package app.binding

import com.uber.model.core.generated.bindings.model.StringComparisonBooleanBindingOperator

internal class StringComparisonFunction(private val operator: StringComparisonBooleanBindingOperator) :
    Function2<String, String, Boolean?> {
  override fun invoke(stringA: String, stringB: String): Boolean? =
      compareStrings(stringA, stringB)

  private fun compareStrings(stringA: String, stringB: String): Boolean? {
    return BindingOperators.evaluateStringComparison(operator, stringA, stringB)
  }
}
