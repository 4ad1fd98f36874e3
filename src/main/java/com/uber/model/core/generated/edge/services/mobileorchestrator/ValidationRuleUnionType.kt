/*
 * Lists which case a ValidationRule holds, each with a wire name from SerializedName and an
 * integer code. fromValue maps codes back to constants and treats any unrecognized code, such as 0
 * or 3, as UNKNOWN.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Types of ValidationRules
 */
@GsonSerializable(ValidationRuleUnionType_GsonTypeAdapter::class)
enum class ValidationRuleUnionType(val value: Int) {
    @SerializedName("textValidationRule")
    TEXT_VALIDATION_RULE(1),
    @SerializedName("unknown")
    UNKNOWN(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ValidationRuleUnionType {
            return when (value) {
                1 -> TEXT_VALIDATION_RULE
                2 -> UNKNOWN
                else -> UNKNOWN
            }
        }
    }
}
