package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.jenga.models.richobjectreferences.Retrievable

object TripExtraStates_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        obj as TripExtraStates
        // Keys match the property names. Any other name returns null, the same as an unset field.
        return when (member) {
            "UberPoolMatched" -> obj.UberPoolMatched
            "UberPoolMatching" -> obj.UberPoolMatching
            else -> null
        }
    }
}
