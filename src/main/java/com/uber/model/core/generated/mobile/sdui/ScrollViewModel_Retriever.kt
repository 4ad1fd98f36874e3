package com.uber.model.core.generated.mobile.sdui

import com.uber.jenga.models.richobjectreferences.Retrievable

object ScrollViewModel_Retriever : Retrievable {
    // Returns the field value whose name is given, or null for an unknown name.
    override fun getValue(obj: Any, member: String): Any? {
        // Any other type throws ClassCastException here. unknownItems cannot be fetched by name.
        val target = obj as ScrollViewModel
        when (member) {
            "shouldAdjustContentInsetsForSafeArea" -> return target.shouldAdjustContentInsetsForSafeArea
            "backgroundColor" -> return target.backgroundColor
            "direction" -> return target.direction
            "contents" -> return target.contents
        }
        return null
    }
}
