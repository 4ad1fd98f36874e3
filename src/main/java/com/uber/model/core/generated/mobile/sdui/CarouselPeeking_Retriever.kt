/*
 * Returns a CarouselPeeking width by member name: "leadingPeekingWidth" or "trailingPeekingWidth"
 * give that field, and any other name gives null. An obj that is not a CarouselPeeking makes the
 * cast throw.
 */
package com.uber.model.core.generated.mobile.sdui

import com.uber.jenga.models.richobjectreferences.Retrievable

object CarouselPeeking_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        var value: Any? = null
        val carouselPeeking = obj as CarouselPeeking
        if ("leadingPeekingWidth" == member) {
            value = carouselPeeking.leadingPeekingWidth
        } else if ("trailingPeekingWidth" == member) {
            value = carouselPeeking.trailingPeekingWidth
        }
        return value
    }
}
