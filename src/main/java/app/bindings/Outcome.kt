/*
 * Closed set of three singleton outcomes for exhaustive when checks.
 */
package app.bindings

import add.ErrorUnion

sealed class Outcome : ErrorUnion() {
    object Success : Outcome()
    object Failure : Outcome()
    object Pending : Outcome()
}
