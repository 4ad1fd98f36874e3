/*
 * Holds a card of job waypoints plus an optional deadhead text, title, job UUID, header and
 * product, and is serialized to JSON through the Gson adapter named in the annotation. Cards come
 * from the constructor, from Builder.build, or from stub for tests, while toBuilder and
 * builderWithDefaults turn a card back into a mutable Builder so that single fields can be changed
 * before building a new card.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(WaypointSummaryCard_GsonTypeAdapter::class)
data class WaypointSummaryCard(
    @get:JvmName("waypoints") val waypoints: ImmutableList<JobSummaryWaypoint>,
    @get:JvmName("deadheadText") val deadheadText: String? = null,
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("jobUUID") val jobUUID: UUID? = null,
    @get:JvmName("jobSummaryHeader") val jobSummaryHeader: JobSummaryHeader? = null,
    @get:JvmName("product") val product: Product? = null,
) {
    fun toBuilder() = Builder(
        waypoints = waypoints,
        deadheadText = deadheadText,
        title = title,
        jobUUID = jobUUID,
        jobSummaryHeader = jobSummaryHeader,
        product = product,
    )

    /**
     * Every field here is nullable so the builder can start empty, and each setter returns the
     * same builder for chaining, with no check until build.
     */
    class Builder(
        private var waypoints: List<JobSummaryWaypoint>? = null,
        private var deadheadText: String? = null,
        private var title: String? = null,
        private var jobUUID: UUID? = null,
        private var jobSummaryHeader: JobSummaryHeader? = null,
        private var product: Product? = null,
    ) {
        fun waypoints(waypoints: List<JobSummaryWaypoint>) = apply { this.waypoints = waypoints }
        fun deadheadText(deadheadText: String?) = apply { this.deadheadText = deadheadText }
        fun title(title: String?) = apply { this.title = title }
        fun jobUUID(jobUUID: UUID?) = apply { this.jobUUID = jobUUID }
        fun jobSummaryHeader(jobSummaryHeader: JobSummaryHeader?) = apply { this.jobSummaryHeader = jobSummaryHeader }
        fun product(product: Product?) = apply { this.product = product }
        // Waypoints is the only required field: a builder whose waypoints were never set throws
        // NullPointerException, while unset optional fields stay null. The list is passed through
        // ImmutableList.copyOf, so later edits to a mutable list given to waypoints() do not reach
        // the card.
        fun build(): WaypointSummaryCard = WaypointSummaryCard(
            waypoints = waypoints?.let { ImmutableList.copyOf(it) }
                ?: throw NullPointerException("waypoints is null!"),
            deadheadText = deadheadText,
            title = title,
            jobUUID = jobUUID,
            jobSummaryHeader = jobSummaryHeader,
            product = product,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): WaypointSummaryCard = WaypointSummaryCard(
            waypoints = ImmutableList.copyOf(RandomUtil.randomListOf(JobSummaryWaypoint.Companion::stub)),
            deadheadText = RandomUtil.nullableRandomString(),
            title = RandomUtil.nullableRandomString(),
            jobUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            jobSummaryHeader = RandomUtil.nullableOf(JobSummaryHeader.Companion::stub),
            product = RandomUtil.nullableOf(Product.Companion::stub),
        )

        /**
         * The builder starts from a stub, so waypoints is already set and build will not throw
         * unless the caller sets something else; callers override only the fields they care about.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
