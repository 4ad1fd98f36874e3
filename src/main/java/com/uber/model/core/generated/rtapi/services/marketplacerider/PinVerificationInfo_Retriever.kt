/*
 * Answers member-name lookups on a PinVerificationInfo by returning the matching property value,
 * and gives null for any unrecognized name.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.jenga.models.richobjectreferences.Retrievable

public object PinVerificationInfo_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // The unchecked cast throws ClassCastException when obj is not a PinVerificationInfo.
        val pinverificationinfo = obj as PinVerificationInfo
        return when (member) {
            "qrCodeInfo" -> pinverificationinfo.qrCodeInfo
            "verificationMethod" -> pinverificationinfo.verificationMethod
            "shouldShow" -> pinverificationinfo.shouldShow
            "pin" -> pinverificationinfo.pin
            "wirelessVerificationEnabled" -> pinverificationinfo.wirelessVerificationEnabled
            "pinVerificationType" -> pinverificationinfo.pinVerificationType
            "isVerified" -> pinverificationinfo.isVerified
            else -> null
        }
    }
}
