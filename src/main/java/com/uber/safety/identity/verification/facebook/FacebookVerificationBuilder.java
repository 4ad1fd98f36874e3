/*
 * Describes how a FacebookVerificationScope is built: build takes the per-flow view root,
 * verification context, client and listener, while Dependencies lists the objects an
 * implementation must draw from its parent.
 */
package com.uber.safety.identity.verification.facebook;

import android.content.Context;
import android.view.ViewGroup;

import app.helpcontent.HelpContextPlugin;
import app.parameters2.ParameterProvider;
import com.uber.facebook_cct.CctClient;
import com.uber.rib.core.RibActivity;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext;
import com.zalrilix.analytics.core.AnalyticsTracker;
import identity.verification2.ValvoNoListener;
import identity.verification2.IdentityVerificationClient;

import motif.Scope;

@Scope
public interface FacebookVerificationBuilder extends motif.a_2<FacebookVerificationBuilder.Dependencies> {

    Holder holder = Holder.instance;

    FacebookVerificationScope build(
            ViewGroup rootView,
            IdentityVerificationContext verificationContext,
            IdentityVerificationClient client,
            ValvoNoListener authCallback
    );

    /**
     * FacebookVerificationBuilderImpl forwards each getter here into the scope's Dependencies,
     * renaming getRouterFactory to getActivityRouterFactory on the way.
     */
    interface Dependencies {
        Context getContext();
        com.uber.rib.core.b_2 getRouterFactory();
        com.uber.rib.core.screenstack.f_2 getScreenStack();
        RibActivity getPresenterFactory();
        AnalyticsTracker getAnalytics();
        HelpContextPlugin getStringsProvider();
        CctClient getCctClient();
        ParameterProvider getSessionStore();
    }

    /**
     * Only a private constructor and one shared instance; Holder has no behaviour.
     */
    final class Holder {
        static final Holder instance = new Holder();

        private Holder() {

        }
    }
}
