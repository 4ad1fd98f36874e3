/*
 * Models a tagged union: type says which of two optional payloads, an okay action or a
 * contact-support action, the button action carries. The create factories set one payload together
 * with its matching type, but the constructor and Builder take any mix, so type and payload need
 * not agree. The is flags read only type, and toString is built lazily once and then reused.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentConfirmationModalButtonAction_GsonTypeAdapter::class)
data class PaymentConfirmationModalButtonAction(
    @get:JvmName("okayAction") val okayAction: PaymentConfirmationModalOkayAction? = null,
    @get:JvmName("contactSupportAction") val contactSupportAction: PaymentConfirmationModalContactSupportAction? = null,
    @get:JvmName("type") val type: PaymentConfirmationModalButtonActionUnionType = PaymentConfirmationModalButtonActionUnionType.UNKNOWN
) {

    /**
     * Identity comparison works here because each enum constant is a single instance.
     */
    val isOkayAction: Boolean
        get() = type === PaymentConfirmationModalButtonActionUnionType.OKAY_ACTION

    val isContactSupportAction: Boolean
        get() = type === PaymentConfirmationModalButtonActionUnionType.CONTACT_SUPPORT_ACTION

    val isUnknown: Boolean
        get() = type === PaymentConfirmationModalButtonActionUnionType.UNKNOWN

    // Only the set member of the union is shown.
    internal val _toString: String by lazy {
        "PaymentConfirmationModalButtonAction(type=$type, ${if (okayAction != null) "okayAction=$okayAction" else "contactSupportAction=$contactSupportAction"})"
    }


    /**
     * Since this is internal, code outside the module gets a Builder only from builder or
     * builderWithDefaults.
     */
    internal fun toBuilder() = Builder(okayAction, contactSupportAction, type)
    /**
     * The branch tests only okayAction, so an action holding both payloads prints only okayAction,
     * and one holding neither prints contactSupportAction=null.
     */
    override fun toString(): String = _toString

    /**
     * type is nullable here only so that build can check it; the public setter takes a non-null
     * value, so type stays UNKNOWN unless it is set.
     */
    class Builder(
        private var okayAction: PaymentConfirmationModalOkayAction? = null,
        private var contactSupportAction: PaymentConfirmationModalContactSupportAction? = null,
        private var type: PaymentConfirmationModalButtonActionUnionType? = PaymentConfirmationModalButtonActionUnionType.UNKNOWN
    ) {

        fun okayAction(okayAction: PaymentConfirmationModalOkayAction?) =
            apply { this.okayAction = okayAction }

        fun contactSupportAction(contactSupportAction: PaymentConfirmationModalContactSupportAction?) =
            apply { this.contactSupportAction = contactSupportAction }

        fun type(type: PaymentConfirmationModalButtonActionUnionType) =
            apply { this.type = type }

        fun build(): PaymentConfirmationModalButtonAction {
            // This throws only if a null type reached the Builder through its constructor; the
            // setters alone cannot make it null.
            val type = type ?: throw NullPointerException("type is null!")
            return PaymentConfirmationModalButtonAction(
                okayAction,
                contactSupportAction,
                type
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Type and payloads are drawn independently, so a stub may report OKAY_ACTION while
         * okayAction is null or contactSupportAction is set.
         */
        @JvmStatic
        fun stub(): PaymentConfirmationModalButtonAction = PaymentConfirmationModalButtonAction(
            RandomUtil.nullableOf { PaymentConfirmationModalOkayAction.stub() },
            RandomUtil.nullableOf { PaymentConfirmationModalContactSupportAction.stub() },
            RandomUtil.randomMemberOf(PaymentConfirmationModalButtonActionUnionType::class.java)
        )

        //Static factory methods

        @JvmStatic
        fun createOkayAction(okayAction: PaymentConfirmationModalOkayAction?) =
            PaymentConfirmationModalButtonAction(
                okayAction = okayAction,
                type = PaymentConfirmationModalButtonActionUnionType.OKAY_ACTION
            )

        @JvmStatic
        fun createContactSupportAction(contactSupportAction: PaymentConfirmationModalContactSupportAction?) =
            PaymentConfirmationModalButtonAction(
                contactSupportAction = contactSupportAction,
                type = PaymentConfirmationModalButtonActionUnionType.CONTACT_SUPPORT_ACTION
            )

        /**
         * Both payloads stay null, so toString shows contactSupportAction=null.
         */
        @JvmStatic
        fun createUnknown() = PaymentConfirmationModalButtonAction(
            type = PaymentConfirmationModalButtonActionUnionType.UNKNOWN
        )
    }
}
