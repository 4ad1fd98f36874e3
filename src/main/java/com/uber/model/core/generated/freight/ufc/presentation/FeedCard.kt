/*
 * Holds one feed card as a tagged union: twenty-seven nullable card slots plus a FeedCardUnionType
 * tag, all fixed at construction and read through open getters. Values come from the companion's
 * createX factories, which fill one slot and set the matching tag, or from Builder, copy, stub or
 * the constructor itself. toBuilder and copy start from an existing card's getter values. The isX
 * checks read only the tag, while toString, equals, hashCode and the componentN operators read
 * slots and tag through the getters, so a subclass that overrides a getter changes all of them. No
 * path here checks that the filled slot agrees with the tag.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Feed card model
 *
 * The FeedCard object is a union modeling one of the purposes of a card in the feed.
 */
@GsonSerializable(FeedCard_GsonTypeAdapter::class)
open class FeedCard(
    private val jobCard: JobCard? = null,
    private val truckPostMatchingCard: TruckPostMatchingCard? = null,
    private val noJobsCard: NoJobsCard? = null,
    private val infoFieldsCard: InfoFieldsCard? = null,
    private val deleteTruckPostCard: DeleteTruckPostCard? = null,
    private val driverProfileCard: DriverProfileCard? = null,
    private val offerCard: OfferCard? = null,
    private val savedSearchCard: SavedSearchCard? = null,
    private val createSavedSearchCard: CreateSavedSearchCard? = null,
    private val trailerPoolSignUpCard: TrailerPoolSignUpCard? = null,
    private val upsellCard: UpsellCard? = null,
    private val upsellCardV2: UpsellCardV2? = null,
    private val alertCard: AlertCard? = null,
    private val dedicatedLanesUpsellCard: DedicatedLanesUpsellCard? = null,
    private val dedicatedIxteRen: DedicatedIxteRen? = null,
    private val carrierLaneStatusCard: CarrierLaneStatusCard? = null,
    private val styledInfoCard: StyledInfoCard? = null,
    private val actionableBannerCard: ActionableBannerCard? = null,
    private val emptySearchCard: EmptySearchCard? = null,
    private val emptyStateCard: EmptyStateCard? = null,
    private val endOfFeedCard: EndOfFeedCard? = null,
    private val searchRecommendationHeaderCard: SearchRecommendationHeaderCard? = null,
    private val freightMessageCard: FreightMessageCard? = null,
    private val productCard: ProductCard? = null,
    private val freightLanneRaCard: FreightLanneRaCard? = null,
    private val headerCard: HeaderCard? = null,
    private val productCarouselCard: ProductCarouselCard? = null,
    private val type: FeedCardUnionType = FeedCardUnionType.UNKNOWN
) {

    // Each getter returns its constructor value as given, and the slots are vals that cannot be
    // reassigned. A slot is null both when the card is of another kind and when the caller passed
    // null, so a null slot alone does not say which kind this is; use type() or an isX method for
    // that.
    open fun jobCard(): JobCard? = jobCard
    open fun truckPostMatchingCard(): TruckPostMatchingCard? = truckPostMatchingCard
    open fun noJobsCard(): NoJobsCard? = noJobsCard
    open fun infoFieldsCard(): InfoFieldsCard? = infoFieldsCard
    open fun deleteTruckPostCard(): DeleteTruckPostCard? = deleteTruckPostCard
    open fun driverProfileCard(): DriverProfileCard? = driverProfileCard
    open fun offerCard(): OfferCard? = offerCard
    open fun savedSearchCard(): SavedSearchCard? = savedSearchCard
    open fun createSavedSearchCard(): CreateSavedSearchCard? = createSavedSearchCard
    open fun trailerPoolSignUpCard(): TrailerPoolSignUpCard? = trailerPoolSignUpCard
    open fun upsellCard(): UpsellCard? = upsellCard
    open fun upsellCardV2(): UpsellCardV2? = upsellCardV2
    open fun alertCard(): AlertCard? = alertCard
    open fun dedicatedLanesUpsellCard(): DedicatedLanesUpsellCard? = dedicatedLanesUpsellCard
    open fun dedicatedIxteRen(): DedicatedIxteRen? = dedicatedIxteRen
    open fun carrierLaneStatusCard(): CarrierLaneStatusCard? = carrierLaneStatusCard
    open fun styledInfoCard(): StyledInfoCard? = styledInfoCard
    open fun actionableBannerCard(): ActionableBannerCard? = actionableBannerCard
    open fun emptySearchCard(): EmptySearchCard? = emptySearchCard
    open fun emptyStateCard(): EmptyStateCard? = emptyStateCard
    open fun endOfFeedCard(): EndOfFeedCard? = endOfFeedCard
    open fun searchRecommendationHeaderCard(): SearchRecommendationHeaderCard? = searchRecommendationHeaderCard
    open fun freightMessageCard(): FreightMessageCard? = freightMessageCard
    open fun productCard(): ProductCard? = productCard
    open fun freightLanneRaCard(): FreightLanneRaCard? = freightLanneRaCard
    open fun headerCard(): HeaderCard? = headerCard
    open fun productCarouselCard(): ProductCarouselCard? = productCarouselCard
    // The tag defaults to UNKNOWN when the constructor is called without it, as createUnknown
    // does, and it can never be null because the constructor parameter is non-null.
    open fun type(): FeedCardUnionType = type

    // Each isX compares only the tag, never the slot: FeedCard(jobCard = c) keeps the UNKNOWN
    // default, so isJobCard() is false and isUnknown() is true although jobCard() is non-null;
    // likewise createJobCard(null) gives isJobCard() true with jobCard() returning null.
    open fun isJobCard(): Boolean = type() == FeedCardUnionType.JOB_CARD
    open fun isTruckPostMatchingCard(): Boolean = type() == FeedCardUnionType.TRUCK_POST_MATCHING_CARD
    open fun isNoJobsCard(): Boolean = type() == FeedCardUnionType.NO_JOBS_CARD
    open fun isInfoFieldsCard(): Boolean = type() == FeedCardUnionType.INFO_FIELDS_CARD
    open fun isDeleteTruckPostCard(): Boolean = type() == FeedCardUnionType.DELETE_TRUCK_POST_CARD
    open fun isDriverProfileCard(): Boolean = type() == FeedCardUnionType.DRIVER_PROFILE_CARD
    open fun isOfferCard(): Boolean = type() == FeedCardUnionType.OFFER_CARD
    open fun isSavedSearchCard(): Boolean = type() == FeedCardUnionType.SAVED_SEARCH_CARD
    open fun isCreateSavedSearchCard(): Boolean = type() == FeedCardUnionType.CREATE_SAVED_SEARCH_CARD
    open fun isTrailerPoolSignUpCard(): Boolean = type() == FeedCardUnionType.TRAILER_POOL_SIGN_UP_CARD
    open fun isUpsellCard(): Boolean = type() == FeedCardUnionType.UPSELL_CARD
    open fun isUpsellCardV2(): Boolean = type() == FeedCardUnionType.UPSELL_CARD_V2
    open fun isAlertCard(): Boolean = type() == FeedCardUnionType.ALERT_CARD
    open fun isDedicatedLanesUpsellCard(): Boolean = type() == FeedCardUnionType.DEDICATED_LANES_UPSELL_CARD
    // This check and createDedicatedIxteRen both use DEDICATED_LANE_CARD, so the tag and the slot
    // carry different names; both places must change together if the tag does.
    open fun isDedicatedIxteRen(): Boolean = type() == FeedCardUnionType.DEDICATED_LANE_CARD
    open fun isCarrierLaneStatusCard(): Boolean = type() == FeedCardUnionType.CARRIER_LANE_STATUS_CARD
    open fun isStyledInfoCard(): Boolean = type() == FeedCardUnionType.STYLED_INFO_CARD
    open fun isActionableBannerCard(): Boolean = type() == FeedCardUnionType.ACTIONABLE_BANNER_CARD
    open fun isEmptySearchCard(): Boolean = type() == FeedCardUnionType.EMPTY_SEARCH_CARD
    open fun isEmptyStateCard(): Boolean = type() == FeedCardUnionType.EMPTY_STATE_CARD
    open fun isEndOfFeedCard(): Boolean = type() == FeedCardUnionType.END_OF_FEED_CARD
    open fun isSearchRecommendationHeaderCard(): Boolean = type() == FeedCardUnionType.SEARCH_RECOMMENDATION_HEADER_CARD
    open fun isFreightMessageCard(): Boolean = type() == FeedCardUnionType.FREIGHT_MESSAGE_CARD
    open fun isProductCard(): Boolean = type() == FeedCardUnionType.PRODUCT_CARD
    // Tests FREIGHT_DISPLAY_MESSAGING_CARD, the same tag createFreightLanneRaCard sets, so the
    // check and the factory agree although the names differ.
    open fun isFreightLanneRaCard(): Boolean = type() == FeedCardUnionType.FREIGHT_DISPLAY_MESSAGING_CARD
    open fun isHeaderCard(): Boolean = type() == FeedCardUnionType.HEADER_CARD
    open fun isProductCarouselCard(): Boolean = type() == FeedCardUnionType.PRODUCT_CAROUSEL_CARD

    // True for createUnknown(), builder().build() and any direct construction that omits type,
    // since all three keep the default UNKNOWN tag.
    open fun isUnknown(): Boolean = type() == FeedCardUnionType.UNKNOWN

    // Mutable counterpart of FeedCard with the same slot order and defaults. Setting one slot
    // neither clears the others nor changes the tag, so builder().jobCard(c).build() still has
    // type UNKNOWN unless type(...) is called too. The tag field is nullable here, unlike in
    // FeedCard; build() is where that is resolved.
    open class Builder(
        private var jobCard: JobCard? = null,
        private var truckPostMatchingCard: TruckPostMatchingCard? = null,
        private var noJobsCard: NoJobsCard? = null,
        private var infoFieldsCard: InfoFieldsCard? = null,
        private var deleteTruckPostCard: DeleteTruckPostCard? = null,
        private var driverProfileCard: DriverProfileCard? = null,
        private var offerCard: OfferCard? = null,
        private var savedSearchCard: SavedSearchCard? = null,
        private var createSavedSearchCard: CreateSavedSearchCard? = null,
        private var trailerPoolSignUpCard: TrailerPoolSignUpCard? = null,
        private var upsellCard: UpsellCard? = null,
        private var upsellCardV2: UpsellCardV2? = null,
        private var alertCard: AlertCard? = null,
        private var dedicatedLanesUpsellCard: DedicatedLanesUpsellCard? = null,
        private var dedicatedIxteRen: DedicatedIxteRen? = null,
        private var carrierLaneStatusCard: CarrierLaneStatusCard? = null,
        private var styledInfoCard: StyledInfoCard? = null,
        private var actionableBannerCard: ActionableBannerCard? = null,
        private var emptySearchCard: EmptySearchCard? = null,
        private var emptyStateCard: EmptyStateCard? = null,
        private var endOfFeedCard: EndOfFeedCard? = null,
        private var searchRecommendationHeaderCard: SearchRecommendationHeaderCard? = null,
        private var freightMessageCard: FreightMessageCard? = null,
        private var productCard: ProductCard? = null,
        private var freightLanneRaCard: FreightLanneRaCard? = null,
        private var headerCard: HeaderCard? = null,
        private var productCarouselCard: ProductCarouselCard? = null,
        private var type: FeedCardUnionType? = FeedCardUnionType.UNKNOWN
    ) {
        // Every setter assigns and returns this builder through apply, so calls chain and the last
        // value given for a slot wins. Passing null clears a slot, which is how a builder from
        // toBuilder is switched to another kind: clear the old slot, fill the new one and set the
        // matching tag.
        open fun jobCard(jobCard: JobCard?) = apply { this.jobCard = jobCard }
        open fun truckPostMatchingCard(truckPostMatchingCard: TruckPostMatchingCard?) = apply { this.truckPostMatchingCard = truckPostMatchingCard }
        open fun noJobsCard(noJobsCard: NoJobsCard?) = apply { this.noJobsCard = noJobsCard }
        open fun infoFieldsCard(infoFieldsCard: InfoFieldsCard?) = apply { this.infoFieldsCard = infoFieldsCard }
        open fun deleteTruckPostCard(deleteTruckPostCard: DeleteTruckPostCard?) = apply { this.deleteTruckPostCard = deleteTruckPostCard }
        open fun driverProfileCard(driverProfileCard: DriverProfileCard?) = apply { this.driverProfileCard = driverProfileCard }
        open fun offerCard(offerCard: OfferCard?) = apply { this.offerCard = offerCard }
        open fun savedSearchCard(savedSearchCard: SavedSearchCard?) = apply { this.savedSearchCard = savedSearchCard }
        open fun createSavedSearchCard(createSavedSearchCard: CreateSavedSearchCard?) = apply { this.createSavedSearchCard = createSavedSearchCard }
        open fun trailerPoolSignUpCard(trailerPoolSignUpCard: TrailerPoolSignUpCard?) = apply { this.trailerPoolSignUpCard = trailerPoolSignUpCard }
        open fun upsellCard(upsellCard: UpsellCard?) = apply { this.upsellCard = upsellCard }
        open fun upsellCardV2(upsellCardV2: UpsellCardV2?) = apply { this.upsellCardV2 = upsellCardV2 }
        open fun alertCard(alertCard: AlertCard?) = apply { this.alertCard = alertCard }
        open fun dedicatedLanesUpsellCard(dedicatedLanesUpsellCard: DedicatedLanesUpsellCard?) = apply { this.dedicatedLanesUpsellCard = dedicatedLanesUpsellCard }
        open fun dedicatedIxteRen(dedicatedIxteRen: DedicatedIxteRen?) = apply { this.dedicatedIxteRen = dedicatedIxteRen }
        open fun carrierLaneStatusCard(carrierLaneStatusCard: CarrierLaneStatusCard?) = apply { this.carrierLaneStatusCard = carrierLaneStatusCard }
        open fun styledInfoCard(styledInfoCard: StyledInfoCard?) = apply { this.styledInfoCard = styledInfoCard }
        open fun actionableBannerCard(actionableBannerCard: ActionableBannerCard?) = apply { this.actionableBannerCard = actionableBannerCard }
        open fun emptySearchCard(emptySearchCard: EmptySearchCard?) = apply { this.emptySearchCard = emptySearchCard }
        open fun emptyStateCard(emptyStateCard: EmptyStateCard?) = apply { this.emptyStateCard = emptyStateCard }
        open fun endOfFeedCard(endOfFeedCard: EndOfFeedCard?) = apply { this.endOfFeedCard = endOfFeedCard }
        open fun searchRecommendationHeaderCard(searchRecommendationHeaderCard: SearchRecommendationHeaderCard?) = apply { this.searchRecommendationHeaderCard = searchRecommendationHeaderCard }
        open fun freightMessageCard(freightMessageCard: FreightMessageCard?) = apply { this.freightMessageCard = freightMessageCard }
        open fun productCard(productCard: ProductCard?) = apply { this.productCard = productCard }
        open fun freightLanneRaCard(freightLanneRaCard: FreightLanneRaCard?) = apply { this.freightLanneRaCard = freightLanneRaCard }
        open fun headerCard(headerCard: HeaderCard?) = apply { this.headerCard = headerCard }
        open fun productCarouselCard(productCarouselCard: ProductCarouselCard?) = apply { this.productCarouselCard = productCarouselCard }
        // Takes a non-null tag, so the builder's tag can only become null through an explicit null
        // passed to the Builder constructor.
        open fun type(type: FeedCardUnionType) = apply { this.type = type }
        // Copies the current fields into a new FeedCard and leaves the builder as it is, so it can
        // be reused; later setter calls reassign builder fields only and do not reach cards
        // already built.
        open fun build(): FeedCard {
            // Throws NullPointerException only when the tag is null, which neither the defaults
            // nor the type setter produce; null card slots pass through unchecked.
            val type: FeedCardUnionType = this.type ?: throw NullPointerException("type is null!")
            // Arguments are positional and must follow the constructor's order; every slot has its
            // own card type, so a misplaced pair fails to compile rather than silently swapping
            // values.
            return FeedCard(jobCard, truckPostMatchingCard, noJobsCard, infoFieldsCard, deleteTruckPostCard, driverProfileCard, offerCard, savedSearchCard, createSavedSearchCard, trailerPoolSignUpCard, upsellCard, upsellCardV2, alertCard, dedicatedLanesUpsellCard, dedicatedIxteRen, carrierLaneStatusCard, styledInfoCard, actionableBannerCard, emptySearchCard, emptyStateCard, endOfFeedCard, searchRecommendationHeaderCard, freightMessageCard, productCard, freightLanneRaCard, headerCard, productCarouselCard, type)
        }
    }

    // Seeds a Builder with every getter's current value, tag included, so edits start from this
    // card without touching it. It is internal, so only this module calls it; builderWithDefaults
    // depends on it.
    internal open fun toBuilder(): Builder {
        return Builder(jobCard(), truckPostMatchingCard(), noJobsCard(), infoFieldsCard(), deleteTruckPostCard(), driverProfileCard(), offerCard(), savedSearchCard(), createSavedSearchCard(), trailerPoolSignUpCard(), upsellCard(), upsellCardV2(), alertCard(), dedicatedLanesUpsellCard(), dedicatedIxteRen(), carrierLaneStatusCard(), styledInfoCard(), actionableBannerCard(), emptySearchCard(), emptyStateCard(), endOfFeedCard(), searchRecommendationHeaderCard(), freightMessageCard(), productCard(), freightLanneRaCard(), headerCard(), productCarouselCard(), type())
    }

    // Shows the type and the first card that is set; falls back to productCarouselCard.
    internal open val _toString: String by lazy {
        // Built on the first toString call and reused afterwards, since Kotlin's default lazy is
        // synchronized and evaluates once even under concurrent first calls. The slots cannot be
        // reassigned, so the cached text keeps matching them.
        StringBuilder()
            .append("FeedCard").append("(")
            .append("type=").append(type()).append(", ")
            .apply {
                // The branch is chosen by which slot is non-null, not by type(), testing slots in
                // declaration order: with jobCard and offerCard both set, only jobCard is printed.
                // With every slot null, as for createUnknown() or createJobCard(null), the else
                // branch prints productCarouselCard=null, so both read FeedCard(type=...,
                // productCarouselCard=null) and differ only in the tag text.
                when {
                    jobCard() != null -> append("jobCard=").append(jobCard())
                    truckPostMatchingCard() != null -> append("truckPostMatchingCard=").append(truckPostMatchingCard())
                    noJobsCard() != null -> append("noJobsCard=").append(noJobsCard())
                    infoFieldsCard() != null -> append("infoFieldsCard=").append(infoFieldsCard())
                    deleteTruckPostCard() != null -> append("deleteTruckPostCard=").append(deleteTruckPostCard())
                    driverProfileCard() != null -> append("driverProfileCard=").append(driverProfileCard())
                    offerCard() != null -> append("offerCard=").append(offerCard())
                    savedSearchCard() != null -> append("savedSearchCard=").append(savedSearchCard())
                    createSavedSearchCard() != null -> append("createSavedSearchCard=").append(createSavedSearchCard())
                    trailerPoolSignUpCard() != null -> append("trailerPoolSignUpCard=").append(trailerPoolSignUpCard())
                    upsellCard() != null -> append("upsellCard=").append(upsellCard())
                    upsellCardV2() != null -> append("upsellCardV2=").append(upsellCardV2())
                    alertCard() != null -> append("alertCard=").append(alertCard())
                    dedicatedLanesUpsellCard() != null -> append("dedicatedLanesUpsellCard=").append(dedicatedLanesUpsellCard())
                    dedicatedIxteRen() != null -> append("dedicatedIxteRen=").append(dedicatedIxteRen())
                    carrierLaneStatusCard() != null -> append("carrierLaneStatusCard=").append(carrierLaneStatusCard())
                    styledInfoCard() != null -> append("styledInfoCard=").append(styledInfoCard())
                    actionableBannerCard() != null -> append("actionableBannerCard=").append(actionableBannerCard())
                    emptySearchCard() != null -> append("emptySearchCard=").append(emptySearchCard())
                    emptyStateCard() != null -> append("emptyStateCard=").append(emptyStateCard())
                    endOfFeedCard() != null -> append("endOfFeedCard=").append(endOfFeedCard())
                    searchRecommendationHeaderCard() != null -> append("searchRecommendationHeaderCard=").append(searchRecommendationHeaderCard())
                    freightMessageCard() != null -> append("freightMessageCard=").append(freightMessageCard())
                    productCard() != null -> append("productCard=").append(productCard())
                    freightLanneRaCard() != null -> append("freightLanneRaCard=").append(freightLanneRaCard())
                    // A new slot needs its own branch above the else; without one, a card whose
                    // only filled slot is the new one prints productCarouselCard=null.
                    headerCard() != null -> append("headerCard=").append(headerCard())
                    else -> append("productCarouselCard=").append(productCarouselCard())
                }
            }
            .append(")")
            .toString()
    }

    // Two FeedCards are equal when all twenty-seven slots and the tag are pairwise equal through
    // their getters, using each card type's own equals, and a null slot equals only a null slot.
    // Because the tag takes part, createJobCard(c) and FeedCard(jobCard = c) are not equal:
    // JOB_CARD against UNKNOWN.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Any FeedCard subclass instance passes this check, so comparison is by values, not by
        // runtime class.
        if (other !is FeedCard) return false
        val castOther = other as FeedCard
        // The && chain stops at the first unequal pair, so slot order affects only how many
        // comparisons run, never the result.
        return jobCard() == castOther.jobCard()
            && truckPostMatchingCard() == castOther.truckPostMatchingCard()
            && noJobsCard() == castOther.noJobsCard()
            && infoFieldsCard() == castOther.infoFieldsCard()
            && deleteTruckPostCard() == castOther.deleteTruckPostCard()
            && driverProfileCard() == castOther.driverProfileCard()
            && offerCard() == castOther.offerCard()
            && savedSearchCard() == castOther.savedSearchCard()
            && createSavedSearchCard() == castOther.createSavedSearchCard()
            && trailerPoolSignUpCard() == castOther.trailerPoolSignUpCard()
            && upsellCard() == castOther.upsellCard()
            && upsellCardV2() == castOther.upsellCardV2()
            && alertCard() == castOther.alertCard()
            && dedicatedLanesUpsellCard() == castOther.dedicatedLanesUpsellCard()
            && dedicatedIxteRen() == castOther.dedicatedIxteRen()
            && carrierLaneStatusCard() == castOther.carrierLaneStatusCard()
            && styledInfoCard() == castOther.styledInfoCard()
            && actionableBannerCard() == castOther.actionableBannerCard()
            && emptySearchCard() == castOther.emptySearchCard()
            && emptyStateCard() == castOther.emptyStateCard()
            && endOfFeedCard() == castOther.endOfFeedCard()
            && searchRecommendationHeaderCard() == castOther.searchRecommendationHeaderCard()
            && freightMessageCard() == castOther.freightMessageCard()
            && productCard() == castOther.productCard()
            && freightLanneRaCard() == castOther.freightLanneRaCard()
            && headerCard() == castOther.headerCard()
            && productCarouselCard() == castOther.productCarouselCard()
            && type() == castOther.type()
    }

    // Folds the slots and then the tag in the same order equals uses, multiplying by 31 at each
    // step and counting a null slot as 0, so equal cards hash alike as long as each card type's
    // equals and hashCode agree. Int arithmetic wraps on overflow instead of throwing. Example:
    // with every slot null, the running value stays 0 through all twenty-seven steps, so the
    // result is exactly the tag's hash code.
    override fun hashCode(): Int {
        var result = jobCard()?.hashCode() ?: 0
        result = result * 31 + (truckPostMatchingCard()?.hashCode() ?: 0)
        result = result * 31 + (noJobsCard()?.hashCode() ?: 0)
        result = result * 31 + (infoFieldsCard()?.hashCode() ?: 0)
        result = result * 31 + (deleteTruckPostCard()?.hashCode() ?: 0)
        result = result * 31 + (driverProfileCard()?.hashCode() ?: 0)
        result = result * 31 + (offerCard()?.hashCode() ?: 0)
        result = result * 31 + (savedSearchCard()?.hashCode() ?: 0)
        result = result * 31 + (createSavedSearchCard()?.hashCode() ?: 0)
        result = result * 31 + (trailerPoolSignUpCard()?.hashCode() ?: 0)
        result = result * 31 + (upsellCard()?.hashCode() ?: 0)
        result = result * 31 + (upsellCardV2()?.hashCode() ?: 0)
        result = result * 31 + (alertCard()?.hashCode() ?: 0)
        result = result * 31 + (dedicatedLanesUpsellCard()?.hashCode() ?: 0)
        result = result * 31 + (dedicatedIxteRen()?.hashCode() ?: 0)
        result = result * 31 + (carrierLaneStatusCard()?.hashCode() ?: 0)
        result = result * 31 + (styledInfoCard()?.hashCode() ?: 0)
        result = result * 31 + (actionableBannerCard()?.hashCode() ?: 0)
        result = result * 31 + (emptySearchCard()?.hashCode() ?: 0)
        result = result * 31 + (emptyStateCard()?.hashCode() ?: 0)
        result = result * 31 + (endOfFeedCard()?.hashCode() ?: 0)
        result = result * 31 + (searchRecommendationHeaderCard()?.hashCode() ?: 0)
        result = result * 31 + (freightMessageCard()?.hashCode() ?: 0)
        result = result * 31 + (productCard()?.hashCode() ?: 0)
        result = result * 31 + (freightLanneRaCard()?.hashCode() ?: 0)
        result = result * 31 + (headerCard()?.hashCode() ?: 0)
        result = result * 31 + (productCarouselCard()?.hashCode() ?: 0)
        // The tag is non-null, so it is hashed without the null fallback; unlike toString, the
        // hash is recomputed on every call.
        return result * 31 + type().hashCode()
    }

    // Returns the text cached by _toString, so only the first call builds it.
    override fun toString() = _toString

    // Destructuring follows constructor order, component1 being jobCard and component27
    // productCarouselCard, so val (job, truckPost) = card takes the first two slots. Each
    // component delegates to its getter, so a subclass override also shows up in destructuring.
    operator fun component1(): JobCard? = jobCard()
    operator fun component2(): TruckPostMatchingCard? = truckPostMatchingCard()
    operator fun component3(): NoJobsCard? = noJobsCard()
    operator fun component4(): InfoFieldsCard? = infoFieldsCard()
    operator fun component5(): DeleteTruckPostCard? = deleteTruckPostCard()
    operator fun component6(): DriverProfileCard? = driverProfileCard()
    operator fun component7(): OfferCard? = offerCard()
    operator fun component8(): SavedSearchCard? = savedSearchCard()
    operator fun component9(): CreateSavedSearchCard? = createSavedSearchCard()
    operator fun component10(): TrailerPoolSignUpCard? = trailerPoolSignUpCard()
    operator fun component11(): UpsellCard? = upsellCard()
    operator fun component12(): UpsellCardV2? = upsellCardV2()
    operator fun component13(): AlertCard? = alertCard()
    operator fun component14(): DedicatedLanesUpsellCard? = dedicatedLanesUpsellCard()
    operator fun component15(): DedicatedIxteRen? = dedicatedIxteRen()
    operator fun component16(): CarrierLaneStatusCard? = carrierLaneStatusCard()
    operator fun component17(): StyledInfoCard? = styledInfoCard()
    operator fun component18(): ActionableBannerCard? = actionableBannerCard()
    operator fun component19(): EmptySearchCard? = emptySearchCard()
    operator fun component20(): EmptyStateCard? = emptyStateCard()
    operator fun component21(): EndOfFeedCard? = endOfFeedCard()
    operator fun component22(): SearchRecommendationHeaderCard? = searchRecommendationHeaderCard()
    operator fun component23(): FreightMessageCard? = freightMessageCard()
    operator fun component24(): ProductCard? = productCard()
    operator fun component25(): FreightLanneRaCard? = freightLanneRaCard()
    operator fun component26(): HeaderCard? = headerCard()
    operator fun component27(): ProductCarouselCard? = productCarouselCard()
    // The tag is the last component, so reaching it by destructuring means writing all
    // twenty-eight positions, with underscores for the unused ones.
    operator fun component28(): FeedCardUnionType = type()

    // Returns a new FeedCard in which each named argument replaces its slot, and every other slot,
    // plus the tag, comes from this card's getters. Tag and slots are not reconciled:
    // card.copy(offerCard = o) keeps the old tag and the old filled slot, so switching kinds means
    // passing the new card, null for the old slot and the new type together.
    fun copy(
        jobCard: JobCard? = this.jobCard(),
        truckPostMatchingCard: TruckPostMatchingCard? = this.truckPostMatchingCard(),
        noJobsCard: NoJobsCard? = this.noJobsCard(),
        infoFieldsCard: InfoFieldsCard? = this.infoFieldsCard(),
        deleteTruckPostCard: DeleteTruckPostCard? = this.deleteTruckPostCard(),
        driverProfileCard: DriverProfileCard? = this.driverProfileCard(),
        offerCard: OfferCard? = this.offerCard(),
        savedSearchCard: SavedSearchCard? = this.savedSearchCard(),
        createSavedSearchCard: CreateSavedSearchCard? = this.createSavedSearchCard(),
        trailerPoolSignUpCard: TrailerPoolSignUpCard? = this.trailerPoolSignUpCard(),
        upsellCard: UpsellCard? = this.upsellCard(),
        upsellCardV2: UpsellCardV2? = this.upsellCardV2(),
        alertCard: AlertCard? = this.alertCard(),
        dedicatedLanesUpsellCard: DedicatedLanesUpsellCard? = this.dedicatedLanesUpsellCard(),
        dedicatedIxteRen: DedicatedIxteRen? = this.dedicatedIxteRen(),
        carrierLaneStatusCard: CarrierLaneStatusCard? = this.carrierLaneStatusCard(),
        styledInfoCard: StyledInfoCard? = this.styledInfoCard(),
        actionableBannerCard: ActionableBannerCard? = this.actionableBannerCard(),
        emptySearchCard: EmptySearchCard? = this.emptySearchCard(),
        emptyStateCard: EmptyStateCard? = this.emptyStateCard(),
        endOfFeedCard: EndOfFeedCard? = this.endOfFeedCard(),
        searchRecommendationHeaderCard: SearchRecommendationHeaderCard? = this.searchRecommendationHeaderCard(),
        freightMessageCard: FreightMessageCard? = this.freightMessageCard(),
        productCard: ProductCard? = this.productCard(),
        freightLanneRaCard: FreightLanneRaCard? = this.freightLanneRaCard(),
        headerCard: HeaderCard? = this.headerCard(),
        productCarouselCard: ProductCarouselCard? = this.productCarouselCard(),
        type: FeedCardUnionType = this.type()
    ): FeedCard {
        // Calls the constructor directly, bypassing Builder and its null check, which could not
        // fire here anyway because the type parameter is non-null.
        return FeedCard(jobCard, truckPostMatchingCard, noJobsCard, infoFieldsCard, deleteTruckPostCard, driverProfileCard, offerCard, savedSearchCard, createSavedSearchCard, trailerPoolSignUpCard, upsellCard, upsellCardV2, alertCard, dedicatedLanesUpsellCard, dedicatedIxteRen, carrierLaneStatusCard, styledInfoCard, actionableBannerCard, emptySearchCard, emptyStateCard, endOfFeedCard, searchRecommendationHeaderCard, freightMessageCard, productCard, freightLanneRaCard, headerCard, productCarouselCard, type)
    }

    // All factories are marked @JvmStatic, so Java callers reach them as FeedCard.builder() and so
    // on without going through Companion.
    companion object {
        /**
         * Returns an empty Builder, every slot null and the tag UNKNOWN, so calling build()
         * straight away gives a card equal to createUnknown().
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub rather than an empty builder, so slots and tag are whatever
         * stub() picked; a caller needing a particular kind still has to set the tag and clear the
         * slots it does not want.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Fills each slot through its own RandomUtil.nullableOf call on that card type's stub
         * factory and draws the tag with a separate RandomUtil.randomMemberOf call. Nothing here
         * links the tag to the slots chosen, so tests that need a tag matching its filled slot
         * should use a createX factory.
         */
        @JvmStatic
        fun stub(): FeedCard = FeedCard(
            jobCard = RandomUtil.nullableOf(JobCard.Companion::stub),
            truckPostMatchingCard = RandomUtil.nullableOf(TruckPostMatchingCard.Companion::stub),
            noJobsCard = RandomUtil.nullableOf(NoJobsCard.Companion::stub),
            infoFieldsCard = RandomUtil.nullableOf(InfoFieldsCard.Companion::stub),
            deleteTruckPostCard = RandomUtil.nullableOf(DeleteTruckPostCard.Companion::stub),
            driverProfileCard = RandomUtil.nullableOf(DriverProfileCard.Companion::stub),
            offerCard = RandomUtil.nullableOf(OfferCard.Companion::stub),
            savedSearchCard = RandomUtil.nullableOf(SavedSearchCard.Companion::stub),
            createSavedSearchCard = RandomUtil.nullableOf(CreateSavedSearchCard.Companion::stub),
            trailerPoolSignUpCard = RandomUtil.nullableOf(TrailerPoolSignUpCard.Companion::stub),
            upsellCard = RandomUtil.nullableOf(UpsellCard.Companion::stub),
            upsellCardV2 = RandomUtil.nullableOf(UpsellCardV2.Companion::stub),
            alertCard = RandomUtil.nullableOf(AlertCard.Companion::stub),
            dedicatedLanesUpsellCard = RandomUtil.nullableOf(DedicatedLanesUpsellCard.Companion::stub),
            dedicatedIxteRen = RandomUtil.nullableOf(DedicatedIxteRen.Companion::stub),
            carrierLaneStatusCard = RandomUtil.nullableOf(CarrierLaneStatusCard.Companion::stub),
            styledInfoCard = RandomUtil.nullableOf(StyledInfoCard.Companion::stub),
            actionableBannerCard = RandomUtil.nullableOf(ActionableBannerCard.Companion::stub),
            emptySearchCard = RandomUtil.nullableOf(EmptySearchCard.Companion::stub),
            emptyStateCard = RandomUtil.nullableOf(EmptyStateCard.Companion::stub),
            endOfFeedCard = RandomUtil.nullableOf(EndOfFeedCard.Companion::stub),
            searchRecommendationHeaderCard = RandomUtil.nullableOf(SearchRecommendationHeaderCard.Companion::stub),
            freightMessageCard = RandomUtil.nullableOf(FreightMessageCard.Companion::stub),
            productCard = RandomUtil.nullableOf(ProductCard.Companion::stub),
            freightLanneRaCard = RandomUtil.nullableOf(FreightLanneRaCard.Companion::stub),
            headerCard = RandomUtil.nullableOf(HeaderCard.Companion::stub),
            productCarouselCard = RandomUtil.nullableOf(ProductCarouselCard.Companion::stub),
            type = RandomUtil.randomMemberOf(FeedCardUnionType::class.java)
        )

        /**
         * Fills only the jobCard slot and sets JOB_CARD; every other slot keeps its null default.
         * The argument may be null, giving a card for which isJobCard() is true while jobCard()
         * returns null.
         */
        @JvmStatic
        fun createJobCard(card: JobCard?): FeedCard = FeedCard(
            jobCard = card,
            type = FeedCardUnionType.JOB_CARD
        )

        @JvmStatic
        fun createTruckPostMatchingCard(card: TruckPostMatchingCard?): FeedCard = FeedCard(
            truckPostMatchingCard = card,
            type = FeedCardUnionType.TRUCK_POST_MATCHING_CARD
        )

        @JvmStatic
        fun createNoJobsCard(card: NoJobsCard?): FeedCard = FeedCard(
            noJobsCard = card,
            type = FeedCardUnionType.NO_JOBS_CARD
        )

        @JvmStatic
        fun createInfoFieldsCard(card: InfoFieldsCard?): FeedCard = FeedCard(
            infoFieldsCard = card,
            type = FeedCardUnionType.INFO_FIELDS_CARD
        )

        @JvmStatic
        fun createDeleteTruckPostCard(card: DeleteTruckPostCard?): FeedCard = FeedCard(
            deleteTruckPostCard = card,
            type = FeedCardUnionType.DELETE_TRUCK_POST_CARD
        )

        @JvmStatic
        fun createDriverProfileCard(card: DriverProfileCard?): FeedCard = FeedCard(
            driverProfileCard = card,
            type = FeedCardUnionType.DRIVER_PROFILE_CARD
        )

        @JvmStatic
        fun createOfferCard(card: OfferCard?): FeedCard = FeedCard(
            offerCard = card,
            type = FeedCardUnionType.OFFER_CARD
        )

        /**
         * Fills savedSearchCard and sets SAVED_SEARCH_CARD; the separate factory
         * createCreateSavedSearchCard fills a different slot with a different tag.
         */
        @JvmStatic
        fun createSavedSearchCard(card: SavedSearchCard?): FeedCard = FeedCard(
            savedSearchCard = card,
            type = FeedCardUnionType.SAVED_SEARCH_CARD
        )

        /**
         * Fills the createSavedSearchCard slot and sets CREATE_SAVED_SEARCH_CARD, not
         * SAVED_SEARCH_CARD.
         */
        @JvmStatic
        fun createCreateSavedSearchCard(card: CreateSavedSearchCard?): FeedCard = FeedCard(
            createSavedSearchCard = card,
            type = FeedCardUnionType.CREATE_SAVED_SEARCH_CARD
        )

        @JvmStatic
        fun createTrailerPoolSignUpCard(card: TrailerPoolSignUpCard?): FeedCard = FeedCard(
            trailerPoolSignUpCard = card,
            type = FeedCardUnionType.TRAILER_POOL_SIGN_UP_CARD
        )

        @JvmStatic
        fun createUpsellCard(card: UpsellCard?): FeedCard = FeedCard(
            upsellCard = card,
            type = FeedCardUnionType.UPSELL_CARD
        )

        /**
         * Same pattern as its neighbours, but the parameter is named v, so a Kotlin caller using a
         * named argument writes createUpsellCardV2(v = card).
         */
        @JvmStatic
        fun createUpsellCardV2(v: UpsellCardV2?): FeedCard = FeedCard(
            upsellCardV2 = v,
            type = FeedCardUnionType.UPSELL_CARD_V2
        )

        @JvmStatic
        fun createAlertCard(card: AlertCard?): FeedCard = FeedCard(
            alertCard = card,
            type = FeedCardUnionType.ALERT_CARD
        )

        @JvmStatic
        fun createDedicatedLanesUpsellCard(card: DedicatedLanesUpsellCard?): FeedCard = FeedCard(
            dedicatedLanesUpsellCard = card,
            type = FeedCardUnionType.DEDICATED_LANES_UPSELL_CARD
        )

        /**
         * Sets DEDICATED_LANE_CARD, the tag isDedicatedIxteRen tests, so this factory and that
         * check agree despite the different names.
         */
        @JvmStatic
        fun createDedicatedIxteRen(card: DedicatedIxteRen?): FeedCard = FeedCard(
            dedicatedIxteRen = card,
            type = FeedCardUnionType.DEDICATED_LANE_CARD
        )

        @JvmStatic
        fun createCarrierLaneStatusCard(card: CarrierLaneStatusCard?): FeedCard = FeedCard(
            carrierLaneStatusCard = card,
            type = FeedCardUnionType.CARRIER_LANE_STATUS_CARD
        )

        @JvmStatic
        fun createStyledInfoCard(card: StyledInfoCard?): FeedCard = FeedCard(
            styledInfoCard = card,
            type = FeedCardUnionType.STYLED_INFO_CARD
        )

        @JvmStatic
        fun createActionableBannerCard(card: ActionableBannerCard?): FeedCard = FeedCard(
            actionableBannerCard = card,
            type = FeedCardUnionType.ACTIONABLE_BANNER_CARD
        )

        /**
         * EMPTY_SEARCH_CARD and EMPTY_STATE_CARD are separate tags with separate slots; this
         * factory fills only emptySearchCard.
         */
        @JvmStatic
        fun createEmptySearchCard(card: EmptySearchCard?): FeedCard = FeedCard(
            emptySearchCard = card,
            type = FeedCardUnionType.EMPTY_SEARCH_CARD
        )

        /**
         * Fills only emptyStateCard; emptySearchCard stays null even though both describe empty
         * content by name.
         */
        @JvmStatic
        fun createEmptyStateCard(card: EmptyStateCard?): FeedCard = FeedCard(
            emptyStateCard = card,
            type = FeedCardUnionType.EMPTY_STATE_CARD
        )

        @JvmStatic
        fun createEndOfFeedCard(card: EndOfFeedCard?): FeedCard = FeedCard(
            endOfFeedCard = card,
            type = FeedCardUnionType.END_OF_FEED_CARD
        )

        @JvmStatic
        fun createSearchRecommendationHeaderCard(card: SearchRecommendationHeaderCard?): FeedCard = FeedCard(
            searchRecommendationHeaderCard = card,
            type = FeedCardUnionType.SEARCH_RECOMMENDATION_HEADER_CARD
        )

        @JvmStatic
        fun createFreightMessageCard(card: FreightMessageCard?): FeedCard = FeedCard(
            freightMessageCard = card,
            type = FeedCardUnionType.FREIGHT_MESSAGE_CARD
        )

        @JvmStatic
        fun createProductCard(card: ProductCard?): FeedCard = FeedCard(
            productCard = card,
            type = FeedCardUnionType.PRODUCT_CARD
        )

        /**
         * Sets FREIGHT_DISPLAY_MESSAGING_CARD, the same tag isFreightLanneRaCard checks.
         */
        @JvmStatic
        fun createFreightLanneRaCard(card: FreightLanneRaCard?): FeedCard = FeedCard(
            freightLanneRaCard = card,
            type = FeedCardUnionType.FREIGHT_DISPLAY_MESSAGING_CARD
        )

        @JvmStatic
        fun createHeaderCard(card: HeaderCard?): FeedCard = FeedCard(
            headerCard = card,
            type = FeedCardUnionType.HEADER_CARD
        )

        /**
         * productCarouselCard is also the slot toString falls back to, so for cards from this
         * factory toString always prints this slot, null or not.
         */
        @JvmStatic
        fun createProductCarouselCard(card: ProductCarouselCard?): FeedCard = FeedCard(
            productCarouselCard = card,
            type = FeedCardUnionType.PRODUCT_CAROUSEL_CARD
        )

        /**
         * Yields the same value as FeedCard() and builder().build(): all slots null and the tag
         * UNKNOWN, so the three compare equal and share one hash code.
         */
        @JvmStatic
        fun createUnknown() = FeedCard(
            type = FeedCardUnionType.UNKNOWN
        )
    }
}
