/*
 * Resolves RichTextListComparisonBooleanBinding properties by member name; names other than the
 * three listed yield null.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object RichTextListComparisonBooleanBinding_Retriever : Retrievable {

    override fun getValue(obj: Any, member: String): Any? {
        // Throws ClassCastException when obj is any other type.
        obj as RichTextListComparisonBooleanBinding
        return when (member) {
            "operator" -> obj.operator
            "firstBinding" -> obj.firstBinding
            "secondBinding" -> obj.secondBinding
            else -> null
        }
    }
}
