/*
 * Declares the education screen's scope: router() returns its router, and Module makes a new grid
 * adapter, a new scroll-state observer and the view inflated from the payment_education layout
 * without attaching it to the parent.
 */
package com.zalrilix.freight.payment_status.education;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.GridAdapter;

import com.zalrilix.presidio.freight.R;

import freight.accessibility.ScrollStateObserver;

public interface PaymentEducationScope {
    PaymentEducationRouter router();

    abstract class Module {
        GridAdapter createCardStream() {
            return new GridAdapter();
        }

        ScrollStateObserver createTapStream() {
            return new ScrollStateObserver();
        }

        PaymentEducationView createView(ViewGroup parentViewGroup) {
            return (PaymentEducationView) LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.payment_education, parentViewGroup, false);
        }
    }
}
