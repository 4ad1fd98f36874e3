/*
 * Models a job-detail card as a tagged union. The type field names which card kind the value
 * holds, and one nullable member per kind carries that card's data, with the rest meant to stay
 * null. Values come from the constructor, from the createX factories that set the tag and one
 * member together, or from Builder, which toBuilder and builderWithDefaults can seed from an
 * existing value. The isX checks and isUnknown read only the tag, toString looks only at the
 * members, and equals and hashCode combine every member plus the tag. Nothing here checks that the
 * tag and the set member agree.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.CarrierCommitmentStatusCard
import com.uber.model.core.generated.freight.ufc.DedicatedLaneOverviewCard
import com.uber.model.core.generated.freight.ufc.RoutesCard
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(JobDetailCard_GsonTypeAdapter::class)
data class JobDetailCard(
    @get:JvmName("mapCard") val mapCard: MapCard? = null,
    @get:JvmName("jobSummaryCard") val jobSummaryCard: JobSummaryCard? = null,
    @get:JvmName("infoFieldsCard") val infoFieldsCard: InfoFieldsCard? = null,
    @get:JvmName("driverAssignmentCard") val driverAssignmentCard: DriverAssignmentCard? = null,
    @get:JvmName("reloadsCard") val reloadsCard: ReloadsCard? = null,
    @get:JvmName("noReloadsCard") val noReloadsCard: NoReloadsCard? = null,
    @get:JvmName("shareJobCard") val shareJobCard: ShareJobCard? = null,
    @get:JvmName("contactSupportCard") val contactSupportCard: ContactSupportCard? = null,
    @get:JvmName("markdownCard") val markdownCard: MarkdownCard? = null,
    @get:JvmName("offerMapCard") val offerMapCard: OfferMapCard? = null,
    @get:JvmName("offerSummaryCard") val offerSummaryCard: OfferSummaryCard? = null,
    @get:JvmName("notesCard") val notesCard: NotesCard? = null,
    @get:JvmName("offerContentCard") val offerContentCard: OfferContentCard? = null,
    @get:JvmName("shareOfferCard") val shareOfferCard: ShareOfferCard? = null,
    @get:JvmName("offerCommodityCard") val offerCommodityCard: OfferCommodityCard? = null,
    @get:JvmName("makeItABundleCard") val makeItABundleCard: MakeItABundleCard? = null,
    @get:JvmName("noBundleOptionsCard") val noBundleOptionsCard: NoBundleOptionsCard? = null,
    @get:JvmName("requirementsSummaryCard") val requirementsSummaryCard: RequirementsSummaryCard? = null,
    @get:JvmName("centeredTextCard") val centeredTextCard: CenteredTextCard? = null,
    @get:JvmName("trackingCard") val trackingCard: TrackingCard? = null,
    @get:JvmName("dedicatedLaneOverviewCard") val dedicatedLaneOverviewCard: DedicatedLaneOverviewCard? = null,
    @get:JvmName("shareProductCard") val shareProductCard: ShareProductCard? = null,
    @get:JvmName("insightsInfoCard") val insightsInfoCard: TextIconListCard? = null,
    @get:JvmName("priceSummaryCard") val priceSummaryCard: PriceSummaryCard? = null,
    @get:JvmName("waypointSummaryCard") val waypointSummaryCard: WaypointSummaryCard? = null,
    @get:JvmName("routesCard") val routesCard: RoutesCard? = null,
    @get:JvmName("inlineInfoCard") val inlineInfoCard: InlineInfoCard? = null,
    @get:JvmName("chartInfoCard") val chartInfoCard: ChartInfoCard? = null,
    @get:JvmName("cancellationPolicyCard") val cancellationPolicyCard: CancellationPolicyCard? = null,
    @get:JvmName("viewCancellationPolicyCard") val viewCancellationPolicyCard: ViewCancellationPolicyCard? = null,
    @get:JvmName("commitmentRequirementCard") val commitmentRequirementCard: CommitmentRequirementCard? = null,
    @get:JvmName("carrierCommitmentStatusCard") val carrierCommitmentStatusCard: CarrierCommitmentStatusCard? = null,
    @get:JvmName("actionableBannerCard") val actionableBannerCard: ActionableBannerCard? = null,
    @get:JvmName("type") val type: JobDetailCardUnionType = JobDetailCardUnionType.UNKNOWN
) {

    // Describes the union by its type and the first member that is set.
    internal val _toString: String by lazy {
        // Because the property is lazy, this chain runs at most once per instance, on the first
        // toString call, and the text is cached after that. The default lazy mode is synchronized,
        // so threads calling at the same moment still compute it once. Caching is sound because
        // every member is a val. Each branch assigns both locals exactly once, which lets them be
        // vals.
        val field: Any?
        val fieldString: String
        // The chain tests members in declaration order, stops at the first non-null one and never
        // looks at type. For example, a value with type ROUTES_CARD that also has mapCard set
        // prints mapCard=..., not routesCard=..., so the text may not name the member the tag
        // selects.
        if (mapCard != null) {
            field = mapCard
            fieldString = "mapCard"
        } else if (jobSummaryCard != null) {
            field = jobSummaryCard
            fieldString = "jobSummaryCard"
        } else if (infoFieldsCard != null) {
            field = infoFieldsCard
            fieldString = "infoFieldsCard"
        } else if (driverAssignmentCard != null) {
            field = driverAssignmentCard
            fieldString = "driverAssignmentCard"
        } else if (reloadsCard != null) {
            field = reloadsCard
            fieldString = "reloadsCard"
        } else if (noReloadsCard != null) {
            field = noReloadsCard
            fieldString = "noReloadsCard"
        } else if (shareJobCard != null) {
            field = shareJobCard
            fieldString = "shareJobCard"
        } else if (contactSupportCard != null) {
            field = contactSupportCard
            fieldString = "contactSupportCard"
        } else if (markdownCard != null) {
            field = markdownCard
            fieldString = "markdownCard"
        } else if (offerMapCard != null) {
            field = offerMapCard
            fieldString = "offerMapCard"
        } else if (offerSummaryCard != null) {
            field = offerSummaryCard
            fieldString = "offerSummaryCard"
        } else if (notesCard != null) {
            field = notesCard
            fieldString = "notesCard"
        } else if (offerContentCard != null) {
            field = offerContentCard
            fieldString = "offerContentCard"
        } else if (shareOfferCard != null) {
            field = shareOfferCard
            fieldString = "shareOfferCard"
        } else if (offerCommodityCard != null) {
            field = offerCommodityCard
            fieldString = "offerCommodityCard"
        } else if (makeItABundleCard != null) {
            field = makeItABundleCard
            fieldString = "makeItABundleCard"
        } else if (noBundleOptionsCard != null) {
            field = noBundleOptionsCard
            fieldString = "noBundleOptionsCard"
        } else if (requirementsSummaryCard != null) {
            field = requirementsSummaryCard
            fieldString = "requirementsSummaryCard"
        } else if (centeredTextCard != null) {
            field = centeredTextCard
            fieldString = "centeredTextCard"
        } else if (trackingCard != null) {
            field = trackingCard
            fieldString = "trackingCard"
        } else if (dedicatedLaneOverviewCard != null) {
            field = dedicatedLaneOverviewCard
            fieldString = "dedicatedLaneOverviewCard"
        } else if (shareProductCard != null) {
            field = shareProductCard
            fieldString = "shareProductCard"
        } else if (insightsInfoCard != null) {
            field = insightsInfoCard
            fieldString = "insightsInfoCard"
        } else if (priceSummaryCard != null) {
            field = priceSummaryCard
            fieldString = "priceSummaryCard"
        } else if (waypointSummaryCard != null) {
            field = waypointSummaryCard
            fieldString = "waypointSummaryCard"
        } else if (routesCard != null) {
            field = routesCard
            fieldString = "routesCard"
        } else if (inlineInfoCard != null) {
            field = inlineInfoCard
            fieldString = "inlineInfoCard"
        } else if (chartInfoCard != null) {
            field = chartInfoCard
            fieldString = "chartInfoCard"
        } else if (cancellationPolicyCard != null) {
            field = cancellationPolicyCard
            fieldString = "cancellationPolicyCard"
        } else if (viewCancellationPolicyCard != null) {
            field = viewCancellationPolicyCard
            fieldString = "viewCancellationPolicyCard"
        } else if (commitmentRequirementCard != null) {
            field = commitmentRequirementCard
            fieldString = "commitmentRequirementCard"
        } else if (carrierCommitmentStatusCard != null) {
            field = carrierCommitmentStatusCard
            fieldString = "carrierCommitmentStatusCard"
        } else {
            // This else is the fallback whenever no earlier member is set, whether or not
            // actionableBannerCard is set. An empty union such as createUnknown() therefore prints
            // as JobDetailCard(type=UNKNOWN, actionableBannerCard=null).
            field = actionableBannerCard
            fieldString = "actionableBannerCard"
        }
        "JobDetailCard(type=$type, $fieldString=$field)"
    }

    // Like every isX method here, this compares only the tag and says nothing about the member.
    // createMapCard(null) makes isMapCard() true while mapCard is null. A value whose mapCard is
    // set but whose type is UNKNOWN gives false. Callers still have to handle a null mapCard after
    // this check passes.
    fun isMapCard(): Boolean {
        return type == JobDetailCardUnionType.MAP_CARD
    }

    fun isJobSummaryCard(): Boolean {
        return type == JobDetailCardUnionType.JOB_SUMMARY_CARD
    }

    fun isInfoFieldsCard(): Boolean {
        return type == JobDetailCardUnionType.INFO_FIELDS_CARD
    }

    fun isDriverAssignmentCard(): Boolean {
        return type == JobDetailCardUnionType.DRIVER_ASSIGNMENT_CARD
    }

    fun isReloadsCard(): Boolean {
        return type == JobDetailCardUnionType.RELOADS_CARD
    }

    fun isNoReloadsCard(): Boolean {
        return type == JobDetailCardUnionType.NO_RELOADS_CARD
    }

    fun isShareJobCard(): Boolean {
        return type == JobDetailCardUnionType.SHARE_JOB_CARD
    }

    fun isContactSupportCard(): Boolean {
        return type == JobDetailCardUnionType.CONTACT_SUPPORT_CARD
    }

    fun isMarkdownCard(): Boolean {
        return type == JobDetailCardUnionType.MARKDOWN_CARD
    }

    fun isOfferMapCard(): Boolean {
        return type == JobDetailCardUnionType.OFFER_MAP_CARD
    }

    fun isOfferSummaryCard(): Boolean {
        return type == JobDetailCardUnionType.OFFER_SUMMARY_CARD
    }

    fun isNotesCard(): Boolean {
        return type == JobDetailCardUnionType.NOTES_CARD
    }

    fun isOfferContentCard(): Boolean {
        return type == JobDetailCardUnionType.OFFER_CONTENT_CARD
    }

    fun isShareOfferCard(): Boolean {
        return type == JobDetailCardUnionType.SHARE_OFFER_CARD
    }

    fun isOfferCommodityCard(): Boolean {
        return type == JobDetailCardUnionType.OFFER_COMMODITY_CARD
    }

    fun isMakeItABundleCard(): Boolean {
        return type == JobDetailCardUnionType.MAKE_IT_A_BUNDLE_CARD
    }

    fun isNoBundleOptionsCard(): Boolean {
        return type == JobDetailCardUnionType.NO_BUNDLE_OPTIONS_CARD
    }

    fun isRequirementsSummaryCard(): Boolean {
        return type == JobDetailCardUnionType.REQUIREMENTS_SUMMARY_CARD
    }

    fun isCenteredTextCard(): Boolean {
        return type == JobDetailCardUnionType.CENTERED_TEXT_CARD
    }

    fun isTrackingCard(): Boolean {
        return type == JobDetailCardUnionType.TRACKING_CARD
    }

    fun isDedicatedLaneOverviewCard(): Boolean {
        return type == JobDetailCardUnionType.DEDICATED_LANE_OVERVIEW_CARD
    }

    fun isShareProductCard(): Boolean {
        return type == JobDetailCardUnionType.SHARE_PRODUCT_CARD
    }

    // The insightsInfoCard member is typed TextIconListCard rather than a class named after the
    // field. Code that branches on INSIGHTS_INFO_CARD must therefore read a TextIconListCard.
    fun isInsightsInfoCard(): Boolean {
        return type == JobDetailCardUnionType.INSIGHTS_INFO_CARD
    }

    fun isPriceSummaryCard(): Boolean {
        return type == JobDetailCardUnionType.PRICE_SUMMARY_CARD
    }

    fun isWaypointSummaryCard(): Boolean {
        return type == JobDetailCardUnionType.WAYPOINT_SUMMARY_CARD
    }

    fun isRoutesCard(): Boolean {
        return type == JobDetailCardUnionType.ROUTES_CARD
    }

    fun isInlineInfoCard(): Boolean {
        return type == JobDetailCardUnionType.INLINE_INFO_CARD
    }

    fun isChartInfoCard(): Boolean {
        return type == JobDetailCardUnionType.CHART_INFO_CARD
    }

    fun isCancellationPolicyCard(): Boolean {
        return type == JobDetailCardUnionType.CANCELLATION_POLICY_CARD
    }

    fun isViewCancellationPolicyCard(): Boolean {
        return type == JobDetailCardUnionType.VIEW_CANCELLATION_POLICY_CARD
    }

    fun isCommitmentRequirementCard(): Boolean {
        return type == JobDetailCardUnionType.COMMITMENT_REQUIREMENT_CARD
    }

    fun isCarrierCommitmentStatusCard(): Boolean {
        return type == JobDetailCardUnionType.CARRIER_COMMITMENT_STATUS_CARD
    }

    // This also reads only the tag, so it can disagree with toString on an empty union:
    // createUnknown() prints an actionableBannerCard entry, yet this returns false.
    fun isActionableBannerCard(): Boolean {
        return type == JobDetailCardUnionType.ACTIONABLE_BANNER_CARD
    }

    // Passes every value by position, in the same order as Builder's constructor parameters, so
    // both lists must be kept in step when a member is added. The builder holds the same member
    // objects this instance refers to. Its setters only replace its own references, so they never
    // alter this instance, whose fields are vals.
    internal open fun toBuilder(): Builder {
        return Builder(
                mapCard,
                jobSummaryCard,
                infoFieldsCard,
                driverAssignmentCard,
                reloadsCard,
                noReloadsCard,
                shareJobCard,
                contactSupportCard,
                markdownCard,
                offerMapCard,
                offerSummaryCard,
                notesCard,
                offerContentCard,
                shareOfferCard,
                offerCommodityCard,
                makeItABundleCard,
                noBundleOptionsCard,
                requirementsSummaryCard,
                centeredTextCard,
                trackingCard,
                dedicatedLaneOverviewCard,
                shareProductCard,
                insightsInfoCard,
                priceSummaryCard,
                waypointSummaryCard,
                routesCard,
                inlineInfoCard,
                chartInfoCard,
                cancellationPolicyCard,
                viewCancellationPolicyCard,
                commitmentRequirementCard,
                carrierCommitmentStatusCard,
                actionableBannerCard,
                type
        )
    }

    // True for the tag's default, which is what a bare constructor call, createUnknown, and
    // Builder().build() without a type() call all produce. Members may still be set when this
    // returns true.
    fun isUnknown(): Boolean {
        return type == JobDetailCardUnionType.UNKNOWN
    }

    // Mutable staging area for a JobDetailCard. Each field mirrors one constructor parameter and
    // starts null, except type, which starts at UNKNOWN. Setting a member does not set the tag, so
    // choosing a card kind takes both calls, as in
    // builder().routesCard(r).type(JobDetailCardUnionType.ROUTES_CARD).build(). Leaving out type()
    // gives an UNKNOWN value that still carries r. type is nullable here so that a null passed to
    // this constructor reaches build, which rejects it.
    class Builder(
        private var mapCard: MapCard? = null,
        private var jobSummaryCard: JobSummaryCard? = null,
        private var infoFieldsCard: InfoFieldsCard? = null,
        private var driverAssignmentCard: DriverAssignmentCard? = null,
        private var reloadsCard: ReloadsCard? = null,
        private var noReloadsCard: NoReloadsCard? = null,
        private var shareJobCard: ShareJobCard? = null,
        private var contactSupportCard: ContactSupportCard? = null,
        private var markdownCard: MarkdownCard? = null,
        private var offerMapCard: OfferMapCard? = null,
        private var offerSummaryCard: OfferSummaryCard? = null,
        private var notesCard: NotesCard? = null,
        private var offerContentCard: OfferContentCard? = null,
        private var shareOfferCard: ShareOfferCard? = null,
        private var offerCommodityCard: OfferCommodityCard? = null,
        private var makeItABundleCard: MakeItABundleCard? = null,
        private var noBundleOptionsCard: NoBundleOptionsCard? = null,
        private var requirementsSummaryCard: RequirementsSummaryCard? = null,
        private var centeredTextCard: CenteredTextCard? = null,
        private var trackingCard: TrackingCard? = null,
        private var dedicatedLaneOverviewCard: DedicatedLaneOverviewCard? = null,
        private var shareProductCard: ShareProductCard? = null,
        private var insightsInfoCard: TextIconListCard? = null,
        private var priceSummaryCard: PriceSummaryCard? = null,
        private var waypointSummaryCard: WaypointSummaryCard? = null,
        private var routesCard: RoutesCard? = null,
        private var inlineInfoCard: InlineInfoCard? = null,
        private var chartInfoCard: ChartInfoCard? = null,
        private var cancellationPolicyCard: CancellationPolicyCard? = null,
        private var viewCancellationPolicyCard: ViewCancellationPolicyCard? = null,
        private var commitmentRequirementCard: CommitmentRequirementCard? = null,
        private var carrierCommitmentStatusCard: CarrierCommitmentStatusCard? = null,
        private var actionableBannerCard: ActionableBannerCard? = null,
        private var type: JobDetailCardUnionType? = JobDetailCardUnionType.UNKNOWN
    ) {
        // Each setter stores its argument, null included, and returns this builder through apply
        // so that calls chain. Setting a second member does not clear the first, so one builder
        // can collect several set members, and build keeps them all.
        fun mapCard(mapCard: MapCard?) = apply { this.mapCard = mapCard }
        fun jobSummaryCard(jobSummaryCard: JobSummaryCard?) = apply { this.jobSummaryCard = jobSummaryCard }
        fun infoFieldsCard(infoFieldsCard: InfoFieldsCard?) = apply { this.infoFieldsCard = infoFieldsCard }
        fun driverAssignmentCard(driverAssignmentCard: DriverAssignmentCard?) = apply { this.driverAssignmentCard = driverAssignmentCard }
        fun reloadsCard(reloadsCard: ReloadsCard?) = apply { this.reloadsCard = reloadsCard }
        fun noReloadsCard(noReloadsCard: NoReloadsCard?) = apply { this.noReloadsCard = noReloadsCard }
        fun shareJobCard(shareJobCard: ShareJobCard?) = apply { this.shareJobCard = shareJobCard }
        fun contactSupportCard(contactSupportCard: ContactSupportCard?) = apply { this.contactSupportCard = contactSupportCard }
        fun markdownCard(markdownCard: MarkdownCard?) = apply { this.markdownCard = markdownCard }
        fun offerMapCard(offerMapCard: OfferMapCard?) = apply { this.offerMapCard = offerMapCard }
        fun offerSummaryCard(offerSummaryCard: OfferSummaryCard?) = apply { this.offerSummaryCard = offerSummaryCard }
        fun notesCard(notesCard: NotesCard?) = apply { this.notesCard = notesCard }
        fun offerContentCard(offerContentCard: OfferContentCard?) = apply { this.offerContentCard = offerContentCard }
        fun shareOfferCard(shareOfferCard: ShareOfferCard?) = apply { this.shareOfferCard = shareOfferCard }
        fun offerCommodityCard(offerCommodityCard: OfferCommodityCard?) = apply { this.offerCommodityCard = offerCommodityCard }
        fun makeItABundleCard(makeItABundleCard: MakeItABundleCard?) = apply { this.makeItABundleCard = makeItABundleCard }
        fun noBundleOptionsCard(noBundleOptionsCard: NoBundleOptionsCard?) = apply { this.noBundleOptionsCard = noBundleOptionsCard }
        fun requirementsSummaryCard(requirementsSummaryCard: RequirementsSummaryCard?) = apply { this.requirementsSummaryCard = requirementsSummaryCard }
        fun centeredTextCard(centeredTextCard: CenteredTextCard?) = apply { this.centeredTextCard = centeredTextCard }
        fun trackingCard(trackingCard: TrackingCard?) = apply { this.trackingCard = trackingCard }
        fun dedicatedLaneOverviewCard(dedicatedLaneOverviewCard: DedicatedLaneOverviewCard?) = apply { this.dedicatedLaneOverviewCard = dedicatedLaneOverviewCard }
        fun shareProductCard(shareProductCard: ShareProductCard?) = apply { this.shareProductCard = shareProductCard }
        // Stores a TextIconListCard under the insightsInfoCard name, matching the type of the data
        // class's member.
        fun insightsInfoCard(insightsInfoCard: TextIconListCard?) = apply { this.insightsInfoCard = insightsInfoCard }
        fun priceSummaryCard(priceSummaryCard: PriceSummaryCard?) = apply { this.priceSummaryCard = priceSummaryCard }
        fun waypointSummaryCard(waypointSummaryCard: WaypointSummaryCard?) = apply { this.waypointSummaryCard = waypointSummaryCard }
        fun routesCard(routesCard: RoutesCard?) = apply { this.routesCard = routesCard }
        fun inlineInfoCard(inlineInfoCard: InlineInfoCard?) = apply { this.inlineInfoCard = inlineInfoCard }
        fun chartInfoCard(chartInfoCard: ChartInfoCard?) = apply { this.chartInfoCard = chartInfoCard }
        fun cancellationPolicyCard(cancellationPolicyCard: CancellationPolicyCard?) = apply { this.cancellationPolicyCard = cancellationPolicyCard }
        fun viewCancellationPolicyCard(viewCancellationPolicyCard: ViewCancellationPolicyCard?) = apply { this.viewCancellationPolicyCard = viewCancellationPolicyCard }
        fun commitmentRequirementCard(commitmentRequirementCard: CommitmentRequirementCard?) = apply { this.commitmentRequirementCard = commitmentRequirementCard }
        fun carrierCommitmentStatusCard(carrierCommitmentStatusCard: CarrierCommitmentStatusCard?) = apply { this.carrierCommitmentStatusCard = carrierCommitmentStatusCard }
        fun actionableBannerCard(actionableBannerCard: ActionableBannerCard?) = apply { this.actionableBannerCard = actionableBannerCard }
        // Unlike the member setters, this takes a non-null type. A Java caller passing null is
        // stopped by Kotlin's parameter null check before the assignment, so only the Builder
        // constructor can leave the stored type null.
        fun type(type: JobDetailCardUnionType) = apply { this.type = type }
        // Creates a new immutable value from the current fields on every call. One builder can
        // therefore build several values, and later setter calls do not touch values already
        // built.
        fun build(): JobDetailCard {
            // Throws NullPointerException instead of falling back to a default when type is null.
            // For example, Builder(type = null).build() throws, while Builder().build() returns an
            // UNKNOWN value. The local val shadows the field so that the constructor receives a
            // non-null JobDetailCardUnionType.
            val type = type ?: throw NullPointerException("type is null!")
            // Arguments are positional and follow the data class's parameter order, with type
            // last.
            return JobDetailCard(
                    mapCard,
                    jobSummaryCard,
                    infoFieldsCard,
                    driverAssignmentCard,
                    reloadsCard,
                    noReloadsCard,
                    shareJobCard,
                    contactSupportCard,
                    markdownCard,
                    offerMapCard,
                    offerSummaryCard,
                    notesCard,
                    offerContentCard,
                    shareOfferCard,
                    offerCommodityCard,
                    makeItABundleCard,
                    noBundleOptionsCard,
                    requirementsSummaryCard,
                    centeredTextCard,
                    trackingCard,
                    dedicatedLaneOverviewCard,
                    shareProductCard,
                    insightsInfoCard,
                    priceSummaryCard,
                    waypointSummaryCard,
                    routesCard,
                    inlineInfoCard,
                    chartInfoCard,
                    cancellationPolicyCard,
                    viewCancellationPolicyCard,
                    commitmentRequirementCard,
                    carrierCommitmentStatusCard,
                    actionableBannerCard,
                    type
            )
        }
    }

    // Entry points for making values. builder and builderWithDefaults return Builders, stub fills
    // a value with random data, and each createX factory returns a tagged union with its one
    // member.
    companion object {
        @JvmStatic
        fun builder(): Builder {
            // The returned builder has every field at its default: all members null and type
            // UNKNOWN.
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Seeds the builder from a new stub, so the starting members and tag vary from call to
            // call. A caller that needs a specific kind must set type itself and clear any members
            // it does not want.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): JobDetailCard {
            // Fills each member separately through RandomUtil.nullableOf, using that card class's
            // own stub factory, and picks the tag with RandomUtil.randomMemberOf over the enum
            // class. The code does nothing to make the chosen tag agree with whichever members
            // come back set. Tests that need a consistent union should build it with a createX
            // factory instead.
            return JobDetailCard(
                    mapCard = RandomUtil.nullableOf(MapCard.Companion::stub),
                    jobSummaryCard = RandomUtil.nullableOf(JobSummaryCard.Companion::stub),
                    infoFieldsCard = RandomUtil.nullableOf(InfoFieldsCard.Companion::stub),
                    driverAssignmentCard = RandomUtil.nullableOf(DriverAssignmentCard.Companion::stub),
                    reloadsCard = RandomUtil.nullableOf(ReloadsCard.Companion::stub),
                    noReloadsCard = RandomUtil.nullableOf(NoReloadsCard.Companion::stub),
                    shareJobCard = RandomUtil.nullableOf(ShareJobCard.Companion::stub),
                    contactSupportCard = RandomUtil.nullableOf(ContactSupportCard.Companion::stub),
                    markdownCard = RandomUtil.nullableOf(MarkdownCard.Companion::stub),
                    offerMapCard = RandomUtil.nullableOf(OfferMapCard.Companion::stub),
                    offerSummaryCard = RandomUtil.nullableOf(OfferSummaryCard.Companion::stub),
                    notesCard = RandomUtil.nullableOf(NotesCard.Companion::stub),
                    offerContentCard = RandomUtil.nullableOf(OfferContentCard.Companion::stub),
                    shareOfferCard = RandomUtil.nullableOf(ShareOfferCard.Companion::stub),
                    offerCommodityCard = RandomUtil.nullableOf(OfferCommodityCard.Companion::stub),
                    makeItABundleCard = RandomUtil.nullableOf(MakeItABundleCard.Companion::stub),
                    noBundleOptionsCard = RandomUtil.nullableOf(NoBundleOptionsCard.Companion::stub),
                    requirementsSummaryCard = RandomUtil.nullableOf(RequirementsSummaryCard.Companion::stub),
                    centeredTextCard = RandomUtil.nullableOf(CenteredTextCard.Companion::stub),
                    trackingCard = RandomUtil.nullableOf(TrackingCard.Companion::stub),
                    dedicatedLaneOverviewCard = RandomUtil.nullableOf(DedicatedLaneOverviewCard.Companion::stub),
                    shareProductCard = RandomUtil.nullableOf(ShareProductCard.Companion::stub),
                    insightsInfoCard = RandomUtil.nullableOf(TextIconListCard.Companion::stub),
                    priceSummaryCard = RandomUtil.nullableOf(PriceSummaryCard.Companion::stub),
                    waypointSummaryCard = RandomUtil.nullableOf(WaypointSummaryCard.Companion::stub),
                    routesCard = RandomUtil.nullableOf(RoutesCard.Companion::stub),
                    inlineInfoCard = RandomUtil.nullableOf(InlineInfoCard.Companion::stub),
                    chartInfoCard = RandomUtil.nullableOf(ChartInfoCard.Companion::stub),
                    cancellationPolicyCard = RandomUtil.nullableOf(CancellationPolicyCard.Companion::stub),
                    viewCancellationPolicyCard = RandomUtil.nullableOf(ViewCancellationPolicyCard.Companion::stub),
                    commitmentRequirementCard = RandomUtil.nullableOf(CommitmentRequirementCard.Companion::stub),
                    carrierCommitmentStatusCard = RandomUtil.nullableOf(CarrierCommitmentStatusCard.Companion::stub),
                    actionableBannerCard = RandomUtil.nullableOf(ActionableBannerCard.Companion::stub),
                    type = RandomUtil.randomMemberOf(JobDetailCardUnionType::class.java)
            )
        }

        /**
         * Each createX factory sets the tag, passes its argument as the one member, and relies on
         * the constructor defaults to leave every other member null. The argument may be null, and
         * isMapCard() still returns true for the result.
         */
        @JvmStatic
        fun createMapCard(mapCard: MapCard?): JobDetailCard {
            // Named arguments make the order irrelevant here, unlike toBuilder and build, which
            // pass every value by position.
            return JobDetailCard(type = JobDetailCardUnionType.MAP_CARD, mapCard = mapCard)
        }

        @JvmStatic
        fun createJobSummaryCard(jobSummaryCard: JobSummaryCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.JOB_SUMMARY_CARD, jobSummaryCard = jobSummaryCard)
        }

        @JvmStatic
        fun createInfoFieldsCard(infoFieldsCard: InfoFieldsCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.INFO_FIELDS_CARD, infoFieldsCard = infoFieldsCard)
        }

        @JvmStatic
        fun createDriverAssignmentCard(driverAssignmentCard: DriverAssignmentCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.DRIVER_ASSIGNMENT_CARD, driverAssignmentCard = driverAssignmentCard)
        }

        @JvmStatic
        fun createReloadsCard(reloadsCard: ReloadsCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.RELOADS_CARD, reloadsCard = reloadsCard)
        }

        @JvmStatic
        fun createNoReloadsCard(noReloadsCard: NoReloadsCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.NO_RELOADS_CARD, noReloadsCard = noReloadsCard)
        }

        @JvmStatic
        fun createShareJobCard(shareJobCard: ShareJobCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.SHARE_JOB_CARD, shareJobCard = shareJobCard)
        }

        @JvmStatic
        fun createContactSupportCard(contactSupportCard: ContactSupportCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.CONTACT_SUPPORT_CARD, contactSupportCard = contactSupportCard)
        }

        @JvmStatic
        fun createMarkdownCard(markdownCard: MarkdownCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.MARKDOWN_CARD, markdownCard = markdownCard)
        }

        @JvmStatic
        fun createOfferMapCard(offerMapCard: OfferMapCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.OFFER_MAP_CARD, offerMapCard = offerMapCard)
        }

        @JvmStatic
        fun createOfferSummaryCard(offerSummaryCard: OfferSummaryCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.OFFER_SUMMARY_CARD, offerSummaryCard = offerSummaryCard)
        }

        @JvmStatic
        fun createNotesCard(notesCard: NotesCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.NOTES_CARD, notesCard = notesCard)
        }

        @JvmStatic
        fun createOfferContentCard(offerContentCard: OfferContentCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.OFFER_CONTENT_CARD, offerContentCard = offerContentCard)
        }

        @JvmStatic
        fun createShareOfferCard(shareOfferCard: ShareOfferCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.SHARE_OFFER_CARD, shareOfferCard = shareOfferCard)
        }

        @JvmStatic
        fun createOfferCommodityCard(offerCommodityCard: OfferCommodityCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.OFFER_COMMODITY_CARD, offerCommodityCard = offerCommodityCard)
        }

        @JvmStatic
        fun createMakeItABundleCard(makeItABundleCard: MakeItABundleCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.MAKE_IT_A_BUNDLE_CARD, makeItABundleCard = makeItABundleCard)
        }

        @JvmStatic
        fun createNoBundleOptionsCard(noBundleOptionsCard: NoBundleOptionsCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.NO_BUNDLE_OPTIONS_CARD, noBundleOptionsCard = noBundleOptionsCard)
        }

        @JvmStatic
        fun createRequirementsSummaryCard(requirementsSummaryCard: RequirementsSummaryCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.REQUIREMENTS_SUMMARY_CARD, requirementsSummaryCard = requirementsSummaryCard)
        }

        @JvmStatic
        fun createCenteredTextCard(centeredTextCard: CenteredTextCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.CENTERED_TEXT_CARD, centeredTextCard = centeredTextCard)
        }

        @JvmStatic
        fun createTrackingCard(trackingCard: TrackingCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.TRACKING_CARD, trackingCard = trackingCard)
        }

        @JvmStatic
        fun createDedicatedLaneOverviewCard(dedicatedLaneOverviewCard: DedicatedLaneOverviewCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.DEDICATED_LANE_OVERVIEW_CARD, dedicatedLaneOverviewCard = dedicatedLaneOverviewCard)
        }

        @JvmStatic
        fun createShareProductCard(shareProductCard: ShareProductCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.SHARE_PRODUCT_CARD, shareProductCard = shareProductCard)
        }

        /**
         * The INSIGHTS_INFO_CARD factory takes a TextIconListCard, which is the member's declared
         * type.
         */
        @JvmStatic
        fun createInsightsInfoCard(insightsInfoCard: TextIconListCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.INSIGHTS_INFO_CARD, insightsInfoCard = insightsInfoCard)
        }

        @JvmStatic
        fun createPriceSummaryCard(priceSummaryCard: PriceSummaryCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.PRICE_SUMMARY_CARD, priceSummaryCard = priceSummaryCard)
        }

        @JvmStatic
        fun createWaypointSummaryCard(waypointSummaryCard: WaypointSummaryCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.WAYPOINT_SUMMARY_CARD, waypointSummaryCard = waypointSummaryCard)
        }

        @JvmStatic
        fun createRoutesCard(routesCard: RoutesCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.ROUTES_CARD, routesCard = routesCard)
        }

        @JvmStatic
        fun createInlineInfoCard(inlineInfoCard: InlineInfoCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.INLINE_INFO_CARD, inlineInfoCard = inlineInfoCard)
        }

        @JvmStatic
        fun createChartInfoCard(chartInfoCard: ChartInfoCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.CHART_INFO_CARD, chartInfoCard = chartInfoCard)
        }

        @JvmStatic
        fun createCancellationPolicyCard(cancellationPolicyCard: CancellationPolicyCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.CANCELLATION_POLICY_CARD, cancellationPolicyCard = cancellationPolicyCard)
        }

        @JvmStatic
        fun createViewCancellationPolicyCard(viewCancellationPolicyCard: ViewCancellationPolicyCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.VIEW_CANCELLATION_POLICY_CARD, viewCancellationPolicyCard = viewCancellationPolicyCard)
        }

        @JvmStatic
        fun createCommitmentRequirementCard(commitmentRequirementCard: CommitmentRequirementCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.COMMITMENT_REQUIREMENT_CARD, commitmentRequirementCard = commitmentRequirementCard)
        }

        @JvmStatic
        fun createCarrierCommitmentStatusCard(carrierCommitmentStatusCard: CarrierCommitmentStatusCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.CARRIER_COMMITMENT_STATUS_CARD, carrierCommitmentStatusCard = carrierCommitmentStatusCard)
        }

        @JvmStatic
        fun createActionableBannerCard(actionableBannerCard: ActionableBannerCard?): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.ACTIONABLE_BANNER_CARD, actionableBannerCard = actionableBannerCard)
        }

        /**
         * Returns the all-default union: UNKNOWN tag and every member null. It equals
         * JobDetailCard(), and by the steps in hashCode its hash is just UNKNOWN's own hash code.
         */
        @JvmStatic
        fun createUnknown(): JobDetailCard {
            return JobDetailCard(type = JobDetailCardUnionType.UNKNOWN)
        }
    }

    // Returns the cached text from _toString, so repeated calls cost nothing after the first and
    // return the same string for the life of the instance.
    override fun toString(): String {
        return _toString
    }

    // Overrides the data-class equality with an explicit check of the same 33 members and the tag
    // that hashCode combines. Keeping the two field lists identical is what makes equal values
    // hash alike.
    override fun equals(other: Any?): Boolean {
        // When a value is compared with itself, this shortcut skips all 34 field comparisons.
        if (this === other) {
            return true
        }
        // Rejects null and every other class. A data class is final, so this is check only passes
        // for a JobDetailCard itself, which keeps equality symmetric.
        if (other !is JobDetailCard) {
            return false
        }
        // Each member is compared with Kotlin's ==, which handles null and otherwise calls the
        // member's own equals. Two nulls match, and a null never matches a set member. The first
        // mismatch returns false, so the cost grows with how many leading fields agree.
        if (mapCard != other.mapCard) {
            return false
        }
        if (jobSummaryCard != other.jobSummaryCard) {
            return false
        }
        if (infoFieldsCard != other.infoFieldsCard) {
            return false
        }
        if (driverAssignmentCard != other.driverAssignmentCard) {
            return false
        }
        if (reloadsCard != other.reloadsCard) {
            return false
        }
        if (noReloadsCard != other.noReloadsCard) {
            return false
        }
        if (shareJobCard != other.shareJobCard) {
            return false
        }
        if (contactSupportCard != other.contactSupportCard) {
            return false
        }
        if (markdownCard != other.markdownCard) {
            return false
        }
        if (offerMapCard != other.offerMapCard) {
            return false
        }
        if (offerSummaryCard != other.offerSummaryCard) {
            return false
        }
        if (notesCard != other.notesCard) {
            return false
        }
        if (offerContentCard != other.offerContentCard) {
            return false
        }
        if (shareOfferCard != other.shareOfferCard) {
            return false
        }
        if (offerCommodityCard != other.offerCommodityCard) {
            return false
        }
        if (makeItABundleCard != other.makeItABundleCard) {
            return false
        }
        if (noBundleOptionsCard != other.noBundleOptionsCard) {
            return false
        }
        if (requirementsSummaryCard != other.requirementsSummaryCard) {
            return false
        }
        if (centeredTextCard != other.centeredTextCard) {
            return false
        }
        if (trackingCard != other.trackingCard) {
            return false
        }
        if (dedicatedLaneOverviewCard != other.dedicatedLaneOverviewCard) {
            return false
        }
        if (shareProductCard != other.shareProductCard) {
            return false
        }
        if (insightsInfoCard != other.insightsInfoCard) {
            return false
        }
        if (priceSummaryCard != other.priceSummaryCard) {
            return false
        }
        if (waypointSummaryCard != other.waypointSummaryCard) {
            return false
        }
        if (routesCard != other.routesCard) {
            return false
        }
        if (inlineInfoCard != other.inlineInfoCard) {
            return false
        }
        if (chartInfoCard != other.chartInfoCard) {
            return false
        }
        if (cancellationPolicyCard != other.cancellationPolicyCard) {
            return false
        }
        if (viewCancellationPolicyCard != other.viewCancellationPolicyCard) {
            return false
        }
        if (commitmentRequirementCard != other.commitmentRequirementCard) {
            return false
        }
        if (carrierCommitmentStatusCard != other.carrierCommitmentStatusCard) {
            return false
        }
        if (actionableBannerCard != other.actionableBannerCard) {
            return false
        }
        // The tag is compared last. Two values holding the same card under different tags are
        // unequal, for example createMapCard(m) and a bare JobDetailCard(mapCard = m), whose tag
        // is UNKNOWN.
        if (type != other.type) {
            return false
        }
        // Reached only when every member and the tag match. Stray members count, so two values
        // with the same tag and the same selected member still differ if only one of them has an
        // extra member set.
        return true
    }

    // Combines the same fields as equals, in the same order, by multiplying the running total by
    // 31 before each addition. A null member counts as 0, and Int arithmetic wraps on overflow
    // without error.
    override fun hashCode(): Int {
        // The first member seeds result directly instead of starting from a constant, so when
        // every member is null, result is still 0 when the type step is reached.
        var result = mapCard?.hashCode()?:0
        // A member's weight depends on its position. With only mapCard set to a card that hashes
        // to h, the 32 member steps and the type step give h * 31^33 + type.hashCode(), wrapped to
        // 32 bits. Reordering these lines changes every hash but still keeps equal values hashing
        // equal.
        result = 31 * result + (jobSummaryCard?.hashCode()?:0)
        result = 31 * result + (infoFieldsCard?.hashCode()?:0)
        result = 31 * result + (driverAssignmentCard?.hashCode()?:0)
        result = 31 * result + (reloadsCard?.hashCode()?:0)
        result = 31 * result + (noReloadsCard?.hashCode()?:0)
        result = 31 * result + (shareJobCard?.hashCode()?:0)
        result = 31 * result + (contactSupportCard?.hashCode()?:0)
        result = 31 * result + (markdownCard?.hashCode()?:0)
        result = 31 * result + (offerMapCard?.hashCode()?:0)
        result = 31 * result + (offerSummaryCard?.hashCode()?:0)
        result = 31 * result + (notesCard?.hashCode()?:0)
        result = 31 * result + (offerContentCard?.hashCode()?:0)
        result = 31 * result + (shareOfferCard?.hashCode()?:0)
        result = 31 * result + (offerCommodityCard?.hashCode()?:0)
        result = 31 * result + (makeItABundleCard?.hashCode()?:0)
        result = 31 * result + (noBundleOptionsCard?.hashCode()?:0)
        result = 31 * result + (requirementsSummaryCard?.hashCode()?:0)
        result = 31 * result + (centeredTextCard?.hashCode()?:0)
        result = 31 * result + (trackingCard?.hashCode()?:0)
        result = 31 * result + (dedicatedLaneOverviewCard?.hashCode()?:0)
        result = 31 * result + (shareProductCard?.hashCode()?:0)
        result = 31 * result + (insightsInfoCard?.hashCode()?:0)
        result = 31 * result + (priceSummaryCard?.hashCode()?:0)
        result = 31 * result + (waypointSummaryCard?.hashCode()?:0)
        result = 31 * result + (routesCard?.hashCode()?:0)
        result = 31 * result + (inlineInfoCard?.hashCode()?:0)
        result = 31 * result + (chartInfoCard?.hashCode()?:0)
        result = 31 * result + (cancellationPolicyCard?.hashCode()?:0)
        result = 31 * result + (viewCancellationPolicyCard?.hashCode()?:0)
        result = 31 * result + (commitmentRequirementCard?.hashCode()?:0)
        result = 31 * result + (carrierCommitmentStatusCard?.hashCode()?:0)
        result = 31 * result + (actionableBannerCard?.hashCode()?:0)
        // type is non-null, so it is hashed without a null check. Worked case:
        // createRoutesCard(null) has every member null, so result is 0 after the member lines and
        // the final value is 31 * 0 + ROUTES_CARD.hashCode(). Enum hash codes come from object
        // identity, so this number can differ between runs of the process and is unfit for
        // storing.
        result = 31 * result + type.hashCode()
        // Equal values give equal results because equals compares exactly these fields. The
        // reverse does not hold, since distinct values can collide, especially after wrapping.
        return result
    }

}
