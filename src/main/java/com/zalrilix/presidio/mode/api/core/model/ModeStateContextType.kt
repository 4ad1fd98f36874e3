/*
 * Pairs a mode type with an optional context and derives a content id from the two.
 */
package com.zalrilix.presidio.mode.api.core.model

import com.zalrilix.presidio.mode.api.core.ModeType

open class ModeStateContextType<out T : ModeStateContext>(
        val modeType: ModeType,
        val context: T?) {
    val contentId: String
        get() {
            val id = context?.id()
            // A null context or empty id gives just the mode name; an id of "42" gives the name
            // followed by ":42".
            return if (id.isNullOrEmpty()) {
                modeType.name
            } else {
                "${modeType.name}:$id"
            }
        }
}
