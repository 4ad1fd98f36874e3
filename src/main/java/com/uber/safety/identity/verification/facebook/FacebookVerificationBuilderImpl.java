/*
 * Builds a FacebookVerificationScopeImpl by adapting this builder's Dependencies into the scope's
 * own Dependencies interface. The four build arguments are captured by an anonymous class and
 * returned as given. Every other getter goes through a package-private helper that reads the
 * stored dependencies on each call, so this class caches nothing.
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

public class FacebookVerificationBuilderImpl implements FacebookVerificationBuilder {

    /**
     * Set once by the constructor and read by every helper below.
     */
    private final Dependencies dependencies;

    public FacebookVerificationBuilderImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public FacebookVerificationScope build(ViewGroup rootView,
                                           IdentityVerificationContext verificationContext,
                                           IdentityVerificationClient client,
                                           ValvoNoListener listener
    ) {
        // Each build call makes a new scope and a new adapter; the parameters are effectively
        // final, which lets the anonymous class capture them.
        return new FacebookVerificationScopeImpl(new FacebookVerificationScopeImpl.Dependencies() {

            @Override
            public Context getContext() {
                // The FacebookVerificationBuilderImpl.this qualifier is required because the
                // adapter declares its own getContext; an unqualified call would call itself and
                // recurse without end. The same holds for the other qualified calls.
                return FacebookVerificationBuilderImpl.this.getContext();
            }

            @Override
            public ViewGroup getRootView() {
                return rootView;
            }

            @Override
            public CctClient getCctClient() {
                return FacebookVerificationBuilderImpl.this.getCctClient();
            }

            @Override
            public ParameterProvider getSessionStore() {
                return FacebookVerificationBuilderImpl.this.getSessionStore();
            }

            @Override
            public com.uber.rib.core.b_2 getActivityRouterFactory() {
                // No qualifier is needed here because the scope's Dependencies has no
                // getRouterFactory; the value reaches the scope as getActivityRouterFactory.
                return getRouterFactory();
            }

            @Override
            public RibActivity getPresenterFactory() {
                return FacebookVerificationBuilderImpl.this.getPresenterFactory();
            }

            @Override
            public com.uber.rib.core.screenstack.f_2 getScreenStack() {
                return FacebookVerificationBuilderImpl.this.getScreenStack();
            }

            @Override
            public IdentityVerificationClient getAuthContext() {
                // The client argument is exposed as getAuthContext and, below, the listener
                // argument as getAuthParams.
                return client;
            }

            @Override
            public ValvoNoListener getAuthParams() {
                return listener;
            }

            @Override
            public IdentityVerificationContext getVerificationContext() {
                return verificationContext;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                // Goes through getAnalyticsDependency, whose name differs from the adapter's
                // getAnalytics, so the call cannot resolve to this method.
                return getAnalyticsDependency();
            }

            @Override
            public HelpContextPlugin getStringsProvider() {
                return FacebookVerificationBuilderImpl.this.getStringsProvider();
            }

        });
    }

    Context getContext() {
        return dependencies.getContext();
    }

    CctClient getCctClient() {
        return dependencies.getCctClient();
    }

    ParameterProvider getSessionStore() {
        return dependencies.getSessionStore();
    }

    com.uber.rib.core.b_2 getRouterFactory() {
        return dependencies.getRouterFactory();
    }

    RibActivity getPresenterFactory() {
        return dependencies.getPresenterFactory();
    }

    com.uber.rib.core.screenstack.f_2 getScreenStack() {
        return dependencies.getScreenStack();
    }

    AnalyticsTracker getAnalyticsDependency() {
        return dependencies.getAnalytics();
    }

    HelpContextPlugin getStringsProvider() {
        return dependencies.getStringsProvider();
    }

}
