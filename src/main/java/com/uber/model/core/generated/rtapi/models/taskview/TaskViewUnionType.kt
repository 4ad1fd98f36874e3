/*
 * Lists the task view kinds a union can hold. Each constant has a Gson JSON name and an integer
 * code, and fromValue maps a code back to its constant.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(TaskViewUnionType_GsonTypeAdapter::class)
enum class TaskViewUnionType(val value: Int) {
    /**
     * Codes start at 1 rather than 0, so each constant's value is its ordinal plus one, for
     * example QUESTION_TASK_VIEW has ordinal 3 and value 4.
     */
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("signatureCollectTaskView") SIGNATURE_COLLECT_TASK_VIEW(2),
    @SerializedName("imageCaptureTaskView") IMAGE_CAPTURE_TASK_VIEW(3),
    @SerializedName("questionTaskView") QUESTION_TASK_VIEW(4),
    @SerializedName("orderVerifyTaskView") ORDER_VERIFY_TASK_VIEW(5),
    @SerializedName("multiImageCaptureTaskViewModel") MULTI_IMAGE_CAPTURE_TASK_VIEW_MODEL(6),
    @SerializedName("imageVerificationTaskView") IMAGE_VERIFICATION_TASK_VIEW(7);

    companion object {
        /**
         * A code outside 1 to 7, such as 0 or 8, gives UNKNOWN instead of throwing.
         */
        @JvmStatic fun fromValue(i: Int): TaskViewUnionType = when(i) {
            1 -> UNKNOWN
            2 -> SIGNATURE_COLLECT_TASK_VIEW
            3 -> IMAGE_CAPTURE_TASK_VIEW
            4 -> QUESTION_TASK_VIEW
            5 -> ORDER_VERIFY_TASK_VIEW
            6 -> MULTI_IMAGE_CAPTURE_TASK_VIEW_MODEL
            7 -> IMAGE_VERIFICATION_TASK_VIEW
            else -> UNKNOWN
        }
    }
}
