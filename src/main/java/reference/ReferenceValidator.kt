package reference

import bsd.c_2
import bsd.a_2

/**
 * Checks if the string can be parsed as either supported reference type.
 */
fun String.isValidReference(): Boolean {
    try {
        c_2(this)
    } catch (errorA: Exception) {
        // The second parse runs only if the first throws; false only when both throw.
        try {
            a_2(this)
        } catch (errorB: Exception) {
            return false
        }
    }
    return true
}
