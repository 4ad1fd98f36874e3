/*
 * Holds five optional values for a truck post card as an analytics event and writes the ones that
 * are set into a string map for BaseEvent. Instances are immutable, so changes go through copy or
 * through Builder. toBuilder seeds a Builder from an existing instance, and build turns it back
 * into a new object. The companion makes empty builders, builders seeded from stub, and stub
 * instances filled from RandomUtil. Getters carry @JvmName so Java callers use numberOfLoads()
 * rather than getNumberOfLoads(), and the file-level suppression covers the INAPPLICABLE_JVM_NAME
 * diagnostic that Kotlin raises for this on open members.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

open class TruckPostCardMetadata(
  @get:JvmName("numberOfLoads") open val numberOfLoads: Int? = null,
  @get:JvmName("dateEpoch") open val dateEpoch: Double? = null,
  @get:JvmName("sourceLatitude") open val sourceLatitude: Double? = null,
  @get:JvmName("sourceLongitude") open val sourceLongitude: Double? = null,
  @get:JvmName("truckPostUUID") open val truckPostUUID: String? = null,
) : BaseEvent() {
  /**
   * Null fields are skipped rather than written, so a key appears only when its value is set. The
   * prefix is joined with no separator: prefix "card." with numberOfLoads 3 and dateEpoch 1.5
   * gives "card.numberOfLoads"="3" and "card.dateEpoch"="1.5". An existing entry with the same key
   * is overwritten.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    numberOfLoads?.let { map[prefix + "numberOfLoads"] = it.toString() }
    dateEpoch?.let { map[prefix + "dateEpoch"] = it.toString() }
    sourceLatitude?.let { map[prefix + "sourceLatitude"] = it.toString() }
    sourceLongitude?.let { map[prefix + "sourceLongitude"] = it.toString() }
    truckPostUUID?.let { map[prefix + "truckPostUUID"] = it.toString() }
  }


  /**
   * Reads the runtime class, so a subclass reports its own simple name rather than
   * TruckPostCardMetadata.
   */
  override fun schemaName(): String = this::class.java.simpleName

  /**
   * component1 through component5 follow constructor order, which allows destructuring such as val
   * (loads, date, lat, lng, uuid) = metadata.
   */
  fun component1(): Int? = numberOfLoads

  fun component2(): Double? = dateEpoch

  fun component3(): Double? = sourceLatitude

  fun component4(): Double? = sourceLongitude

  fun component5(): String? = truckPostUUID

  /**
   * Each parameter defaults to the current value, so only named arguments change, and passing null
   * explicitly clears a field. The result is always the base class, even when copy is called on a
   * subclass.
   */
  fun copy(
    numberOfLoads: Int? = this.numberOfLoads,
    dateEpoch: Double? = this.dateEpoch,
    sourceLatitude: Double? = this.sourceLatitude,
    sourceLongitude: Double? = this.sourceLongitude,
    truckPostUUID: String? = this.truckPostUUID,
  ): TruckPostCardMetadata {
    return TruckPostCardMetadata(numberOfLoads, dateEpoch, sourceLatitude, sourceLongitude, truckPostUUID)
  }

  /**
   * Compares the five fields in declaration order and stops at the first difference. The is-check
   * accepts subclass instances, so a subclass with the same field values compares equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TruckPostCardMetadata) return false
    if (numberOfLoads != other.numberOfLoads) return false
    if (dateEpoch != other.dateEpoch) return false
    if (sourceLatitude != other.sourceLatitude) return false
    if (sourceLongitude != other.sourceLongitude) return false
    if (truckPostUUID != other.truckPostUUID) return false
    return true
  }

  /**
   * Folds the fields with multiplier 31 and counts a null field as 0. Int arithmetic wraps on
   * overflow, and with every field null the result is 0.
   */
  override fun hashCode(): Int {
    return ((((numberOfLoads?.hashCode() ?: 0) * 31 +
      (dateEpoch?.hashCode() ?: 0)) * 31 +
      (sourceLatitude?.hashCode() ?: 0)) * 31 +
      (sourceLongitude?.hashCode() ?: 0)) * 31 +
      (truckPostUUID?.hashCode() ?: 0)
  }

  override fun toString(): String {
    return "TruckPostCardMetadata(numberOfLoads=$numberOfLoads, dateEpoch=$dateEpoch, " +
      "sourceLatitude=$sourceLatitude, sourceLongitude=$sourceLongitude, truckPostUUID=$truckPostUUID)"
  }

  /**
   * Mutable counterpart whose setters return the same builder for chaining. build can be called
   * repeatedly and makes a new instance from the current values each time, so later setter calls
   * do not alter objects already built.
   */
  open class Builder(
  private var numberOfLoads: Int? = null,
  private var dateEpoch: Double? = null,
  private var sourceLatitude: Double? = null,
  private var sourceLongitude: Double? = null,
  private var truckPostUUID: String? = null,
  ) {
  open fun numberOfLoads(numberOfLoads: Int?): Builder = apply { this.numberOfLoads = numberOfLoads }
  open fun dateEpoch(dateEpoch: Double?): Builder = apply { this.dateEpoch = dateEpoch }
  open fun sourceLatitude(sourceLatitude: Double?): Builder = apply { this.sourceLatitude = sourceLatitude }
  open fun sourceLongitude(sourceLongitude: Double?): Builder = apply { this.sourceLongitude = sourceLongitude }
  open fun truckPostUUID(truckPostUUID: String?): Builder = apply { this.truckPostUUID = truckPostUUID }
  open fun build(): TruckPostCardMetadata {
    return TruckPostCardMetadata(
      numberOfLoads = numberOfLoads,
      dateEpoch = dateEpoch,
      sourceLatitude = sourceLatitude,
      sourceLongitude = sourceLongitude,
      truckPostUUID = truckPostUUID,
    )
  }
}

  /**
   * Starts a builder from this instance's values, so any field left unchanged carries over to the
   * rebuilt object.
   */
  open fun toBuilder(): Builder {
    return Builder(
      numberOfLoads = numberOfLoads,
      dateEpoch = dateEpoch,
      sourceLatitude = sourceLatitude,
      sourceLongitude = sourceLongitude,
      truckPostUUID = truckPostUUID,
    )
  }


  companion object {
    @JvmStatic
    fun builder(): Builder {
      return Builder(
      numberOfLoads = null,
      dateEpoch = null,
      sourceLatitude = null,
      sourceLongitude = null,
      truckPostUUID = null,
    )
    }


    /**
     * Seeds the builder from stub(), so fields left unset keep the stub's values instead of null.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder {
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub(): TruckPostCardMetadata {
      return TruckPostCardMetadata(
    numberOfLoads = RandomUtil.nullableRandomInt(),
    dateEpoch = RandomUtil.nullableRandomDouble(),
    sourceLatitude = RandomUtil.nullableRandomDouble(),
    sourceLongitude = RandomUtil.nullableRandomDouble(),
    truckPostUUID = RandomUtil.nullableRandomString(),
    )
    }
  }
}
