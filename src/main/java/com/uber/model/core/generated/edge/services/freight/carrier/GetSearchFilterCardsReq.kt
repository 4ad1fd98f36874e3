/*
 * Holds an immutable request with a single optional device push-notification flag, null unless
 * given, and serialized by Gson through the adapter named in the annotation. Builder, toBuilder(),
 * copy() and destructuring move that one value between instances; equality, hashing and toString
 * read it through the open accessor. stub() and builderWithDefaults() start from a random flag,
 * which may be null.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetSearchFilterCardsReq_GsonTypeAdapter::class)
open class GetSearchFilterCardsReq(
	private val isDevicePushNotificationEnabled: Boolean? = null
) {

	open fun isDevicePushNotificationEnabled(): Boolean? = isDevicePushNotificationEnabled

	open class Builder(
		private var isDevicePushNotificationEnabled: Boolean? = null
	) {

		open fun isDevicePushNotificationEnabled(isDevicePushNotificationEnabled: Boolean?): Builder {
			return this.apply {
				this.isDevicePushNotificationEnabled = isDevicePushNotificationEnabled
			}
		}

		open fun build(): GetSearchFilterCardsReq {
			return GetSearchFilterCardsReq(
				isDevicePushNotificationEnabled = isDevicePushNotificationEnabled
			)
		}
	}

	/**
	 * Round trip req.toBuilder().build() gives an equal but separate instance.
	 */
	open fun toBuilder(): Builder {
		return Builder(
			isDevicePushNotificationEnabled = isDevicePushNotificationEnabled()
		)
	}

	operator fun component1(): Boolean? = isDevicePushNotificationEnabled()

	fun copy(
		isDevicePushNotificationEnabled: Boolean? = this.isDevicePushNotificationEnabled()
	): GetSearchFilterCardsReq {
		return GetSearchFilterCardsReq(isDevicePushNotificationEnabled)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is GetSearchFilterCardsReq) return false
		return isDevicePushNotificationEnabled() == other.isDevicePushNotificationEnabled()
	}

	override fun hashCode(): Int {
		// Uses Boolean.hashCode: true gives 1231, false gives 1237, and null gives 0, so all three
		// states hash apart.
		return isDevicePushNotificationEnabled()?.hashCode() ?: 0
	}

	override fun toString(): String {
		return "GetSearchFilterCardsReq(isDevicePushNotificationEnabled=" + isDevicePushNotificationEnabled() + ")"
	}

	companion object {

		@JvmStatic
		fun builder(): Builder {
			return Builder()
		}

		@JvmStatic
		fun builderWithDefaults(): Builder {
			return stub().toBuilder()
		}

		@JvmStatic
		fun stub(): GetSearchFilterCardsReq {
			// The flag is randomly true, false or null, so builderWithDefaults() does not
			// guarantee a set value.
			return GetSearchFilterCardsReq(
				isDevicePushNotificationEnabled = RandomUtil.nullableRandomBoolean()
			)
		}
	}
}
