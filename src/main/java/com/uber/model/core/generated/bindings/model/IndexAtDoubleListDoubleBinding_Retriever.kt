/*
 * Maps the member names sourceList and index to those fields of an IndexAtDoubleListDoubleBinding;
 * other names return null, and any other object type fails the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object IndexAtDoubleListDoubleBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val typedObj = obj as IndexAtDoubleListDoubleBinding
        return when (member) {
            "sourceList" -> typedObj.sourceList
            "index" -> typedObj.index
            else -> null
        }
    }
}
