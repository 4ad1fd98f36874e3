/*
 * Defines a freight job-details analytics payload as an immutable data class that flattens itself
 * into a string map for event logging. Two fields are required; the other six are optional and are
 * left out of the map when null. A Builder collects values in mutable nullable slots, and build()
 * checks the required ones. toBuilder copies an instance back into a builder, while the
 * companion's stub fills every field with random values for builderWithDefaults to start from.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class JobDetailsMetadata
  constructor(
    @get:JvmName("jobUUID")
    val jobUUID: String,

    @get:JvmName("pageCameFrom")
    val pageCameFrom: PageContextV2,

    @get:JvmName("jobDetailsStatus")
    val jobDetailsStatus: String? = null,

    @get:JvmName("productRequirements")
    val productRequirements: String? = null,

    @get:JvmName("rankingAnalytics")
    val rankingAnalytics: RankingAnalytics? = null,

    @get:JvmName("savedStatus")
    val savedStatus: Boolean? = null,

    @get:JvmName("homeMetadata")
    val homeMetadata: HomeMetadata? = null,

    @get:JvmName("carrierUUID")
    val carrierUUID: String? = null
) : BaseEvent() {

  /**
   * Convert JobDetailsMetadata to a [builder][Builder].
   */
  fun toBuilder(): Builder {
    // Passes all eight current values positionally, so the builder's constructor order must match
    // this argument order.
    return JobDetailsMetadata.Builder(
          jobUUID, pageCameFrom, jobDetailsStatus, productRequirements, rankingAnalytics, savedStatus, homeMetadata, carrierUUID
          )
  }


    // Keys are the field names joined to the caller's prefix. For example, with prefix "" you get
    // "jobUUID", and a nested field of rankingAnalytics appears as "rankingAnalytics.<its key>".
    // Null optional fields add no key at all, so an existing entry under that key is neither
    // removed nor overwritten.
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "jobUUID"] = jobUUID.toString()
        map[prefix + "pageCameFrom"] = pageCameFrom.toString()
        jobDetailsStatus?.let {
            map[prefix + "jobDetailsStatus"] = it.toString()
        }
        productRequirements?.let {
            map[prefix + "productRequirements"] = it.toString()
        }
        // Nested objects write their own entries into the same map, extending the prefix with a
        // dot instead of storing a single toString value.
        rankingAnalytics?.let {
            it.addToMap(prefix + "rankingAnalytics.", map)
        }
        savedStatus?.let {
            map[prefix + "savedStatus"] = it.toString()
        }
        homeMetadata?.let {
            it.addToMap(prefix + "homeMetadata.", map)
        }
        carrierUUID?.let {
            map[prefix + "carrierUUID"] = it.toString()
        }
    }

    // The name comes from the runtime class, so it changes if the class is renamed.
    override fun schemaName(): String = this.javaClass.simpleName


  companion object {
    @JvmStatic
    fun builder(): Builder {
      return Builder()
    }

    @JvmStatic
    fun builderWithDefaults(): Builder {
      // The builder begins with random stub values, so any field the caller does not set keeps a
      // random value instead of null.
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub(): JobDetailsMetadata {
      // Required fields always get a value. Each optional field may come out null, and nested
      // objects are filled by their own stubs.
      return JobDetailsMetadata(
          jobUUID = RandomUtil.randomString(),
          pageCameFrom = RandomUtil.randomMemberOf(PageContextV2::class.java),
          jobDetailsStatus = RandomUtil.nullableRandomString(),
          productRequirements = RandomUtil.nullableRandomString(),
          rankingAnalytics = RandomUtil.nullableOf(RankingAnalytics.Companion::stub),
          savedStatus = RandomUtil.nullableRandomBoolean(),
          homeMetadata = RandomUtil.nullableOf(HomeMetadata.Companion::stub),
          carrierUUID = RandomUtil.nullableRandomString()
          )
    }
  }


  // Every slot is nullable, including the two that build() requires, so an incomplete builder can
  // exist until build() is called.
  class Builder constructor(
    private var jobUUID: String? = null,
    private var pageCameFrom: PageContextV2? = null,
    private var jobDetailsStatus: String? = null,
    private var productRequirements: String? = null,
    private var rankingAnalytics: RankingAnalytics? = null,
    private var savedStatus: Boolean? = null,
    private var homeMetadata: HomeMetadata? = null,
    private var carrierUUID: String? = null
  ) {

    fun jobUUID(jobUUID: String) = apply { this.jobUUID = jobUUID }

    fun pageCameFrom(pageCameFrom: PageContextV2) = apply { this.pageCameFrom = pageCameFrom }

    fun jobDetailsStatus(jobDetailsStatus: String?) = apply { this.jobDetailsStatus = jobDetailsStatus }

    fun productRequirements(productRequirements: String?) = apply { this.productRequirements = productRequirements }

    fun rankingAnalytics(rankingAnalytics: RankingAnalytics?) = apply { this.rankingAnalytics = rankingAnalytics }

    fun savedStatus(savedStatus: Boolean?) = apply { this.savedStatus = savedStatus }

    fun homeMetadata(homeMetadata: HomeMetadata?) = apply { this.homeMetadata = homeMetadata }

    fun carrierUUID(carrierUUID: String?) = apply { this.carrierUUID = carrierUUID }

    /**
     * Fails on the first missing required field, checking jobUUID before pageCameFrom. Optional
     * fields pass through unchanged.
     */
    fun build(): JobDetailsMetadata {
      return JobDetailsMetadata(
          jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!").also {
                  Logger.tag("analytics_event_creation_failed")
                  .error("jobUUID is null!")
                },
          pageCameFrom = pageCameFrom ?: throw NullPointerException("pageCameFrom is null!").also {
                  Logger.tag("analytics_event_creation_failed")
                  .error("pageCameFrom is null!")
                },

          jobDetailsStatus = jobDetailsStatus,

          productRequirements = productRequirements,

          rankingAnalytics = rankingAnalytics,

          savedStatus = savedStatus,

          homeMetadata = homeMetadata,

          carrierUUID = carrierUUID
          )
    }
  }

}
