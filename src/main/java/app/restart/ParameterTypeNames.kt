/*
 * Maps a search result's value type to a short lowercase label for display. Any value type not
 * listed, including one with no branch here, gets "unrecognized".
 */
package app.restart

import com.uber.presidio.core.parameters.ValueType
import parameteroverrides.SearchResultItem

object ParameterTypeNames {
  @JvmStatic
  fun describeType(item: SearchResultItem): String {
    // VALUE_TYPE_INVALID gets its own label, "invalid", rather than the "unrecognized" fallback.
    return when (item.valueType()) {
      ValueType.VALUE_TYPE_INVALID -> "invalid"
      ValueType.VALUE_TYPE_INT32 -> "integer"
      ValueType.VALUE_TYPE_INT64 -> "long"
      ValueType.VALUE_TYPE_FLOAT32 -> "float"
      ValueType.VALUE_TYPE_FLOAT64 -> "double"
      ValueType.VALUE_TYPE_BOOL -> "boolean"
      ValueType.VALUE_TYPE_STRING -> "string"
      else -> "unrecognized"
    }
  }
}
