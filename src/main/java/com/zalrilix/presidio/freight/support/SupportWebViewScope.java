/*
 * Declares what the support web view screen exposes: its router and a factory for footer scopes.
 * It also declares a module that builds the download listener, the web view analytics tagged as
 * freight self support, and the inflated view.
 */
package com.zalrilix.presidio.freight.support;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.DownloadListener;

import com.google.common.base.Optional;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewAnalytics;
import com.zalrilix.external_web_view.core.WebViewType;
import com.zalrilix.presidio.freight.supportfooter.SupportFooterScope;
import com.zalrilix.presidio.freight.supportfooter.model.SupportFooterViewModel;

import com.zalrilix.presidio.freight.R;

public interface SupportWebViewScope {

    abstract class SupportWebViewModule {

        DownloadListener provideDownloadListener(com.uber.rib.core.ActivityStarter context) {
            return new SupportDownloadListener(context);
        }

        WebViewAnalytics provideWebViewClient(AnalyticsTracker analytics)  {
            return WebViewAnalytics.create(analytics, WebViewType.FREIGHT_SELF_SUPPORT);
        }

        SupportWebViewView inflateView(ViewGroup viewGroup) {
            // Passing false for attachToRoot leaves adding the view to the caller. The cast
            // requires the root of the freight_support layout to be a SupportWebViewView.
            return (SupportWebViewView) LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.freight_support, viewGroup, false);
        }
    }

    SupportWebViewRouter getRouter();
    SupportFooterScope createFooterScope(ViewGroup viewGroup, SupportFooterViewModel viewModel,
                                         Optional<String> context);
}
