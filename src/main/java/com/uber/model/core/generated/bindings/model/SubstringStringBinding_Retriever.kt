package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

/**
 * Allows [Retrievable] objects to retrieve values of the attributes from [SubstringStringBinding]. Valid keys that this [Retrievable]
 * supports are:
 * endingIndex
 * startingIndex
 * sourceString
 */
public object SubstringStringBinding_Retriever : Retrievable {

    /**
     * Throws ClassCastException unless obj is a SubstringStringBinding. An unlisted member returns
     * null, the same as an unset field.
     */
    override fun getValue(obj: Any, member: String): Any? {
        val model = obj as SubstringStringBinding
        return when (member) {
            "endingIndex" -> model.endingIndex
            "startingIndex" -> model.startingIndex
            "sourceString" -> model.sourceString
            else -> null
        }
    }
}
