/*
 * Declares the past-jobs scope: its router, factories for the document upload, feedback and
 * MiviTra child scopes, and a module that supplies the view, feed plugins, feed mapper and page
 * context. Extending DravaLioFeedPlugins.Parent2 lets the feed plugins reach back into this scope
 * for child scopes and shared services.
 */
package com.zalrilix.freight_dravalio;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.experiment2.CachedExperiments;

import dravalio.DravaLioFeedPlugins;

import app.plugin.factory.FeatureGate;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.GetFeedbackPromptsRes;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.zalrilix.feedback.FeedbackPresenter;
import com.zalrilix.feedback.FeedbackScope;
import com.zalrilix.freight.payment_status.earnings.MiviTraScope;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadInteractor;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadScope;

import com.zalrilix.presidio.freight.R;

public interface DravaLioScope extends DravaLioFeedPlugins.Parent2 {

    abstract class DravaLioModule {

        /**
         * The plugins receive the parent scope itself, so they can call its factory methods.
         */
        static DravaLioFeedPlugins createDravaLioDependencies(CachedExperiments freightNavigator, FeatureGate scopeProvider, DravaLioScope parent) {
            return new DravaLioFeedPlugins(freightNavigator, scopeProvider, parent);
        }

        static DravaLioFeedMapper createDravaLioRouterDependencies(DravaLioFeedPlugins dependencies) {
            return new DravaLioFeedMapper(dependencies);
        }

        static PageContextV2 providePageContext() {
            // The implementing scope caches this result, so its page context is always PAST_JOBS.
            return PageContextV2.PAST_JOBS;
        }

        DravaLioView inflateView(ViewGroup parentView) {
            // Inflated without attaching to parentView, which only supplies the context and layout
            // params. The layout's root must be a DravaLioView, or the cast throws
            // ClassCastException.
            return (DravaLioView) LayoutInflater.from(parentView.getContext()).inflate(R.layout.past_jobs, parentView, false);
        }
    }

    DravaLioRouter getRouter();
    DocumentUploadScope createDocumentUploadScope(ViewGroup parent, UUID loadReference, DocumentType type, DocumentUploadInteractor.UploadFlowListener listener);
    FeedbackScope createFeedbackScope(ViewGroup parent, GetFeedbackPromptsRes prompts, UUID jobUuid, FeedbackPresenter.LoadingListener builder);

    MiviTraScope createMiviTraScope(ViewGroup parent, UUID jobUuid, boolean showViewJobEntryPoint);
}
