package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.legal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Interface for inflating a LegalViewBase into a parent; DefaultLegalViewFactory returns a
 * LegalView.
 */
public interface LegalViewFactory {
    LegalViewBase inflate(LayoutInflater inflater, ViewGroup parent);
}
