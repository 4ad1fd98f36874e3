/*
 * Models a paged request for a driver's profile and schedule. It has a required driver UUID and
 * page size, plus an optional continuation token and carrier UUID. A mutable Builder takes fields
 * in any order, and build() refuses a missing required field. toBuilder() seeds a Builder from an
 * existing value. The companion gives an empty builder, a randomly filled stub, or a builder
 * seeded from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetDriverProfileAndScheduleReq_GsonTypeAdapter::class)
data class GetDriverProfileAndScheduleReq(
	@get:JvmName("driverUUID") val driverUUID: UUID,
	@get:JvmName("pageSize") val pageSize: Int,
	@get:JvmName("continuousToken") val continuousToken: String? = null,
	@get:JvmName("carrierUUID") val carrierUUID: UUID? = null,
) {

	fun toBuilder(): Builder = Builder(driverUUID, pageSize, continuousToken, carrierUUID)

	/**
	 * Required fields are nullable here so the builder can start empty. Int? lets build() tell an
	 * unset page size apart from an explicit zero.
	 */
	open class Builder(
		private var driverUUID: UUID? = null,
		private var pageSize: Int? = null,
		private var continuousToken: String? = null,
		private var carrierUUID: UUID? = null,
	) {

		open fun driverUUID(driverUUID: UUID): Builder {
			this.driverUUID = driverUUID
			return this
		}

		open fun pageSize(pageSize: Int): Builder {
			this.pageSize = pageSize
			return this
		}

		open fun continuousToken(continuousToken: String?): Builder {
			this.continuousToken = continuousToken
			return this
		}

		open fun carrierUUID(carrierUUID: UUID?): Builder {
			this.carrierUUID = carrierUUID
			return this
		}

		// Checks driverUUID before pageSize and throws NullPointerException naming the first
		// missing one. Null continuousToken and carrierUUID pass through unchanged. Any Int is
		// accepted as pageSize, including zero or a negative number.
		open fun build(): GetDriverProfileAndScheduleReq = GetDriverProfileAndScheduleReq(
			driverUUID = driverUUID ?: throw NullPointerException("driverUUID is null!"),
			pageSize = pageSize ?: throw NullPointerException("pageSize is null!"),
			continuousToken = continuousToken,
			carrierUUID = carrierUUID,
		)
	}

	companion object {

		@JvmStatic
		fun builder(): Builder = Builder()

		@JvmStatic
		fun builderWithDefaults(): Builder = stub().toBuilder()

		@JvmStatic
		fun stub(): GetDriverProfileAndScheduleReq = GetDriverProfileAndScheduleReq(
			driverUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap) as UUID,
			pageSize = RandomUtil.randomInt(),
			continuousToken = RandomUtil.nullableRandomString(),
			carrierUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap) as UUID?,
		)
	}
}
