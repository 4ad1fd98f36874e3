/*
 * Grid item that shows a facility's star rating and rating count, and records two analytics
 * impressions for it: one when the item object is constructed, and a deferred one after a bound
 * view has been on screen for three seconds. The grid adapter calls createItemView to inflate the
 * layout and bindItemView to wire it up, and both delegate to the typed methods. Binding
 * subscribes to view clicks and to the timer through AutoDispose with the view holder scope, so
 * both subscriptions stop when that scope ends. Clicks go to the optional listener, and without
 * one the row is shown without a chevron and disabled.
 */
package com.zalrilix.freight_ui.facility_reviews_summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.FacilityReviewMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.zalrilix.analytics.core.AnalyticsTracker;

import ui.grid.GridAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import com.zalrilix.presidio.freight.R;
public class FacilityReviewsSummaryItem implements GridAdapter.GridItem<FacilityReviewsSummaryView> {
    private AnalyticsTracker analyticsClient;
    /**
     * Set only by the full constructor; the two shorter constructors pass null, and logImpression
     * then leaves it out of the metadata.
     */
    private UUID businessFacilityUUID;
    /**
     * May be null; bindView then hides the chevron and disables the view, and onViewClicked
     * ignores taps.
     */
    private ReviewsSummaryClickListener clickListener;
    private UUID facilityProfileUUID;
    private PageContextV2 pageContext;
    private String starRating;
    private String numOfRatings;

    public void bindItemView(View view, ViewHolderScope scope) {
        bindView((FacilityReviewsSummaryView) view, scope);
    }

    public View createItemView(ViewGroup viewGroup) {
        return createView(viewGroup);
    }

    public FacilityReviewsSummaryItem(String starRating, String numOfRatings,
            UUID facilityProfileUUID, AnalyticsTracker analyticsClient, PageContextV2 pageContext) {
        // Delegates with no business facility ID and no click listener, so this summary cannot be
        // tapped.
        this(starRating, numOfRatings, facilityProfileUUID, null, analyticsClient, pageContext,
                null);
    }

    public FacilityReviewsSummaryItem(String starRating, String numOfRatings,
            UUID facilityProfileUUID, AnalyticsTracker analyticsClient, PageContextV2 pageContext,
            ReviewsSummaryClickListener clickListener) {
        this(starRating, numOfRatings, facilityProfileUUID, null, analyticsClient, pageContext,
                clickListener);
    }

    public FacilityReviewsSummaryItem(String starRating, String numOfRatings,
            UUID facilityProfileUUID, UUID businessFacilityUUID,
            AnalyticsTracker analyticsClient, PageContextV2 pageContext,
            ReviewsSummaryClickListener clickListener) {
        this.starRating = starRating;
        this.numOfRatings = numOfRatings;
        this.facilityProfileUUID = facilityProfileUUID;
        this.businessFacilityUUID = businessFacilityUUID;
        this.analyticsClient = analyticsClient;
        this.pageContext = pageContext;
        this.clickListener = clickListener;

        // Fires once per item object, before any view exists. logImpression reads the star rating
        // and rating count from the fields, so this call must stay after the assignments above.
        logImpression("1dc2e230-f295",
                facilityProfileUUID, businessFacilityUUID, analyticsClient, pageContext);
    }

    public FacilityReviewsSummaryView createView(ViewGroup viewGroup) {
        return (FacilityReviewsSummaryView) LayoutInflater
                .from(viewGroup.getContext())
                .inflate(
                        R.layout.facility_reviews_summary,
                        viewGroup,
                        false
                );
    }

    public void bindView(FacilityReviewsSummaryView view, ViewHolderScope scope) {
        // With no listener the row shows no chevron and is disabled, so it does not look tappable.
        if (clickListener == null) {
            view.hideChevron();
            view.setEnabled(false);
        }

        // Clicks are handled on the main thread and disposed with the holder scope; onViewClicked
        // checks the listener again because it may be null.
        view.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(this::onViewClicked);

        // Log deferred impression event after 3 seconds of being on the screen
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(this::onSummaryTimer);

        // The rating strings are shown exactly as given, with no formatting here.
        view.setRatings(starRating, numOfRatings);
    }

    private void onViewClicked(Unit ignored) throws Exception {
        if (clickListener != null) {
            clickListener.onFacilityReviewsSummaryClicked();
        }
    }

    /**
     * Called on the io scheduler once the three-second timer fires. If the holder scope ends
     * first, AutoDispose cancels the timer and no deferred impression is sent. Each bind starts a
     * new timer, so every bind that stays on screen that long logs again.
     */
    private void onSummaryTimer(Long aLong) throws Exception {
        logImpression("e60be4c8-d78e",
                facilityProfileUUID, businessFacilityUUID, analyticsClient, pageContext);
    }

    /**
     * The parameters shadow the fields of the same names, while the rating values come from the
     * fields. Each UUID is added only when non-null and is unwrapped with get(). The id string
     * selects which event is recorded.
     */
    private void logImpression(String id, UUID facilityProfileUUID,
            UUID businessFacilityUUID,
            AnalyticsTracker analyticsClient, PageContextV2 pageContext) {
        FacilityReviewMetadata.Builder facilityReviewMetadata = FacilityReviewMetadata.builder()
                .numOfRatings(numOfRatings)
                .starRating(starRating)
                .pageContext(pageContext);

        if (facilityProfileUUID != null) {
            facilityReviewMetadata = facilityReviewMetadata.facilityProfileUUID(
                    facilityProfileUUID.get());
        }

        if (businessFacilityUUID != null) {
            facilityReviewMetadata = facilityReviewMetadata.businessFacilityUUID(
                    businessFacilityUUID.get()
            );
        }

        analyticsClient.trackCustom(id, facilityReviewMetadata.build());
    }

    /**
     * Implemented by the host screen to react to a tap on the summary row.
     */
    public interface ReviewsSummaryClickListener {
        void onFacilityReviewsSummaryClicked();
    }
}
