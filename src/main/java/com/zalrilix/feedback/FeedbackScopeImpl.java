/*
 * Builds and caches the objects of the feedback flow for one scope instance. Each cached object
 * sits in a volatile field that starts as the uninitialized sentinel and is filled once under
 * double-checked locking on this, so concurrent callers get the same instance. Java monitors are
 * reentrant, so a getter can call other getters while holding the lock. Several getters alias
 * another cache, so the view interface, the listener and the display resolve to the same
 * FeedbackView and FeedbackPresenter objects, while values without a field are read from
 * Dependencies on each call.
 */
package com.zalrilix.feedback;

import android.view.ViewGroup;

import app.experiment2.CachedExperiments;
import app.feedback.prompts.FeedbackDisplay;
import app.feedback.prompts.FeedbackListener;
import app.feedback.prompts.FeedbackRepository;
import app.feedback.prompts.PromptNavigator;
import app.plugin.factory.FeatureGate;
import app.feedback.plugins.FeedbackPromptWorkflow;
import sentinel.UninitializedSentinel;

import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.GetFeedbackPromptsRes;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;

public class FeedbackScopeImpl implements FeedbackScope {

	private final FeedbackScope.Module module;
	/**
	 * Comparing against the sentinel rather than null tells a field that was never filled apart
	 * from a filled one.
	 */
	private volatile Object feedbackRouter = UninitializedSentinel.INSTANCE;
	private volatile Object feedbackPresenter = UninitializedSentinel.INSTANCE;
	private volatile Object presenterView = UninitializedSentinel.INSTANCE;
	private volatile Object pageAdapter = UninitializedSentinel.INSTANCE;
	private volatile Object presenterInteractor = UninitializedSentinel.INSTANCE;
	private volatile Object pagePresenter = UninitializedSentinel.INSTANCE;
	private volatile Object promptsPresenter = UninitializedSentinel.INSTANCE;
	private volatile Object promptsModel = UninitializedSentinel.INSTANCE;
	private volatile Object feedbackView = UninitializedSentinel.INSTANCE;
	private final Dependencies dependencies;

	public FeedbackScopeImpl(Dependencies dependencies) {
		this.module = new DefaultModule();
		this.dependencies = dependencies;
	}

	/**
	 * The workflow's dependencies are answered with the presenter itself, in its FeedbackListener
	 * and FeedbackDisplay roles, and with the job id as the feedback id.
	 */
	@Override
	public FeedbackListener getRequestParams() {
		return getPresenterInteractor();
	}

	@Override
	public FeedbackDisplay getPageParams() {
		return getPagePresenter();
	}

	@Override
	public AnalyticsTracker getAnalytics6() {
		return getAnalytics4();
	}

	@Override
	public UUID getFeedbackUuid() {
		return getJobUuid();
	}

	@Override
	public FeedbackRouter getFeedbackRouter() {
		return provideFeedbackRouter();
	}

