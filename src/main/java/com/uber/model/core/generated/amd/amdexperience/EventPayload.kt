/*
 * Represents one event payload as a tagged union: six nullable payload slots, of which each create
 * factory fills one, plus a type tag naming which slot is meant. Instances are immutable, so
 * Builder, toBuilder and copy produce new instances rather than changing one. The is* checks read
 * only the tag, while toString picks the first non-null slot, so the two can differ when an
 * instance's slots do not match its tag. equals, hashCode, copy and the componentN operators
 * follow data-class rules over all seven properties in declaration order.
 */
package com.uber.model.core.generated.amd.amdexperience

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation ties Gson handling of this type to EventPayload_GsonTypeAdapter, and the JvmName
 * getters keep snake_case accessor names for Java callers.
 */
@GsonSerializable(EventPayload_GsonTypeAdapter::class)
open class EventPayload(
  @get:JvmName("pickup_arrived_payload")
  open val pickup_arrived_payload: PickUpArrivedPayload? = null,
  @get:JvmName("pickup_completed_payload")
  open val pickup_completed_payload: PickupCompletedPayload? = null,
  @get:JvmName("job_completed_payload")
  open val job_completed_payload: JobCompletedPayload? = null,
  @get:JvmName("job_canceled_payload")
  open val job_canceled_payload: JobCanceledPayload? = null,
  @get:JvmName("dropoff_arriving_payload")
  open val dropoff_arriving_payload: DropoffArrivingPayload? = null,
  @get:JvmName("dropoff_arrived_payload")
  open val dropoff_arrived_payload: DropoffArrivedPayload? = null,
  @get:JvmName("type")
  open val type: EventPayloadUnionType = EventPayloadUnionType.UNKNOWN_PAYLOAD
) {

  /**
   * Mutable staging area for an EventPayload; each setter returns the same Builder so calls chain,
   * and build makes no check that the filled slot agrees with type.
   */
  open class Builder(
    private var pickup_arrived_payload: PickUpArrivedPayload? = null,
    private var pickup_completed_payload: PickupCompletedPayload? = null,
    private var job_completed_payload: JobCompletedPayload? = null,
    private var job_canceled_payload: JobCanceledPayload? = null,
    private var dropoff_arriving_payload: DropoffArrivingPayload? = null,
    private var dropoff_arrived_payload: DropoffArrivedPayload? = null,
    private var type: EventPayloadUnionType? = EventPayloadUnionType.UNKNOWN_PAYLOAD
  ) {
    open fun pickup_arrived_payload(pickup_arrived_payload: PickUpArrivedPayload?): Builder = apply { this.pickup_arrived_payload = pickup_arrived_payload }
    open fun pickup_completed_payload(pickup_completed_payload: PickupCompletedPayload?): Builder = apply { this.pickup_completed_payload = pickup_completed_payload }
    open fun job_completed_payload(job_completed_payload: JobCompletedPayload?): Builder = apply { this.job_completed_payload = job_completed_payload }
    open fun job_canceled_payload(job_canceled_payload: JobCanceledPayload?): Builder = apply { this.job_canceled_payload = job_canceled_payload }
    open fun dropoff_arriving_payload(dropoff_arriving_payload: DropoffArrivingPayload?): Builder = apply { this.dropoff_arriving_payload = dropoff_arriving_payload }
    open fun dropoff_arrived_payload(dropoff_arrived_payload: DropoffArrivedPayload?): Builder = apply { this.dropoff_arrived_payload = dropoff_arrived_payload }
    /**
     * Accepts only a non-null tag, so type can be null here only if null was passed to the Builder
     * constructor.
     */
    open fun type(type: EventPayloadUnionType): Builder = apply { this.type = type }

    /**
     * Throws NullPointerException("type is null!") when type is null; every payload slot is passed
     * through as is, null included.
     */
    open fun build(): EventPayload {
      return EventPayload(
          pickup_arrived_payload = pickup_arrived_payload,
          pickup_completed_payload = pickup_completed_payload,
          job_completed_payload = job_completed_payload,
          job_canceled_payload = job_canceled_payload,
          dropoff_arriving_payload = dropoff_arriving_payload,
          dropoff_arrived_payload = dropoff_arrived_payload,
          type = type ?: throw NullPointerException("type is null!")
      )
    }
  }

  // Names the first set union member; falls back to dropoff_arrived_payload.
  internal open val _toString: String by lazy {
    // The first non-null slot in declaration order wins whatever type says, and with every slot
    // null the else branch yields the text "null". Example: createUnknown_payload() prints
    // EventPayload(type=UNKNOWN_PAYLOAD, dropoff_arrived_payload=null).
    val (key, value) = when {
      pickup_arrived_payload != null -> "pickup_arrived_payload" to pickup_arrived_payload.toString()
      pickup_completed_payload != null -> "pickup_completed_payload" to pickup_completed_payload.toString()
      job_completed_payload != null -> "job_completed_payload" to job_completed_payload.toString()
      job_canceled_payload != null -> "job_canceled_payload" to job_canceled_payload.toString()
      dropoff_arriving_payload != null -> "dropoff_arriving_payload" to dropoff_arriving_payload.toString()
      else -> "dropoff_arrived_payload" to dropoff_arrived_payload.toString()
    }
    "EventPayload(type=" + type + ", " + (key + "=" + value) + ")"
  }

  /**
   * Returns the lazily cached string, so the text is built once per instance, on the first call.
   */
  override fun toString(): String {
    return _toString
  }

  /**
   * Copies all seven properties into a new Builder so a caller can change some and build a fresh
   * instance while this one stays as it is.
   */
  internal open fun toBuilder(): Builder {
    return Builder(
        pickup_arrived_payload,
        pickup_completed_payload,
        job_completed_payload,
        job_canceled_payload,
        dropoff_arriving_payload,
        dropoff_arrived_payload,
        type
    )
  }

  /**
   * component1 through component7 enable destructuring in constructor order, for example val
   * (arrived, completed) = payload.
   */
  operator fun component1(): PickUpArrivedPayload? = pickup_arrived_payload

  operator fun component2(): PickupCompletedPayload? = pickup_completed_payload

  operator fun component3(): JobCompletedPayload? = job_completed_payload

  operator fun component4(): JobCanceledPayload? = job_canceled_payload

  operator fun component5(): DropoffArrivingPayload? = dropoff_arriving_payload

  operator fun component6(): DropoffArrivedPayload? = dropoff_arrived_payload

  operator fun component7(): EventPayloadUnionType = type

  /**
   * Each argument defaults to the current value, so copy(type = X) keeps every slot and swaps only
   * the tag, with no check that the two still agree.
   */
  fun copy(
    pickup_arrived_payload: PickUpArrivedPayload? = this.pickup_arrived_payload,
    pickup_completed_payload: PickupCompletedPayload? = this.pickup_completed_payload,
    job_completed_payload: JobCompletedPayload? = this.job_completed_payload,
    job_canceled_payload: JobCanceledPayload? = this.job_canceled_payload,
    dropoff_arriving_payload: DropoffArrivingPayload? = this.dropoff_arriving_payload,
    dropoff_arrived_payload: DropoffArrivedPayload? = this.dropoff_arrived_payload,
    type: EventPayloadUnionType = this.type
  ): EventPayload {
    return EventPayload(
        pickup_arrived_payload,
        pickup_completed_payload,
        job_completed_payload,
        job_canceled_payload,
        dropoff_arriving_payload,
        dropoff_arrived_payload,
        type
    )
  }

  /**
   * Equal only to another EventPayload whose six slots and tag all match by their own equals; a
   * null slot matches only a null slot.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EventPayload) return false
    if (pickup_arrived_payload != other.pickup_arrived_payload) return false
    if (pickup_completed_payload != other.pickup_completed_payload) return false
    if (job_completed_payload != other.job_completed_payload) return false
    if (job_canceled_payload != other.job_canceled_payload) return false
    if (dropoff_arriving_payload != other.dropoff_arriving_payload) return false
    if (dropoff_arrived_payload != other.dropoff_arrived_payload) return false
    return type == other.type
  }

  /**
   * Folds the properties with multiplier 31, counting a null slot as 0, and lets Int overflow
   * wrap. Example: with all slots null the running value stays 0, so the result is just
   * type.hashCode().
   */
  override fun hashCode(): Int {
    var result = pickup_arrived_payload?.hashCode() ?: 0
    result = result * 31 + (pickup_completed_payload?.hashCode() ?: 0)
    result = result * 31 + (job_completed_payload?.hashCode() ?: 0)
    result = result * 31 + (job_canceled_payload?.hashCode() ?: 0)
    result = result * 31 + (dropoff_arriving_payload?.hashCode() ?: 0)
    result = result * 31 + (dropoff_arrived_payload?.hashCode() ?: 0)
    result = result * 31 + type.hashCode()
    return result
  }

  companion object {
    @JvmStatic
    fun builder(): Builder {
      return Builder()
    }

    /**
     * Starts from a random stub, so the builder's fields, type included, hold random values rather
     * than the empty defaults of builder().
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    /**
     * Each slot is separately either null or its type's stub, as RandomUtil.nullableOf decides,
     * and the tag is a random enum member, so a stub's tag need not match its filled slots.
     */
    @JvmStatic
    fun stub(): EventPayload {
      return EventPayload(
          pickup_arrived_payload = RandomUtil.nullableOf(PickUpArrivedPayload.Companion::stub),
          pickup_completed_payload = RandomUtil.nullableOf(PickupCompletedPayload.Companion::stub),
          job_completed_payload = RandomUtil.nullableOf(JobCompletedPayload.Companion::stub),
          job_canceled_payload = RandomUtil.nullableOf(JobCanceledPayload.Companion::stub),
          dropoff_arriving_payload = RandomUtil.nullableOf(DropoffArrivingPayload.Companion::stub),
          dropoff_arrived_payload = RandomUtil.nullableOf(DropoffArrivedPayload.Companion::stub),
          type = RandomUtil.randomMemberOf(EventPayloadUnionType::class.java)
      )
    }

    /**
     * Each create factory sets exactly one slot plus the matching tag; a null payload still yields
     * that tag with the slot left empty.
     */
    @JvmStatic
    fun createPickup_arrived_payload(payload: PickUpArrivedPayload?): EventPayload {
      return EventPayload(pickup_arrived_payload = payload, type = EventPayloadUnionType.PICKUP_ARRIVED_PAYLOAD)
    }

    @JvmStatic
    fun createPickup_completed_payload(payload: PickupCompletedPayload?): EventPayload {
      return EventPayload(pickup_completed_payload = payload, type = EventPayloadUnionType.PICKUP_COMPLETED_PAYLOAD)
    }

    @JvmStatic
    fun createJob_completed_payload(payload: JobCompletedPayload?): EventPayload {
      return EventPayload(job_completed_payload = payload, type = EventPayloadUnionType.JOB_COMPLETED_PAYLOAD)
    }

    @JvmStatic
    fun createJob_canceled_payload(payload: JobCanceledPayload?): EventPayload {
      return EventPayload(job_canceled_payload = payload, type = EventPayloadUnionType.JOB_CANCELED_PAYLOAD)
    }

    @JvmStatic
    fun createDropoff_arriving_payload(payload: DropoffArrivingPayload?): EventPayload {
      return EventPayload(dropoff_arriving_payload = payload, type = EventPayloadUnionType.DROPOFF_ARRIVING_PAYLOAD)
    }

    @JvmStatic
    fun createDropoff_arrived_payload(payload: DropoffArrivedPayload?): EventPayload {
      return EventPayload(dropoff_arrived_payload = payload, type = EventPayloadUnionType.DROPOFF_ARRIVED_PAYLOAD)
    }

    /**
     * Leaves every slot null; the result equals EventPayload() because UNKNOWN_PAYLOAD is also the
     * constructor default.
     */
    @JvmStatic
    fun createUnknown_payload(): EventPayload {
      return EventPayload(type = EventPayloadUnionType.UNKNOWN_PAYLOAD)
    }
  }

  /**
   * The is* properties test only type, so isPickup_arrived_payload is true even when
   * pickup_arrived_payload is null.
   */
  open val isPickup_arrived_payload: Boolean
    get() = type == EventPayloadUnionType.PICKUP_ARRIVED_PAYLOAD

  open val isPickup_completed_payload: Boolean
    get() = type == EventPayloadUnionType.PICKUP_COMPLETED_PAYLOAD

  open val isJob_completed_payload: Boolean
    get() = type == EventPayloadUnionType.JOB_COMPLETED_PAYLOAD

  open val isJob_canceled_payload: Boolean
    get() = type == EventPayloadUnionType.JOB_CANCELED_PAYLOAD

  open val isDropoff_arriving_payload: Boolean
    get() = type == EventPayloadUnionType.DROPOFF_ARRIVING_PAYLOAD

  open val isDropoff_arrived_payload: Boolean
    get() = type == EventPayloadUnionType.DROPOFF_ARRIVED_PAYLOAD

  /**
   * Also true for a default-constructed instance and for anything from builder() when type was
   * never set.
   */
  open val isUnknown_payload: Boolean
    get() = type == EventPayloadUnionType.UNKNOWN_PAYLOAD
}
