/*
 * Declares the router accessor for the complete-trailer-drop feature, plus a module of default
 * factories whose results the scope implementation caches.
 */
package com.uber.cta_completetrailerdrop;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteTrailerDropAction;

import documents.ConfirmationModalPresenter;

import com.zalrilix.presidio.freight.R;

public interface CompleteTrailerDropActionScope {
    CompleteTrailerDropActionRouter getRouter();

    public static abstract class CompleteTrailerDropActionModule {
        JobUUIDMetadata createJobUuidMetadata(CompleteTrailerDropAction action) {
            // The jobUUID is stored in its string form; a null jobUUID makes toString throw.
            return JobUUIDMetadata.builder().jobUUID(action.jobUUID().toString()).build();
        }

        ConfirmationModalPresenter createDocsViewModel() {
            return new ConfirmationModalPresenter();
        }

        CompleteTrailerDropActionView createView(ViewGroup parentView) {
            // attachToRoot is false, so the view comes back unattached; the cast requires the
            // layout's root to be a CompleteTrailerDropActionView.
            return (CompleteTrailerDropActionView) LayoutInflater.from(parentView.getContext()).inflate(R.layout.complete_trailer_drop_sticky_footer, parentView, false);
        }
    }
}
