package com.uber.cta_confirmtrailernumber.confirm_trailer_number;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import resources.AppResources;

public interface ConfirmTrailerNumberScope {
  ConfirmTrailerNumberRouter getRouter();

  abstract class ConfirmTrailerNumberViewFactory {
    /**
     * attachToRoot is false, so the parent only supplies context and layout params; the view is
     * added elsewhere.
     */
    ConfirmTrailerNumberView inflateView(ViewGroup parentView) {
      return (ConfirmTrailerNumberView) LayoutInflater.from(parentView.getContext())
          .inflate(AppResources.LayoutResources.confirm_trailer_number, parentView, false);
    }
  }
}
