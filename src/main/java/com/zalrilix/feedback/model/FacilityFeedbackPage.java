/*
 * Builds the detailed facility feedback form as a grid of binders and collects the answers into a
 * submission request. Star ratings arrive through a relay, either from the form's own rating bar
 * or forwarded to that bar through onStarRatingChanged. Each new rating rewrites the rating label,
 * the recorded five-star answer and the chips for both tag questions. Chip taps and text edits
 * write into answerMap, keyed by one fixed id per question, so it holds at most one answer per
 * question. Tapping the footer button sends the answers through the flow listener, logs them to
 * analytics and then calls onCancel.
 */
package com.zalrilix.feedback.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.fields.AppointmentInfoFieldBinder;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.model.core.analytics.generated.platform.analytics.freight.FacilityFeedbackMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.SurveySchemaType;
import com.uber.model.core.generated.freight.ufc.presentation.AnswerValue;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFeedbackAnswer;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFeedbackPrompt;
import com.uber.model.core.generated.freight.ufc.presentation.FeedbackAnswerItem;
import com.uber.model.core.generated.freight.ufc.presentation.FeedbackFiveStarQuestion;
import com.uber.model.core.generated.freight.ufc.presentation.FeedbackRatingValue;
import com.uber.model.core.generated.freight.ufc.presentation.FeedbackSubmissionRequest;
import com.uber.model.core.generated.freight.ufc.presentation.FeedbackSubmissionRequestUnionType;
import com.uber.model.core.generated.freight.ufc.presentation.FeedbackTagQuestion;
import com.uber.model.core.generated.freight.ufc.presentation.FeedbackTextQuestion;
import com.uber.model.core.generated.freight.ufc.presentation.FiveStarQuestionInfo;
import com.uber.model.core.generated.freight.ufc.presentation.TagQuestion;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.feedback.FeedbackChipGroupPresenter;
import com.zalrilix.freight_ui.feedback.FeedbackLabelItem;
import com.zalrilix.freight_ui.feedback.FeedbackTagState;
import com.zalrilix.freight_ui.rating.StarRatingBarBinder;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;
import com.zalrilix.freight_ui.text_views.StyledText;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.URecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.common.collect.ImmutableList;

import com.jakewharton.rxrelay2.PublishRelay;

import app.feedback.prompts.FeedbackDisplay;
import app.feedback.prompts.FeedbackListener;
import app.feedback.prompts.FeedbackPage;
import prompts.RatingValues;

import divider.DividerItemBinder;
import divider.DividerType;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;
import ui.grid.GridAdapter.GridItem;
import ui.grid.GridLayouts;

import items.TextAnswerBinder;

import utils.CollectionUtils;
import util.StringUtils;

