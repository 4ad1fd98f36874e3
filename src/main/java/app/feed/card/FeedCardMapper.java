/*
 * Flattens server feed card groups into one ordered list of FeedCardModel items ready for display.
 * groupsToCards walks the groups in order, emits a header model through toGroupHeader when a group
 * has a named text header, and then maps each card of that group through toCard. toCard dispatches
 * on the card's type and wraps the matching payload, failing fast when that payload is absent. The
 * static methods keep no state, so the instance methods here add no shared data.
 */
package app.feed.card;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feed.load.FeedLoader;
import app.freight.feed.FeedCardModel;

import util.StringUtils;

import ui.grid.GridAdapter;

import com.zalrilix.freight_ui.loading_indicator.LoadingIndicatorBinder;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCard;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroup;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroupMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps from feed cards to card models
 */
public class FeedCardMapper {

    /**
     * Maps card groups to card models; the sort type is not used here.
     */
    @NonNull
    public List<FeedCardModel> toCards(@NonNull List<FeedCardGroup> cardGroups, @Nullable BookingLoadFeedSortType sortType) {
        // Delegates straight to the static mapper, so the result depends only on the given groups
        // and is the same whatever sort type is passed.
        return groupsToCards(cardGroups);
    }

    @NonNull
    public static List<FeedCardModel> groupsToCards(@NonNull List<FeedCardGroup> cardGroups) {
        // A new list is built on each call, with every group's optional header followed by its
        // cards, in input order. Example: groups [A with text header "Today" and 2 cards, B with
        // no header and 1 card] give [header "Today", card, card, card].
        List<FeedCardModel> cardModels = new ArrayList<>();
        for (FeedCardGroup group : cardGroups) {
            // Reset for every group so metadata from an earlier group never reaches cards of a
            // later, headerless group; in the example above B's card gets null metadata.
            FeedCardGroupMetadata metadata = null;
            // important: only add the group header card if there is a card group text header
            if (group.header() != null && group.header().feedCardGroupTextHeader() != null &&
                !StringUtils.isEmpty(group.header().feedCardGroupTextHeader().groupName())) {
                // Metadata is read only when the header card is emitted, so the header and its
                // group's cards share the same metadata instance.
                metadata = group.feedCardGroupMetadata();
                cardModels.add(toGroupHeader(group.header().feedCardGroupTextHeader().groupName(), metadata));
            }
            // Cards are added even when no header was emitted; a group with a header but no cards
            // adds only the header model.
            for (FeedCard card : group.cards()) {
                cardModels.add(toCard(card, metadata));
            }
        }
        return cardModels;
    }

