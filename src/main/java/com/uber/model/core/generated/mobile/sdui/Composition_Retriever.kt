/*
 * Composition_Retriever returns a Composition property when given its name as a string, and
 * Composition delegates Retrievable to it.
 */
package com.uber.model.core.generated.mobile.sdui

import com.uber.jenga.models.richobjectreferences.Retrievable

object Composition_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // The cast throws ClassCastException for any object that is not a Composition. An
        // unmatched member name returns null.
        obj as Composition
        return when (member) {
            "targetVersion" -> obj.targetVersion
            "shouldIgnoreSafeAreaOnTopmostView" -> obj.shouldIgnoreSafeAreaOnTopmostView
            "serviceID" -> obj.serviceID
            "root" -> obj.root
            "compositionID" -> obj.compositionID
            "shouldIgnoreSafeAreaByDefault" -> obj.shouldIgnoreSafeAreaByDefault
            else -> null
        }
    }
}
