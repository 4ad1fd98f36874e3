/*
 * Immutable card model with one required waypoint list and eleven optional fields, plus a mutable
 * Builder and random stub factories. Data moves from a card through toBuilder, then chained
 * setters, then build, which produces a new card. Build is the one place that requires waypoints
 * to be set and freezes the list into an ImmutableList. Gson serialization goes through the
 * adapter class named on the annotation.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Every constructor parameter except waypoints has a null default, so Kotlin callers can pass any
 * subset of the optional fields by name.
 */
@GsonSerializable(JobSummaryCard_GsonTypeAdapter::class)
data class JobSummaryCard(
    @get:JvmName("waypoints") val waypoints: ImmutableList<JobSummaryWaypoint>,
    @get:JvmName("price") val price: JobCardPrice? = null,
    @get:JvmName("waypointTypesInfo") val waypointTypesInfo: String? = null,
    @get:JvmName("deadheadText") val deadheadText: String? = null,
    @get:JvmName("seeEarningsText") val seeEarningsText: String? = null,
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("jobUUID") val jobUUID: UUID? = null,
    @get:JvmName("jobSummaryHeader") val jobSummaryHeader: JobSummaryHeader? = null,
    @get:JvmName("indicator") val indicator: Indicator? = null,
    @get:JvmName("description") val description: String? = null,
    @get:JvmName("initialPrice") val initialPrice: JobCardPrice? = null,
    @get:JvmName("learnMoreAction") val learnMoreAction: LearnMoreAction? = null
) {
    /**
     * Copies all twelve current values into a new Builder, so calling build() on it unchanged
     * gives a card equal to this one under data-class equality.
     */
    fun toBuilder() = Builder(
        waypoints = waypoints,
        price = price,
        waypointTypesInfo = waypointTypesInfo,
        deadheadText = deadheadText,
        seeEarningsText = seeEarningsText,
        title = title,
        jobUUID = jobUUID,
        jobSummaryHeader = jobSummaryHeader,
        indicator = indicator,
        description = description,
        initialPrice = initialPrice,
        learnMoreAction = learnMoreAction
    )

    /**
     * Waypoints is held as a plain List so callers can pass any list implementation. It starts out
     * null unless given, and build() rejects that state.
     */
    class Builder(
        private var waypoints: List<JobSummaryWaypoint>? = null,
        private var price: JobCardPrice? = null,
        private var waypointTypesInfo: String? = null,
        private var deadheadText: String? = null,
        private var seeEarningsText: String? = null,
        private var title: String? = null,
        private var jobUUID: UUID? = null,
        private var jobSummaryHeader: JobSummaryHeader? = null,
        private var indicator: Indicator? = null,
        private var description: String? = null,
        private var initialPrice: JobCardPrice? = null,
        private var learnMoreAction: LearnMoreAction? = null
    ) {
        // Each setter writes one field and uses apply to return this same Builder, so calls can be
        // chained. This setter accepts only a non-null list, although the constructor still allows
        // null.
        fun waypoints(waypoints: List<JobSummaryWaypoint>) = apply { this.waypoints = waypoints }
        fun price(price: JobCardPrice?) = apply { this.price = price }
        fun waypointTypesInfo(waypointTypesInfo: String?) = apply { this.waypointTypesInfo = waypointTypesInfo }
        fun deadheadText(deadheadText: String?) = apply { this.deadheadText = deadheadText }
        fun seeEarningsText(seeEarningsText: String?) = apply { this.seeEarningsText = seeEarningsText }
        fun title(title: String?) = apply { this.title = title }
        fun jobUUID(jobUUID: UUID?) = apply { this.jobUUID = jobUUID }
        fun jobSummaryHeader(jobSummaryHeader: JobSummaryHeader?) = apply { this.jobSummaryHeader = jobSummaryHeader }
        fun indicator(indicator: Indicator?) = apply { this.indicator = indicator }
        fun description(description: String?) = apply { this.description = description }
        fun initialPrice(initialPrice: JobCardPrice?) = apply { this.initialPrice = initialPrice }
        fun learnMoreAction(learnMoreAction: LearnMoreAction?) = apply { this.learnMoreAction = learnMoreAction }
        fun build(): JobSummaryCard {
            // Copying detaches the card from the caller's list, so later edits to a mutable list
            // passed to waypoints() don't reach the built card. For example,
            // Builder().title("x").build() throws NullPointerException("waypoints is null!").
            val waypoints = this.waypoints?.let { ImmutableList.copyOf(it) }
                ?: throw NullPointerException("waypoints is null!")
            return JobSummaryCard(
                waypoints = waypoints,
                price = price,
                waypointTypesInfo = waypointTypesInfo,
                deadheadText = deadheadText,
                seeEarningsText = seeEarningsText,
                title = title,
                jobUUID = jobUUID,
                jobSummaryHeader = jobSummaryHeader,
                indicator = indicator,
                description = description,
                initialPrice = initialPrice,
                learnMoreAction = learnMoreAction
            )
        }
    }

    companion object {
        /**
         * JvmStatic exposes this on the class itself, so Java callers can write
         * JobSummaryCard.builder() without going through Companion.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub rather than empty fields, so waypoints is already set and
         * build() succeeds without further setters.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each call builds a fresh card. Waypoints is a random list of waypoint stubs, and the
         * optional fields come from RandomUtil's nullable helpers and the nested types' stub
         * factories.
         */
        @JvmStatic
        fun stub() = JobSummaryCard(
            waypoints = ImmutableList.copyOf(RandomUtil.randomListOf(JobSummaryWaypoint.Companion::stub)),
            price = RandomUtil.nullableOf(JobCardPrice.Companion::stub),
            waypointTypesInfo = RandomUtil.nullableRandomString(),
            deadheadText = RandomUtil.nullableRandomString(),
            seeEarningsText = RandomUtil.nullableRandomString(),
            title = RandomUtil.nullableRandomString(),
            jobUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            jobSummaryHeader = RandomUtil.nullableOf(JobSummaryHeader.Companion::stub),
            indicator = RandomUtil.nullableOf(Indicator.Companion::stub),
            description = RandomUtil.nullableRandomString(),
            initialPrice = RandomUtil.nullableOf(JobCardPrice.Companion::stub),
            learnMoreAction = RandomUtil.nullableOf(LearnMoreAction.Companion::stub)
        )
    }
}