    @NonNull
    public static FeedCardModel toCard(@NonNull FeedCard card, @Nullable FeedCardGroupMetadata feedCardGroupMetadata) {
        // Dispatches on the card type. Since this is a switch on an enum value, a null type would
        // throw NullPointerException here. For each listed type the matching payload must be
        // present; otherwise IllegalStateException is thrown, and that aborts the whole
        // groupsToCards call rather than skipping the one card.
        switch (card.type()) {
            case JOB_CARD:
                if (card.jobCard() == null) {
                    throw new IllegalStateException("jobCard is null");
                }
                // Job cards keep the group metadata passed in; the product case further down does
                // the same, while every other case drops it.
                return new FeedCardModel.JobCardModel(card.jobCard(), feedCardGroupMetadata);
            case DRIVER_PROFILE_CARD:
                if (card.driverProfileCard() == null) {
                    throw new IllegalStateException("driverProfileCard is null");
                }
                return new FeedCardModel.DriverProfileCardModel(card.driverProfileCard());
            case NO_JOBS_CARD:
                if (card.noJobsCard() == null) {
                    throw new IllegalStateException("noJobsCard is null");
                }
                return new FeedCardModel.NoJobsCardModel(card.noJobsCard());
            case INFO_FIELDS_CARD:
                if (card.infoFieldsCard() == null) {
                    throw new IllegalStateException("infoFieldsCard is null");
                }
                return new FeedCardModel.InfoFieldsCardModel(card.infoFieldsCard());
            case TRUCK_POST_MATCHING_CARD:
                if (card.truckPostMatchingCard() == null) {
                    throw new IllegalStateException("truckPostMatchingCard is null");
                }
                return new FeedCardModel.TruckPostMatchingCardModel(card.truckPostMatchingCard());
            case DELETE_TRUCK_POST_CARD:
                if (card.deleteTruckPostCard() == null) {
                    throw new IllegalStateException("deleteTruckPostCard is null");
                }
                return new FeedCardModel.DeleteTruckPostModel(card.deleteTruckPostCard());
            case OFFER_CARD:
                if (card.offerCard() == null) {
                    throw new IllegalStateException("offerCard is null");
                }
                return new FeedCardModel.OfferCardModel(card.offerCard());
            case CREATE_SAVED_SEARCH_CARD:
                if (card.createSavedSearchCard() == null) {
                    throw new IllegalStateException("create search card is null");
                }
                return new FeedCardModel.CreateSavedSearchCardModel(card.createSavedSearchCard());
            case TRAILER_POOL_SIGN_UP_CARD:
                if (card.trailerPoolSignUpCard() == null) {
                    throw new IllegalStateException("trailer pool sign up card is null");
                }
                return new FeedCardModel.TrailerPoolSignUpCardModel(card.trailerPoolSignUpCard());
            case UPSELL_CARD_V2:
                if (card.upsellCardV2() == null) {
                    throw new IllegalStateException("up sell card is null");
                }
                return new FeedCardModel.UpsellCardModel(card.upsellCardV2());
            case DEDICATED_LANES_UPSELL_CARD:
                if (card.dedicatedLanesUpsellCard() == null) {
                    throw new IllegalStateException("dedicated lane up sell card is null");
                }
                // The model class name is used exactly as declared in FeedCardModel.
                return new FeedCardModel.DedicatedLanesUpsellCardModal(card.dedicatedLanesUpsellCard());
            case DEDICATED_LANE_CARD:
                if (card.dedicatedIxteRen() == null) {
                    throw new IllegalStateException("dedicated lane card is null");
                }
                // The payload accessor and model names stand as declared; the null check guards
                // this card type just like the others.
                return new FeedCardModel.DedicatedIxteRenModal(card.dedicatedIxteRen());
            case ALERT_CARD:
                if (card.alertCard() == null) {
                    throw new IllegalStateException("alert card is null");
                }
                return new FeedCardModel.AlertCardModel(card.alertCard());
            case STYLED_INFO_CARD:
                if (card.styledInfoCard() == null) {
                    throw new IllegalStateException("styled info card is null");
                }
                return new FeedCardModel.StyledInfoCardModel(card.styledInfoCard());
            case ACTIONABLE_BANNER_CARD:
                if (card.actionableBannerCard() == null) {
                    throw new IllegalStateException("actionable banner card is null");
                }
                return new FeedCardModel.ActionableBannerCardModal(card.actionableBannerCard());
            case EMPTY_SEARCH_CARD:
                if (card.emptySearchCard() == null) {
                    throw new IllegalStateException("empty search card is null");
                }
                return new FeedCardModel.EmptySearchCardModel(card.emptySearchCard());
            case END_OF_FEED_CARD:
                if (card.endOfFeedCard() == null) {
                    throw new IllegalStateException("End of feed card is null");
                }
                return new FeedCardModel.EndOfFeedCardModel(card.endOfFeedCard());
            case SEARCH_RECOMMENDATION_HEADER_CARD:
                if (card.searchRecommendationHeaderCard() == null) {
                    throw new IllegalStateException("Search Recommendation Header card is null");
                }
                return new FeedCardModel.SearchRecommendationHeaderCardModel(card.searchRecommendationHeaderCard());
            case EMPTY_STATE_CARD:
                if (card.emptyStateCard() == null) {
                    throw new IllegalStateException("Empty State card is null");
                }
                return new FeedCardModel.EmptyStateCardModel(card.emptyStateCard());
            case FREIGHT_MESSAGE_CARD:
                if (card.freightMessageCard() == null) {
                    throw new IllegalStateException("Freight Message card is null");
                }
                return new FeedCardModel.FreightMessageCardModel(card.freightMessageCard());
            case FREIGHT_DISPLAY_MESSAGING_CARD:
                if (card.freightLanneRaCard() == null) {
                    throw new IllegalStateException("Freight Display Messaging Feed card is null");
                }
                // This case checks the freightLanneRaCard payload, not a field named after the
                // display messaging type it matches.
                return new FeedCardModel.FreightLanneRaCardModal(card.freightLanneRaCard());
            case PRODUCT_CARD:
                if (card.productCard() == null) {
                    throw new IllegalStateException("Freight product card is null");
                }
                // Like job cards, product cards carry the group metadata, which is null when their
                // group had no named text header.
                return new FeedCardModel.ProductCardModel(card.productCard(), feedCardGroupMetadata);
            case HEADER_CARD:
                if (card.headerCard() == null) {
                    throw new IllegalStateException("Freight header card is null");
                }
                return new FeedCardModel.ListHeaderCardModel(card.headerCard());
            case PRODUCT_CAROUSEL_CARD:
                if (card.productCarouselCard() == null) {
                    throw new IllegalStateException("Freight product carousel card is null");
                }
                return new FeedCardModel.ProductCarouselCardModel(card.productCarouselCard());
        }
        // Reached for any type not handled above, so an unrecognised card becomes an empty filler
        // item instead of an exception. Adding a new card type means adding a case above, or it
        // silently renders as filler.
        return new FeedCardModel.SpaceFillerCardModel(FeedCardModel.FillerType.EMPTY);
    }

    @NonNull
    private static FeedCardModel.HeaderCardModel toGroupHeader(String groupName, @Nullable FeedCardGroupMetadata metadata) {
        // Builds the group header from the text header's name and the group metadata, passing null
        // for the middle argument.
        return new FeedCardModel.HeaderCardModel(groupName, null, metadata);
    }

    /**
     * Placeholder item for the loading state; none by default.
     */
    public GridAdapter.GridItem getPlaceholder() {
        // The class is not final and this is an instance method, so a subclass can override it;
        // this implementation always returns null.
        return null;
    }

    /**
     * The {@link LoadingIndicatorBinder} to use for the given load state; none by default.
     */
    public LoadingIndicatorBinder getLoadingIndicator(LoadingIndicatorBinder binder,
                                                      FeedLoader.LoadState loadState) {
        // Ignores both the binder and the load state and always returns null; a subclass can
        // override it to pick an indicator per state.
        return null;
    }
}
