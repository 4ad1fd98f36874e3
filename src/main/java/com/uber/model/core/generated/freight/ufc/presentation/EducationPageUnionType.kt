/*
 * Names the cases of EducationPage, pairing each with an integer code and, through SerializedName,
 * with the JSON string that GSON reads and writes.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(EducationPageUnionType_GsonTypeAdapter::class)
enum class EducationPageUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(value = 1),
    @SerializedName("shellAppointmentPendingEducationPage")
    SHELL_APPOINTMENT_PENDING_EDUCATION_PAGE(value = 2),
    @SerializedName("shellAppointmentUpdatedEducationPage")
    SHELL_APPOINTMENT_UPDATED_EDUCATION_PAGE(value = 3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): EducationPageUnionType {
            // Codes outside 1 to 3, such as 0 or 4, map to UNKNOWN rather than throwing.
            when (value) {
                1 -> return UNKNOWN
                2 -> return SHELL_APPOINTMENT_PENDING_EDUCATION_PAGE
                3 -> return SHELL_APPOINTMENT_UPDATED_EDUCATION_PAGE
                else -> return EducationPageUnionType.UNKNOWN
            }
        }
    }
}
