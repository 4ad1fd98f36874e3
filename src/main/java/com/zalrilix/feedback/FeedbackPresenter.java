/*
 * Runs a multi-page feedback flow: on activation, each prompt in the fetched response becomes a
 * PromptGroup through the workflow, the groups are registered with the shared PromptNavigator, and
 * the resulting pages are given to the pager adapter. Page selection, cancel and next/skip events
 * move the view and the navigator together. The top bar's colour, progress and page transition
 * follow the navigator's current and secondary pages. The class also acts as the FeedbackListener
 * that submits answers and the FeedbackDisplay that toggles the top bar, and next/skip clicks emit
 * analytics tagged with the job and the current business facility.
 */
package com.zalrilix.feedback;

import androidx.viewpager.widget.ViewPager;

import app.feedback.prompts.FeedbackDisplay;
import app.feedback.prompts.FeedbackListener;
import app.feedback.prompts.FeedbackPage;
import app.feedback.prompts.FeedbackRepository;
import app.feedback.prompts.PromptGroup;
import app.feedback.prompts.PromptNavigator;
import app.feedback.plugins.FeedbackPromptWorkflow;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.FacilityFeedbackMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFeedbackPrompt;
import com.uber.model.core.generated.freight.ufc.presentation.FeedbackPrompt;
import com.uber.model.core.generated.freight.ufc.presentation.FeedbackSubmissionRequest;
import com.uber.model.core.generated.freight.ufc.presentation.GetFeedbackPromptsRes;
import com.uber.model.core.generated.freight.ufc.presentation.SubmitFeedbackReq;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class FeedbackPresenter extends com.uber.rib.core.Interactor<FeedbackPresenter.View2, FeedbackRouter> implements ViewPager.OnPageChangeListener,
	FeedbackListener, FeedbackDisplay {

	private final PromptNavigator promptsState;
	private final FeedbackPromptWorkflow promptPresenter;
	private final FeedbackPagerAdapter feedbackHeader;
	private final GetFeedbackPromptsRes prompts;
	private final FeedbackRepository submitter;
	private final AnalyticsTracker analytics;
	private final UUID jobUuid;
	private final LoadingListener loadingListener;

	FeedbackPresenter(View2 view,
		FeedbackPagerAdapter feedbackHeader,
		FeedbackPromptWorkflow promptPresenter,
		PromptNavigator promptsState,
		AnalyticsTracker analytics,
		GetFeedbackPromptsRes prompts,
		FeedbackRepository submitter, UUID jobUuid, LoadingListener loadingListener) {
		super(view);

		this.feedbackHeader = feedbackHeader;
		this.promptPresenter = promptPresenter;
		this.promptsState = promptsState;
		this.analytics = analytics;
		this.prompts = prompts;
		this.submitter = submitter;
		this.jobUuid = jobUuid;
		this.loadingListener = loadingListener;
	}

	@Override
	protected void didBecomeActive(final Bundle savedInstanceState) {
		super.didBecomeActive(savedInstanceState);

		// The view's next-click stream runs onSkipClicked, and its skip-click stream runs
		// onNextClicked.
		this.presenter.getNextClicks()
			.observeOn(AndroidSchedulers.mainThread())
			.as(AutoDispose.autoDisposable(this))
			.subscribe(this::onSkipClicked);

		this.presenter.getSkipClicks()
			.observeOn(AndroidSchedulers.mainThread())
			.as(AutoDispose.autoDisposable(this))
			.subscribe(this::onNextClicked);

		// Pages are built and set on the adapter before the pager is attached. Page 0 is then
		// reported by hand, because adding a listener does not report the page already showing.
		feedbackHeader.setPages(buildPromptItems());

		this.presenter.setupPager(feedbackHeader, this);
		// set up the first page by hand
		onPageSelected(0);
	}

	private void onNextClicked(Unit unused) throws Exception {
		this.showNextPrompt();
		FacilityFeedbackMetadata metadata = this.buildFeedbackMetadata();
		this.analytics.trackCustom("602717c4-726d", metadata);
	}

	private void onSkipClicked(Unit unused) throws Exception {
		this.showSkipLoading();
		FacilityFeedbackMetadata metadata = this.buildFeedbackMetadata();
		this.analytics.trackCustom("38913838-16cc", metadata);
	}


	/**
	 * Walks the navigator's prompt groups and, for each group that holds the current page, reads
	 * the prompt at the same index in the response. The last such prompt with a facility part sets
	 * the business facility id; otherwise the initially wrapped value is sent.
	 */
	private FacilityFeedbackMetadata buildFeedbackMetadata() {
		UUID businessFacilityUUID = UUID.wrap("");
		for (int i = 0; i < this.promptsState.getPrompts().size(); i++) {
			PromptGroup promptGroup = promptsState.getPrompts().get(i);
			if (promptGroup.containsPage(promptsState.getCurrentPage())) {
				FacilityFeedbackPrompt facilityFeedbackPrompt = this.prompts.feedbackPrompts().get(i)
					.facilityFeedbackPrompt();
				if (facilityFeedbackPrompt != null) {
					businessFacilityUUID = UUID.wrap(facilityFeedbackPrompt.businessFacilityUUID().get());
				}
			}
		}

		return FacilityFeedbackMetadata.builder()
			.jobUUID(this.jobUuid.get())
			.businessFacilityUUID(businessFacilityUUID.get())
			.build();
	}

	/**
	 * Prompts for which the workflow returns no group are dropped. The navigator keeps the groups,
	 * and its flattened page list is what the adapter shows.
	 */
	private List<FeedbackPage> buildPromptItems() {
		List<PromptGroup> promptPages = new ArrayList<>();
		for (FeedbackPrompt prompt : prompts.feedbackPrompts()) {
			PromptGroup pagePresenters = promptPresenter.createPlugin(prompt);
			if (pagePresenters != null) {
				promptPages.add(pagePresenters);
			}
		}

		promptsState.addPrompts(promptPages);

		return promptsState.getPages();
	}

	@Override
	public void onSubmit(FeedbackSubmissionRequest data) {
		SubmitFeedbackReq request = SubmitFeedbackReq.builder().feedbackSubmissionRequest(data).build();
		submitter.submitFeedback(request);
	}

	/**
	 * nextPage() is read and applied to the view before advanceSecondary() moves the navigator on.
	 */
	@Override
	public void onCancel() {
		presenter.setCurrentPage(promptsState.nextPage());
		promptsState.advanceSecondary();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	/**
	 * The page state comes from the navigator, not from position. Progress is (position, count -
	 * 1), so with 3 pages, position 2 shows 2 of 2; a lone page shows 1 of 1 instead of 0 of 0.
	 */
	@Override
	public void onPageSelected(int position) {
		promptsState.getCurrentPage().onPageShown();

		presenter.setTopBarColor(promptsState.getCurrentPage().getTopbarColor());
		presenter.setPageChangeListener(promptsState.getSecondaryPage().getPageTransition());
		int pageCount = feedbackHeader.getCount();
		if (position == 0 && pageCount == 1) {
			this.presenter.setPageProgress(1, 1);
		}
		else {
			this.presenter.setPageProgress(position, pageCount - 1);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	public void showNextPrompt() {
		presenter.setCurrentPage(promptsState.skipToPrompt());
	}

	/**
	 * Skip clicks turn loading off, and onShow turns it on.
	 */
	public void showSkipLoading() {
		loadingListener.setLoading(false);
	}

	/**
	 * The navigator is shared through the scope, so its state is reset when this node detaches.
	 */
	@Override
	protected void willResignActive() {
		super.willResignActive();
		promptsState.reset();
	}

	@Override
	public void onShow() {
		loadingListener.setLoading(true);
	}

	/**
	 * Through FeedbackView, show makes the top bar and its menu visible, hide adds the skip chip
	 * to the menu, and dismiss hides the top bar.
	 */
	@Override
	public void show() {
		presenter.showUnchecked();
	}

	@Override
	public void hide() {
		presenter.hideKeyboard2();
	}

	@Override
	public void dismiss() {
		presenter.showChecked();
	}

	interface View2 {

		void setCurrentPage(int page);

		void setupPager(FeedbackPagerAdapter feedbackHeader, ViewPager.OnPageChangeListener listener);

		void showUnchecked();

		void showChecked();

		void hideKeyboard2();

		void setPageProgress(int screenNumber, int pageCount);

		void setTopBarColor(int topbarColor);

		void setPageChangeListener(ViewPager.PageTransformer pageTransformerValue);

		Observable<Unit> getNextClicks();

		Observable<Unit> getSkipClicks();
	}

	public interface LoadingListener {
		void setLoading(boolean loading);
	}
}
