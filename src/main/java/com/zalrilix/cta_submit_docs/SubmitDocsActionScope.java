/*
 * Declares the router entry point and a default factory for what the scope implementation builds:
 * the footer view, a fresh ConfirmationModalPresenter and the job metadata.
 */
package com.zalrilix.cta_submit_docs;

import android.view.ViewGroup;

import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.SubmitDocsAction;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

import documents.ConfirmationModalPresenter;

public interface SubmitDocsActionScope {

    SubmitDocsActionRouter router();

    abstract class ViewFactory {
        protected StickyFooterActionView createFooterView(ViewGroup parentView) {
            return new StickyFooterActionView(parentView.getContext());
        }

        ConfirmationModalPresenter createPresenter() {
            return new ConfirmationModalPresenter();
        }

        /**
         * Converts the action's job ID to the string form that JobUUIDMetadata stores; the view
         * later wraps it back into a UUID.
         */
        JobUUIDMetadata createJobMetadata(SubmitDocsAction action) {
            return JobUUIDMetadata.builder().jobUUID(action.jobUUID().toString()).build();
        }
    }
}
