package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

/**
 * Allows [Retrievable] objects to retrieve values of the attributes from [StyledStringRichTextBinding]. Valid keys that this [Retrievable]
 * supports are:
 * textColor
 * textStyle
 * sourceString
 */
public object StyledStringRichTextBinding_Retriever : Retrievable {

    /**
     * Throws ClassCastException unless obj is a StyledStringRichTextBinding. An unlisted member
     * returns null, the same as an unset field.
     */
    override fun getValue(obj: Any, member: String): Any? {
        val model = obj as StyledStringRichTextBinding
        return when (member) {
            "textColor" -> model.textColor
            "textStyle" -> model.textStyle
            "sourceString" -> model.sourceString
            else -> null
        }
    }
}
