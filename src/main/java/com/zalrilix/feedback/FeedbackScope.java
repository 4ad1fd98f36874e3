/*
 * Dependency scope for the feedback flow. It exposes the router and, through Module, supplies the
 * prompt workflow (built from experiments, a feature gate and the scope itself) and the inflated
 * feedback layout.
 */
package com.zalrilix.feedback;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.feedback.plugins.FeedbackPromptWorkflow;
import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import com.zalrilix.presidio.freight.R;

public interface FeedbackScope extends FeedbackPromptWorkflow.PromptWorkflowDependencies {

	FeedbackRouter getFeedbackRouter();

	abstract class Module {

		FeedbackPromptWorkflow provideFeedbackPresenter(CachedExperiments experiments,
			FeatureGate featureGate, FeedbackScope scope
		) {
			return new FeedbackPromptWorkflow(experiments, featureGate, scope);
		}

		FeedbackView provideFeedbackView(ViewGroup viewGroup) {
			return (FeedbackView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feedback, viewGroup, false);
		}
	}
}
