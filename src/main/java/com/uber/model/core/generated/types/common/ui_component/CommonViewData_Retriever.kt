/*
 * Resolves the name "alpha" on a CommonViewData to its value. Any other name yields null, and
 * other types fail the cast.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object CommonViewData_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val instance = obj as CommonViewData
        return when (member) {
            "alpha" -> instance.alpha
            else -> null
        }
    }
}
