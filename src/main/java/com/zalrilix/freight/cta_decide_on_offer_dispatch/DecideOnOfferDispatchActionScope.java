/*
 * Declares what the footer's scope must supply: its router, and a factory for the decline-reason
 * child scope given a parent view and a decline page. It also provides a default way to inflate
 * the footer view.
 */
package com.zalrilix.freight.cta_decide_on_offer_dispatch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclinePage;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonScope;

import com.zalrilix.presidio.freight.R;

public interface DecideOnOfferDispatchActionScope {

  DecideOnOfferDispatchActionRouter router();

  /**
   * Create the child scope
   */
  DeclineOfferReasonScope declineReasonScope(ViewGroup parentView, JobOfferDeclinePage declinePage);

  abstract class ViewFactory {

    /**
     * Inflates without attaching to the parent, so the caller attaches the view; the cast requires
     * the layout's root to be a DecideOnOfferDispatchActionView.
     */
    DecideOnOfferDispatchActionView inflateView(ViewGroup parentView) {
      return (DecideOnOfferDispatchActionView) LayoutInflater.from(parentView.getContext())
          .inflate(R.layout.decide_on_offer_dispatch_sticky_footer, parentView, false);
    }
  }
}