	/**
	 * The first check skips locking once the router is built, and the second check under the lock
	 * stops two threads from both building it. Building the router pulls in the view and the
	 * presenter, creating them if needed.
	 */
	FeedbackRouter provideFeedbackRouter() {
		if (feedbackRouter == UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (feedbackRouter == UninitializedSentinel.INSTANCE) {
					feedbackRouter = new FeedbackRouter(getScope(), getFeedbackView(), getFeedbackPresenter(), getScreenStack());
				}
			}
		}
		return (FeedbackRouter) feedbackRouter;
	}

	/**
	 * The presenter receives the cached view, adapter, workflow and navigator, so later callers of
	 * those getters see the same objects it holds.
	 */
	FeedbackPresenter getFeedbackPresenter() {
		if (feedbackPresenter == UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (feedbackPresenter == UninitializedSentinel.INSTANCE) {
					feedbackPresenter = new FeedbackPresenter(getPresenterView(), getPageAdapter(), getPromptWorkflow(),
						getPromptNavigator(), getAnalytics4(), getFeedbackPrompts(), getFeedbackRepository(),
						getJobUuid(), getLoadingListener());
				}
			}
		}

		return (FeedbackPresenter) feedbackPresenter;
	}

	/**
	 * Same object as getFeedbackView, typed as the presenter's view interface.
	 */
	FeedbackPresenter.View2 getPresenterView() {
		if (presenterView == UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (presenterView == UninitializedSentinel.INSTANCE) {
					presenterView = getFeedbackView();
				}
			}
		}

		return (FeedbackPresenter.View2) presenterView;
	}

	FeedbackPagerAdapter getPageAdapter() {
		if (pageAdapter == UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (pageAdapter == UninitializedSentinel.INSTANCE) {
					pageAdapter = new FeedbackPagerAdapter();
				}
			}
		}

		return (FeedbackPagerAdapter) pageAdapter;
	}

	FeedbackListener getPresenterInteractor() {
		if (presenterInteractor == UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (presenterInteractor == UninitializedSentinel.INSTANCE) {
					presenterInteractor = getFeedbackPresenter();
				}
			}
		}

		return (FeedbackListener) presenterInteractor;
	}

	FeedbackDisplay getPagePresenter() {
		if (pagePresenter == UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (pagePresenter == UninitializedSentinel.INSTANCE) {
					pagePresenter = getFeedbackPresenter();
				}
			}
		}

		return (FeedbackDisplay) pagePresenter;
	}

	/**
	 * The workflow receives this scope, through which it reaches the presenter as listener and
	 * display.
	 */
	FeedbackPromptWorkflow getPromptWorkflow() {
		if (promptsPresenter == UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (promptsPresenter == UninitializedSentinel.INSTANCE) {
					promptsPresenter = module.provideFeedbackPresenter(getExperiments(), getFeatureGate(), getScope());
				}
			}
		}

		return (FeedbackPromptWorkflow) promptsPresenter;
	}

	PromptNavigator getPromptNavigator() {
		if (promptsModel == UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (promptsModel == UninitializedSentinel.INSTANCE) {
					promptsModel = new PromptNavigator();
				}
			}
		}

		return (PromptNavigator) promptsModel;
	}

	/**
	 * Inflated into the parent's view group once per scope.
	 */
	FeedbackView getFeedbackView() {
		if (feedbackView == UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (feedbackView == UninitializedSentinel.INSTANCE) {
					feedbackView = module.provideFeedbackView(getViewGroup());
				}
			}
		}

		return (FeedbackView) feedbackView;
	}

	ViewGroup getViewGroup() {
		return dependencies.getViewGroup();
	}

	FeedbackRepository getFeedbackRepository() {
		return dependencies.getFeedbackRepository();
	}

	UUID getJobUuid() {
		return dependencies.getJobUuid();
	}

	GetFeedbackPromptsRes getFeedbackPrompts() {
		return dependencies.getFeedbackPrompts();
	}

	ScreenStack getScreenStack() {
		return dependencies.getScreenStack();
	}

	AnalyticsTracker getAnalytics4() {
		return dependencies.getAnalytics4();
	}

	CachedExperiments getExperiments() {
		return dependencies.getExperiments();
	}

	FeedbackPresenter.LoadingListener getLoadingListener() {
		return dependencies.getLoadingListener();
	}

	FeatureGate getFeatureGate() {
		return dependencies.getFeatureGate();
	}

	FeedbackScope getScope() {
		return this;
	}

	/**
	 * Adds nothing, so the module's default providers are used.
	 */
	private static class DefaultModule extends FeedbackScope.Module {
	}

	/**
	 * Everything the scope takes from its parent; none of these values is cached here.
	 */
	public interface Dependencies {
		ViewGroup getViewGroup();

		FeedbackRepository getFeedbackRepository();

		UUID getJobUuid();

		GetFeedbackPromptsRes getFeedbackPrompts();

		ScreenStack getScreenStack();

		AnalyticsTracker getAnalytics4();

		CachedExperiments getExperiments();

		FeedbackPresenter.LoadingListener getLoadingListener();

		FeatureGate getFeatureGate();
	}
}
