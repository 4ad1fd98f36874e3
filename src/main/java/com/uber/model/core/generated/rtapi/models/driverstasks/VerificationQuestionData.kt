/*
 * Represents a question payload as a tagged union: a type tag plus two optional payload fields,
 * binary and date, with the tag saying which payload is meant. Values come from the constructor,
 * from the create* factories, or from the Builder, whose build() insists only on a non-null tag.
 * toBuilder copies all three fields back into a Builder for edits. The toString text is computed
 * lazily once and then reused. equals and hashCode cover both payloads and the tag.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.UnionType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(VerificationQuestionData_GsonTypeAdapter::class)
@ThriftElement
@UnionType
data class VerificationQuestionData(
    @Property @get:JvmName("binaryVerificationQuestionData") val binaryVerificationQuestionData: BinaryVerificationQuestionData? = null,
    @Property @get:JvmName("dateVerificationQuestionData") val dateVerificationQuestionData: DateVerificationQuestionData? = null,
    @Property @get:JvmName("type") val type: VerificationQuestionDataUnionType = VerificationQuestionDataUnionType.UNKNOWN
) {

    /**
     * Helper class to build a VerificationQuestionData object.
     */
    @ThriftElement.Builder
    class Builder internal constructor(
        private var binaryVerificationQuestionData: BinaryVerificationQuestionData? = null,
        private var dateVerificationQuestionData: DateVerificationQuestionData? = null,
        private var type: VerificationQuestionDataUnionType? = VerificationQuestionDataUnionType.UNKNOWN
    ) {

        /**
         * Setters return the same Builder via apply so calls chain. They leave type untouched, so
         * setting a payload keeps the tag at its current value, which is UNKNOWN for a fresh
         * Builder.
         */
        fun binaryVerificationQuestionData(binaryVerificationQuestionData: BinaryVerificationQuestionData?) =
            apply { this.binaryVerificationQuestionData = binaryVerificationQuestionData }

        fun dateVerificationQuestionData(dateVerificationQuestionData: DateVerificationQuestionData?) =
            apply { this.dateVerificationQuestionData = dateVerificationQuestionData }

        fun type(type: VerificationQuestionDataUnionType) = apply { this.type = type }

        /**
         * Only type is checked here; payloads pass through as given, so a built value may have a
         * tag whose payload is null, or both payloads set. A null type can only come from the
         * internal constructor and throws NullPointerException.
         */
        @RequiredMethods("type")
        fun build(): VerificationQuestionData = VerificationQuestionData(
            binaryVerificationQuestionData = binaryVerificationQuestionData,
            dateVerificationQuestionData = dateVerificationQuestionData,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    /**
     * Built on the first toString call and cached; the instance holds only vals. It prints the
     * binary payload when that is non-null and otherwise the date payload, whatever the tag says.
     * A value with both payloads null therefore shows dateVerificationQuestionData=null.
     */
    internal val _toString: String by lazy {
        val targetType: String
        val targetValue: String
        if (binaryVerificationQuestionData != null) {
            targetType = "binaryVerificationQuestionData"
            targetValue = binaryVerificationQuestionData.toString()
        } else {
            targetType = "dateVerificationQuestionData"
            targetValue = dateVerificationQuestionData.toString()
        }
        "VerificationQuestionData(type=$type, $targetType=$targetValue)"
    }

    /**
     * Copies every field, so toBuilder().build() gives a value equal to this one.
     */
    internal fun toBuilder(): Builder = Builder(
        binaryVerificationQuestionData = binaryVerificationQuestionData,
        dateVerificationQuestionData = dateVerificationQuestionData,
        type = type
    )

    override fun toString(): String = _toString

    /**
     * These checks read only the tag, so createBinaryVerificationQuestionData(null) still answers
     * true here.
     */
    fun isBinaryVerificationQuestionData(): Boolean = type == VerificationQuestionDataUnionType.BINARY_VERIFICATION_QUESTION_DATA

    fun isDateVerificationQuestionData(): Boolean = type == VerificationQuestionDataUnionType.DATE_VERIFICATION_QUESTION_DATA

    fun isUnknown(): Boolean = type == VerificationQuestionDataUnionType.UNKNOWN

    /**
     * Identity is tried first, then each field is compared. Because type takes part, the same
     * payload under different tags is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerificationQuestionData) return false
        return binaryVerificationQuestionData == other.binaryVerificationQuestionData &&
                dateVerificationQuestionData == other.dateVerificationQuestionData &&
                type == other.type
    }

    /**
     * A 31-multiplier fold that counts null as 0. With both payloads null the result is
     * 31*(31*0+0)+type.hashCode(), which is just the tag's hash.
     */
    override fun hashCode(): Int {
        var result: Int = binaryVerificationQuestionData?.hashCode() ?: 0
        result = 31 * result + (dateVerificationQuestionData?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
            .binaryVerificationQuestionData(BinaryVerificationQuestionData.stub())
            .binaryVerificationQuestionData(RandomUtil.nullableOf(BinaryVerificationQuestionData.Companion::stub))
            .dateVerificationQuestionData(RandomUtil.nullableOf(DateVerificationQuestionData.Companion::stub))
            .type(RandomUtil.randomMemberOf(VerificationQuestionDataUnionType::class.java))

        /**
         * Builds from builderWithDefaults, where the tag comes from randomMemberOf independently
         * of the payloads, so the stub's tag and payloads need not match.
         */
        @JvmStatic
        fun stub() = builderWithDefaults().build()

        /**
         * Each create* factory sets its own payload, nulls the other and fixes the matching tag.
         * The payload argument may itself be null.
         */
        @JvmStatic
        @JvmName("createBinaryVerificationQuestionData")
        fun createBinaryVerificationQuestionData(data: BinaryVerificationQuestionData?) = VerificationQuestionData(
            binaryVerificationQuestionData = data,
            dateVerificationQuestionData = null,
            type = VerificationQuestionDataUnionType.BINARY_VERIFICATION_QUESTION_DATA
        )

        @JvmStatic
        @JvmName("createDateVerificationQuestionData")
        fun createDateVerificationQuestionData(data: DateVerificationQuestionData?) = VerificationQuestionData(
            binaryVerificationQuestionData = null,
            dateVerificationQuestionData = data,
            type = VerificationQuestionDataUnionType.DATE_VERIFICATION_QUESTION_DATA
        )

        @JvmStatic
        @JvmName("createUnknown")
        fun createUnknown() = VerificationQuestionData(
            binaryVerificationQuestionData = null,
            dateVerificationQuestionData = null,
            type = VerificationQuestionDataUnionType.UNKNOWN
        )
    }
}
