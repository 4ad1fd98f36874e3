/*
 * Displays a single facility review: a header, a star rating bar, the review body and a metadata
 * line. After inflation it finds its children and gives the rating bar custom star drawables.
 * setReview then sets visibility from whether both texts are present, writes the texts, and maps
 * the rating value to a star count. showUnchecked is called after setReview to hide only the
 * header.
 */
package com.zalrilix.freight_ui.facility_review;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import util.StringUtils;
import com.uber.model.core.generated.freight.ufc.RatingValue;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.URatingBar;
import com.zalrilix.ui.core.UTextView;

import drawables.RatingDrawables;
import com.zalrilix.presidio.freight.R;
public class FacilityReviewView extends UConstraintLayout {
    URatingBar ratingBar;
    UTextView mostRecentHeader;
    UTextView bodyText;
    UTextView metadataText;

    public FacilityReviewView(Context context) {
        this(context, null);
    }

    public FacilityReviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacilityReviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mostRecentHeader = findViewById(R.id.most_recent_review_header);
        ratingBar = findViewById(R.id.review_rating_bar);
        bodyText = findViewById(R.id.review_body_text);
        metadataText = findViewById(R.id.review_metadata_text);
        // Must run after the lookups above, since it uses ratingBar.
        showChecked();
    }

    public void setReview(String bodyText, String metadataText, RatingValue ratingValue) {
        // If either text is empty, the whole review is hidden, including the header and stars;
        // otherwise it is shown. The texts and rating are still applied below.
        if (StringUtils.isEmpty(bodyText) || StringUtils.isEmpty(metadataText)) {
            this.bodyText.setVisibility(GONE);
            this.metadataText.setVisibility(GONE);
            this.mostRecentHeader.setVisibility(GONE);
            ratingBar.setVisibility(GONE);
        } else {
            this.bodyText.setVisibility(VISIBLE);
            this.metadataText.setVisibility(VISIBLE);
            this.mostRecentHeader.setVisibility(VISIBLE);
            ratingBar.setVisibility(VISIBLE);
        }
        // The texts are set even when hidden, so an empty value also clears stale text on a reused
        // view.
        this.bodyText.setText(bodyText);
        this.metadataText.setText(metadataText);
        setRating(ratingValue);
    }

    /**
     * Only the header changes; the rating bar and texts keep the visibility setReview gave them.
     */
    public void showUnchecked() {
        mostRecentHeader.setVisibility(GONE);
    }

    /**
     * Replaces the bar's progress drawable with one built from the empty and filled star images,
     * then calls the bar's impression-tracking visibility check with true.
     */
    private void showChecked() {
        LayerDrawable progressDrawable = RatingDrawables.create(getContext(),
                R.drawable.ic_star_empty,
                R.drawable.ic_star_filled);
        ratingBar.setProgressDrawable(progressDrawable);
        ratingBar.reevaluateVisibilityForImpressionTracking(true);
    }

    /**
     * Maps each star enum to its count, for example THREE_STAR to 3; any other value sets the bar
     * to 0 stars.
     */
    private void setRating(RatingValue ratingValue) {
        int ratingValueNumeric;
        switch (ratingValue) {
            case FIVE_STAR:
                ratingValueNumeric = 5;
                break;
            case FOUR_STAR:
                ratingValueNumeric = 4;
                break;
            case THREE_STAR:
                ratingValueNumeric = 3;
                break;
            case TWO_STAR:
                ratingValueNumeric = 2;
                break;
            case ONE_STAR:
                ratingValueNumeric = 1;
                break;
            default:
                ratingValueNumeric = 0;
        }
        ratingBar.setRating(ratingValueNumeric);
    }
}
