/*
 * Maps the member names sourceList and index to those fields of an
 * IndexAtBooleanListBooleanBinding; other names yield null, and any other object type fails the
 * cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object IndexAtBooleanListBooleanBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val typedObj = obj as IndexAtBooleanListBooleanBinding
        return when (member) {
            "sourceList" -> typedObj.sourceList
            "index" -> typedObj.index
            else -> null
        }
    }
}
