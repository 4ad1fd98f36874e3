/*
 * Holds a payment settings response as an optional list of presentation sections plus an optional
 * origin ID, with value equality, copying and a mutable Builder. Instances come from the
 * constructor, from builder or toBuilder followed by build, or from stub. Build and stub both wrap
 * a non-null list in ImmutableList.copyOf, while the constructor and copy take an ImmutableList as
 * given. Serialization goes through the Gson type adapter named in the annotation.
 */
package com.uber.model.core.generated.presentation.shared.paymentsonboarding

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetPaymentSettingsResponse_GsonTypeAdapter::class)
open class GetPaymentSettingsResponse(
    private val sections: ImmutableList<PaymentSettingsPresentationSection>? = null,
    private val originID: String? = null,
) {
    open fun sections(): ImmutableList<PaymentSettingsPresentationSection>? = sections

    open fun originID(): String? = originID

    open fun toBuilder(): Builder = Builder(sections(), originID())

    operator fun component1(): ImmutableList<PaymentSettingsPresentationSection>? = sections()

    operator fun component2(): String? = originID()

    fun copy(
        sections: ImmutableList<PaymentSettingsPresentationSection>? = sections(),
        originID: String? = originID(),
    ): GetPaymentSettingsResponse = GetPaymentSettingsResponse(sections, originID)

    /**
     * Null and an empty sections list are different values here, so a response with null sections
     * is not equal to one holding an empty list. Because the check uses is, an instance of any
     * subclass with the same two fields also counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetPaymentSettingsResponse) {
            return false
        }
        if (sections() != other.sections()) {
            return false
        }
        if (originID() != other.originID()) {
            return false
        }
        return true
    }

    /**
     * Null fields hash as 0, which keeps this consistent with equals. For example, sections
     * hashing to 2 and a null originID give 2 * 31 + 0 = 62, while both fields null give 0.
     */
    override fun hashCode(): Int =
        (sections()?.hashCode() ?: 0) * 31 + (originID()?.hashCode() ?: 0)

    override fun toString(): String =
        "GetPaymentSettingsResponse(sections=${sections()}, originID=${originID()})"

    open class Builder(
        private var sections: List<PaymentSettingsPresentationSection>? = null,
        private var originID: String? = null,
    ) {
        open fun sections(sections: List<PaymentSettingsPresentationSection>?): Builder = apply { this.sections = sections }
        open fun originID(originID: String?): Builder = apply { this.originID = originID }
        /**
         * The builder keeps a plain List and wraps it with ImmutableList.a only here. A null list stays null
         * rather than becoming empty.
         */
        open fun build(): GetPaymentSettingsResponse = GetPaymentSettingsResponse(
            sections = sections?.let { ImmutableList.copyOf(it) },
            originID = originID,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GetPaymentSettingsResponse = GetPaymentSettingsResponse(
            sections = RandomUtil.nullableRandomListOf { PaymentSettingsPresentationSection.stub() }?.let { ImmutableList.copyOf(it) },
            originID = RandomUtil.nullableRandomString(),
        )
    }
}
