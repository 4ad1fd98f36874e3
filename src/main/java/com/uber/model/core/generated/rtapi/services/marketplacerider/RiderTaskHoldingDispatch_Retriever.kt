/*
 * Lets Retrievable callers read RiderTaskHoldingDispatch fields by name, handing each value back
 * cast to Serializable.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.jenga.models.richobjectreferences.Retrievable

import java.io.Serializable

// Looks up a field of a RiderTaskHoldingDispatch by its member name.
internal object RiderTaskHoldingDispatch_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // Any other object type fails this cast with ClassCastException, and any unlisted member
        // name yields null.
        obj as RiderTaskHoldingDispatch

        return when (member) {
            "screenContent" -> obj.screenContent as Serializable
            "pickupEyeballETAMinutes" -> obj.pickupEyeballETAMinutes as Serializable?
            else -> null
        }
    }
}
