/*
 * Maps a member name to the matching property of an InputViewModelStyleMultilineConfig. obj must
 * be of that type or the cast throws ClassCastException, and any other name, including
 * unknownItems, yields null.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object InputViewModelStyleMultilineConfig_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val config = obj as InputViewModelStyleMultilineConfig
        return when (member) {
                "startingNumberOfLines" -> config.startingNumberOfLines
                "expandUntil" -> config.expandUntil
                "characterLimit" -> config.characterLimit
                else -> null
            }
    }
}
