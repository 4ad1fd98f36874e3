/*
 * Renders the second version of the reviews summary section, keyed by the business facility UUID
 * rather than a profile UUID. When the section has a most recent review, it emits a summary row
 * plus a review row; otherwise it emits the summary row alone with a null tap action. Taps go
 * through openReviews to the listener from getReviewsSummaryV2Listener. The stored dependencies
 * supply the analytics tracker each time rows are built. It declares no getTag override of its
 * own.
 */
package app.freight.card;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityReviewsSummaryCardV2;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailCard;
import com.zalrilix.freight.waypointdetails.WaypointDetailsContext;
import com.zalrilix.freight_ui.facility_review.FacilityReviewBinder;
import com.zalrilix.freight_ui.facility_reviews_summary.FacilityReviewsSummaryItem;

import java.util.ArrayList;
import java.util.List;

import ui.grid.GridAdapter;

public class FacilityReviewsSummaryV2Plugin implements PluginFactory<WaypointDetailsContext,
        List<GridAdapter.GridItem>> {

    private final ReviewsSummaryV2Listener listener;
    private final WaypointPluginFactory.WaypointPluginDependencies dependencies;

    public FacilityReviewsSummaryV2Plugin(WaypointPluginFactory.WaypointPluginDependencies dependencies) {
        // The listener is read once here, while the dependencies are kept so that analytics can be
        // fetched on each build.
        this.listener = dependencies.getReviewsSummaryV2Listener();
        this.dependencies = dependencies;
    }

    @Override
    public List<GridAdapter.GridItem> createNewPlugin(WaypointDetailsContext model) {

        WaypointDetailCard card = model.getWaypointDetailCard();
        List<GridAdapter.GridItem> gridItems = new ArrayList<>();
        if (card.facilityReviewsSummaryCardV2() != null) {
            // The section is cached in a local, so the lambda below captures just this section and
            // openReviews reads from it rather than from the card.
            FacilityReviewsSummaryCardV2 reviewsSummaryCard = card.facilityReviewsSummaryCardV2();
            if (reviewsSummaryCard.mostRecentReview() != null) {
                // The third argument is null and the UUID moves to the fourth position, so this
                // constructor call has a different argument list from the first version's.
                FacilityReviewsSummaryItem reviewSummaryCard =
                        new FacilityReviewsSummaryItem(reviewsSummaryCard.avgRating(),
                                reviewsSummaryCard.numOfRatings(), null,
                                UUID.wrapFrom(reviewsSummaryCard.businessFacilityUUID()),
                                dependencies.getAnalytics(), PageContextV2.WAYPOINT_DETAILS,
                                () -> openReviews(reviewsSummaryCard));
                // The review row reads text, metadata and rating from the most recent review
                // checked just above.
                FacilityReviewBinder review = new FacilityReviewBinder(reviewsSummaryCard.mostRecentReview()
                        .reviewText(), reviewsSummaryCard.mostRecentReview()
                        .reviewMetadata(), reviewsSummaryCard.mostRecentReview()
                        .ratingValue(), true);
                gridItems.add(reviewSummaryCard);
                gridItems.add(review);

            } else {
                // A null tap action is passed, so this summary row carries no link to openReviews.
                FacilityReviewsSummaryItem reviewSummaryCard =
                        new FacilityReviewsSummaryItem(reviewsSummaryCard.avgRating(),
                                reviewsSummaryCard.numOfRatings(), null,
                                UUID.wrapFrom(reviewsSummaryCard.businessFacilityUUID()),
                                dependencies.getAnalytics(), PageContextV2.WAYPOINT_DETAILS, null);
                gridItems.add(reviewSummaryCard);
            }
        }
        return gridItems;
    }

    /**
     * Forwards the business facility UUID, average rating and rating count of the captured
     * section, in the listener's argument order.
     */
    private void openReviews(FacilityReviewsSummaryCardV2 reviewsSummaryCard) {
        listener.onReviewsV2Selected(UUID.wrapFrom(reviewsSummaryCard
                        .businessFacilityUUID()), reviewsSummaryCard.avgRating(),
                reviewsSummaryCard.numOfRatings());

    }

    @Override
    public boolean isApplicable(WaypointDetailsContext model) {
        return model.getWaypointDetailCard()
                .isFacilityReviewsSummaryCardV2();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return WaypointPluginSwitches.get()
                .reviewsSummaryV2Switch();
    }

    /**
     * Receives the business facility UUID, the average rating and the rating count when a summary
     * row with a tap action is tapped.
     */
    public interface ReviewsSummaryV2Listener {
        void onReviewsV2Selected(UUID businessFacilityUUID, String avgReview, String numOfRatings);
    }
}
