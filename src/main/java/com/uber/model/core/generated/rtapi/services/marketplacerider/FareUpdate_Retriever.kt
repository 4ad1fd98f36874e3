/*
 * Maps a member name to the matching FareUpdate property; unknown names return null, and an object
 * that is not a FareUpdate fails the cast.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.jenga.models.richobjectreferences.Retrievable

object FareUpdate_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? = with(obj as FareUpdate) {
        when(member) {
            "amountDueSnapshot" -> amountDueSnapshot
            "fareChangeEvents" -> fareChangeEvents
            "bannerViewModel" -> bannerViewModel
            else -> null
        }
    }
}
