/*
 * Declares the scope that exposes this screen's router, plus a view factory that inflates the
 * confirm-trailer-number layout using the parent without attaching it.
 */
package com.uber.cta_confirmtrailernumber.confirm_trailer_number;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;

public interface ConfirmTrailerNumberScope {
  ConfirmTrailerNumberRouter getRouter();

  abstract class ConfirmTrailerNumberViewFactory {
    ConfirmTrailerNumberView inflateView(ViewGroup parentView) {
      return (ConfirmTrailerNumberView) LayoutInflater.from(parentView.getContext())
          .inflate(R.layout.confirm_trailer_number, parentView, false);
    }
  }
}
