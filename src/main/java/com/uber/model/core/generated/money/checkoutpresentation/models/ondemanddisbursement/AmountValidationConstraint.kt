/*
 * Holds four optional parts of an amount validation constraint in an immutable data class that
 * Gson serializes through the adapter named in its annotation. Changes go through the Builder:
 * toBuilder() or a factory creates one, setters change its private copies, and build() makes a new
 * instance. stub() fills every field through RandomUtil, and builderWithDefaults() starts a
 * builder from that stub.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.money.CurrencyRange
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AmountValidationConstraint_GsonTypeAdapter::class)
data class AmountValidationConstraint(
    @get:JvmName("message") val message: StyledText? = null,
    @get:JvmName("messageType") val messageType: MessageType? = null,
    @get:JvmName("thresholds") val thresholds: CurrencyRange? = null,
    @get:JvmName("errorMessage") val errorMessage: ActionableMessage? = null
) {
    /**
     * Copies all four current values into a fresh Builder, so edits made through it never alter
     * this instance.
     */
    open fun toBuilder(): Builder {
        return Builder(message, messageType, thresholds, errorMessage)
    }

    /**
     * Builder class for AmountValidationConstraint
     */
    open class Builder {
        private var message: StyledText? = null
        private var messageType: MessageType? = null
        private var thresholds: CurrencyRange? = null
        private var errorMessage: ActionableMessage? = null

        /**
         * Leaves every field null, the same as the data class defaults, so an immediate build()
         * equals AmountValidationConstraint().
         */
        constructor() {}
        constructor(
            message: StyledText?,
            messageType: MessageType?,
            thresholds: CurrencyRange?,
            errorMessage: ActionableMessage?
        ) {
            this.message = message
            this.messageType = messageType
            this.thresholds = thresholds
            this.errorMessage = errorMessage
        }

        /**
         * Each setter returns this same builder for chaining, and passing null clears that field.
         */
        open fun message(message: StyledText?): Builder {
            this.message = message
            return this
        }

        open fun messageType(messageType: MessageType?): Builder {
            this.messageType = messageType
            return this
        }

        open fun thresholds(thresholds: CurrencyRange?): Builder {
            this.thresholds = thresholds
            return this
        }

        open fun errorMessage(errorMessage: ActionableMessage?): Builder {
            this.errorMessage = errorMessage
            return this
        }

        /**
         * Reads the fields at call time, so a reused builder yields instances reflecting any later
         * setter calls.
         */
        open fun build(): AmountValidationConstraint {
            return AmountValidationConstraint(message, messageType, thresholds, errorMessage)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Unlike builder(), the fields start from stub() values rather than null.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): AmountValidationConstraint {
            return AmountValidationConstraint(
                    message = RandomUtil.nullableOf { StyledText.stub() },
                    messageType = RandomUtil.nullableRandomMemberOf(MessageType::class.java),
                    thresholds = RandomUtil.nullableOf { CurrencyRange.stub() },
                    errorMessage = RandomUtil.nullableOf { ActionableMessage.stub() })
        }
    }
}
