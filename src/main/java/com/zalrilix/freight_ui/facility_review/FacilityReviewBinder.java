/*
 * Provides a grid item for one facility review with its text, metadata line and star rating,
 * inflated from a layout. The showHeader flag decides whether the header that setReview may reveal
 * stays on screen.
 */
package com.zalrilix.freight_ui.facility_review;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import com.uber.model.core.generated.freight.ufc.RatingValue;

import ui.grid.GridAdapter;
import com.zalrilix.presidio.freight.R;
public class FacilityReviewBinder implements GridAdapter.GridItem {
    private final String body;
    private final String metadata;
    private final RatingValue rating;
    /**
     * False hides the header after each bind, even for a complete review.
     */
    private final boolean showHeader;

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bindReviewView((FacilityReviewView) view, scope);
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    public FacilityReviewBinder(String body, String metadata, RatingValue rating,
            boolean showHeader) {
        this.body = body;

        this.metadata = metadata;
        this.rating = rating;
        this.showHeader = showHeader;
    }

    public FacilityReviewView inflateView(ViewGroup parent) {
        // The cast requires the layout's root to be FacilityReviewView, which looks up its
        // children and styles its rating bar in onFinishInflate.
        return (FacilityReviewView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.facility_review, parent, false);
    }

    public void bindReviewView(FacilityReviewView view, ViewHolderScope scope) {
        // setReview shows the header with a full review and hides it when a text is empty; without
        // showHeader it is hidden again afterwards.
        view.setReview(body, metadata, rating);
        if (!showHeader) {
            view.showUnchecked();
        }
    }
}
