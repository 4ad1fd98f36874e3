package com.uber.model.core.generated.mobile.sdui

import com.uber.jenga.models.richobjectreferences.Retrievable

object EncodedViewModel_Retriever : Retrievable {
    /**
     * Looks up a property by its Kotlin name. An unknown name gives null, and any
     * non-EncodedViewModel obj throws.
     */
    override fun getValue(obj: Any, member: String): Any? {
        obj as EncodedViewModel
        return when (member) {
            "jsonData" -> obj.jsonData
            "type" -> obj.type
            "dataBindings" -> obj.dataBindings
            "eventBindings" -> obj.eventBindings
            "size" -> obj.size
            "margin" -> obj.margin
            "escapedJsonData" -> obj.escapedJsonData
            "onAppear" -> obj.onAppear
            "accessibilityLabel" -> obj.accessibilityLabel
            "alpha" -> obj.alpha
            "uiTestingID" -> obj.uiTestingID
            "viewModelData" -> obj.viewModelData
            else -> null
        }
    }
}
