/*
 * Returns EmptyStateViewModel fields by string name. The cast throws ClassCastException on other
 * objects, and an unrecognized name returns null, just as a null field does.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object EmptyStateViewModel_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        obj as EmptyStateViewModel
        return when (member) {
            "headline" -> obj.headline
            "badge" -> obj.badge
            "viewData" -> obj.viewData
            "actionIllustration" -> obj.actionIllustration
            "actionText" -> obj.actionText
            "paragraph" -> obj.paragraph
            else -> null
        }
    }
}
