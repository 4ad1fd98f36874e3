package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.jenga.models.richobjectreferences.Retrievable

object ContactSupport_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        obj as ContactSupport
        // Keys match the property names. Any other name returns null, the same as an unset field.
        return when (member) {
            "helpNodeUUID" -> obj.helpNodeUUID
            "rowTitle" -> obj.rowTitle
            "rowCtaTitle" -> obj.rowCtaTitle
            "contextUUID" -> obj.contextUUID
            "supportType" -> obj.supportType
            "leadingIllustration" -> obj.leadingIllustration
            "trailingIllustration" -> obj.trailingIllustration
            "rowDescription" -> obj.rowDescription
            else -> null
        }
    }
}
