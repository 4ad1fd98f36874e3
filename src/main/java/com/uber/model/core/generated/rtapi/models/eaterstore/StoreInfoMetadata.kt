/*
 * Holds the optional sections of a store info page as one immutable value, which Gson reads and
 * writes through the adapter named in the annotation. Every property is nullable and defaults to
 * null, so an instance can carry any subset of sections. Builder is the mutable path: set some
 * fields, then call build, which freezes the assistance section list into an ImmutableList.
 * toBuilder goes the other way, copying an existing instance into a Builder so a few fields can
 * change before building a new value. The companion adds a plain builder, a random stub and a
 * builder seeded from that stub.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Store Info Metadata contains all the data used in store info page that's not directly related
 * to store specific props
 */
@GsonSerializable(StoreInfoMetadata_GsonTypeAdapter::class)
data class StoreInfoMetadata(
    // raw rating stats
    @get:JvmName("rawRatingStats") val rawRatingStats: RawRatingStats? = null,
    // working hours tagline in the title section
    @get:JvmName("workingHoursTagline") val workingHoursTagline: String? = null,
    // expanded store info summary
    @get:JvmName("storeInfoSummary") val storeInfoSummary: StoreInfoSummary? = null,
    // store reviews
    @get:JvmName("storeReviews") val storeReviews: StoreReviews? = null,
    // store availability status
    @get:JvmName("storeAvailablityStatus") val storeAvailablityStatus: StoreAvailablityStatus? = null,
    // 3rd party ratings
    @get:JvmName("externalRatingStats") val externalRatingStats: RawRatingStats? = null,
    @get:JvmName("inStoreSearchHintText") val inStoreSearchHintText: String? = null,
    // group order configuration
    @get:JvmName("groupOrderingConfig") val groupOrderingConfig: GroupOrderingConfig? = null,
    // Autonomous delivery information
    @get:JvmName("autonomousDeliveryInfo") val autonomousDeliveryInfo: AutonomousDeliveryInfo? = null,
    // Special request form
    @get:JvmName("specialRequestForm") val specialRequestForm: SpecialRequestForm? = null,
    @get:JvmName("regulatoryInfo") val regulatoryInfo: RegulatoryInfo? = null,
    @get:JvmName("externalFeedbackInfo") val externalFeedbackInfo: ExternalFeedbackInfo? = null,
    @get:JvmName("exploreMoreStoresInfo") val exploreMoreStoresInfo: ExploreMoreStoresInfo? = null,
    @get:JvmName("assistanceProgramSections") val assistanceProgramSections: ImmutableList<AssistanceProgramSection>? = null
) {
    /**
     * Keeps one private var per property, all null unless the constructor gets values, and
     * toBuilder passes those values by position. The list is held as a plain List here, so it may
     * be mutable until build copies it.
     */
    class Builder(
        private var rawRatingStats: RawRatingStats? = null,
        private var workingHoursTagline: String? = null,
        private var storeInfoSummary: StoreInfoSummary? = null,
        private var storeReviews: StoreReviews? = null,
        private var storeAvailablityStatus: StoreAvailablityStatus? = null,
        private var externalRatingStats: RawRatingStats? = null,
        private var inStoreSearchHintText: String? = null,
        private var groupOrderingConfig: GroupOrderingConfig? = null,
        private var autonomousDeliveryInfo: AutonomousDeliveryInfo? = null,
        private var specialRequestForm: SpecialRequestForm? = null,
        private var regulatoryInfo: RegulatoryInfo? = null,
        private var externalFeedbackInfo: ExternalFeedbackInfo? = null,
        private var exploreMoreStoresInfo: ExploreMoreStoresInfo? = null,
        private var assistanceProgramSections: List<AssistanceProgramSection>? = null
    ) {
        /**
         * Each setter assigns its field and returns this same Builder through apply, so calls can
         * be chained; passing null clears a value set earlier, and setting a field twice keeps
         * only the last value.
         */
        fun rawRatingStats(rawRatingStats: RawRatingStats?) = apply { this.rawRatingStats = rawRatingStats }
        fun workingHoursTagline(workingHoursTagline: String?) = apply { this.workingHoursTagline = workingHoursTagline }
        fun storeInfoSummary(storeInfoSummary: StoreInfoSummary?) = apply { this.storeInfoSummary = storeInfoSummary }
        fun storeReviews(storeReviews: StoreReviews?) = apply { this.storeReviews = storeReviews }
        fun storeAvailablityStatus(storeAvailablityStatus: StoreAvailablityStatus?) = apply { this.storeAvailablityStatus = storeAvailablityStatus }
        /**
         * This shares the RawRatingStats type with rawRatingStats, so the compiler cannot catch a
         * call that puts external ratings into the wrong setter.
         */
        fun externalRatingStats(externalRatingStats: RawRatingStats?) = apply { this.externalRatingStats = externalRatingStats }
        /**
         * Both String fields, workingHoursTagline and this one, take any string, empty included;
         * nothing here checks their content.
         */
        fun inStoreSearchHintText(inStoreSearchHintText: String?) = apply { this.inStoreSearchHintText = inStoreSearchHintText }
        fun groupOrderingConfig(groupOrderingConfig: GroupOrderingConfig?) = apply { this.groupOrderingConfig = groupOrderingConfig }
        fun autonomousDeliveryInfo(autonomousDeliveryInfo: AutonomousDeliveryInfo?) = apply { this.autonomousDeliveryInfo = autonomousDeliveryInfo }
        fun specialRequestForm(specialRequestForm: SpecialRequestForm?) = apply { this.specialRequestForm = specialRequestForm }
        fun regulatoryInfo(regulatoryInfo: RegulatoryInfo?) = apply { this.regulatoryInfo = regulatoryInfo }
        fun externalFeedbackInfo(externalFeedbackInfo: ExternalFeedbackInfo?) = apply { this.externalFeedbackInfo = externalFeedbackInfo }
        fun exploreMoreStoresInfo(exploreMoreStoresInfo: ExploreMoreStoresInfo?) = apply { this.exploreMoreStoresInfo = exploreMoreStoresInfo }
        /**
         * This takes a plain List, and it is only passed to ImmutableList.copyOf when build() runs.
         */
        fun assistanceProgramSections(assistanceProgramSections: List<AssistanceProgramSection>?) = apply { this.assistanceProgramSections = assistanceProgramSections }
        /**
         * build reads the fields without clearing them, so calling it twice gives two equal
         * instances. Later edits to a list handed to assistanceProgramSections do not reach an
         * instance already built, because that instance holds the copy.
         */
        fun build(): StoreInfoMetadata {
            // Fields are passed by name, so reordering the Builder's properties cannot swap values
            // between fields of the same type. A null assistanceProgramSections stays null; any
            // non-null list, even an empty one, goes through ImmutableList.copyOf before it is stored.
            return StoreInfoMetadata(
                rawRatingStats = rawRatingStats,
                workingHoursTagline = workingHoursTagline,
                storeInfoSummary = storeInfoSummary,
                storeReviews = storeReviews,
                storeAvailablityStatus = storeAvailablityStatus,
                externalRatingStats = externalRatingStats,
                inStoreSearchHintText = inStoreSearchHintText,
                groupOrderingConfig = groupOrderingConfig,
                autonomousDeliveryInfo = autonomousDeliveryInfo,
                specialRequestForm = specialRequestForm,
                regulatoryInfo = regulatoryInfo,
                externalFeedbackInfo = externalFeedbackInfo,
                exploreMoreStoresInfo = exploreMoreStoresInfo,
                assistanceProgramSections = assistanceProgramSections?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    /**
     * Arguments go by position, so their order must match the Builder constructor exactly.
     * rawRatingStats and externalRatingStats share a type, as do the two Strings, so a swap would
     * still compile and quietly move values between fields. Because data class equality compares
     * every property, toBuilder().build() gives an instance equal to this one.
     */
    fun toBuilder(): Builder = Builder(
        rawRatingStats,
        workingHoursTagline,
        storeInfoSummary,
        storeReviews,
        storeAvailablityStatus,
        externalRatingStats,
        inStoreSearchHintText,
        groupOrderingConfig,
        autonomousDeliveryInfo,
        specialRequestForm,
        regulatoryInfo,
        externalFeedbackInfo,
        exploreMoreStoresInfo,
        assistanceProgramSections
    )

    /**
     * JvmStatic on each function lets Java code call StoreInfoMetadata.builder() and the others
     * directly on the class, without going through Companion.
     */
    companion object {
        // builderWithDefaults starts from stub() rather than from nulls, so its starting field
        // values come from RandomUtil and are not fixed from call to call.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        // A Builder made here has every field null, so build() with no setter calls gives an
        // instance whose properties are all null.
        @JvmStatic
        fun builder(): Builder = Builder()

        // Each field comes from a RandomUtil call. Nested fields reuse the stub of their own type,
        // and the list goes through ImmutableList.copyOf just as build does, so stubbed and built
        // instances store the same list type.
        @JvmStatic
        fun stub(): StoreInfoMetadata = StoreInfoMetadata(
            rawRatingStats = RandomUtil.nullableOf(RawRatingStats.Companion::stub),
            workingHoursTagline = RandomUtil.nullableRandomString(),
            storeInfoSummary = RandomUtil.nullableOf(StoreInfoSummary.Companion::stub),
            storeReviews = RandomUtil.nullableOf(StoreReviews.Companion::stub),
            storeAvailablityStatus = RandomUtil.nullableOf(StoreAvailablityStatus.Companion::stub),
            externalRatingStats = RandomUtil.nullableOf(RawRatingStats.Companion::stub),
            inStoreSearchHintText = RandomUtil.nullableRandomString(),
            groupOrderingConfig = RandomUtil.nullableOf(GroupOrderingConfig.Companion::stub),
            autonomousDeliveryInfo = RandomUtil.nullableOf(AutonomousDeliveryInfo.Companion::stub),
            specialRequestForm = RandomUtil.nullableOf(SpecialRequestForm.Companion::stub),
            regulatoryInfo = RandomUtil.nullableOf(RegulatoryInfo.Companion::stub),
            externalFeedbackInfo = RandomUtil.nullableOf(ExternalFeedbackInfo.Companion::stub),
            exploreMoreStoresInfo = RandomUtil.nullableOf(ExploreMoreStoresInfo.Companion::stub),
            assistanceProgramSections = RandomUtil.nullableRandomListOf(AssistanceProgramSection.Companion::stub)?.let { ImmutableList.copyOf(it) }
        )
    }
}
