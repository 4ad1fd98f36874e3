/*
 * Returns each typed parameter's value from a private in-memory map of its own type, keyed by
 * namespace and name, or the parameter's default value if there is no entry. Each getter reads
 * only the map for its type, so a value stored under one type is not seen by a getter for another
 * type.
 */
package app.parameters5

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.Parameter
import com.uber.parameters.models.StringParameter

object ParameterOverrides {
  private val stringOverrides = mutableMapOf<String, String>()
  private val longOverrides = mutableMapOf<String, Long>()
  private val doubleOverrides = mutableMapOf<String, Double>()
  private val boolOverrides = mutableMapOf<String, Boolean>()
  private val flagOverrides = mutableMapOf<String, Boolean>()

  /**
   * Joins namespace and name with an underscore, so namespace "payout" and name "speed" give the
   * key "payout_speed".
   */
  private fun Parameter<*>.key() = "${parameterNamespace}_$parameterName"

  @JvmStatic
  fun getString(parameter: StringParameter): String {
    // getOrDefault returns the stored string only when the key is present and otherwise returns
    // defaultValue.
    return stringOverrides.getOrDefault(parameter.key(), parameter.defaultValue)
  }

  @JvmStatic
  fun getLong(parameter: LongParameter): Long {
    return longOverrides.getOrDefault(parameter.key(), parameter.defaultValue)
  }

  @JvmStatic
  fun getDouble(parameter: DoubleParameter): Double {
    return doubleOverrides.getOrDefault(parameter.key(), parameter.defaultValue)
  }

  @JvmStatic
  fun getBoolean(parameter: BoolParameter): Boolean {
    return boolOverrides.getOrDefault(parameter.key(), parameter.defaultValue)
  }
}
