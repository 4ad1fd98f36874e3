/*
 * Holds metadata for the payment policy update modal: one optional modalType string. It follows
 * the same builder pattern as the other models, with builder(), toBuilder() and
 * builderWithDefaults(), and stub() supplies random test values.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentPolicyUpdateModalMetadata_GsonTypeAdapter::class)
data class PaymentPolicyUpdateModalMetadata(
    @get:JvmName("modalType")
    val modalType: String? = null
) {

    /**
     * Unlike the button action's builder copy, this one is public, so any caller can copy and then
     * modify an instance.
     */
    fun toBuilder(): Builder {
        return Builder(
            modalType = modalType
        )
    }

    class Builder internal constructor(
        private var modalType: String? = null
    ) {

        fun modalType(modalType: String?): Builder {
            return apply {
                this.modalType = modalType
            }
        }

        /**
         * Performs no validation, so a null modalType is a valid result.
         */
        fun build(): PaymentPolicyUpdateModalMetadata {
            return PaymentPolicyUpdateModalMetadata(
                modalType = modalType
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The starting modalType is random and may be null.
            return PaymentPolicyUpdateModalMetadata.stub().toBuilder()
        }
        @JvmStatic
        fun stub(): PaymentPolicyUpdateModalMetadata {
            // modalType is either null or a random string, so tests cannot rely on it being
            // present.
            return PaymentPolicyUpdateModalMetadata(
                modalType = RandomUtil.nullableRandomString()
            )
        }
    }
}
