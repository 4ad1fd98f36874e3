/*
 * Exposes the review router and a factory that inflates the review layout.
 */
package com.zalrilix.presidio.freight.documentupload.review;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;

public interface DocumentReviewScope {

    DocumentReviewRouter getRouter();

    abstract class ViewFactory {

        /**
         * The layout root must be a DocumentReviewView for the cast to work. The parent only
         * supplies layout parameters and is not attached to.
         */
        DocumentReviewView inflateView(ViewGroup parentView) {
            return (DocumentReviewView) LayoutInflater.from(parentView.getContext())
                    .inflate(R.layout.documentupload_review_view, parentView, false);
        }
    }
}
