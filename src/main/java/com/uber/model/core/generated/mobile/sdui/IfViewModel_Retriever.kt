/*
 * Looks up IfViewModel fields by name and returns null for other names; an argument that is not an
 * IfViewModel fails the cast.
 */
package com.uber.model.core.generated.mobile.sdui

import com.uber.jenga.models.richobjectreferences.Retrievable

internal object IfViewModel_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val model = obj as IfViewModel
        return when (member) {
            "first" -> model.first
            "second" -> model.second
            else -> null
        }
    }
}
