/*
 * Returns EmptyStateViewModelCustomBadgeData fields by name. The cast throws ClassCastException
 * for other types, and unknown names return null.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object EmptyStateViewModelCustomBadgeData_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        obj as EmptyStateViewModelCustomBadgeData
        return when (member) {
            "badgeIllustration" -> obj.badgeIllustration
            else -> null
        }
    }
}
