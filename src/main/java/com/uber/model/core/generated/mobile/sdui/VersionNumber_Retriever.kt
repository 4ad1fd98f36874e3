package com.uber.model.core.generated.mobile.sdui

import com.uber.jenga.models.richobjectreferences.Retrievable

object VersionNumber_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        obj as VersionNumber
        // Keys match the property names. Any other name returns null, the same as an unset field.
        return when (member) {
            "major" -> obj.major
            "minor" -> obj.minor
            "patch" -> obj.patch
            else -> null
        }
    }
}
