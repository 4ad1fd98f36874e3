/*
 * Closed set of three singleton events for exhaustive when checks.
 */
package app.events2

import add.ErrorUnion

sealed class Event2 : ErrorUnion() {
    object Started : Event2()
    object Stopped : Event2()
    object Reset : Event2()
}
