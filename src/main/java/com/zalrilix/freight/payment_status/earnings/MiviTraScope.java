/*
 * Declares the factory contract for the earnings screen: its router, plus the four child scopes
 * the router opens, each created inside a container view supplied by the caller. The nested Module
 * holds the default providers, and MiviTraScopeImpl keeps a single cached result from each per
 * scope instance.
 */
package com.zalrilix.freight.payment_status.earnings;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import freight.accessibility.ScrollStateObserver;

import app.experiment2.CachedExperiments;

import app.plugin.factory.FeatureGate;

import ui.grid.GridAdapter;

import app.mivitra.MiviTraPluginFactory;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.PaymentStatusClient;
import com.uber.model.core.generated.freight.ufc.presentation.GetFeedbackPromptsRes;
import com.uber.model.core.generated.freight.ufc.presentation.PaymentEducationType;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.walletupsell.WalletUpsellInteractor;
import com.uber.walletupsell.WalletUpsellScope;
import com.zalrilix.feedback.FeedbackPresenter;
import com.zalrilix.feedback.FeedbackScope;
import com.zalrilix.freight.payment_status.education.PaymentEducationScope;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadInteractor;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadScope;

import com.zalrilix.presidio.freight.R;

/**
 * Creates this screen's router and child scopes. It is also the dependency set that
 * MiviTraPluginFactory reads.
 */
public interface MiviTraScope extends MiviTraPluginFactory.MiviTraDependencies {

    /**
     * The listener is passed through unchanged. MiviTraRouter supplies its own interactor, cast to
     * this type.
     */
    WalletUpsellScope createWalletUpsellScope(ViewGroup parentView, String url,
                                              PageContextV2 pageContext,
                                              WalletUpsellInteractor.ScreenTransactionListener screenTransactionListener);

    /**
     * The prompts response, UUID and loading listener come from MiviTraRouter.attachFeedback; the
     * implementation supplies every other feedback dependency.
     */
    FeedbackScope createFeedbackScope(ViewGroup parentView,
                                      GetFeedbackPromptsRes getFeedbackPromptsRes, UUID uuid,
                                      FeedbackPresenter.LoadingListener loadingListener);

    /**
     * In MiviTraScopeImpl, this returns one cached router per scope instance, so repeated calls
     * share the same view and interactor.
     */
    MiviTraRouter getRouter();

    /**
     * MiviTraRouter passes JOB_EARNINGS as the type.
     */
    PaymentEducationScope createPaymentEducationScope(ViewGroup parentView, PaymentEducationType type);

    DocumentUploadScope createDocumentUploadScope(
            ViewGroup parentView, UUID documentUuid, DocumentType type,
            DocumentUploadInteractor.UploadFlowListener listener);


    /**
     * Default providers. The class is abstract, so MiviTraScopeImpl uses it through an empty
     * subclass.
     */
    abstract class Module {
        /**
         * attachToRoot is false, so inflate returns the layout root rather than the parent, which
         * is what the cast needs. The layout root must be a MiviTraView. The parent's context
         * is read here, so a null parent throws NullPointerException.
         */
        MiviTraView inflateView(final ViewGroup parentViewGroup) {
            return (MiviTraView) (LayoutInflater.from(parentViewGroup.getContext())
                    .inflate(R.layout.job_earnings, parentViewGroup, false));
        }

        /**
         * Static, so no Module instance is needed. It wraps the realtime earnings stream in a
         * status client that MiviTraScopeImpl builds once and shares between the interactor and
         * the payment education scopes.
         */
        static PaymentStatusClient<CarrierEarningsData> createPaymentStatusClient(final RealtimeClient<CarrierEarningsData> statusStream) {
            return new PaymentStatusClient<>(statusStream);
        }

        /**
         * Returns a MiviTraPluginFactory built from the experiments cache, the feature gate and
         * the scope object itself.
         */
        MiviTraPluginFactory createEarningsInteractor(final CachedExperiments feedbackClient,
                                                          final FeatureGate networkStreamHelper,
                                                          final MiviTraScope scope) {
            return new MiviTraPluginFactory(feedbackClient, networkStreamHelper, scope);
        }

        /**
         * Each call makes a new adapter, and the same holds for the observer below.
         * MiviTraScopeImpl caches both, so the interactor receives exactly one of each.
         */
        GridAdapter createRowFactory() {
            return new GridAdapter();
        }

        ScrollStateObserver createDataFactory() {
            return new ScrollStateObserver();
        }
    }
}
