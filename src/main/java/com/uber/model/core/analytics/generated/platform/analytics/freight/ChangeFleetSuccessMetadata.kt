/*
 * Wraps a single required carrier UUID string for an analytics event and writes it into a string
 * map under a prefix the caller gives. Its Builder keeps the value nullable until build(). build()
 * calls Logger with an analytics_event_creation_failed event and throws NullPointerException if
 * newCarrierUUID was never set. stub and builderWithDefaults supply a value from
 * RandomUtil.randomString, so a builder from builderWithDefaults can be built without calling any
 * setter.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

/**
 * Change fleet success metadata
 */
open class ChangeFleetSuccessMetadata(
  private val newCarrierUUID: String
) : BaseEvent() {

  open fun newCarrierUUID(): String = newCarrierUUID

  override fun schemaName(): String {
    return this.javaClass.simpleName
  }

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // With prefix "x." the entry is "x.newCarrierUUID", and a value is always written because the
    // field is non-null.
    map[prefix + "newCarrierUUID"] = newCarrierUUID().toString()
  }

  operator fun component1(): String = newCarrierUUID()

  fun copy(newCarrierUUID: String = this.newCarrierUUID()): ChangeFleetSuccessMetadata {
    return ChangeFleetSuccessMetadata(newCarrierUUID = newCarrierUUID)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChangeFleetSuccessMetadata) return false
    return newCarrierUUID() == other.newCarrierUUID()
  }

  override fun hashCode(): Int {
    // Matches equals, which compares only this one field.
    return newCarrierUUID().hashCode()
  }

  override fun toString(): String {
    return "ChangeFleetSuccessMetadata(newCarrierUUID=${newCarrierUUID()})"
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
    fun stub(): ChangeFleetSuccessMetadata {
      return ChangeFleetSuccessMetadata(
        newCarrierUUID = RandomUtil.randomString())
    }
  }

  /**
   * Builder for ChangeFleetSuccessMetadata.
   * Use the builder methods to set the required parameters before calling [ChangeFleetSuccessMetadata.Builder.build()].
   */
  open class Builder (
    private var newCarrierUUID: String? = null
  ) {

    /**
     * Takes a non-null String, so the builder field is null only until a setter runs, or when the
     * Builder was constructed with null.
     */
    open fun newCarrierUUID(newCarrierUUID: String): Builder = apply { this.newCarrierUUID = newCarrierUUID }

    /**
     * @return ChangeFleetSuccessMetadata instance based on the configuration of the builder
     */
    open fun build(): ChangeFleetSuccessMetadata {
      val newCarrierUUID = this.newCarrierUUID
      if (newCarrierUUID == null) {
        val e = NullPointerException("newCarrierUUID is null!")
        Logger.event("analytics_event_creation_failed").message("newCarrierUUID is null!")
        throw e
      }

      return ChangeFleetSuccessMetadata(
        newCarrierUUID = newCarrierUUID
      )
    }
  }

  open fun toBuilder(): Builder {
    return Builder(
      newCarrierUUID = newCarrierUUID())
  }
}
