/*
 * Declares the router entry point and the module's factories: a fresh FlowController per call, and
 * a sticky footer view built from the parent's context.
 */
package com.zalrilix.freight.cta_dispatchoffer;

import android.view.ViewGroup;

import flow.stepper.FlowController;

import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

public interface DispatchOfferActionScope {
  DispatchOfferActionRouter getRouter();

  abstract class ScopeModule {
    static FlowController createActionHelper() {
      return new FlowController();
    }

    StickyFooterActionView createView(ViewGroup p) {
      return new StickyFooterActionView(p.getContext());
    }
  }
}
