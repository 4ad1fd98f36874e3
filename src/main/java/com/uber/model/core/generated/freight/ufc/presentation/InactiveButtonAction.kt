/*
 * Models a tagged union in which `type` says which of three button actions is meant and at most
 * one member normally holds a value. Instances come from the create* factories, which set one
 * member and its matching tag together, from the Builder, or from stub(), which fills every field
 * at random. builderWithDefaults() chains stub() into toBuilder() to give a pre-filled Builder.
 * Neither the constructor nor the Builder checks that the set member matches `type`. The Gson
 * adapter named in the annotation handles serialization.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(InactiveButtonAction_GsonTypeAdapter::class)
data class InactiveButtonAction(
    @get:JvmName("urlAction") val urlAction: UrlAction? = null,
    @get:JvmName("emailUsButtonAction") val emailUsButtonAction: EmailUsButtonAction? = null,
    @get:JvmName("contactUsButtonAction") val contactUsButtonAction: ContactUsButtonAction? = null,
    @get:JvmName("type") val type: InactiveButtonActionUnionType = InactiveButtonActionUnionType.UNKNOWN
) {

    /**
     * These checks read only `type`, never the members, so createUrlAction(null) gives
     * isUrlAction() true with urlAction still null.
     */
    fun isUrlAction(): Boolean = type == InactiveButtonActionUnionType.URL_ACTION
    fun isEmailUsButtonAction(): Boolean = type == InactiveButtonActionUnionType.EMAIL_US_BUTTON_ACTION
    fun isContactUsButtonAction(): Boolean = type == InactiveButtonActionUnionType.CONTACT_US_BUTTON_ACTION

    /**
     * Copies all four fields as they are; builderWithDefaults() relies on this to turn a stub into
     * an editable Builder.
     */
    internal fun toBuilder(): Builder = Builder(
        urlAction = urlAction,
        emailUsButtonAction = emailUsButtonAction,
        contactUsButtonAction = contactUsButtonAction,
        type = type
    )

    /**
     * `type` is nullable here only so that build() can reject a null passed to this constructor;
     * its default is UNKNOWN, unlike the member defaults of null.
     */
    open class Builder(
        private var urlAction: UrlAction? = null,
        private var emailUsButtonAction: EmailUsButtonAction? = null,
        private var contactUsButtonAction: ContactUsButtonAction? = null,
        private var type: InactiveButtonActionUnionType? = InactiveButtonActionUnionType.UNKNOWN
    ) {

        fun urlAction(urlAction: UrlAction?) = apply {
            this.urlAction = urlAction
        }

        fun emailUsButtonAction(emailUsButtonAction: EmailUsButtonAction?) = apply {
            this.emailUsButtonAction = emailUsButtonAction
        }

        fun contactUsButtonAction(contactUsButtonAction: ContactUsButtonAction?) = apply {
            this.contactUsButtonAction = contactUsButtonAction
        }

        // Unlike the member setters, this one takes a non-null tag, so once called it cannot put
        // `type` back to null.
        fun type(type: InactiveButtonActionUnionType): Builder = apply {
            this.type = type
        }

        fun build(): InactiveButtonAction {
            val urlAction = this.urlAction
            val emailUsButtonAction = this.emailUsButtonAction
            val contactUsButtonAction = this.contactUsButtonAction
            // This throw can only fire when the Builder was constructed with an explicit null
            // `type`, because the default and the setter never give null.
            val type = this.type ?: throw NullPointerException("type is null!")
            return InactiveButtonAction(urlAction, emailUsButtonAction, contactUsButtonAction, type)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = InactiveButtonAction.stub().toBuilder()

        /**
         * Each member is independently null or a stub, and `type` is drawn on its own, so the
         * result can be inconsistent, e.g. type URL_ACTION with only contactUsButtonAction set.
         */
        @JvmStatic
        fun stub(): InactiveButtonAction = InactiveButtonAction(
            urlAction = RandomUtil.nullableOf(UrlAction.Companion::stub),
            emailUsButtonAction = RandomUtil.nullableOf(EmailUsButtonAction.Companion::stub),
            contactUsButtonAction = RandomUtil.nullableOf(ContactUsButtonAction.Companion::stub),
            type = RandomUtil.randomMemberOf(InactiveButtonActionUnionType::class.java)
        )

        /**
         * Sets the member and its matching tag in one step and leaves the other two members null,
         * which the is* checks and toString then agree with.
         */
        @JvmStatic
        fun createUrlAction(urlAction: UrlAction?): InactiveButtonAction =
            InactiveButtonAction(urlAction = urlAction, type = InactiveButtonActionUnionType.URL_ACTION)

        @JvmStatic
        fun createEmailUsButtonAction(emailUsButtonAction: EmailUsButtonAction?): InactiveButtonAction =
            InactiveButtonAction(emailUsButtonAction = emailUsButtonAction, type = InactiveButtonActionUnionType.EMAIL_US_BUTTON_ACTION)

        @JvmStatic
        fun createContactUsButtonAction(contactUsButtonAction: ContactUsButtonAction?): InactiveButtonAction =
            InactiveButtonAction(contactUsButtonAction = contactUsButtonAction, type = InactiveButtonActionUnionType.CONTACT_US_BUTTON_ACTION)

        @JvmStatic
        fun createUnknown(): InactiveButtonAction =
            InactiveButtonAction(type = InactiveButtonActionUnionType.UNKNOWN)
    }

    /**
     * True for createUnknown() and for the Builder default, but also for any value whose tag is
     * UNKNOWN even if a member is set.
     */
    val isUnknown: Boolean
        get() = type == InactiveButtonActionUnionType.UNKNOWN

    // Only the first non-null member is shown; contactUsButtonAction is the fallback.
    internal val _toString: String by lazy {
        // The description is chosen by null checks, not by `type`: with type URL_ACTION, urlAction
        // null and emailUsButtonAction set, the email action is printed; with all three null it
        // prints contactUsButtonAction=null. The lazy delegate builds the string on the first
        // toString() and reuses it.
        val description = when {
            this.urlAction != null -> "urlAction=${this.urlAction}"
            this.emailUsButtonAction != null -> "emailUsButtonAction=${this.emailUsButtonAction}"
            else -> "contactUsButtonAction=${this.contactUsButtonAction}"
        }
        "InactiveButtonAction(type=${this.type}, $description)"
    }

    override fun toString(): String = _toString
}
