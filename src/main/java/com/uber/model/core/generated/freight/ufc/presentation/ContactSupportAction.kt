/*
 * Models a contact-support action with a required phone number and optional text, job UUID,
 * product and styled icon, serialized through the Gson type adapter named in the annotation.
 * Instances come from the constructor, from Builder, or from toBuilder, which copies every field
 * into a new Builder. The Builder can take the phone number as a finished value or edit it through
 * a nested PhoneNumber.Builder. Once phoneNumberBuilder() has been called, that nested builder
 * owns the number and build() reads from it. stub() and builderWithDefaults() give instances
 * filled by RandomUtil helpers.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.common.communications.PhoneNumber
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.internal.RandomUtil

/**
 * Action model for contact support.
 */
@GsonSerializable(ContactSupportAction_GsonTypeAdapter::class)
data class ContactSupportAction(
    @get:JvmName("phoneNumber") val phoneNumber: PhoneNumber,
    @get:JvmName("contactSupportText") val contactSupportText: String? = null,
    @get:JvmName("jobUUID") val jobUUID: UUID? = null,
    @get:JvmName("product") val product: Product? = null,
    @get:JvmName("styledIcon") val styledIcon: StyledIcon? = null
) {

    fun toBuilder() = Builder(
        phoneNumber = phoneNumber,
        contactSupportText = contactSupportText,
        jobUUID = jobUUID,
        product = product,
        styledIcon = styledIcon
    )

    class Builder(
        private var phoneNumber: PhoneNumber? = null,
        private var contactSupportText: String? = null,
        private var jobUUID: UUID? = null,
        private var product: Product? = null,
        private var styledIcon: StyledIcon? = null
    ) {
        // Nested builder for the phone number. When it is non-null, build() uses it instead of
        // phoneNumber.
        private var phoneNumberBuilder: PhoneNumber.Builder? = null

        fun phoneNumberBuilder(): PhoneNumber.Builder {
            // Repeated calls return the same nested builder. The first call starts from the
            // current phoneNumber, clearing that field so the value lives in one place, or starts
            // from PhoneNumber.builder() if no number was set.
            val builder = phoneNumberBuilder ?: phoneNumber?.let {
                phoneNumber = null
                it.toBuilder()
            } ?: PhoneNumber.builder()

            phoneNumberBuilder = builder

            return builder
        }

        fun phoneNumber(phoneNumber: PhoneNumber) = apply {
            // Throws IllegalStateException, because build() prefers the nested builder and would
            // quietly ignore a number set here.
            check(this.phoneNumberBuilder == null) { "Cannot set phoneNumber after calling phoneNumberBuilder()" }
            this.phoneNumber = phoneNumber
        }

        fun contactSupportText(contactSupportText: String?) = apply { this.contactSupportText = contactSupportText }
        fun jobUUID(jobUUID: UUID?) = apply { this.jobUUID = jobUUID }
        fun product(product: Product?) = apply { this.product = product }
        fun styledIcon(styledIcon: StyledIcon?) = apply { this.styledIcon = styledIcon }
        fun build(): ContactSupportAction = ContactSupportAction(
            phoneNumber = phoneNumberBuilder?.build() ?: phoneNumber ?: PhoneNumber.builder().build(),
            contactSupportText = contactSupportText,
            jobUUID = jobUUID,
            product = product,
            styledIcon = styledIcon
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ContactSupportAction = ContactSupportAction(
            phoneNumber = PhoneNumber.stub(),
            contactSupportText = RandomUtil.nullableRandomString(),
            jobUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            product = RandomUtil.nullableOf(Product.Companion::stub),
            styledIcon = RandomUtil.nullableOf(StyledIcon.Companion::stub)
        )
    }
}
