/*
 * Inflates the legal step view from LegalView.LAYOUT_RES without attaching it to the parent, and
 * casts the layout's root to LegalView.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.legal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DefaultLegalViewFactory implements LegalViewFactory {
    @Override
    public LegalViewBase inflate(LayoutInflater inflater, ViewGroup parent) {
        return (LegalView) inflater.inflate(LegalView.LAYOUT_RES, parent, false);
    }
}
