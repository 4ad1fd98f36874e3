/*
 * Carries one optional deeplink string for a pre-trip details footer action, serialized through
 * the Gson adapter named in the annotation. Values are made with the Builder, copied into one with
 * toBuilder, or filled with sample data by stub and builderWithDefaults.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PreTripDetailsFooterActionData_GsonTypeAdapter::class)
data class PreTripDetailsFooterActionData(
	@get:JvmName("messageCardDeeplink") val messageCardDeeplink: String? = null,
) {
	class Builder(
		private var messageCardDeeplink: String? = null,
	) {
		fun messageCardDeeplink(messageCardDeeplink: String?) = apply { this.messageCardDeeplink = messageCardDeeplink }
		/**
		 * Returns a value whose deeplink is null when the setter was never called or was given
		 * null.
		 */
		fun build(): PreTripDetailsFooterActionData {
			val messageCardDeeplinkValue = this.messageCardDeeplink
			return PreTripDetailsFooterActionData(
				messageCardDeeplink = messageCardDeeplinkValue,
			)
		}
	}

	fun toBuilder() = Builder(
		messageCardDeeplink = messageCardDeeplink,
	)

	companion object {
		@JvmStatic
		fun builder(): Builder = Builder()

		@JvmStatic
		fun builderWithDefaults(): Builder {
			return stub()
				.toBuilder()
		}

		@JvmStatic
		fun stub(): PreTripDetailsFooterActionData {
			// The deeplink comes from RandomUtil.nullableRandomString and may therefore be null.
			return PreTripDetailsFooterActionData(
				messageCardDeeplink = RandomUtil.nullableRandomString(),
			)
		}
	}
}
