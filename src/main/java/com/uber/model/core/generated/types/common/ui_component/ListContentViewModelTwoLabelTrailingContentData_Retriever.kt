/*
 * Maps a member name to the matching property of a
 * ListContentViewModelTwoLabelTrailingContentData, returning null for any other name; an obj of
 * another type fails the cast with ClassCastException.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object ListContentViewModelTwoLabelTrailingContentData_Retriever: Retrievable {

    override fun getValue(obj: Any, member: String) : Any? {
		val entity = obj as ListContentViewModelTwoLabelTrailingContentData

        return when(member) {
			"subtitle" -> entity.subtitle
			"title" -> entity.title
			"showChevron" -> entity.showChevron
			else -> null
        }
    }
}
