/*
 * Lists which alternative a verification question payload holds. Each constant maps to a lowercase
 * JSON name through its SerializedName annotation when Gson reads or writes it.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.annotations.SerializedName;
import com.uber.model.core.annotation.ThriftElement;


@ThriftElement
public enum VerificationQuestionDataUnionType {
    @SerializedName(value = "unknown")
    UNKNOWN,
    @SerializedName(value = "binaryVerificationQuestionData")
    BINARY_VERIFICATION_QUESTION_DATA,
    @SerializedName(value = "dateVerificationQuestionData")
    DATE_VERIFICATION_QUESTION_DATA,
}
