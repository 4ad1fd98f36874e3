/*
 * Builds the first facility feedback step: a title block over the five-star question and its
 * rating bar. When the bar reports a rating, the page passes it to its Listener, which
 * FacilityFeedbackPage implements to pre-fill its own rating. It then calls onCancel on the flow
 * listener. Showing the page hides the feedback display and logs an impression with the job and
 * business facility ids.
 */
package com.zalrilix.feedback.model;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.fields.AppointmentInfoFieldBinder;

import ui.grid.GridAdapter;
import ui.grid.GridAdapter.GridItem;
import ui.grid.GridLayouts;

import com.uber.model.core.analytics.generated.platform.analytics.freight.FacilityFeedbackMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFeedbackPrompt;
import com.uber.model.core.generated.freight.ufc.presentation.FeedbackFiveStarQuestion;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.feedback.ColorBlockTitleItem;
import com.zalrilix.freight_ui.rating.StarRatingBarBinder;
import com.zalrilix.ui.core.URecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.feedback.prompts.FeedbackDisplay;
import app.feedback.prompts.FeedbackListener;
import app.feedback.prompts.FeedbackPage;

import com.zalrilix.presidio.freight.R;

import transition.PageTransition;

import util.StringUtils;

/** Facility feedback page showing the prompt title and a five-star rating question. */
public class FacilityTitleWithStarsPage
    implements StarRatingBarBinder.OnRatingChangedListener, FeedbackPage {
  private final FeedbackDisplay feedbackInterfaceController;
  private final FacilityFeedbackPrompt facilityFeedbackPrompt;
  private final Listener starRatingChangeListener;
  private final FeedbackListener feedbackFlowController;
  private final AnalyticsTracker presidioAnalytics;
  private final UUID jobUUID;
  /**
   * Event id logged in onPageShown.
   */
  static final String FACILITY_RATING_ENTRY_IMP_ANALYTIC_ID = "1a7a5328-0d26";

  public FacilityTitleWithStarsPage(
      FeedbackDisplay feedbackInterfaceController,
      FeedbackListener feedbackFlowController,
      FacilityFeedbackPrompt facilityFeedbackPrompt,
      FacilityTitleWithStarsPage.Listener starRatingChangeListener,
      AnalyticsTracker presidioAnalytics,
      UUID jobUUID) {
    this.feedbackInterfaceController = feedbackInterfaceController;
    this.facilityFeedbackPrompt = facilityFeedbackPrompt;
    this.feedbackFlowController = feedbackFlowController;
    this.starRatingChangeListener = starRatingChangeListener;
    this.presidioAnalytics = presidioAnalytics;
    this.jobUUID = jobUUID;
  }

  @Override
  public ViewPager.PageTransformer getPageTransition() {
    return new PageTransition();
  }

  /**
   * Returns an attribute resource id, not a resolved color value.
   */
  @Override
  public int getTopbarColor() {
    return R.attr.bgMonoSecondary;
  }

  /**
   * The recycler view is created in code with the parent's context, so no layout resource is
   * inflated.
   */
  @Override
  public View getPageView(ViewGroup parentView) {
    URecyclerView recyclerView = new URecyclerView(parentView.getContext());
    GridAdapter gridAdapter = new GridAdapter();

    recyclerView.setLayoutManager(GridLayouts.createGridLayoutManager(parentView.getContext(), gridAdapter));
    recyclerView.setAdapter(gridAdapter);
    gridAdapter.addAll(createItems());
    return recyclerView;
  }

  private List<GridItem> createItems() {
    List<GridItem> items = new ArrayList<>();
    items.add(
        new ColorBlockTitleItem(
            facilityFeedbackPrompt.promptTitle(), facilityFeedbackPrompt.promptSubtitle()));

    // data
    FeedbackFiveStarQuestion fiveStarQuestion = facilityFeedbackPrompt.fiveStarQuestion();

    // items
    AppointmentInfoFieldBinder starTitleItem =
        new AppointmentInfoFieldBinder(
            fiveStarQuestion.feedbackQuestionInfo().questionTitle(),
            !StringUtils.isEmpty(fiveStarQuestion.feedbackQuestionInfo().questionSubtitle())
                ? fiveStarQuestion.feedbackQuestionInfo().questionSubtitle()
                : "");
    // Passing this makes the bar report ratings to onRatingChanged.
    StarRatingBarBinder starRatingBarItem = new StarRatingBarBinder(this);

    items.add(starTitleItem);
    items.add(starRatingBarItem);
    return items;
  }

  // Listeners
  @Override
  public void onRatingChanged(float rating) {
    // The rating is forwarded first, then onCancel is called on the flow listener; this happens on
    // every rating change.
    starRatingChangeListener.onStarRatingChanged(rating);
    feedbackFlowController.onCancel();
  }

  @Override
  public void onPageShown() {
    // This page hides the display, and FacilityFeedbackPage shows it again in its own onPageShown.
    feedbackInterfaceController.hide();
    FacilityFeedbackMetadata analyticsMetaData =
        FacilityFeedbackMetadata.builder()
            .jobUUID(jobUUID.get())
            .businessFacilityUUID(facilityFeedbackPrompt.businessFacilityUUID().get())
            .build();
    presidioAnalytics.trackCustom(FACILITY_RATING_ENTRY_IMP_ANALYTIC_ID, analyticsMetaData);
  }

  /**
   * Receives the rating picked on this page; FacilityFeedbackPage implements it.
   */
  public interface Listener {
    void onStarRatingChanged(float rating);
  }
}
