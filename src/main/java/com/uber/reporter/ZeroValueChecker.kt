/*
 * Tells whether a value is false, zero as an Int, Long, Float or Double, or an empty string.
 */
package com.uber.reporter

/** Checks if the passed value is empty */
object ZeroValueChecker {

  fun isEmptyValue(any: Any): Boolean {
    var isEmpty = true
    if (any is Boolean) {
      isEmpty = any == false
    } else if (any is Int) {
      isEmpty = any == 0
    } else if (any is Long) {
      isEmpty = any == 0L
    } else if (any is Float) {
      isEmpty = any == 0f
    } else if (any is Double) {
      isEmpty = any == 0.0
    } else if (any is String) {
      isEmpty = any == ""
    } else {
      // Any other type, such as Short or a list, counts as not empty.
      isEmpty = false
    }
    return isEmpty
  }
}
