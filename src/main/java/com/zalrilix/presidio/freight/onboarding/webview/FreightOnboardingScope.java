/*
 * Dependency scope for the onboarding screen that exposes its router. The nested module builds web
 * view analytics tagged as the freight carrier onboarding type and inflates the screen layout into
 * a FreightOnboardingView.
 */
package com.zalrilix.presidio.freight.onboarding.webview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewAnalytics;
import com.zalrilix.external_web_view.core.WebViewType;

import com.zalrilix.presidio.freight.R;

public interface FreightOnboardingScope {
    FreightOnboardingRouter router();

    public static abstract class FreightOnboardingModule {
        WebViewAnalytics provideWebView(final AnalyticsTracker analyticsClient) {
            return WebViewAnalytics.create(analyticsClient, WebViewType.FREIGHT_CARRIER_ONBOARDING);
        }

        FreightOnboardingView inflateView(final ViewGroup viewGroup) {
            // attachToRoot false returns the inflated view without adding it to the parent. The
            // cast expects the layout's root to be a FreightOnboardingView.
            return (FreightOnboardingView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.freight_onboarding, viewGroup, false);
        }
    }
}
