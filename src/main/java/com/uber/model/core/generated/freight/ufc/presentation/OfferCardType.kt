/*
 * Pairs an offer type with its display text. An instance is built directly, through a Builder that
 * checks both fields, or as a random stub, and equality and hashing cover both fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OfferCardType_GsonTypeAdapter::class)
data class OfferCardType (
		@get:JvmName("type") val type: OfferType = OfferType.UNKNOWN,
		@get:JvmName("text") val text: String
) {

    class Builder(
				private var type: OfferType? = OfferType.UNKNOWN,
				private var text: String? = null
    ) {
        fun type(type: OfferType) = apply { this.type = type }
        fun text(text: String) = apply { this.text = text }

				fun build(): OfferCardType {
					val type = this.type ?: throw NullPointerException("type is null!")
					// text has no default in the Builder, so builder().type(...).build() without a
					// text call throws NullPointerException.
					val text = this.text ?: throw NullPointerException("text is null!")
					return OfferCardType(
							type,
							text
					)
				}
	}

	fun toBuilder() = Builder(
		type = type,
		text = text)

	companion object {
		@JvmStatic
		fun builder() = Builder()

    @JvmStatic
		fun builderWithDefaults() = stub().toBuilder()
				
        @JvmStatic
        fun stub() = OfferCardType(
				type = RandomUtil.randomMemberOf(OfferType::class.java),
				text = RandomUtil.randomString())
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is OfferCardType) return false
		if (type != other.type) return false
		if (text != other.text) return false
		return true
	}

	override fun hashCode(): Int {
		// Folds both fields with the 31 multiplier, so the hash is 31 times the type's hash plus
		// the text's hash.
		var result = type.hashCode()
		result = 31 * result + text.hashCode()
		return result
	}
	
	override fun toString() = "OfferCardType(type=${type}, text=${text})"
}
