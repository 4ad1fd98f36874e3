/*
 * Records a pair of required carrier UUID strings, old and new, for an analytics event and writes
 * both into a string map under a prefix the caller gives. The Builder holds them as nullable
 * fields until build(). build() checks oldCarrierUUID first and then newCarrierUUID, calling
 * Logger with an analytics_event_creation_failed event and throwing NullPointerException for the
 * first one missing. stub and builderWithDefaults fill both values from RandomUtil.randomString.
 * Equality and hashing depend on both fields and on which field holds which value.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

/**
 * freight - change fleet modal metadata
 */
open class ChangeFleetModalMetadata(
  private val oldCarrierUUID: String,
  private val newCarrierUUID: String
) : BaseEvent() {

  open fun oldCarrierUUID(): String = oldCarrierUUID

  open fun newCarrierUUID(): String = newCarrierUUID

  override fun schemaName(): String {
    return this.javaClass.simpleName
  }

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // Both keys are always written; with prefix "f." they are "f.oldCarrierUUID" and
    // "f.newCarrierUUID".
    map[prefix + "oldCarrierUUID"] = oldCarrierUUID().toString()
    map[prefix + "newCarrierUUID"] = newCarrierUUID().toString()
  }

  operator fun component1(): String = oldCarrierUUID()

  operator fun component2(): String = newCarrierUUID()

  fun copy(
    oldCarrierUUID: String = this.oldCarrierUUID(),
    newCarrierUUID: String = this.newCarrierUUID()
  ): ChangeFleetModalMetadata {
    // Named arguments keep the two UUIDs, which share a type, from being passed in the wrong
    // order.
    return ChangeFleetModalMetadata(
      oldCarrierUUID = oldCarrierUUID,
      newCarrierUUID = newCarrierUUID)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChangeFleetModalMetadata) return false
    if (oldCarrierUUID() != other.oldCarrierUUID()) return false
    if (newCarrierUUID() != other.newCarrierUUID()) return false
    return true
  }

  override fun hashCode(): Int {
    // Order matters: old "a" and new "b" give 97 * 31 + 98 = 3135, while swapping them gives 98 *
    // 31 + 97 = 3135 only by coincidence of these values being adjacent; with "a" and "c" the
    // results are 97 * 31 + 99 = 3106 and 99 * 31 + 97 = 3166.
    return oldCarrierUUID().hashCode() * 31 + newCarrierUUID().hashCode()
  }

  override fun toString(): String {
    return "ChangeFleetModalMetadata(oldCarrierUUID=${oldCarrierUUID()}, newCarrierUUID=${newCarrierUUID()})"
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
    fun stub(): ChangeFleetModalMetadata {
      return ChangeFleetModalMetadata(
        oldCarrierUUID = RandomUtil.randomString(),
        newCarrierUUID = RandomUtil.randomString())
    }
  }

  /**
   * Builder for ChangeFleetModalMetadata.
   * Use the builder methods to set the required parameters before calling [ChangeFleetModalMetadata.Builder.build()].
   */
  open class Builder (
    private var oldCarrierUUID: String? = null,
    private var newCarrierUUID: String? = null
  ) {

    open fun oldCarrierUUID(oldCarrierUUID: String): Builder = apply { this.oldCarrierUUID = oldCarrierUUID }

    open fun newCarrierUUID(newCarrierUUID: String): Builder = apply { this.newCarrierUUID = newCarrierUUID }

    /**
     * @return ChangeFleetModalMetadata instance based on the configuration of the builder
     */
    open fun build(): ChangeFleetModalMetadata {
      // When both values are missing, only this first check runs, so the message names
      // oldCarrierUUID and newCarrierUUID is never reported.
      val oldCarrierUUID = this.oldCarrierUUID
      if (oldCarrierUUID == null) {
        val e = NullPointerException("oldCarrierUUID is null!")
        Logger.event("analytics_event_creation_failed").message("oldCarrierUUID is null!")
        throw e
      }
      val newCarrierUUID = this.newCarrierUUID
      if (newCarrierUUID == null) {
        val e = NullPointerException("newCarrierUUID is null!")
        Logger.event("analytics_event_creation_failed").message("newCarrierUUID is null!")
        throw e
      }

      return ChangeFleetModalMetadata(
        oldCarrierUUID = oldCarrierUUID,
        newCarrierUUID = newCarrierUUID
      )
    }
  }

  open fun toBuilder(): Builder {
    // Reads through the accessors, so overrides in a subclass decide what the builder starts with.
    return Builder(
      oldCarrierUUID = oldCarrierUUID(),
      newCarrierUUID = newCarrierUUID())
  }
}
