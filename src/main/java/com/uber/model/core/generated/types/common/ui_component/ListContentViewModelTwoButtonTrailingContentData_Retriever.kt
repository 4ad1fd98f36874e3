/*
 * Resolves the fields of ListContentViewModelTwoButtonTrailingContentData by their names and
 * returns null for any other name.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

/** Property Retriever Implementation */
object ListContentViewModelTwoButtonTrailingContentData_Retriever : Retrievable {
    /**
     * The cast throws ClassCastException when obj is not that message type.
     */
    override public fun getValue(obj: Any, member: String): Any? = with (obj as ListContentViewModelTwoButtonTrailingContentData) {
        if (member == "outerButton") {
            this.outerButton
        } else if (member == "innerButton") {
            this.innerButton
        } else {
            null
        }
    }
}
