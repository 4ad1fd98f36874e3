/*
 * Bundles optional job details into one immutable value: merchant, job type, fulfiller UUID,
 * category and subcategory, and nested marketplace data. Callers build it through the constructor,
 * copy, a chained Builder, or toBuilder to edit an existing value. The companion's stub fills
 * every field through RandomUtil. Equality, hashing and toString all cover the same six fields in
 * declaration order. Adding a field therefore means updating each of them, plus the Builder, copy,
 * toBuilder and stub, together.
 */
package com.uber.model.core.generated.money.paymentintegration

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.business.job_category.JobCategory
import com.uber.model.core.generated.data.schemas.business.job_category.JobSubCategory
import com.uber.model.core.generated.ucommerce.generated.common.JobType
import com.uber.model.core.generated.ucommerce.generated.common.Merchant
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(JobLOBData_GsonTypeAdapter::class)
open class JobLOBData(
    @get:JvmName("merchant") open val merchant: Merchant? = null,
    @get:JvmName("jobType") open val jobType: JobType? = null,
    @get:JvmName("fulfillerEntityUuid") open val fulfillerEntityUuid: UUID? = null,
    @get:JvmName("jobSubCategory") open val jobSubCategory: JobSubCategory? = null,
    @get:JvmName("jobCategory") open val jobCategory: JobCategory? = null,
    @get:JvmName("marketplaceData") open val marketplaceData: MarketplaceJobLOBData? = null
) {

    /**
     * Copies the current six values into a new Builder in constructor order, so changes made on
     * the builder leave this instance untouched.
     */
    open fun toBuilder(): Builder = Builder(merchant, jobType, fulfillerEntityUuid, jobSubCategory, jobCategory, marketplaceData)

    /**
     * The componentN functions follow constructor order, so `val (merchant, jobType) = data`
     * destructures the first two fields.
     */
    operator fun component1(): Merchant? = merchant

    operator fun component2(): JobType? = jobType

    operator fun component3(): UUID? = fulfillerEntityUuid

    operator fun component4(): JobSubCategory? = jobSubCategory

    operator fun component5(): JobCategory? = jobCategory

    operator fun component6(): MarketplaceJobLOBData? = marketplaceData

    fun copy(
        merchant: Merchant? = this.merchant,
        jobType: JobType? = this.jobType,
        fulfillerEntityUuid: UUID? = this.fulfillerEntityUuid,
        jobSubCategory: JobSubCategory? = this.jobSubCategory,
        jobCategory: JobCategory? = this.jobCategory,
        marketplaceData: MarketplaceJobLOBData? = this.marketplaceData
    ): JobLOBData = JobLOBData(merchant, jobType, fulfillerEntityUuid, jobSubCategory, jobCategory, marketplaceData)

    /**
     * Nested marketplaceData is compared with its own equals, so equality reaches into it as far
     * as that type defines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobLOBData) return false
        if (merchant != other.merchant) return false
        if (jobType != other.jobType) return false
        if (fulfillerEntityUuid != other.fulfillerEntityUuid) return false
        if (jobSubCategory != other.jobSubCategory) return false
        if (jobCategory != other.jobCategory) return false
        if (marketplaceData != other.marketplaceData) return false
        return true
    }

    /**
     * Folds the six hashes left to right with multiplier 31, counting nulls as 0. With only
     * merchant set and hashing to 1, the result is 31^5 = 28629151. Int arithmetic wraps silently
     * on overflow.
     */
    override fun hashCode(): Int =
        (((((merchant?.hashCode() ?: 0) * 31
            + (jobType?.hashCode() ?: 0)) * 31
            + (fulfillerEntityUuid?.hashCode() ?: 0)) * 31
            + (jobSubCategory?.hashCode() ?: 0)) * 31
            + (jobCategory?.hashCode() ?: 0)) * 31 +
            (marketplaceData?.hashCode() ?: 0)

    override fun toString(): String =
        "JobLOBData(merchant=" + merchant + ", jobType=" + jobType + ", fulfillerEntityUuid=" +
            fulfillerEntityUuid + ", jobSubCategory=" + jobSubCategory + ", jobCategory=" + jobCategory +
            ", marketplaceData=" + marketplaceData + ")"

    /**
     * A Builder made by builder() starts with every field null, and each setter overwrites one
     * field and returns this builder. build checks nothing, so an all-null JobLOBData is a valid
     * result.
     */
    open class Builder(
        private var merchant: Merchant? = null,
        private var jobType: JobType? = null,
        private var fulfillerEntityUuid: UUID? = null,
        private var jobSubCategory: JobSubCategory? = null,
        private var jobCategory: JobCategory? = null,
        private var marketplaceData: MarketplaceJobLOBData? = null
    ) {
        open fun merchant(merchant: Merchant?): Builder = apply { this.merchant = merchant }
        open fun jobType(jobType: JobType?): Builder = apply { this.jobType = jobType }
        open fun fulfillerEntityUuid(fulfillerEntityUuid: UUID?): Builder = apply { this.fulfillerEntityUuid = fulfillerEntityUuid }
        open fun jobSubCategory(jobSubCategory: JobSubCategory?): Builder = apply { this.jobSubCategory = jobSubCategory }
        open fun jobCategory(jobCategory: JobCategory?): Builder = apply { this.jobCategory = jobCategory }
        open fun marketplaceData(marketplaceData: MarketplaceJobLOBData?): Builder = apply { this.marketplaceData = marketplaceData }
        open fun build(): JobLOBData =
            JobLOBData(merchant, jobType, fulfillerEntityUuid, jobSubCategory, jobCategory, marketplaceData)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Each field goes through a RandomUtil helper suited to its kind. Merchant, JobSubCategory
         * and JobCategory members are picked by class, the string and UUID typedefs go through
         * their wrap functions, and the nested value uses its own stub.
         */
        @JvmStatic
        fun stub(): JobLOBData = JobLOBData(
            merchant = RandomUtil.nullableRandomMemberOf(Merchant::class.java),
            jobType = RandomUtil.nullableRandomStringTypedef(JobType.Companion::wrap),
            fulfillerEntityUuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            jobSubCategory = RandomUtil.nullableRandomMemberOf(JobSubCategory::class.java),
            jobCategory = RandomUtil.nullableRandomMemberOf(JobCategory::class.java),
            marketplaceData = RandomUtil.nullableOf(MarketplaceJobLOBData.Companion::stub)
        )

        /**
         * Returns a builder preloaded with one random stub, so any field set afterwards replaces
         * its random value.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
