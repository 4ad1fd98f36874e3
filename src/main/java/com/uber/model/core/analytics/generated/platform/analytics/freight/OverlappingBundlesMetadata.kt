/*
 * Describes a job with its optional offer, load count and product as an analytics event that
 * flattens into a string map. It can be built directly, through Builder, or from random stub()
 * values. toBuilder round-trips an instance through the Builder, and build() requires jobUUID.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

/**
 * Metadata for overlapping bundles
 */
data class OverlappingBundlesMetadata(
  /**
   * UUID of the job
   */
  val jobUUID: String,

  /**
   * UUID of the offer
   */
  val offerUUID: String? = null,

  /**
   * Type of the offer
   */
  val offerType: String? = null,

  /**
   * Number of loads
   */
  val numLoads: Int? = null,

  /**
   * Product UUID of the offer
   */
  val productUUID: String? = null
) : BaseEvent() {

  /**
   * Only jobUUID is written unconditionally, and null optional fields are skipped. numLoads is
   * stored as its decimal text, so 3 becomes "3" under prefix + "numLoads".
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map.put(prefix + "jobUUID", jobUUID)
    offerUUID?.let { offerUUID -> map.put(prefix + "offerUUID", offerUUID.toString()) }
    offerType?.let { offerType -> map.put(prefix + "offerType", offerType.toString()) }
    numLoads?.let { numLoads -> map.put(prefix + "numLoads", numLoads.toString()) }
    productUUID?.let { productUUID -> map.put(prefix + "productUUID", productUUID.toString()) }
  }

  /**
   * Yields the class's simple name, "OverlappingBundlesMetadata", without the package.
   */
  override fun schemaName(): String = javaClass.simpleName

  fun toBuilder(): Builder = Builder(jobUUID, offerUUID, offerType, numLoads, productUUID)

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): OverlappingBundlesMetadata = OverlappingBundlesMetadata(
        jobUUID = RandomUtil.randomString(),
        offerUUID = RandomUtil.nullableRandomString(),
        offerType = RandomUtil.nullableRandomString(),
        numLoads = RandomUtil.nullableRandomInt(),
        productUUID = RandomUtil.nullableRandomString()
        )
  }

  /**
   * Every field starts null unless seeded by toBuilder. Setters return this for chaining and may
   * be called repeatedly, with the last value winning.
   */
  class Builder(
    private var jobUUID: String? = null,
    private var offerUUID: String? = null,
    private var offerType: String? = null,
    private var numLoads: Int? = null,
    private var productUUID: String? = null
  ) {

    /**
     * This setter takes a non-null String, so jobUUID cannot be cleared through it once set.
     */
    fun jobUUID(jobUUID: String): Builder {
      this.jobUUID = jobUUID
      return this
    }

    fun offerUUID(offerUUID: String?): Builder {
      this.offerUUID = offerUUID
      return this
    }

    fun offerType(offerType: String?): Builder {
      this.offerType = offerType
      return this
    }

    fun numLoads(numLoads: Int?): Builder {
      this.numLoads = numLoads
      return this
    }

    fun productUUID(productUUID: String?): Builder {
      this.productUUID = productUUID
      return this
    }

    fun build(): OverlappingBundlesMetadata = OverlappingBundlesMetadata(
        jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!").also {
          Logger
            .tag("analytics_event_creation_failed")
            .report("jobUUID is null!")
        },
        offerUUID = offerUUID,
        offerType = offerType,
        numLoads = numLoads,
        productUUID = productUUID
        )
  }
}
