/*
 * Scope contract for the legal screen that exposes its router. Its module creates a fresh
 * LegalInteractor and inflates the legal layout, unattached, as a LegalView.
 */
package com.zalrilix.presidio.freight.legal;

import legal.LegalInteractor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;

public interface LegalScope {

    LegalRouter router();

    abstract class LegalModule {

        LegalInteractor createInteractor() {
            return new LegalInteractor();
        }

        LegalView createView(ViewGroup parentViewGroup) {
            return (LegalView) LayoutInflater.from(parentViewGroup.getContext())
                    .inflate(R.layout.legal, parentViewGroup, false);
        }
    }
}
