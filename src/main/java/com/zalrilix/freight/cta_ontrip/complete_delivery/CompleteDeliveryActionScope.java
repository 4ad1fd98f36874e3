/*
 * Declares the complete-delivery scope, whose only exposed object is the router, and a Module
 * whose factories build the job metadata, docs handler and footer view.
 */
package com.zalrilix.freight.cta_ontrip.complete_delivery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import documents.ConfirmationModalPresenter;

import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryAction;

import com.zalrilix.presidio.freight.R;

public interface CompleteDeliveryActionScope {

  CompleteDeliveryActionRouter router();

  abstract class Module {

    JobUUIDMetadata createJobUUIDMetadata(final CompleteDeliveryAction action) {
      return JobUUIDMetadata.builder().jobUUID(action.jobUUID().toString()).build();
    }

    ConfirmationModalPresenter createDocsHandler() {
      return new ConfirmationModalPresenter();
    }

    /**
     * Inflates with attachToRoot false, so the parent supplies only context and layout params. The
     * layout's root must be a CompleteDeliveryActionView or the cast fails.
     */
    CompleteDeliveryActionView createView(final ViewGroup parent) {
      return (CompleteDeliveryActionView) LayoutInflater.from(parent.getContext())
          .inflate(R.layout.complete_delivery_sticky_footer, parent, false);
    }

  }

}
