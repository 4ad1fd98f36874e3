/*
 * Models one card of a product detail screen as a tagged union: thirty-five nullable card fields
 * sit beside a ProductDetailCardUnionType tag, and the tag says which card the value holds. There
 * are three ways to make a value. The createX factories in the companion set one field plus its
 * matching tag. The Builder collects fields through chained setters and checks only the tag in
 * build(). stub() fills every field for tests. toBuilder() and builderWithDefaults() turn a value
 * back into a Builder so a copy can be edited field by field. The isX() checks read only the tag,
 * and toString() reads only the fields; nothing here checks that the field named by the tag is set
 * or that the other fields are null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.CarrierCommitmentStatusCard
import com.uber.model.core.generated.freight.ufc.DedicatedLaneOverviewCard
import com.uber.model.core.generated.freight.ufc.RoutesCard
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ProductDetailCard_GsonTypeAdapter::class)
data class ProductDetailCard(
	@get:JvmName("mapCard")
	val mapCard: MapCard? = null,
	@get:JvmName("jobSummaryCard")
	val jobSummaryCard: JobSummaryCard? = null,
	@get:JvmName("infoFieldsCard")
	val infoFieldsCard: InfoFieldsCard? = null,
	@get:JvmName("driverAssignmentCard")
	val driverAssignmentCard: DriverAssignmentCard? = null,
	@get:JvmName("reloadsCard")
	val reloadsCard: ReloadsCard? = null,
	@get:JvmName("noReloadsCard")
	val noReloadsCard: NoReloadsCard? = null,
	@get:JvmName("shareJobCard")
	val shareJobCard: ShareJobCard? = null,
	@get:JvmName("contactSupportCard")
	val contactSupportCard: ContactSupportCard? = null,
	@get:JvmName("markdownCard")
	val markdownCard: MarkdownCard? = null,
	@get:JvmName("offerMapCard")
	val offerMapCard: OfferMapCard? = null,
	@get:JvmName("offerSummaryCard")
	val offerSummaryCard: OfferSummaryCard? = null,
	@get:JvmName("notesCard")
	val notesCard: NotesCard? = null,
	@get:JvmName("offerContentCard")
	val offerContentCard: OfferContentCard? = null,
	@get:JvmName("shareOfferCard")
	val shareOfferCard: ShareOfferCard? = null,
	@get:JvmName("offerCommodityCard")
	val offerCommodityCard: OfferCommodityCard? = null,
	@get:JvmName("makeItABundleCard")
	val makeItABundleCard: MakeItABundleCard? = null,
	@get:JvmName("noBundleOptionsCard")
	val noBundleOptionsCard: NoBundleOptionsCard? = null,
	@get:JvmName("requirementsSummaryCard")
	val requirementsSummaryCard: RequirementsSummaryCard? = null,
	@get:JvmName("centeredTextCard")
	val centeredTextCard: CenteredTextCard? = null,
	@get:JvmName("trackingCard")
	val trackingCard: TrackingCard? = null,
	@get:JvmName("dedicatedLaneOverviewCard")
	val dedicatedLaneOverviewCard: DedicatedLaneOverviewCard? = null,
	@get:JvmName("shareProductCard")
	val shareProductCard: ShareProductCard? = null,
	@get:JvmName("insightsInfoCard")
	val insightsInfoCard: TextIconListCard? = null,
	@get:JvmName("priceSummaryCard")
	val priceSummaryCard: PriceSummaryCard? = null,
	@get:JvmName("waypointSummaryCard")
	val waypointSummaryCard: WaypointSummaryCard? = null,
	@get:JvmName("routesCard")
	val routesCard: RoutesCard? = null,
	@get:JvmName("inlineInfoCard")
	val inlineInfoCard: InlineInfoCard? = null,
	@get:JvmName("chartInfoCard")
	val chartInfoCard: ChartInfoCard? = null,
	@get:JvmName("cancellationPolicyCard")
	val cancellationPolicyCard: CancellationPolicyCard? = null,
	@get:JvmName("viewCancellationPolicyCard")
	val viewCancellationPolicyCard: ViewCancellationPolicyCard? = null,
	@get:JvmName("commitmentRequirementCard")
	val commitmentRequirementCard: CommitmentRequirementCard? = null,
	@get:JvmName("carrierCommitmentStatusCard")
	val carrierCommitmentStatusCard: CarrierCommitmentStatusCard? = null,
	@get:JvmName("actionableBannerCard")
	val actionableBannerCard: ActionableBannerCard? = null,
	@get:JvmName("saveProductCard")
	val saveProductCard: SaveProductCard? = null,
	@get:JvmName("listContentCard")
	val listContentCard: ListContentCard? = null,
	@get:JvmName("type")
	val type: ProductDetailCardUnionType = ProductDetailCardUnionType.UNKNOWN
) {
	// Shows the type and the first card that is set
	internal val _toString: String by lazy {
		"ProductDetailCard(type=$type, ${when {
mapCard != null -> "mapCard=$mapCard"
jobSummaryCard != null -> "jobSummaryCard=$jobSummaryCard"
infoFieldsCard != null -> "infoFieldsCard=$infoFieldsCard"
driverAssignmentCard != null -> "driverAssignmentCard=$driverAssignmentCard"
reloadsCard != null -> "reloadsCard=$reloadsCard"
noReloadsCard != null -> "noReloadsCard=$noReloadsCard"
shareJobCard != null -> "shareJobCard=$shareJobCard"
contactSupportCard != null -> "contactSupportCard=$contactSupportCard"
markdownCard != null -> "markdownCard=$markdownCard"
offerMapCard != null -> "offerMapCard=$offerMapCard"
offerSummaryCard != null -> "offerSummaryCard=$offerSummaryCard"
notesCard != null -> "notesCard=$notesCard"
offerContentCard != null -> "offerContentCard=$offerContentCard"
shareOfferCard != null -> "shareOfferCard=$shareOfferCard"
offerCommodityCard != null -> "offerCommodityCard=$offerCommodityCard"
makeItABundleCard != null -> "makeItABundleCard=$makeItABundleCard"
noBundleOptionsCard != null -> "noBundleOptionsCard=$noBundleOptionsCard"
requirementsSummaryCard != null -> "requirementsSummaryCard=$requirementsSummaryCard"
centeredTextCard != null -> "centeredTextCard=$centeredTextCard"
trackingCard != null -> "trackingCard=$trackingCard"
dedicatedLaneOverviewCard != null -> "dedicatedLaneOverviewCard=$dedicatedLaneOverviewCard"
shareProductCard != null -> "shareProductCard=$shareProductCard"
insightsInfoCard != null -> "insightsInfoCard=$insightsInfoCard"
priceSummaryCard != null -> "priceSummaryCard=$priceSummaryCard"
waypointSummaryCard != null -> "waypointSummaryCard=$waypointSummaryCard"
routesCard != null -> "routesCard=$routesCard"
inlineInfoCard != null -> "inlineInfoCard=$inlineInfoCard"
chartInfoCard != null -> "chartInfoCard=$chartInfoCard"
cancellationPolicyCard != null -> "cancellationPolicyCard=$cancellationPolicyCard"
viewCancellationPolicyCard != null -> "viewCancellationPolicyCard=$viewCancellationPolicyCard"
commitmentRequirementCard != null -> "commitmentRequirementCard=$commitmentRequirementCard"
carrierCommitmentStatusCard != null -> "carrierCommitmentStatusCard=$carrierCommitmentStatusCard"
actionableBannerCard != null -> "actionableBannerCard=$actionableBannerCard"
saveProductCard != null -> "saveProductCard=$saveProductCard"
else -> "listContentCard=$listContentCard"
}})"
	}

	// Returns the string that the lazy _toString builds once, replacing the data-class toString.
	// The when picks the first non-null field in declaration order, not the field named by type.
	// So a value with type = ROUTES_CARD that also carries a mapCard prints mapCard=… instead.
	// When no card is set, every branch fails and the else prints listContentCard=null;
	// createUnknown() gives "ProductDetailCard(type=UNKNOWN, listContentCard=null)". Caching holds
	// because every constructor property is a val and cannot be reassigned.
	override fun toString(): String = _toString
	// Each isX() check compares only the type tag and never looks at the card field.
	// createMapCard(null).isMapCard() is true although mapCard is null. A value whose mapCard is
	// set but whose type is UNKNOWN answers false. Callers that read the card after a true check
	// still need a null check. Since a value holds one tag, at most one of these checks is true
	// for it, however many fields are filled.
	fun isMapCard(): Boolean = type == ProductDetailCardUnionType.MAP_CARD
	// Tags are compared with ==, which for enum constants is an identity check. If
	// ProductDetailCardUnionType gains a constant with no check here, a value carrying it answers
	// false to every check, isUnknown() included.
	fun isJobSummaryCard(): Boolean = type == ProductDetailCardUnionType.JOB_SUMMARY_CARD
	fun isInfoFieldsCard(): Boolean = type == ProductDetailCardUnionType.INFO_FIELDS_CARD
	fun isDriverAssignmentCard(): Boolean = type == ProductDetailCardUnionType.DRIVER_ASSIGNMENT_CARD
	fun isReloadsCard(): Boolean = type == ProductDetailCardUnionType.RELOADS_CARD
	fun isNoReloadsCard(): Boolean = type == ProductDetailCardUnionType.NO_RELOADS_CARD
	fun isShareJobCard(): Boolean = type == ProductDetailCardUnionType.SHARE_JOB_CARD
	fun isContactSupportCard(): Boolean = type == ProductDetailCardUnionType.CONTACT_SUPPORT_CARD
	fun isMarkdownCard(): Boolean = type == ProductDetailCardUnionType.MARKDOWN_CARD
	fun isOfferMapCard(): Boolean = type == ProductDetailCardUnionType.OFFER_MAP_CARD
	fun isOfferSummaryCard(): Boolean = type == ProductDetailCardUnionType.OFFER_SUMMARY_CARD
	fun isNotesCard(): Boolean = type == ProductDetailCardUnionType.NOTES_CARD
	fun isOfferContentCard(): Boolean = type == ProductDetailCardUnionType.OFFER_CONTENT_CARD
	fun isShareOfferCard(): Boolean = type == ProductDetailCardUnionType.SHARE_OFFER_CARD
	fun isOfferCommodityCard(): Boolean = type == ProductDetailCardUnionType.OFFER_COMMODITY_CARD
	fun isMakeItABundleCard(): Boolean = type == ProductDetailCardUnionType.MAKE_IT_A_BUNDLE_CARD
	fun isNoBundleOptionsCard(): Boolean = type == ProductDetailCardUnionType.NO_BUNDLE_OPTIONS_CARD
	fun isRequirementsSummaryCard(): Boolean = type == ProductDetailCardUnionType.REQUIREMENTS_SUMMARY_CARD
	fun isCenteredTextCard(): Boolean = type == ProductDetailCardUnionType.CENTERED_TEXT_CARD
	fun isTrackingCard(): Boolean = type == ProductDetailCardUnionType.TRACKING_CARD
	fun isDedicatedLaneOverviewCard(): Boolean = type == ProductDetailCardUnionType.DEDICATED_LANE_OVERVIEW_CARD
	fun isShareProductCard(): Boolean = type == ProductDetailCardUnionType.SHARE_PRODUCT_CARD
	// The check is named after the field insightsInfoCard and the tag INSIGHTS_INFO_CARD, not
	// after the payload class TextIconListCard.
	fun isInsightsInfoCard(): Boolean = type == ProductDetailCardUnionType.INSIGHTS_INFO_CARD
	fun isPriceSummaryCard(): Boolean = type == ProductDetailCardUnionType.PRICE_SUMMARY_CARD
	fun isWaypointSummaryCard(): Boolean = type == ProductDetailCardUnionType.WAYPOINT_SUMMARY_CARD
	fun isRoutesCard(): Boolean = type == ProductDetailCardUnionType.ROUTES_CARD
	fun isInlineInfoCard(): Boolean = type == ProductDetailCardUnionType.INLINE_INFO_CARD
	fun isChartInfoCard(): Boolean = type == ProductDetailCardUnionType.CHART_INFO_CARD
	fun isCancellationPolicyCard(): Boolean = type == ProductDetailCardUnionType.CANCELLATION_POLICY_CARD
	// Distinct from isCancellationPolicyCard: the two cards have separate tags and separate
	// fields, so filling both fields still lets only the one named by type answer true.
	fun isViewCancellationPolicyCard(): Boolean = type == ProductDetailCardUnionType.VIEW_CANCELLATION_POLICY_CARD
	fun isCommitmentRequirementCard(): Boolean = type == ProductDetailCardUnionType.COMMITMENT_REQUIREMENT_CARD
	fun isCarrierCommitmentStatusCard(): Boolean = type == ProductDetailCardUnionType.CARRIER_COMMITMENT_STATUS_CARD
	fun isActionableBannerCard(): Boolean = type == ProductDetailCardUnionType.ACTIONABLE_BANNER_CARD
	fun isSaveProductCard(): Boolean = type == ProductDetailCardUnionType.SAVE_PRODUCT_CARD
	// LIST_CONTENT_CARD's field is also the fallback branch of toString, so printed text reading
	// listContentCard=null does not by itself mean the tag is LIST_CONTENT_CARD.
	fun isListContentCard(): Boolean = type == ProductDetailCardUnionType.LIST_CONTENT_CARD
	// True for the default tag, so it holds for createUnknown(), for a no-argument constructor
	// call and for a Builder whose type() was never called and whose constructor got no type.
	fun isUnknown(): Boolean = type == ProductDetailCardUnionType.UNKNOWN

	// Mutable collector for ProductDetailCard. Each field starts from its constructor argument
	// (null, or UNKNOWN for type). Each setter overwrites the field and returns this via apply, so
	// calls chain. Setters accept null, which clears a card set earlier. Nothing stops several
	// cards from being set at once, and build() copies whatever is present. type is declared
	// nullable here although type() takes a non-null value, so null can only arrive through the
	// constructor, and build() rejects it.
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
		private var saveProductCard: SaveProductCard? = null,
		private var listContentCard: ListContentCard? = null,
		private var type: ProductDetailCardUnionType? = ProductDetailCardUnionType.UNKNOWN
	) {
		// Like every card setter below, this stores the value as given and replaces any earlier
		// call. Setting mapCard does not touch type, so pair it with type(MAP_CARD), or the built
		// value's isMapCard() stays false.
		fun mapCard(mapCard: MapCard?) = apply { this.mapCard = mapCard }
		fun jobSummaryCard(jobSummaryCard: JobSummaryCard?) = apply { this.jobSummaryCard = jobSummaryCard }
		fun infoFieldsCard(infoFieldsCard: InfoFieldsCard?) = apply { this.infoFieldsCard = infoFieldsCard }
		fun driverAssignmentCard(driverAssignmentCard: DriverAssignmentCard?) = apply {
			this.driverAssignmentCard = driverAssignmentCard
		}

		fun reloadsCard(reloadsCard: ReloadsCard?) = apply { this.reloadsCard = reloadsCard }
		fun noReloadsCard(noReloadsCard: NoReloadsCard?) = apply { this.noReloadsCard = noReloadsCard }
		fun shareJobCard(shareJobCard: ShareJobCard?) = apply { this.shareJobCard = shareJobCard }
		fun contactSupportCard(contactSupportCard: ContactSupportCard?) = apply {
			this.contactSupportCard = contactSupportCard
		}

		fun markdownCard(markdownCard: MarkdownCard?) = apply { this.markdownCard = markdownCard }
		fun offerMapCard(offerMapCard: OfferMapCard?) = apply { this.offerMapCard = offerMapCard }
		fun offerSummaryCard(offerSummaryCard: OfferSummaryCard?) = apply { this.offerSummaryCard = offerSummaryCard }
		fun notesCard(notesCard: NotesCard?) = apply { this.notesCard = notesCard }
		fun offerContentCard(offerContentCard: OfferContentCard?) = apply { this.offerContentCard = offerContentCard }
		fun shareOfferCard(shareOfferCard: ShareOfferCard?) = apply { this.shareOfferCard = shareOfferCard }
		fun offerCommodityCard(offerCommodityCard: OfferCommodityCard?) = apply {
			this.offerCommodityCard = offerCommodityCard
		}

		fun makeItABundleCard(makeItABundleCard: MakeItABundleCard?) = apply {
			this.makeItABundleCard = makeItABundleCard
		}

		fun noBundleOptionsCard(noBundleOptionsCard: NoBundleOptionsCard?) = apply {
			this.noBundleOptionsCard = noBundleOptionsCard
		}

		fun requirementsSummaryCard(requirementsSummaryCard: RequirementsSummaryCard?) = apply {
			this.requirementsSummaryCard = requirementsSummaryCard
		}

		fun centeredTextCard(centeredTextCard: CenteredTextCard?) = apply {
			this.centeredTextCard = centeredTextCard
		}

		fun trackingCard(trackingCard: TrackingCard?) = apply { this.trackingCard = trackingCard }
		// Takes the DedicatedLaneOverviewCard imported from the parent ufc package; the data-class
		// field, stub() and createDedicatedLaneOverviewCard use that same class. RoutesCard and
		// CarrierCommitmentStatusCard come from there too.
		fun dedicatedLaneOverviewCard(dedicatedLaneOverviewCard: DedicatedLaneOverviewCard?) = apply {
			this.dedicatedLaneOverviewCard = dedicatedLaneOverviewCard
		}

		fun shareProductCard(shareProductCard: ShareProductCard?) = apply {
			this.shareProductCard = shareProductCard
		}

		// The parameter type is TextIconListCard, matching the data-class field insightsInfoCard,
		// though the setter keeps the field's name.
		fun insightsInfoCard(insightsInfoCard: TextIconListCard?) = apply {
			this.insightsInfoCard = insightsInfoCard
		}

		fun priceSummaryCard(priceSummaryCard: PriceSummaryCard?) = apply {
			this.priceSummaryCard = priceSummaryCard
		}

		fun waypointSummaryCard(waypointSummaryCard: WaypointSummaryCard?) = apply {
			this.waypointSummaryCard = waypointSummaryCard
		}

		fun routesCard(routesCard: RoutesCard?) = apply { this.routesCard = routesCard }
		fun inlineInfoCard(inlineInfoCard: InlineInfoCard?) = apply { this.inlineInfoCard = inlineInfoCard }
		fun chartInfoCard(chartInfoCard: ChartInfoCard?) = apply { this.chartInfoCard = chartInfoCard }
		fun cancellationPolicyCard(cancellationPolicyCard: CancellationPolicyCard?) = apply {
			this.cancellationPolicyCard = cancellationPolicyCard
		}

		fun viewCancellationPolicyCard(viewCancellationPolicyCard: ViewCancellationPolicyCard?) = apply {
			this.viewCancellationPolicyCard = viewCancellationPolicyCard
		}

		fun commitmentRequirementCard(commitmentRequirementCard: CommitmentRequirementCard?) = apply {
			this.commitmentRequirementCard = commitmentRequirementCard
		}

		fun carrierCommitmentStatusCard(carrierCommitmentStatusCard: CarrierCommitmentStatusCard?) = apply {
			this.carrierCommitmentStatusCard = carrierCommitmentStatusCard
		}

		fun actionableBannerCard(actionableBannerCard: ActionableBannerCard?) = apply {
			this.actionableBannerCard = actionableBannerCard
		}

		fun saveProductCard(saveProductCard: SaveProductCard?) = apply {
			this.saveProductCard = saveProductCard
		}

		// Last card setter, mirroring the last constructor field. A new card needs a field, a
		// setter, a build() argument, a toBuilder() argument, a stub() entry, a toString branch,
		// an isX() check and a factory, all in step.
		fun listContentCard(listContentCard: ListContentCard?) = apply {
			this.listContentCard = listContentCard
		}

		// Takes a non-null ProductDetailCardUnionType, so through this setter the tag can be
		// changed but never cleared. Calling it twice keeps the last value.
		fun type(type: ProductDetailCardUnionType) = apply { this.type = type }
		// Builds an immutable ProductDetailCard from the current fields. The builder stays usable,
		// so later setter calls and another build() give a separate value without changing the
		// first.
		fun build(): ProductDetailCard {
			// type is the only field checked. If the Builder was constructed with type = null and
			// type() was never called, build throws NullPointerException with the message "type is
			// null!". Null cards pass through unchanged.
			val _type = type ?: throw NullPointerException("type is null!")
			// Named arguments hand each builder field to the same-named constructor parameter, so
			// reordering parameters in either place cannot swap fields. _type is the non-null
			// value from the check above.
			return ProductDetailCard(
				mapCard = mapCard,
				jobSummaryCard = jobSummaryCard,
				infoFieldsCard = infoFieldsCard,
				driverAssignmentCard = driverAssignmentCard,
				reloadsCard = reloadsCard,
				noReloadsCard = noReloadsCard,
				shareJobCard = shareJobCard,
				contactSupportCard = contactSupportCard,
				markdownCard = markdownCard,
				offerMapCard = offerMapCard,
				offerSummaryCard = offerSummaryCard,
				notesCard = notesCard,
				offerContentCard = offerContentCard,
				shareOfferCard = shareOfferCard,
				offerCommodityCard = offerCommodityCard,
				makeItABundleCard = makeItABundleCard,
				noBundleOptionsCard = noBundleOptionsCard,
				requirementsSummaryCard = requirementsSummaryCard,
				centeredTextCard = centeredTextCard,
				trackingCard = trackingCard,
				dedicatedLaneOverviewCard = dedicatedLaneOverviewCard,
				shareProductCard = shareProductCard,
				insightsInfoCard = insightsInfoCard,
				priceSummaryCard = priceSummaryCard,
				waypointSummaryCard = waypointSummaryCard,
				routesCard = routesCard,
				inlineInfoCard = inlineInfoCard,
				chartInfoCard = chartInfoCard,
				cancellationPolicyCard = cancellationPolicyCard,
				viewCancellationPolicyCard = viewCancellationPolicyCard,
				commitmentRequirementCard = commitmentRequirementCard,
				carrierCommitmentStatusCard = carrierCommitmentStatusCard,
				actionableBannerCard = actionableBannerCard,
				saveProductCard = saveProductCard,
				listContentCard = listContentCard,
				type = _type
			)
		}
	}

	// Seeds a new Builder with every current field including type, so toBuilder().build() equals
	// this value under data-class equals. The Builder holds the same card references, so no card
	// is deep-copied. The function is internal; outside the module, builder() and
	// builderWithDefaults() are the entry points.
	internal fun toBuilder() = Builder(
		mapCard = mapCard,
		jobSummaryCard = jobSummaryCard,
		infoFieldsCard = infoFieldsCard,
		driverAssignmentCard = driverAssignmentCard,
		reloadsCard = reloadsCard,
		noReloadsCard = noReloadsCard,
		shareJobCard = shareJobCard,
		contactSupportCard = contactSupportCard,
		markdownCard = markdownCard,
		offerMapCard = offerMapCard,
		offerSummaryCard = offerSummaryCard,
		notesCard = notesCard,
		offerContentCard = offerContentCard,
		shareOfferCard = shareOfferCard,
		offerCommodityCard = offerCommodityCard,
		makeItABundleCard = makeItABundleCard,
		noBundleOptionsCard = noBundleOptionsCard,
		requirementsSummaryCard = requirementsSummaryCard,
		centeredTextCard = centeredTextCard,
		trackingCard = trackingCard,
		dedicatedLaneOverviewCard = dedicatedLaneOverviewCard,
		shareProductCard = shareProductCard,
		insightsInfoCard = insightsInfoCard,
		priceSummaryCard = priceSummaryCard,
		waypointSummaryCard = waypointSummaryCard,
		routesCard = routesCard,
		inlineInfoCard = inlineInfoCard,
		chartInfoCard = chartInfoCard,
		cancellationPolicyCard = cancellationPolicyCard,
		viewCancellationPolicyCard = viewCancellationPolicyCard,
		commitmentRequirementCard = commitmentRequirementCard,
		carrierCommitmentStatusCard = carrierCommitmentStatusCard,
		actionableBannerCard = actionableBannerCard,
		saveProductCard = saveProductCard,
		listContentCard = listContentCard,
		type = type
	)

	// Static entry points. Each function carries @JvmStatic, so Java can call
	// ProductDetailCard.builder() or ProductDetailCard.createMapCard(card) without going through
	// Companion.
	companion object {
		// Returns an empty Builder with all cards null and type UNKNOWN, so calling build() right
		// away gives a value equal to createUnknown().
		@JvmStatic
		fun builder() = Builder()

		// Starts from a stub() value rather than from empty fields, so the returned Builder
		// already carries whatever cards and type stub() produced. Set type and clear unwanted
		// cards before build() when the result must be a consistent union value.
		@JvmStatic
		fun builderWithDefaults(): ProductDetailCard.Builder = stub().toBuilder()

		// Fills each of the thirty-five cards through RandomUtil.nullableOf, passing that card
		// type's own Companion stub factory. It picks type through RandomUtil.randomMemberOf on
		// the enum class. Each call is made separately and nothing here links the tag to the
		// filled fields. Code that reads a stub should not assume the card named by type is
		// present. Its toString shows the first non-null card in field order.
		@JvmStatic
		fun stub() = ProductDetailCard(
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
			saveProductCard = RandomUtil.nullableOf(SaveProductCard.Companion::stub),
			listContentCard = RandomUtil.nullableOf(ListContentCard.Companion::stub),
			type = RandomUtil.randomMemberOf(ProductDetailCardUnionType::class.java)
		)

		// Each createX factory sets exactly one card field and the matching tag and leaves every
		// other field null, so for these values the tag and the only filled field agree. The card
		// argument is nullable and stored as given. createMapCard(null) gives type = MAP_CARD with
		// no payload, and its toString falls through to listContentCard=null.
		@JvmStatic
		fun createMapCard(card: MapCard?) = ProductDetailCard(mapCard = card, type = ProductDetailCardUnionType.MAP_CARD)

		@JvmStatic
		fun createJobSummaryCard(card: JobSummaryCard?) =
			ProductDetailCard(jobSummaryCard = card, type = ProductDetailCardUnionType.JOB_SUMMARY_CARD)

		@JvmStatic
		fun createInfoFieldsCard(card: InfoFieldsCard?) =
			ProductDetailCard(infoFieldsCard = card, type = ProductDetailCardUnionType.INFO_FIELDS_CARD)

		@JvmStatic
		fun createDriverAssignmentCard(card: DriverAssignmentCard?) = ProductDetailCard(
			driverAssignmentCard = card,
			type = ProductDetailCardUnionType.DRIVER_ASSIGNMENT_CARD
		)

		@JvmStatic
		fun createReloadsCard(card: ReloadsCard?) =
			ProductDetailCard(reloadsCard = card, type = ProductDetailCardUnionType.RELOADS_CARD)

		@JvmStatic
		fun createNoReloadsCard(card: NoReloadsCard?) =
			ProductDetailCard(noReloadsCard = card, type = ProductDetailCardUnionType.NO_RELOADS_CARD)

		@JvmStatic
		fun createShareJobCard(card: ShareJobCard?) =
			ProductDetailCard(shareJobCard = card, type = ProductDetailCardUnionType.SHARE_JOB_CARD)

		@JvmStatic
		fun createContactSupportCard(card: ContactSupportCard?) =
			ProductDetailCard(contactSupportCard = card, type = ProductDetailCardUnionType.CONTACT_SUPPORT_CARD)

		@JvmStatic
		fun createMarkdownCard(card: MarkdownCard?) =
			ProductDetailCard(markdownCard = card, type = ProductDetailCardUnionType.MARKDOWN_CARD)

		@JvmStatic
		fun createOfferMapCard(card: OfferMapCard?) =
			ProductDetailCard(offerMapCard = card, type = ProductDetailCardUnionType.OFFER_MAP_CARD)

		@JvmStatic
		fun createOfferSummaryCard(card: OfferSummaryCard?) =
			ProductDetailCard(offerSummaryCard = card, type = ProductDetailCardUnionType.OFFER_SUMMARY_CARD)

		@JvmStatic
		fun createNotesCard(card: NotesCard?) =
			ProductDetailCard(notesCard = card, type = ProductDetailCardUnionType.NOTES_CARD)

		@JvmStatic
		fun createOfferContentCard(card: OfferContentCard?) =
			ProductDetailCard(offerContentCard = card, type = ProductDetailCardUnionType.OFFER_CONTENT_CARD)

		@JvmStatic
		fun createShareOfferCard(card: ShareOfferCard?) =
			ProductDetailCard(shareOfferCard = card, type = ProductDetailCardUnionType.SHARE_OFFER_CARD)

		@JvmStatic
		fun createOfferCommodityCard(card: OfferCommodityCard?) =
			ProductDetailCard(offerCommodityCard = card, type = ProductDetailCardUnionType.OFFER_COMMODITY_CARD)

		@JvmStatic
		fun createMakeItABundleCard(card: MakeItABundleCard?) =
			ProductDetailCard(makeItABundleCard = card, type = ProductDetailCardUnionType.MAKE_IT_A_BUNDLE_CARD)

		@JvmStatic
		fun createNoBundleOptionsCard(card: NoBundleOptionsCard?) =
			ProductDetailCard(noBundleOptionsCard = card, type = ProductDetailCardUnionType.NO_BUNDLE_OPTIONS_CARD)

		// Same shape as the other factories: only requirementsSummaryCard and the
		// REQUIREMENTS_SUMMARY_CARD tag are set.
		@JvmStatic
		fun createRequirementsSummaryCard(card: RequirementsSummaryCard?) =
			ProductDetailCard(
				requirementsSummaryCard = card,
				type = ProductDetailCardUnionType.REQUIREMENTS_SUMMARY_CARD
			)

		@JvmStatic
		fun createCenteredTextCard(card: CenteredTextCard?) =
			ProductDetailCard(centeredTextCard = card, type = ProductDetailCardUnionType.CENTERED_TEXT_CARD)

		@JvmStatic
		fun createTrackingCard(card: TrackingCard?) =
			ProductDetailCard(trackingCard = card, type = ProductDetailCardUnionType.TRACKING_CARD)

		@JvmStatic
		fun createDedicatedLaneOverviewCard(card: DedicatedLaneOverviewCard?) =
			ProductDetailCard(dedicatedLaneOverviewCard = card, type = ProductDetailCardUnionType.DEDICATED_LANE_OVERVIEW_CARD)

		@JvmStatic
		fun createShareProductCard(card: ShareProductCard?) =
			ProductDetailCard(shareProductCard = card, type = ProductDetailCardUnionType.SHARE_PRODUCT_CARD)

		// The payload class is TextIconListCard while the tag is INSIGHTS_INFO_CARD. Each factory
		// is typed to its own card class, so a payload cannot be passed to the wrong factory at
		// compile time.
		@JvmStatic
		fun createInsightsInfoCard(card: TextIconListCard?) =
			ProductDetailCard(insightsInfoCard = card, type = ProductDetailCardUnionType.INSIGHTS_INFO_CARD)

		@JvmStatic
		fun createPriceSummaryCard(card: PriceSummaryCard?) =
			ProductDetailCard(priceSummaryCard = card, type = ProductDetailCardUnionType.PRICE_SUMMARY_CARD)

		@JvmStatic
		fun createWaypointSummaryCard(card: WaypointSummaryCard?) =
			ProductDetailCard(waypointSummaryCard = card, type = ProductDetailCardUnionType.WAYPOINT_SUMMARY_CARD)

		@JvmStatic
		fun createRoutesCard(card: RoutesCard?) =
			ProductDetailCard(routesCard = card, type = ProductDetailCardUnionType.ROUTES_CARD)

		@JvmStatic
		fun createInlineInfoCard(card: InlineInfoCard?) =
			ProductDetailCard(inlineInfoCard = card, type = ProductDetailCardUnionType.INLINE_INFO_CARD)

		@JvmStatic
		fun createChartInfoCard(card: ChartInfoCard?) =
			ProductDetailCard(chartInfoCard = card, type = ProductDetailCardUnionType.CHART_INFO_CARD)

		@JvmStatic
		fun createCancellationPolicyCard(card: CancellationPolicyCard?) =
			ProductDetailCard(cancellationPolicyCard = card, type = ProductDetailCardUnionType.CANCELLATION_POLICY_CARD)

		@JvmStatic
		fun createViewCancellationPolicyCard(card: ViewCancellationPolicyCard?) =
			ProductDetailCard(viewCancellationPolicyCard = card, type = ProductDetailCardUnionType.VIEW_CANCELLATION_POLICY_CARD)

		@JvmStatic
		fun createCommitmentRequirementCard(card: CommitmentRequirementCard?) =
			ProductDetailCard(commitmentRequirementCard = card, type = ProductDetailCardUnionType.COMMITMENT_REQUIREMENT_CARD)

		@JvmStatic
		fun createCarrierCommitmentStatusCard(card: CarrierCommitmentStatusCard?) =
			ProductDetailCard(carrierCommitmentStatusCard = card, type = ProductDetailCardUnionType.CARRIER_COMMITMENT_STATUS_CARD)

		@JvmStatic
		fun createActionableBannerCard(card: ActionableBannerCard?) =
			ProductDetailCard(actionableBannerCard = card, type = ProductDetailCardUnionType.ACTIONABLE_BANNER_CARD)

		@JvmStatic
		fun createSaveProductCard(card: SaveProductCard?) =
			ProductDetailCard(saveProductCard = card, type = ProductDetailCardUnionType.SAVE_PRODUCT_CARD)

		// listContentCard is the else branch of toString. createListContentCard(x) therefore
		// prints listContentCard=x, the same text shape that an all-null value prints with null.
		@JvmStatic
		fun createListContentCard(card: ListContentCard?) =
			ProductDetailCard(listContentCard = card, type = ProductDetailCardUnionType.LIST_CONTENT_CARD)

		// Gives the all-null value tagged UNKNOWN, equal under data-class equals to
		// ProductDetailCard() and to builder().build(). isUnknown() is true and every other isX()
		// is false.
		@JvmStatic
		fun createUnknown() = ProductDetailCard(type = ProductDetailCardUnionType.UNKNOWN)
	}
}
