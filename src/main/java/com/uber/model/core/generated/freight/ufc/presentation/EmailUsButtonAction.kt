/*
 * Immutable pair of nullable strings, an email and the text for a button. It has a Builder whose
 * setters can be chained, toBuilder to copy an instance into a builder, and companion factories
 * for an empty builder, a RandomUtil-filled stub and a builder seeded from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EmailUsButtonAction_GsonTypeAdapter::class)
data class EmailUsButtonAction(
    @get:JvmName("email") val email: String? = null,
    @get:JvmName("buttonText") val buttonText: String? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            email,
            buttonText
        )
    }

    open class Builder(
        private var email: String? = null,
        private var buttonText: String? = null
    ) {

        open fun email(email: String?): Builder {
            this.email = email
            return this
        }

        open fun buttonText(buttonText: String?): Builder {
            this.buttonText = buttonText
            return this
        }

        /**
         * build reads the builder's current fields, so one builder can make several instances,
         * each showing the setters called up to that point.
         */
        open fun build(): EmailUsButtonAction = EmailUsButtonAction(
            email,
            buttonText
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): EmailUsButtonAction = EmailUsButtonAction(
            email = RandomUtil.nullableRandomString(),
            buttonText = RandomUtil.nullableRandomString()
        )
    }
}
