/*
 * Constraint layout for a rating summary row: an average rating text, a rating count text, an icon
 * and a chevron, each looked up by ID once inflation finishes. The item fills it through
 * setRatings and calls hideChevron when the row cannot be tapped.
 */
package com.zalrilix.freight_ui.facility_reviews_summary;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;
public class FacilityReviewsSummaryView extends UConstraintLayout {

    UImageView chevronIcon;

    UImageView iconImage;

    UTextView averageRatingView;

    UTextView numRatingsView;

    public FacilityReviewsSummaryView(Context context) {
        this(context, null);
    }

    public FacilityReviewsSummaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacilityReviewsSummaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookups wait for onFinishInflate because the child views exist only after the layout
        // is inflated. Until then the fields are null, so setRatings and hideChevron must not be
        // called earlier.
        averageRatingView = (UTextView) findViewById(R.id.average_rating_view);
        chevronIcon = (UImageView) findViewById(R.id.chevron_icon);
        iconImage = (UImageView) findViewById(R.id.icon_image);
        numRatingsView = (UTextView) findViewById(R.id.num_ratings_view);
    }

    void hideChevron() {
        // GONE removes the chevron from the layout as well as hiding it, so it takes up no space.
        chevronIcon.setVisibility(GONE);
    }

    public void setRatings(String averageRating, String numRatings) {
        averageRatingView.setText(averageRating);
        numRatingsView.setText(numRatings);
    }
}
