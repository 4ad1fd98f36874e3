/*
 * Defines metadata for a legacy offer: a details type that defaults to UNKNOWN, plus an optional
 * offer type, deadhead start coordinate, content hash and job list, all serialized by a Gson
 * adapter. The Builder accepts jobs as any List, and build copies it into an ImmutableList, so a
 * built object never shares the caller's list. toBuilder returns the current values to a Builder,
 * and stub fills each field with random or null data.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(LegacyOfferMetadata_GsonTypeAdapter::class)
data class LegacyOfferMetadata(
    @get:JvmName("detailsType") val detailsType: DetailsType = DetailsType.UNKNOWN,
    @get:JvmName("offerType") val offerType: OfferType? = null,
    @get:JvmName("deadheadStartLocation") val deadheadStartLocation: Coordinate? = null,
    @get:JvmName("contentHash") val contentHash: String? = null,
    @get:JvmName("jobs") val jobs: ImmutableList<JobMetadata>? = null
) {
    /**
     * detailsType is nullable here even though the data class requires it, because the constructor
     * accepts null; build therefore checks it again.
     */
    open class Builder(
        private var detailsType: DetailsType? = DetailsType.UNKNOWN,
        private var offerType: OfferType? = null,
        private var deadheadStartLocation: Coordinate? = null,
        private var contentHash: String? = null,
        private var jobs: List<JobMetadata>? = null
    ) {

        open fun detailsType(detailsType: DetailsType) = apply { this.detailsType = detailsType }
        open fun offerType(offerType: OfferType?) = apply { this.offerType = offerType }
        open fun deadheadStartLocation(deadheadStartLocation: Coordinate?) = apply { this.deadheadStartLocation = deadheadStartLocation }
        open fun contentHash(contentHash: String?) = apply { this.contentHash = contentHash }
        open fun jobs(jobs: List<JobMetadata>?) = apply { this.jobs = jobs }
        /**
         * Throws NullPointerException for a null detailsType. jobs is copied with
         * ImmutableList.copyOf at this point, so later changes to the caller's list do not reach
         * the built object, and Guava rejects null elements.
         */
        open fun build(): LegacyOfferMetadata {
          return LegacyOfferMetadata(
              detailsType = detailsType ?: throw NullPointerException("detailsType is null!"),
              offerType = offerType,
              deadheadStartLocation = deadheadStartLocation,
              contentHash = contentHash,
              jobs = jobs?.let { ImmutableList.copyOf(it) }
          )
        }
    }

    fun toBuilder(): Builder {
      // jobs is handed back as a List, so calling build on this builder passes it through ImmutableList.a
      // again.
      return Builder(detailsType, offerType, deadheadStartLocation, contentHash, jobs)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): LegacyOfferMetadata = LegacyOfferMetadata(
          detailsType = RandomUtil.randomMemberOf(DetailsType::class.java),
          offerType = RandomUtil.nullableRandomMemberOf(OfferType::class.java),
          deadheadStartLocation = RandomUtil.nullableOf(Coordinate.Companion::stub),
          contentHash = RandomUtil.nullableRandomString(),
          jobs = RandomUtil.nullableRandomListOf(JobMetadata.Companion::stub)?.let { ImmutableList.copyOf(it) }
        )
    }
}
