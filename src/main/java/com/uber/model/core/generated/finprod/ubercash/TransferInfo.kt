/*
 * Holds six nullable values (an amount, a name, an email, a phone number, a message and a card
 * image) in a data class, with a builder for creating and copying instances. Every property
 * defaults to null, so stub(), builder().build() and TransferInfo() are all equal.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(TransferInfo_GsonTypeAdapter::class)
data class TransferInfo(
  @get:JvmName("amount")
  val amount: LocalizedCurrencyAmount? = null,
  @get:JvmName("name")
  val name: String? = null,
  @get:JvmName("email")
  val email: String? = null,
  @get:JvmName("phoneNumber")
  val phoneNumber: String? = null,
  @get:JvmName("message")
  val message: String? = null,
  @get:JvmName("cardImage")
  val cardImage: TransferCardImage? = null
) {

    class Builder(
        private var amount: LocalizedCurrencyAmount? = null,
        private var name: String? = null,
        private var email: String? = null,
        private var phoneNumber: String? = null,
        private var message: String? = null,
        private var cardImage: TransferCardImage? = null
    ) {

        /**
         * Each setter returns this builder through apply, so calls chain. Passing null clears a
         * value that was set earlier.
         */
        fun amount(amount: LocalizedCurrencyAmount?) = apply { this.amount = amount }
        fun name(name: String?) = apply { this.name = name }
        fun email(email: String?) = apply { this.email = email }
        fun phoneNumber(phoneNumber: String?) = apply { this.phoneNumber = phoneNumber }
        fun message(message: String?) = apply { this.message = message }
        fun cardImage(cardImage: TransferCardImage?) = apply { this.cardImage = cardImage }

        /**
         * Each call creates a new TransferInfo from the current values, so one builder can produce
         * several instances.
         */
        fun build(): TransferInfo {
            return TransferInfo(
                amount = this.amount,
                name = this.name,
                email = this.email,
                phoneNumber = this.phoneNumber,
                message = this.message,
                cardImage = this.cardImage
            )
        }
    }

    /**
     * Copies the references, not the objects they point to, into a new builder. Changing that
     * builder leaves this instance unchanged.
     */
    fun toBuilder(): Builder {
        return Builder(
            amount = this.amount,
            name = this.name,
            email = this.email,
            phoneNumber = this.phoneNumber,
            message = this.message,
            cardImage = this.cardImage
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): TransferInfo = TransferInfo()
    }
}
