/*
 * Returns syntheticFieldDoNotUse of an InputViewModelStyleSimpleConfig for that member name and
 * null for any other name. An obj of a different type makes the cast throw ClassCastException.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object InputViewModelStyleSimpleConfig_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val config = obj as InputViewModelStyleSimpleConfig
        return when (member) {
                "syntheticFieldDoNotUse" -> config.syntheticFieldDoNotUse
                else -> null
            }
    }
}
