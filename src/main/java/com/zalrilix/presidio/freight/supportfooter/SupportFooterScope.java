/*
 * Declares the support footer scope, which exposes only its router. Its module builds the
 * presenter, using the activity as its Context, together with the view model, the optional job
 * UUID and analytics.
 */
package com.zalrilix.presidio.freight.supportfooter;

import com.google.common.base.Optional;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.supportfooter.model.SupportFooterViewModel;

public interface SupportFooterScope {

    SupportFooterRouter getRouter();

    abstract class SupportFooterScopeModule {

        static SupportFooterPresenter createPresenter(RibActivity activity, SupportFooterViewModel supportFooterViewModel, Optional<String> jobUuid, AnalyticsTracker analytics) {
            return new SupportFooterPresenter(activity, supportFooterViewModel, jobUuid, analytics);
        }
    }
}
