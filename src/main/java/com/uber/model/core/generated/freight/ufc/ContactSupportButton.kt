/*
 * Carries what a contact-support button needs: its view model, an email recipient and subject, and
 * descriptive rich text, all optional. The data class is immutable and tied to its Gson type
 * adapter. Changes go through Builder, whose setters return the same builder for chaining, and
 * build copies the collected values into a new instance. builder() starts with every field null,
 * while builderWithDefaults() starts from stub().
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ContactSupportButton_GsonTypeAdapter::class)
data class ContactSupportButton(
    @get:JvmName("buttonViewModel") val buttonViewModel: ButtonViewModel? = null,
    @get:JvmName("emailRecipient") val emailRecipient: String? = null,
    @get:JvmName("emailSubject") val emailSubject: String? = null,
    @get:JvmName("description") val description: RichText? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            buttonViewModel = buttonViewModel,
            emailRecipient = emailRecipient,
            emailSubject = emailSubject,
            description = description
        )
    }
    
    class Builder(
        private var buttonViewModel: ButtonViewModel? = null,
        private var emailRecipient: String? = null,
        private var emailSubject: String? = null,
        private var description: RichText? = null
    ) {

        fun buttonViewModel(buttonViewModel: ButtonViewModel?) = apply { this.buttonViewModel = buttonViewModel }
        fun emailRecipient(emailRecipient: String?) = apply { this.emailRecipient = emailRecipient }
        fun emailSubject(emailSubject: String?) = apply { this.emailSubject = emailSubject }
        fun description(description: RichText?) = apply { this.description = description }
        /**
         * Can be called more than once; each call makes a new instance from the builder's current
         * values, so one builder can produce several variants.
         */
        fun build(): ContactSupportButton {
            return ContactSupportButton(
                buttonViewModel = buttonViewModel,
                emailRecipient = emailRecipient,
                emailSubject = emailSubject,
                description = description
            )
        }
    }

    companion object {
        
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = ContactSupportButton.stub().toBuilder()

        /**
         * Fills every field through RandomUtil. The email strings come from nullableRandomString,
         * whose result type allows null, so a stub's recipient and subject may be absent.
         */
        @JvmStatic
        fun stub(): ContactSupportButton {
            return ContactSupportButton(
                buttonViewModel = RandomUtil.nullableOf { ButtonViewModel.stub() },
                emailRecipient = RandomUtil.nullableRandomString(),
                emailSubject = RandomUtil.nullableRandomString(),
                description = RandomUtil.nullableOf { RichText.stub() }
            )
        }
    }
}
