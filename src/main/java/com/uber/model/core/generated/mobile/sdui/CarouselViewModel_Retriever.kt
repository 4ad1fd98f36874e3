/*
 * Looks up a CarouselViewModel property by its name given as a string, for code that reads members
 * dynamically through the Retrievable interface.
 */
package com.uber.model.core.generated.mobile.sdui

import com.uber.jenga.models.richobjectreferences.Retrievable

object CarouselViewModel_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // The cast throws ClassCastException when obj is not a CarouselViewModel. A name not
        // listed returns null, the same as a listed property whose value is null.
        val model = obj as CarouselViewModel
        return when (member) {
            "cellHeight" -> model.cellHeight
            "interItemSpacing" -> model.interItemSpacing
            "cells" -> model.cells
            "shouldInfinitelyScroll" -> model.shouldInfinitelyScroll
            "contentInset" -> model.contentInset
            "numberOfRows" -> model.numberOfRows
            "snappingBehavior" -> model.snappingBehavior
            "cellWidth" -> model.cellWidth
            "templates" -> model.templates
            else -> null
        }
    }
}
