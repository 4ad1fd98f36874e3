package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object NumberFormat_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        obj as NumberFormat
        // Keys match the property names. Any other name returns null, the same as an unset field.
        return when (member) {
            "style" -> obj.style
            "minimumIntegerDigits" -> obj.minimumIntegerDigits
            "maximumIntegerDigits" -> obj.maximumIntegerDigits
            "minimumFractionDigits" -> obj.minimumFractionDigits
            "maximumFractionDigits" -> obj.maximumFractionDigits
            "roundingOption" -> obj.roundingOption
            "currencyISOCode" -> obj.currencyISOCode
            "currencyOption" -> obj.currencyOption
            else -> null
        }
    }
}
