/*
 * Wraps an optional string, null by default, with value-based equality.
 */
package reference

data class ReferenceString(private var string: String? = null)
