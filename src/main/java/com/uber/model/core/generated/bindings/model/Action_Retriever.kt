/*
 * Looks up a member of an Action by its string name and calls the matching accessor. Any name
 * other than the four listed returns null.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object Action_Retriever : Retrievable {
    public override fun getValue(obj: Any, member: String): Any? {
        // The cast throws ClassCastException when obj is not an Action.
        val typedObj = obj as Action
        when (member) {
            "nextAction" -> {
                return typedObj.nextAction()
            }
            "onError" -> {
                return typedObj.onError()
            }
            "recoverable" -> {
                return typedObj.recoverable()
            }
            "actionBlock" -> {
                return typedObj.actionBlock()
            }
            else -> return null
        }
    }
}
