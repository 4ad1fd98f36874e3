/*
 * JobCard holds one job's card data as an immutable value and is serialized through its Gson type
 * adapter. Three fields are required: the job UUID, the status and the waypoints; the rest are
 * optional display, price and product data. A mutable Builder collects values in any order, and
 * build() checks the required ones and freezes lists into ImmutableList. toBuilder() goes the
 * other way, so a card is changed by copying it. The companion offers an empty builder, a builder
 * seeded from a random stub, and the stub itself.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.generated.freight.ufjob.JobStatus
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Describes a job's details.
 */
@GsonSerializable(JobCard_GsonTypeAdapter::class)
data class JobCard(
        // Unique identifier of the job.
        @get:JvmName("jobUUID") val jobUUID: UUID,
        // Status of the job.
        @get:JvmName("status") val status: JobStatus = JobStatus.UNKNOWN,
        // Waypoints.
        @get:JvmName("waypoints") val waypoints: ImmutableList<JobCardWaypoint>,
        // Lines of additional job information.
        @get:JvmName("infoLines") val infoLines: ImmutableList<String>? = null,
        // Price of the job.
        @get:JvmName("price") val price: JobCardPrice? = null,
        // Text to describe deadhead to driver.
        @get:JvmName("deadheadText") val deadheadText: String? = null,
        // Status or action shown in header.
        @get:JvmName("header") val header: JobCardStatusOrAction? = null,
        // Status or action shown in footer.
        @get:JvmName("footer") val footer: JobCardStatusOrAction? = null,
        // Deadhead start location.
        @get:JvmName("deadheadStartLocation") val deadheadStartLocation: Coordinate? = null,
        // Identifier to display to driver.
        @get:JvmName("identifier") val identifier: String? = null,
        @get:JvmName("offerUUID") val offerUUID: UUID? = null,
        // Fields to drive UI indicator.
        @get:JvmName("indicator") val indicator: Indicator? = null,
        // Detailed product object.
        @get:JvmName("product") val product: Product? = null,
        // Initial offer price.
        @get:JvmName("initialPrice") val initialPrice: JobCardPrice? = null,
        // Product uuid which is the parent of the job.
        @get:JvmName("parentProductUUID") val parentProductUUID: UUID? = null,
        // Action to save the product.
        @get:JvmName("saveProductAction") val saveProductAction: SaveProductAction? = null
) {
    /**
     * Every field is a nullable var, so a half-filled builder is allowed and nothing is checked
     * until build(). status starts at JobStatus.UNKNOWN, matching the data class default, so a
     * builder that never calls status() still passes that check.
     */
    class Builder(
            private var jobUUID: UUID? = null,
            private var status: JobStatus? = JobStatus.UNKNOWN,
            private var waypoints: List<JobCardWaypoint>? = null,
            private var infoLines: List<String>? = null,
            private var price: JobCardPrice? = null,
            private var deadheadText: String? = null,
            private var header: JobCardStatusOrAction? = null,
            private var footer: JobCardStatusOrAction? = null,
            private var deadheadStartLocation: Coordinate? = null,
            private var identifier: String? = null,
            private var offerUUID: UUID? = null,
            private var indicator: Indicator? = null,
            private var product: Product? = null,
            private var initialPrice: JobCardPrice? = null,
            private var parentProductUUID: UUID? = null,
            private var saveProductAction: SaveProductAction? = null
    ) {
        /**
         * The setters for required fields take non-null arguments, so a Kotlin caller cannot clear
         * them back to null. Each setter returns the same builder through apply, so calls chain.
         */
        fun jobUUID(jobUUID: UUID) = apply { this.jobUUID = jobUUID }
        fun status(status: JobStatus) = apply { this.status = status }
        /**
         * The caller's list is kept by reference and copied only in build(). Any change the caller
         * makes to that list before build() therefore ends up in the card.
         */
        fun waypoints(waypoints: List<JobCardWaypoint>) = apply { this.waypoints = waypoints }
        /**
         * The optional setters accept null, which clears a value set earlier or one carried over
         * by toBuilder().
         */
        fun infoLines(infoLines: List<String>?) = apply { this.infoLines = infoLines }
        fun price(price: JobCardPrice?) = apply { this.price = price }
        fun deadheadText(deadheadText: String?) = apply { this.deadheadText = deadheadText }
        fun header(header: JobCardStatusOrAction?) = apply { this.header = header }
        fun footer(footer: JobCardStatusOrAction?) = apply { this.footer = footer }
        fun deadheadStartLocation(deadheadStartLocation: Coordinate?) = apply { this.deadheadStartLocation = deadheadStartLocation }
        fun identifier(identifier: String?) = apply { this.identifier = identifier }
        fun offerUUID(offerUUID: UUID?) = apply { this.offerUUID = offerUUID }
        fun indicator(indicator: Indicator?) = apply { this.indicator = indicator }
        fun product(product: Product?) = apply { this.product = product }
        fun initialPrice(initialPrice: JobCardPrice?) = apply { this.initialPrice = initialPrice }
        fun parentProductUUID(parentProductUUID: UUID?) = apply { this.parentProductUUID = parentProductUUID }
        fun saveProductAction(saveProductAction: SaveProductAction?) = apply { this.saveProductAction = saveProductAction }

        /**
         * Required fields are checked in the order jobUUID, status, waypoints, and the first
         * missing one throws a NullPointerException naming it. For example, a builder with only
         * waypoints set fails with "jobUUID is null!". ImmutableList.copyOf also rejects null
         * elements in waypoints or infoLines. A null infoLines stays null rather than becoming an
         * empty list.
         */
        fun build(): JobCard {
            return JobCard(
                    jobUUID ?: throw NullPointerException("jobUUID is null!"),
                    status ?: throw NullPointerException("status is null!"),
                    waypoints?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("waypoints is null!"),
                    infoLines?.let { ImmutableList.copyOf(it) },
                    price,
                    deadheadText,
                    header,
                    footer,
                    deadheadStartLocation,
                    identifier,
                    offerUUID,
                    indicator,
                    product,
                    initialPrice,
                    parentProductUUID,
                    saveProductAction
            )
        }
    }

    /**
     * Values pass by position in the Builder constructor's order. Adding a field therefore means
     * editing the data class, the Builder constructor, this call, build() and stub() together, or
     * values land in the wrong slot.
     */
    fun toBuilder(): Builder = Builder(
            jobUUID,
            status,
            waypoints,
            infoLines,
            price,
            deadheadText,
            header,
            footer,
            deadheadStartLocation,
            identifier,
            offerUUID,
            indicator,
            product,
            initialPrice,
            parentProductUUID,
            saveProductAction
    )

    companion object {
        // The returned builder is empty apart from status, so build() fails until jobUUID and
        // waypoints are set.
        @JvmStatic
        fun builder() = Builder()

        // This gives a builder that already builds. Its values are random, so each call yields
        // different data; callers override only the fields they care about.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // The required fields get values directly, while the optional ones go through RandomUtil's
        // nullable helpers, so a test should not count on any optional field being set. Lists are
        // wrapped with ImmutableList.copyOf here as in build(), because the constructor takes
        // ImmutableList and not List.
        @JvmStatic
        fun stub() = JobCard(
                jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                status = RandomUtil.randomMemberOf(JobStatus::class.java),
                waypoints = ImmutableList.copyOf(RandomUtil.randomListOf(JobCardWaypoint.Companion::stub)),
                infoLines = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
                price = RandomUtil.nullableOf(JobCardPrice.Companion::stub),
                deadheadText = RandomUtil.nullableRandomString(),
                header = RandomUtil.nullableOf(JobCardStatusOrAction.Companion::stub),
                footer = RandomUtil.nullableOf(JobCardStatusOrAction.Companion::stub),
                deadheadStartLocation = RandomUtil.nullableOf(Coordinate.Companion::stub),
                identifier = RandomUtil.nullableRandomString(),
                offerUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                indicator = RandomUtil.nullableOf(Indicator.Companion::stub),
                product = RandomUtil.nullableOf(Product.Companion::stub),
                initialPrice = RandomUtil.nullableOf(JobCardPrice.Companion::stub),
                parentProductUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                saveProductAction = RandomUtil.nullableOf(SaveProductAction.Companion::stub)
        )
    }
}
