/*
 * Maps the member name "value" to RichIllustrationListBinding.value, and any other name gives
 * null. An obj of another type fails the cast with ClassCastException.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object RichIllustrationListBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val model = obj as RichIllustrationListBinding
        return when (member) {
            "value" -> model.value
            else -> null
        }
    }
}
