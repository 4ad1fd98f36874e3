/*
 * Carries one required text field for an analytics event and writes it into a string map under a
 * key prefix the caller gives, through addToMap. Instances come from the constructor, copy,
 * toBuilder, or a Builder. The Builder's build() calls Logger with an
 * analytics_event_creation_failed event and throws NullPointerException when the text was never
 * set. stub and builderWithDefaults fill the field from RandomUtil.randomString. equals, hashCode,
 * toString, copy and component1 all read through the open accessor, so a subclass that overrides
 * it changes each of them.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

/**
 * Carrier performance card context
 */
open class CarrierPerformanceCardMetadata(
  private val carrierPerformanceText: String
) : BaseEvent() {

  open fun carrierPerformanceText(): String = carrierPerformanceText

  override fun schemaName(): String {
    // Uses the runtime class, so a subclass reports its own simple name rather than
    // CarrierPerformanceCardMetadata.
    return this.javaClass.simpleName
  }

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // With prefix "card." the key is "card.carrierPerformanceText", and an entry already under
    // that key is replaced.
    map[prefix + "carrierPerformanceText"] = carrierPerformanceText().toString()
  }

  operator fun component1(): String = carrierPerformanceText()

  fun copy(carrierPerformanceText: String = this.carrierPerformanceText()): CarrierPerformanceCardMetadata {
    // Always builds the base class, even when called on a subclass instance.
    return CarrierPerformanceCardMetadata(carrierPerformanceText = carrierPerformanceText)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CarrierPerformanceCardMetadata) return false
    return carrierPerformanceText() == other.carrierPerformanceText()
  }

  override fun hashCode(): Int {
    return carrierPerformanceText().hashCode()
  }

  override fun toString(): String {
    return "CarrierPerformanceCardMetadata(carrierPerformanceText=${carrierPerformanceText()})"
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
    fun stub(): CarrierPerformanceCardMetadata {
      return CarrierPerformanceCardMetadata(
        carrierPerformanceText = RandomUtil.randomString())
    }
  }

  /**
   * Builder for CarrierPerformanceCardMetadata.
   * Use the builder methods to set the required parameters before calling [CarrierPerformanceCardMetadata.Builder.build()].
   */
  open class Builder (
    private var carrierPerformanceText: String? = null
  ) {

    open fun carrierPerformanceText(carrierPerformanceText: String): Builder = apply { this.carrierPerformanceText = carrierPerformanceText }

    /**
     * @return CarrierPerformanceCardMetadata instance based on the configuration of the builder
     */
    open fun build(): CarrierPerformanceCardMetadata {
      val carrierPerformanceText = this.carrierPerformanceText
      // The local copy lets the null check smart-cast the value to String, and Logger is called
      // before the exception is thrown.
      if (carrierPerformanceText == null) {
        val e = NullPointerException("carrierPerformanceText is null!")
        Logger.event("analytics_event_creation_failed").message("carrierPerformanceText is null!")
        throw e
      }

      return CarrierPerformanceCardMetadata(
        carrierPerformanceText = carrierPerformanceText
      )
    }
  }

  open fun toBuilder(): Builder {
    return Builder(
      carrierPerformanceText = carrierPerformanceText())
  }
}