/** Facility feedback page with a five-star question, two tag questions and a free text question. */
public class FacilityFeedbackPage
    implements FacilityTitleWithStarsPage.Listener, FeedbackPage {
  /**
   * Event ids for the page impression in onPageShown and the submit tap in logSubmitAnalytics.
   */
  static final String FACILITY_INPUT_PAGE_IMP_ANALYTICS_ID = "320361a8-eefb";
  static final String FACILITY_INPUT_SUBMIT_TAP_ANALYTICS_ID = "1d3b6824-1244";

  /**
   * Keys into answerMap, one per question; a later answer under the same key replaces the earlier
   * one.
   */
  private static final int FIVE_STAR_ID = 0;
  private static final int FIRST_TAG_ID = 1;
  private static final int SECOND_TAG_ID = 2;
  private static final int TEXT_ID = 3;

  private final FeedbackDisplay feedbackInterfaceController;
  private final FeedbackListener feedbackFlowController;
  private final FacilityFeedbackPrompt facilityFeedbackPrompt;
  /**
   * Current answer per question id. The text answer is seeded empty in createItems, so TEXT_ID is
   * present once the view exists. A tag entry exists only while at least one of that group's chips
   * counts as selected.
   */
  private final Map<Integer, FeedbackAnswerItem> answerMap;
  private final AnalyticsTracker presidioAnalytics;
  private final UUID jobUUID;

  /**
   * Created in createItems, so it stays null until getPageView runs; onStarRatingChanged checks
   * for that.
   */
  private StarRatingBarBinder starRatingBarItem;
  /**
   * Carries ratings from the rating bar callback into the subscription set up in createItems.
   */
  private final PublishRelay<Float> starRatingRelay = PublishRelay.create();
  /**
   * Last rating seen by the relay subscription; 0 means no rating yet, and the chip listeners
   * ignore taps until it is positive.
   */
  private float currentStarRating = 0;
  /**
   * Filled by setTagData from the tag question that matches the current rating, for the submit
   * analytics; the values stay as they were when a rating has no usable tag question.
   */
  private List<String> firstTagQuestionLabels = ImmutableList.of();
  private List<String> secondTagQuestionLabels = ImmutableList.of();
  private String firstTagQuestionText = "";
  private String fiveStarQuestionText = "";
  private String secondTagQuestionText = "";

  public FacilityFeedbackPage(
      FeedbackDisplay feedbackInterfaceController,
      FeedbackListener feedbackFlowController,
      FacilityFeedbackPrompt facilityFeedbackPrompt,
      UUID jobUUID,
      AnalyticsTracker presidioAnalytics) {
    this.feedbackFlowController = feedbackFlowController;
    this.feedbackInterfaceController = feedbackInterfaceController;
    this.facilityFeedbackPrompt = facilityFeedbackPrompt;
    this.jobUUID = jobUUID;
    this.answerMap = new HashMap<>();
    this.presidioAnalytics = presidioAnalytics;
  }

  @Override
  public View getPageView(ViewGroup parentView) {
    // Inflated with attachToRoot false, so the returned layout is not yet added to parentView.
    UConstraintLayout rootView =
        (UConstraintLayout)
            LayoutInflater.from(parentView.getContext())
                .inflate(R.layout.facility_feedback, parentView, false);
    URecyclerView recyclerView =
        (URecyclerView) rootView.findViewById(R.id.facility_feedback_recycler_view);
    GridAdapter gridAdapter = new GridAdapter();
    StickyFooterActionView stickyFooterActionView =
        (StickyFooterActionView) rootView.findViewById(R.id.facility_feedback_cta);

    recyclerView.setLayoutManager(GridLayouts.createGridLayoutManager(rootView.getContext(), gridAdapter));
    recyclerView.setAdapter(gridAdapter);
    // rootView serves as the AutoDispose scope for the subscriptions created in createItems, so
    // they end when the layout detaches.
    gridAdapter.addAll(createItems(rootView));

    stickyFooterActionView.setCtaText(facilityFeedbackPrompt.primaryButtonText());

    // The click subscription is tied to rootView and runs its handler on the main thread.
    stickyFooterActionView
        .ctaClicks()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(rootView))
        .subscribe(
            ignored -> {
              // Both submitAnswers and logSubmitAnalytics read answerMap as it stands at the tap;
              // onCancel runs only after both.
              submitAnswers();
              logSubmitAnalytics();
              feedbackFlowController.onCancel();
            });
    return rootView;
  }

  /**
   * Sends submit analytics. The cached question texts and tag label lists are always included.
   * Each question's UUID and chosen values are added only when answerMap has an entry for it. The
   * rating is cast to int, so 4.0 becomes 4. A tag question with no selected chips has no map
   * entry, so its UUID and selected tags are left out.
   */
  private void logSubmitAnalytics() {
    FacilityFeedbackMetadata.Builder analyticsMetaData =
        FacilityFeedbackMetadata.builder()
            .jobUUID(jobUUID.get())
            .businessFacilityUUID(facilityFeedbackPrompt.businessFacilityUUID().get())
            .fiveStarQuestionText(fiveStarQuestionText)
            .firstTagQuestionText(firstTagQuestionText)
            .secondTagQuestionText(secondTagQuestionText)
            .fiveStarRating((int) currentStarRating)
            .firstTagQuestionAllTags(firstTagQuestionLabels)
            .secondTagQuestionAllTags(secondTagQuestionLabels);

    FeedbackAnswerItem fiveStarAnswerItem = answerMap.get(FIVE_STAR_ID);
    FeedbackAnswerItem firstTagAnswerItem = answerMap.get(FIRST_TAG_ID);
    FeedbackAnswerItem secondTagAnswerItem = answerMap.get(SECOND_TAG_ID);
    FeedbackAnswerItem textAnswerItem = answerMap.get(TEXT_ID);

    // The five-star entry exists once the relay has delivered any rating.
    if (fiveStarAnswerItem != null && fiveStarAnswerItem.questionUUID() != null) {
      analyticsMetaData = analyticsMetaData
          .fiveStarQuestionUUID(fiveStarAnswerItem.questionUUID().get());
    }
    if (firstTagAnswerItem != null
        && firstTagAnswerItem.questionUUID() != null
        && firstTagAnswerItem.answerValue().tags() != null) {
      analyticsMetaData = analyticsMetaData.firstTagQuestionUUID(firstTagAnswerItem.questionUUID().get());
      analyticsMetaData = analyticsMetaData.firstTagQuestionSelectedTags(firstTagAnswerItem.answerValue().tags());

    }
    if (secondTagAnswerItem != null
        && secondTagAnswerItem.questionUUID() != null
        && secondTagAnswerItem.answerValue().tags() != null) {
      analyticsMetaData = analyticsMetaData.secondTagQuestionUUID(secondTagAnswerItem.questionUUID().get());
      analyticsMetaData = analyticsMetaData.secondTagQuestionSelectedTags(secondTagAnswerItem.answerValue().tags());
    }
    // The text entry is seeded in createItems, so after getPageView it is present even when
    // nothing was typed.
    if (textAnswerItem != null
        && textAnswerItem.questionUUID() != null
        && textAnswerItem.answerValue().answer() != null) {
      analyticsMetaData = analyticsMetaData.freeformQuestionUUID(textAnswerItem.questionUUID().get());
      analyticsMetaData = analyticsMetaData.freeFormInputText(textAnswerItem.answerValue().answer());

    }

    presidioAnalytics.trackCustom(FACILITY_INPUT_SUBMIT_TAP_ANALYTICS_ID, analyticsMetaData.build());
  }

  /**
   * Wraps every current answer into a facility feedback request. The list comes from HashMap
   * values, so its order by question is not fixed.
   */
  private void submitAnswers() {
    List<FeedbackAnswerItem> feedbackAnswerItems = new ArrayList<>(answerMap.values());

    FacilityFeedbackAnswer facilityFeedbackAnswer =
        FacilityFeedbackAnswer.builder()
            .jobUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrap(jobUUID.get()))
            .businessFacilityUUID(facilityFeedbackPrompt.businessFacilityUUID())
            .facilityUUID(facilityFeedbackPrompt.facilityUUID())
            .feedbackAnswerItems(feedbackAnswerItems)
            .build();

    FeedbackSubmissionRequest feedbackSubmissionRequest =
        FeedbackSubmissionRequest.builder()
            .facilityFeedbackAnswer(facilityFeedbackAnswer)
            .type(FeedbackSubmissionRequestUnionType.FACILITY_FEEDBACK_ANSWER)
            .build();

    feedbackFlowController.onSubmit(feedbackSubmissionRequest);
  }

  /**
   * Builds the form items and wires their callbacks; scopeProvider ends the rating subscription.
   * Tag titles and chip groups start empty and are filled only when a rating arrives.
   */
  private List<GridItem> createItems(ScopeProvider scopeProvider) {
    List<GridItem> items = new ArrayList<>();

    // data
    FeedbackFiveStarQuestion fiveStarQuestion = facilityFeedbackPrompt.fiveStarQuestion();
    FeedbackTagQuestion firstTagQuestion = facilityFeedbackPrompt.firstTagQuestion();
    FeedbackTagQuestion secondTagQuestion = facilityFeedbackPrompt.secondTagQuestion();
    FeedbackTextQuestion textQuestion = facilityFeedbackPrompt.textQuestion();

    //items
    fiveStarQuestionText = fiveStarQuestion.feedbackQuestionInfo().questionTitle();
    // The subtitle falls back to an empty string when the question has none; the rating
    // subscription may later replace it with the post-rating subtitle.
    AppointmentInfoFieldBinder starTitleItem =
        new AppointmentInfoFieldBinder(
            fiveStarQuestion.feedbackQuestionInfo().questionTitle(),
            !StringUtils.isEmpty(fiveStarQuestion.feedbackQuestionInfo().questionSubtitle())
                ? fiveStarQuestion.feedbackQuestionInfo().questionSubtitle()
                : "");
    // Ratings reported by the bar go into starRatingRelay, which drives the rest of the form.
    starRatingBarItem = new StarRatingBarBinder((o) -> starRatingRelay.accept(o), 0);
    // Stays empty until a rating that has matching info sets the rating description.
    FeedbackLabelItem labelItem = new FeedbackLabelItem("");
    AppointmentInfoFieldBinder firstTagTextItem = new AppointmentInfoFieldBinder("", "");
    FeedbackChipGroupPresenter firstChipGroupItem =
        new FeedbackChipGroupPresenter(ImmutableList.of(), null);
    AppointmentInfoFieldBinder secondTagTextItem = new AppointmentInfoFieldBinder("", "");
    FeedbackChipGroupPresenter secondChipGroupItem =
        new FeedbackChipGroupPresenter(ImmutableList.of(), null);

    // observables
    firstChipGroupItem.setListener(
        value -> {
          secondChipGroupItem.toggleTag(value);

          // Taps before any rating are not recorded, because the tag question being answered
          // depends on the rating. It is looked up under RatingValues.fromStars of the current
          // rating.
          if (currentStarRating > 0) {
            FeedbackRatingValue ratingValue = RatingValues.fromStars((int) currentStarRating);
            TagQuestion tagQuestion = firstTagQuestion.tagQuestionMap().get(ratingValue);

            // A rating without a tag question in this map records nothing for this group.
            if (tagQuestion != null) {
              updateTagAnswerSelections(
                  FIRST_TAG_ID, firstChipGroupItem.getTagStates(), tagQuestion);
            }
          }
        });

    secondChipGroupItem.setListener(
        value -> {
          firstChipGroupItem.toggleTag(value);

          // Same rule as the first group, recorded under SECOND_TAG_ID.
          if (currentStarRating > 0) {
            FeedbackRatingValue ratingValue = RatingValues.fromStars((int) currentStarRating);
            TagQuestion tagQuestion = secondTagQuestion.tagQuestionMap().get(ratingValue);

            if (tagQuestion != null) {
              updateTagAnswerSelections(
                  SECOND_TAG_ID, secondChipGroupItem.getTagStates(), tagQuestion);
            }
          }
        });

    StyledText textTitleItem =
        new StyledText(
            textQuestion.feedbackQuestionInfo().questionTitle(),
            R.style.Platform_TextStyle_LabelLarge);
    // Seeds an empty text answer so a submission carries the comment question even when the user
    // types nothing.
    updateTextAnswer(textQuestion, "");
    // Each text change replaces the TEXT_ID entry with the full current text.
    TextAnswerBinder textInputItem =
        new TextAnswerBinder(
            textQuestion.answerPlaceHolder(),
            (answerId, s) -> {
              updateTextAnswer(textQuestion, s);
            }, null);

    // distinctUntilChanged drops a repeat of the same rating, so re-selecting the current star
    // keeps tag selections. A different rating clears them through setTagData.
    starRatingRelay
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(scopeProvider))
        .subscribe(
            starRating -> {
              currentStarRating = starRating;

              // intValue truncates, so 4.5 is looked up the same as 4.
              FeedbackRatingValue ratingValue = RatingValues.fromStars(starRating.intValue());

              FiveStarQuestionInfo fiveStarQuestionInfo =
                  fiveStarQuestion.ratingInfoMap().get(ratingValue);

              // A rating without an info entry leaves the previous subtitle and label on screen.
              if (fiveStarQuestionInfo != null) {
                starTitleItem.setSubtitle(Optional.of(fiveStarQuestionInfo.postSubtitle()));
                labelItem.updateLabel(fiveStarQuestionInfo.ratingDescription());
              }

              updateFiveStarAnswer(starRating.intValue(), fiveStarQuestion);

              TagQuestion firstTagQuestionData =
                  firstTagQuestion.tagQuestionMap().get(ratingValue);

              TagQuestion secondTagQuestionData =
                  secondTagQuestion.tagQuestionMap().get(ratingValue);

              // Both groups are reloaded for the new rating, and their stored tag answers are
              // removed.
              setTagData(firstTagQuestionData, firstChipGroupItem, firstTagTextItem, FIRST_TAG_ID);
              setTagData(
                  secondTagQuestionData, secondChipGroupItem, secondTagTextItem, SECOND_TAG_ID);
            });

    // The list order is the on-screen order, top to bottom: rating block, first tag group, second
    // tag group, free text, separated by section dividers.
    items.add(starTitleItem);
    items.add(starRatingBarItem);
    items.add(labelItem);
    items.add(new DividerItemBinder(DividerType.section()));
    items.add(firstTagTextItem);
    items.add(firstChipGroupItem);
    items.add(new DividerItemBinder(DividerType.section()));
    items.add(secondTagTextItem);
    items.add(secondChipGroupItem);
    items.add(new DividerItemBinder(DividerType.section()));
    items.add(textTitleItem);
    items.add(textInputItem);
    return items;
  }

  /**
   * Stores the text as a COMMENT answer for the text question, replacing any previous one; an
   * empty string still creates an entry.
   */
  private void updateTextAnswer(FeedbackTextQuestion textQuestion, CharSequence charSequence) {
    AnswerValue textAnswerValue = AnswerValue.createAnswer(charSequence.toString());
    FeedbackAnswerItem textAnswerItem =
        FeedbackAnswerItem.builder()
            .answerValue(textAnswerValue)
            .questionUUID(textQuestion.feedbackQuestionInfo().questionUUID())
            .schema(SurveySchemaType.COMMENT)
            .build();

    answerMap.put(TEXT_ID, textAnswerItem);
  }

  /**
   * Rebuilds one group's tag answer from its chip states. The old entry is removed first, and a
   * new TAG answer is stored only when at least one chip counts as selected. For example, states
   * {A: enabled and selected, B: selected but disabled} store just [A], and with every chip off no
   * entry remains.
   */
  private void updateTagAnswerSelections(
      int id, Map<String, FeedbackTagState> tagStateMap, TagQuestion tagQuestion) {
    List<String> tagsList = convertMapToList(tagStateMap);
    removeAnswerMapping(id);

    if (!CollectionUtils.isEmpty(tagsList)) {
      AnswerValue firstTagAnswerValue = AnswerValue.createTags(ImmutableList.copyOf(tagsList));
      FeedbackAnswerItem firstTagAnswerItem =
          FeedbackAnswerItem.builder()
              .questionUUID(tagQuestion.feedbackQuestionInfo().questionUUID())
              .answerValue(firstTagAnswerValue)
              .schema(SurveySchemaType.TAG)
              .build();
      answerMap.put(id, firstTagAnswerItem);
    }
  }

  /**
   * Collects the keys whose state is both enabled and selected and skips null states; the list
   * follows the map's key order.
   */
  private List<String> convertMapToList(Map<String, FeedbackTagState> tagStates) {
    List<String> selectedTags = new ArrayList<>();

    Set<String> mapKeys = tagStates.keySet();
    for (String key : mapKeys) {
      FeedbackTagState value = tagStates.get(key);
      if (value != null) {
        boolean isSelected = value.isEnabled() && value.isSelected();
        if (isSelected) {
          selectedTags.add(key);
        }
      }
    }
    return selectedTags;
  }

  /**
   * Records the rating as a FIVE_STAR answer whose value is the integer as text, so 4 becomes "4".
   */
  private void updateFiveStarAnswer(Integer starRating, FeedbackFiveStarQuestion starQuestion) {
    AnswerValue fiveStarAnswerValue = AnswerValue.createAnswer(starRating.toString());
    FeedbackAnswerItem fiveStarAnswerItem =
        FeedbackAnswerItem.builder()
            .answerValue(fiveStarAnswerValue)
            .questionUUID(starQuestion.feedbackQuestionInfo().questionUUID())
            .schema(SurveySchemaType.FIVE_STAR)
            .build();

    answerMap.put(FIVE_STAR_ID, fiveStarAnswerItem);
  }

  /**
   * Loads one tag group for the current rating and always clears its stored answer, since earlier
   * selections belonged to another rating's question. When the rating has no tag question, or its
   * labels are empty, the chips, title and cached analytics fields keep their previous values.
   */
  private void setTagData(
      TagQuestion tagQuestionData,
      FeedbackChipGroupPresenter chipGroupItem,
      AppointmentInfoFieldBinder titleTextItem,
      int id) {
    if (tagQuestionData != null && !CollectionUtils.isEmpty(tagQuestionData.labels())) {
      chipGroupItem.setTags(tagQuestionData.labels());
      titleTextItem.setTitle(tagQuestionData.feedbackQuestionInfo().questionTitle());
      titleTextItem.setSubtitle(
          Optional.fromNullable(tagQuestionData.feedbackQuestionInfo().questionSubtitle()));

      // Any id other than FIRST_TAG_ID updates the second question's cache.
      if (id == FIRST_TAG_ID) {
        firstTagQuestionText = tagQuestionData.feedbackQuestionInfo().questionTitle();
        firstTagQuestionLabels = tagQuestionData.labels();
      } else {
        secondTagQuestionText = tagQuestionData.feedbackQuestionInfo().questionTitle();
        secondTagQuestionLabels = tagQuestionData.labels();
      }
    }

    removeAnswerMapping(id);
  }

  private void removeAnswerMapping(int id) {
    answerMap.remove(id);
  }

  /**
   * Called from FacilityTitleWithStarsPage through its Listener. The rating is handed to this
   * page's bar, and nothing happens if getPageView has not yet built the bar.
   */
  @Override
  public void onStarRatingChanged(float rating) {
    if (starRatingBarItem != null) {
      starRatingBarItem.publishRating(rating);
    }
  }

  /**
   * Shows the feedback display and logs the page impression with the job and business facility
   * ids.
   */
  @Override
  public void onPageShown() {
    feedbackInterfaceController.show();
    FacilityFeedbackMetadata analyticsMetaData =
        FacilityFeedbackMetadata.builder()
            .jobUUID(jobUUID.get())
            .businessFacilityUUID(facilityFeedbackPrompt.businessFacilityUUID().get())
            .build();
    presidioAnalytics.trackCustom(FACILITY_INPUT_PAGE_IMP_ANALYTICS_ID, analyticsMetaData);
  }
}
