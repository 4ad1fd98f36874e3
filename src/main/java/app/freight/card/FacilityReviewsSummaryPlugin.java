/*
 * Builds the facility reviews summary section of a waypoint detail card. When a most recent review
 * is present, it emits a summary row whose tap opens the reviews, followed by a row with that
 * review's text, metadata and rating. Without one, it emits only the summary row, built without a
 * tap action. Taps go through openReviews to the listener from getLumperListener, and the stored
 * dependencies supply the analytics tracker that each summary row receives along with the
 * WAYPOINT_DETAILS page context.
 */
package app.freight.card;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailCard;
import com.zalrilix.freight.waypointdetails.WaypointDetailsContext;
import com.zalrilix.freight_ui.facility_review.FacilityReviewBinder;
import com.zalrilix.freight_ui.facility_reviews_summary.FacilityReviewsSummaryItem;

import java.util.ArrayList;
import java.util.List;

import ui.grid.GridAdapter;

public class FacilityReviewsSummaryPlugin implements PluginFactory<WaypointDetailsContext,
        List<GridAdapter.GridItem>> {

    private final ReviewsSummaryListener listener;
    /**
     * Kept so that getAnalytics is read each time rows are built, not only at construction.
     */
    private final WaypointPluginFactory.WaypointPluginDependencies dependencies;

    public FacilityReviewsSummaryPlugin(WaypointPluginFactory.WaypointPluginDependencies dependencies) {
        this.listener = dependencies.getLumperListener();
        this.dependencies = dependencies;
    }

    @Override
    public List<GridAdapter.GridItem> createNewPlugin(WaypointDetailsContext model) {

        WaypointDetailCard card = model.getWaypointDetailCard();
        List<GridAdapter.GridItem> gridItems = new ArrayList<>();
        // A missing summary section yields an empty list.
        if (card.facilityReviewsSummaryCard() != null) {

            if (card.facilityReviewsSummaryCard()
                    .mostRecentReview() != null) {
                // The lambda captures the whole card, so openReviews re-reads the summary section
                // at tap time instead of using values fixed here.
                FacilityReviewsSummaryItem reviewSummaryCard =
                        new FacilityReviewsSummaryItem(card.facilityReviewsSummaryCard()
                                .avgRating(), card.facilityReviewsSummaryCard().numOfRatings(),
                                UUID.wrapFrom(card.facilityReviewsSummaryCard().facilityProfileUUID()),
                                dependencies.getAnalytics(), PageContextV2.WAYPOINT_DETAILS,
                                () -> openReviews(card));
                // Text, metadata and rating all come from the same most recent review that was
                // checked for null above.
                FacilityReviewBinder review = new FacilityReviewBinder(card.facilityReviewsSummaryCard()
                        .mostRecentReview()
                        .reviewText(), card.facilityReviewsSummaryCard()
                        .mostRecentReview()
                        .reviewMetadata(), card.facilityReviewsSummaryCard()
                        .mostRecentReview()
                        .ratingValue(), true);
                // The summary row goes first and the review row follows it.
                gridItems.add(reviewSummaryCard);
                gridItems.add(review);

            } else {
                // No tap callback is passed to this constructor, so a row built on this path is
                // never linked to openReviews.
                FacilityReviewsSummaryItem reviewSummaryCard =
                        new FacilityReviewsSummaryItem(card.facilityReviewsSummaryCard()
                                .avgRating(), card.facilityReviewsSummaryCard().numOfRatings(),
                                UUID.wrapFrom(card.facilityReviewsSummaryCard().facilityProfileUUID()),
                                dependencies.getAnalytics(), PageContextV2.WAYPOINT_DETAILS);
                gridItems.add(reviewSummaryCard);
            }
        }
        return gridItems;
    }

    private void openReviews(WaypointDetailCard card) {
        // Both the section and its profile UUID must be non-null before the listener is called;
        // for example, a section whose facilityProfileUUID is null makes the tap do nothing.
        if (card.facilityReviewsSummaryCard() != null
                && card.facilityReviewsSummaryCard().facilityProfileUUID() != null) {
            listener.onReviewsSelected(UUID.wrapFrom(card.facilityReviewsSummaryCard().facilityProfileUUID()),
                    card.facilityReviewsSummaryCard()
                            .avgRating(), card.facilityReviewsSummaryCard().numOfRatings());
        }
    }

    @Override
    public boolean isApplicable(WaypointDetailsContext model) {
        return model.getWaypointDetailCard()
                .isFacilityReviewsSummaryCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return WaypointPluginSwitches.get()
                .reviewsSummarySwitch();
    }

    // TODO: make a unit test to ensure this tag is uniquely going to be assigned to only this
    // FeaturePluginFactory so that we aren't adding incorrect cards to the list.
    @Override
    public String getTag() {
        return "7f36c4ed-0311-47ad-b9dd-8085fa3982ae";
    }

    /**
     * Receives the facility profile UUID, the average rating and the rating count, in that order,
     * when a summary row with a tap action is tapped.
     */
    public interface ReviewsSummaryListener {
        void onReviewsSelected(UUID facilityUuid, String avgReview, String numOfRatings);
    }
}
