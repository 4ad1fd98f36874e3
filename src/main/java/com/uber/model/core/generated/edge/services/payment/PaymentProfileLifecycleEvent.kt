/*
 * Holds one payment profile lifecycle event as an immutable value whose seven fields are all
 * nullable and default to null, serialized through the Gson type adapter named in its annotation.
 * Changed copies go through Builder: toBuilder seeds a builder with the current values, each
 * setter overwrites one field and returns the same builder for chaining, and build creates a new
 * event. The companion object offers an empty builder, a stub filled from RandomUtil's nullable
 * helpers, and a builder seeded from such a stub.
 */
package com.uber.model.core.generated.edge.services.payment

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

import org.threeten.bp.Instant

@GsonSerializable(PaymentProfileLifecycleEvent_GsonTypeAdapter::class)
data class PaymentProfileLifecycleEvent(
    @get:JvmName("eventType") val eventType: PaymentProfileLifecycleEventType? = null,
    @get:JvmName("eventUUID") val eventUUID: UUID? = null,
    @get:JvmName("eventTimestamp") val eventTimestamp: Instant? = null,
    @get:JvmName("entityUUID") val entityUUID: UUID? = null,
    @get:JvmName("paymentProfileUUID") val paymentProfileUUID: UUID? = null,
    @get:JvmName("paymentProfileType") val paymentProfileType: String? = null,
    @get:JvmName("paymentMethodID") val paymentMethodID: String? = null
) {
  /**
   * Passes the fields in constructor order, so calling build() with no setters in between yields
   * an event equal to this one under data-class equality.
   */
  fun toBuilder(): Builder = Builder(
      eventType,
      eventUUID,
      eventTimestamp,
      entityUUID,
      paymentProfileUUID,
      paymentProfileType,
      paymentMethodID
  )
  /**
   * The builder keeps its own mutable fields, so setters called after build() affect only later
   * builds, never events already built.
   */
  open class Builder(
      private var eventType: PaymentProfileLifecycleEventType? = null,
      private var eventUUID: UUID? = null,
      private var eventTimestamp: Instant? = null,
      private var entityUUID: UUID? = null,
      private var paymentProfileUUID: UUID? = null,
      private var paymentProfileType: String? = null,
      private var paymentMethodID: String? = null
) {
      open fun eventType(eventType: PaymentProfileLifecycleEventType?): Builder = apply {
      this.eventType = eventType
      }
      open fun eventUUID(eventUUID: UUID?): Builder = apply {
      this.eventUUID = eventUUID
      }
      open fun eventTimestamp(eventTimestamp: Instant?): Builder = apply {
      this.eventTimestamp = eventTimestamp
      }
      open fun entityUUID(entityUUID: UUID?): Builder = apply {
      this.entityUUID = entityUUID
      }
      open fun paymentProfileUUID(paymentProfileUUID: UUID?): Builder = apply {
      this.paymentProfileUUID = paymentProfileUUID
      }
      open fun paymentProfileType(paymentProfileType: String?): Builder = apply {
      this.paymentProfileType = paymentProfileType
      }
      open fun paymentMethodID(paymentMethodID: String?): Builder = apply {
      this.paymentMethodID = paymentMethodID
      }
      open fun build(): PaymentProfileLifecycleEvent = PaymentProfileLifecycleEvent(
      eventType,
      eventUUID,
      eventTimestamp,
      entityUUID,
      paymentProfileUUID,
      paymentProfileType,
      paymentMethodID
      )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): PaymentProfileLifecycleEvent {
      return PaymentProfileLifecycleEvent(
          eventType = RandomUtil.nullableRandomMemberOf(PaymentProfileLifecycleEventType::class.java),
          eventUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
          eventTimestamp = RandomUtil.nullableOf { Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L)) },
          entityUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
          paymentProfileUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
          paymentProfileType = RandomUtil.nullableRandomString(),
          paymentMethodID = RandomUtil.nullableRandomString()
      )
    }
  }
}
