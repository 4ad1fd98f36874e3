/*
 * Applies one string transform operator, fixed at construction, through BindingOperators.
 */
package app.binding

import bindingerror.BindingErrorKind
import bindingresult.BindingResult
import com.uber.model.core.generated.bindings.model.TransformedStringBindingOperator

internal class TransformedStringResolver(
    private val operator: TransformedStringBindingOperator,
) : Function1<String, BindingResult<String>> {
  override fun invoke(string: String): BindingResult<String> = transformToString(string)

  private fun transformToString(stringA: String): BindingResult<String> {
    // A null transform result becomes an Invalid error, so the function always returns a binding
    // result rather than null.
    return BindingOperators.transformString(operator, stringA)?.let { BindingResult.success(it) }
        ?: BindingResult.error(BindingErrorKind.Invalid)
  }
}
