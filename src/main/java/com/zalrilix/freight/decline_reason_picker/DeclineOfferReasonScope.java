/*
 * Declares the entry point that yields the picker's router, plus a default inflater that builds
 * the view from the decline_offer layout.
 */
package com.zalrilix.freight.decline_reason_picker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public interface DeclineOfferReasonScope {

  DeclineOfferReasonRouter getRouter();

  abstract class Inflater {
    DeclineOfferReasonView inflateView(ViewGroup parentView) {
      return (DeclineOfferReasonView) LayoutInflater.from(parentView.getContext()).inflate(com.zalrilix.presidio.freight.R.layout.decline_offer, parentView, false);
    }
  }

}
