/*
 * Drives a single-page feedback survey: on activation it turns the first survey page into grid
 * items (header, rating, text and choice questions), collects answers from the items' callbacks
 * into a map keyed by question UUID, and on submit turns that map into a SubmitSurveyReq for the
 * submitter and notifies the listener. The current rating is shared state: it picks which choice
 * question is shown (rating n selects the n-th entry), onRatingChanged rewrites it, and it decides
 * the closing message. A SentimentMetadata builder is seeded in the constructor, enriched as
 * questions are added and answered, and sent with each analytics event. populateQuestions must run
 * before applyTags and submitSurvey, because both read the choice questions and the page it
 * stores.
 */
package com.zalrilix.freight.surveys;

import app.freight.survey.FreightSurveyListener;
import app.spacing.DividerBinder;
import app.survey.answers.SurveyAnswerUtils;

import kotlin.Unit;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SentimentMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SentimentSurveyType;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.ChoiceQuestion;
import com.uber.model.core.generated.freight.ufc.presentation.FiveStarRatingQuestion;
import com.uber.model.core.generated.freight.ufc.presentation.SubmitSurveyReq;
import com.uber.model.core.generated.freight.ufc.presentation.SurveyMessageData;
import com.uber.model.core.generated.freight.ufc.presentation.SurveyPage;
import com.uber.model.core.generated.freight.ufc.presentation.SurveyQuestionType;
import com.uber.model.core.generated.freight.ufc.presentation.TextQuestion;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.ui.core.UChip;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import items.ChoiceChipsBinder;
import items.LabelBinder;
import items.RatingBinder;
import items.TextAnswerBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.common.collect.ImmutableList;

import com.zalrilix.presidio.freight.R;

import com.zalrilix.rx2.java.ClickThrottler;

import ui.grid.GridAdapter;

import util.ListUtils;

/**
 * Coordinates business logic for the surveys screen.
 */
public class SurveysInteractor extends Interactor<
        SurveysInteractor.InteractorView, SurveysRouter>
        implements ChoiceChipsBinder.Listener,
        TextAnswerBinder.Listener,
        RatingBinder.Listener {

    /**
     * Answers keyed by question UUID. Each value is a Set, so recording the same chip label twice
     * keeps one entry. Text answers are emptied before each write, so they hold at most one
     * string, and the rating answer holds the rating as an integer string.
     */
    Map<UUID, Set<String>> answers = new HashMap<UUID, Set<String>>();
    private FreightSurveyListener submitter;
    private final GridAdapter viewBuilder;
    /**
     * A behavior relay, so chip binders that subscribe after addChoiceQuestion still receive the
     * current choice question's UUID. onRatingChanged pushes a new UUID when the rating selects a
     * different question.
     */
    private final BehaviorRelay<UUID> selectedQuestionUuid = BehaviorRelay.create();
    /**
     * choiceLabels and questionText below are publish relays, so binders only see values emitted
     * after they subscribe, which happens in onRatingChanged. The first question text reaches its
     * label through the LabelBinder constructor argument instead.
     */
    private final Relay<Optional<List<String>>> choiceLabels = PublishRelay.create();
    private final Relay<Optional<CharSequence>> questionText = PublishRelay.create();
    /**
     * Stays null when the survey has no pages, and then submitSurvey returns without doing
     * anything.
     */
    private SurveyPage surveyPage;
    private Listener listener;
    /**
     * Star rating, first taken from the scope and then replaced by onRatingChanged. As an int it
     * indexes choiceQuestions from 1, and only exactly 5 counts as a high rating.
     */
    float rating;
    private SurveyMessageData surveyData;
    /**
     * Reassigned after each builder call, so later events carry the question UUIDs and tags set so
     * far.
     */
    private SentimentMetadata.Builder metadataBuilder;
    private final AnalyticsTracker analytics;
    /**
     * Per-rating choice questions from the last multiple-choice question on the page; entry n-1 is
     * the one shown for rating n.
     */
    private List<ChoiceQuestion> choiceQuestions = new ArrayList<>();

    /**
     * Constructor for SurveysInteractor
     */
    SurveysInteractor(InteractorView interactorView,
                      GridAdapter viewBuilder,
                      SurveyMessageData surveyData,
                      FreightSurveyListener submitter,
                      Listener listener,
                      AnalyticsTracker analytics,
                      float rating) {
        super(interactorView);
        this.viewBuilder = viewBuilder;
        this.submitter = submitter;
        this.listener = listener;
        this.rating = rating;
        this.surveyData = surveyData;
        this.analytics = analytics;
        // Must run after surveyData and rating are assigned, because the builder reads the survey
        // UUID and the star count from them.
        this.metadataBuilder = createMetadataBuilder();
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        // The adapter is attached before populateQuestions fills it with items.
        presenter.setAdapter(viewBuilder);

        populateQuestions();
        // applyTags reads choiceQuestions, which populateQuestions sets, so these two calls must
        // stay in this order.
        applyTags();

        this.analytics.trackCustom("f4a8d7a3-4374", metadataBuilder.build());

        // Throttled close clicks record the closing event and tell the listener. AutoDispose ends
        // the subscription with this interactor's lifecycle.
        presenter
                .getCloseClicks()
                .compose(ClickThrottler.create())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onCloseClicked(unit));

        // doOnNext disables the button on the emitting thread before the switch to the main
        // thread. onSubmitClicked then enables it again and submits.
        presenter
                .getSubmitClicks()
                .compose(ClickThrottler.create())
                .doOnNext(unit -> disableSubmit(unit))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onSubmitClicked(unit));
    }

    private void onCloseClicked(Unit unit) throws Exception {
        this.analytics.trackCustom("59223745-d598", metadataBuilder.build());
        listener.onSurveyClosed(surveyData.surveyInstanceUUID());
    }

    private void disableSubmit(Unit unit) throws Exception {
        presenter.setSubmitEnabled(false);
    }

    private void onSubmitClicked(Unit unit) throws Exception {
        // The button is enabled again before submitSurvey runs, and this also happens when
        // submitSurvey returns early.
        presenter.setSubmitEnabled(true);
        submitSurvey();
    }

    /**
     * Apply tags to metadataBuilder
     */
    private void applyTags() {
        // Uses the int cast of rating, so a rating of 4.8 passes 4.
        metadataBuilder = metadataBuilder.allTags(SurveyAnswerUtils.choiceLabelsAt(choiceQuestions, (int) rating));
    }

    /**
     * Build metadataBuilder with all non changing metadata
     */
    private SentimentMetadata.Builder createMetadataBuilder() {
        // The survey UUID is unwrapped with get(). The feedback category is fixed to GENERAL here,
        // and submitSurvey reads that category back for the submitter.
        return SentimentMetadata.builder()
                .surveyUUID(surveyData.surveyInstanceUUID().get())
                .feedbackCategory(SentimentSurveyType.GENERAL)
                .stars(SurveyAnswerUtils.truncateToInt(rating));
    }

    /**
     * Iterate through all the questions in the survey page
     * adding them to the adapter
     */
    private void populateQuestions() {
        // With no pages, no item is added, surveyPage stays null and the submit text is not set.
        if (ListUtils.isEmpty(surveyData.surveyPages())) {
            return;
        }
        // add only the first page
        surveyPage = surveyData.surveyPages().get(0);
        List<SurveyQuestionType> questions = surveyPage.surveyQuestions();

        // A page with no questions adds no header either.
        if (ListUtils.isEmpty(questions)) {
            return;
        }

        addHeader(surveyPage.fullScreenHeader());

        // Each question is checked in the order rating, text, multiple choice. A question that
        // matches none of them adds no item.
        for (SurveyQuestionType question : questions) {
            if (question.fiveStarRatingQuestion() != null) {
                addRatingQuestion(question.fiveStarRatingQuestion());
            } else if (question.textQuestion() != null) {
                addTextQuestion(question.textQuestion());
            } else if (question.multipleChoiceQuestion() != null) {
                // Overwritten for each multiple-choice question, so when a page has several, only
                // the last one's list is kept.
                this.choiceQuestions = question.multipleChoiceQuestion().choiceQuestions();
                int ratingAsInt = SurveyAnswerUtils.truncateToInt(rating);
                // Shows one choice question for the rating. With ratingAsInt 3, the list needs at
                // least 3 entries and index 2 is used. A rating below 1, or one past the end of
                // the list, adds no choice item.
                if (choiceQuestions != null && ratingAsInt >= 1 && choiceQuestions.size() >= ratingAsInt) {
                    ChoiceQuestion choiceQuestion = choiceQuestions.get(ratingAsInt - 1);
                    addChoiceQuestion(choiceQuestion);
                }
            }
        }

        // Reached only when the first page has questions.
        presenter.setSubmitText(surveyPage.fullScreenButtonText());
    }

    /**
     * Adds a label, an input whose callbacks reach setTextAnswer with this question's UUID, and a
     * divider.
     */
    private void addTextQuestion(TextQuestion textQuestion) {
        viewBuilder.addItem(new LabelBinder(
                textQuestion.questionString(),
                R.style.Platform_TextStyle_LabelDefault));
        viewBuilder.addItem(new TextAnswerBinder(
                textQuestion.answerPlaceHolder(),
                this,
                textQuestion.questionUUID()));
        viewBuilder.addItem(new DividerBinder());
    }

    private void addChoiceQuestion(ChoiceQuestion choiceQuestion) {
        // The label also gets questionText, so onRatingChanged can swap its text when the rating
        // picks another question.
        viewBuilder.addItem(new LabelBinder(
                choiceQuestion.questionString(),
                R.style.Platform_TextStyle_LabelDefault,
                questionText.hide()));

        // Pushed before the chips binder is built, so its subscription gets this UUID at once from
        // the behavior relay.
        selectedQuestionUuid.accept(choiceQuestion.questionUUID());

        viewBuilder.addItem(new ChoiceChipsBinder(
                selectedQuestionUuid.hide(),
                this,
                choiceLabels.hide()));

        viewBuilder.addItem(new DividerBinder());
        metadataBuilder = metadataBuilder.tagQuestionUUID(choiceQuestion.questionUUID().get());
    }

    private void addRatingQuestion(FiveStarRatingQuestion ratingQuestion) {
        viewBuilder.addItem(new LabelBinder(
                ratingQuestion.questionString(),
                R.style.Platform_TextStyle_LabelDefault));

        // The rating binder starts at the current rating and reports changes to onRatingChanged
        // with this question's UUID.
        viewBuilder.addItem(new RatingBinder(this, rating, ratingQuestion.questionUUID()));
        metadataBuilder = metadataBuilder.fiveStarQuestionUUID(ratingQuestion.questionUUID().get());
    }

    private void addHeader(String header) {
        viewBuilder.addItem(new LabelBinder(
                header,
                R.style.Platform_TextStyle_DisplayXSmall));
    }

    private void submitSurvey() {
        // Returns without submitting or notifying when populateQuestions found no page or the page
        // has no questions.
        if (surveyPage == null || ListUtils.isEmpty(surveyPage.surveyQuestions())) {
            return;
        }

        List<String> selectedTags = new ArrayList<>();
        List answersList = new ArrayList<>();
        String freeFormText = "";

        // Questions with no recorded answer are left out of answersList. For the rest, the answer
        // set is copied into a list.
        for (SurveyQuestionType surveyQuestion : surveyPage.surveyQuestions()) {
            // The lookup key comes from a helper that is given both the question and the current
            // rating, not from the question alone.
            UUID questionUuid = SurveyAnswerUtils.questionUuidFor(
                    surveyQuestion, rating);

            if (answers.containsKey(questionUuid) && answers.get(questionUuid) != null) {

                List<String> answer = new ArrayList<>(answers.get(questionUuid));
                Object surveyAnswerData = SurveyAnswerUtils.buildAnswerData(
                        questionUuid,
                        SurveyAnswerUtils.schemaTypeOf(surveyQuestion),
                        answer);

                answersList.add(surveyAnswerData);

                if (surveyQuestion.isTextQuestion()) {
                    // After setTextAnswer a text answer holds one string, so the first element is
                    // the whole text. With several text questions, the last answered one wins.
                    freeFormText = answer.get(0);
                }

                if (surveyQuestion.isMultipleChoiceQuestion()) {
                    // With several multiple-choice questions, the labels of the last answered one
                    // become the selected tags.
                    selectedTags = answer;
                }
            }
        }

        List<String> allTags = SurveyAnswerUtils.choiceLabelsAt(choiceQuestions, (int) rating);

        SentimentMetadata.Builder currentMetadataBuilder = metadataBuilder
                .allTags(allTags)
                .selectedTags(selectedTags)
                .notSelectedTags(SurveyAnswerUtils.excludeLabels(allTags, selectedTags))
                .freeFormText(freeFormText);

        this.analytics.trackCustom("d6cbbd3e-896f", currentMetadataBuilder.build());

        SubmitSurveyReq submitSurveyReq = SubmitSurveyReq.builder()
                .surveyInstanceUUID(surveyData.surveyInstanceUUID())
                .surveyAnswers(answersList)
                .build();

        // The category passed is the one fixed in createMetadataBuilder.
        submitter.onSubmitSurvey(submitSurveyReq, metadataBuilder.build().feedbackCategory());

        // This is an exact float comparison: a rating of 5.0 shows the success message, while 4.5
        // or 4.99 shows the improve message.
        listener.showMessage(rating == 5 ?
                R.string.surveys_success_message :
                R.string.surveys_improve_message);

        listener.onSurveySubmitted(surveyData.surveyInstanceUUID());

        // onHighRating comes after onSurveySubmitted and fires only for a rating of exactly 5.
        if (rating == 5) {
            listener.onHighRating();
        }
    }

    /**
     * Creates an empty set the first time a UUID is seen, then adds the answer; an answer already
     * in the set is not added twice.
     */
    private void addAnswer(UUID uuid, String answer) {
        if (!answers.containsKey(uuid)) {
            answers.put(uuid, new HashSet<>());
        }

        Set<String> set = answers.get(uuid);
        set.add(answer);
        answers.put(uuid, set);
    }

    /**
     * A null UUID is ignored, as when selectedQuestionUuid has never received a value. Otherwise
     * the question's entry is removed, so submitSurvey skips that question.
     */
    private void clearAnswer(UUID uuid) {
        if (uuid != null && answers.containsKey(uuid)) {
            answers.put(uuid, new HashSet<>());
            answers.remove(uuid);
        }
    }

    /**
     * Only delegates to the base class; the click subscriptions end through AutoDispose rather
     * than here.
     */
    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

    /**
     * View contract for the surveys interactor
     */
    interface InteractorView {
        /**
         * Sets the recycler adapter
         *
         * @param adapter recycler adapter for the survey
         */
        void setAdapter(GridAdapter adapter);

        /**
         * Sets the text to appear in submit button
         */
        void setSubmitText(String text);

        /**
         * Close observable
         *
         * @return Observable
         */
        Observable<Unit> getCloseClicks();

        /**
         * Submit click observable
         *
         * @return Observable
         */
        Observable<Unit> getSubmitClicks();

        /**
         * Enable/disable submit button
         */
        void setSubmitEnabled(boolean enabled);
    }

    /**
     * Replaces rather than appends: the set is emptied before the new text is added, so typing
     * "ab" after "a" leaves only "ab".
     */
    @Override
    public void setTextAnswer(UUID answerId, CharSequence text) {
        if (!answers.containsKey(answerId)) {
            answers.put(answerId, new HashSet<>());
        }

        Set<String> set = answers.get(answerId);
        set.clear();
        answers.put(answerId, set);
        addAnswer(answerId, text.toString());
    }

    @Override
    public void onRatingChanged(UUID answerId, float rating) {
        this.rating = rating;
        int ratingAsInt = SurveyAnswerUtils.truncateToInt(rating);

        // When the new rating maps to a choice question, its text and labels are pushed to the
        // bound items. The old question's chip answers are cleared before the new UUID is
        // published, so answers to a question no longer shown are not submitted. For example,
        // moving from 2 to 4 stars drops the answers to entry 1 and selects entry 3.
        if (choiceQuestions != null && ratingAsInt >= 1 && choiceQuestions.size() >= ratingAsInt) {
            ChoiceQuestion question = choiceQuestions.get(ratingAsInt - 1);
            questionText.accept(Optional.fromNullable(question.questionString()));
            choiceLabels.accept(Optional.fromNullable(question.labels()));
            clearAnswer(selectedQuestionUuid.getValue());
            selectedQuestionUuid.accept(question.questionUUID());
        }

        // Replaces the rating answer with its int form; a ratingAsInt of 3 is stored as "3".
        clearAnswer(answerId);
        addAnswer(answerId, String.valueOf(ratingAsInt));

        // The stars value uses the int cast of the new rating.
        metadataBuilder = metadataBuilder
                .stars((int) rating);

        this.analytics.trackCustom("3adeccb3-fe3a", metadataBuilder.build());
    }

    @Override
    public void bindTagChips(Observable<UUID> questionUUIDObservable, final UChip chip) {
        // Each chip subscribes to the question UUID stream. Because of distinctUntilChanged, a
        // repeated UUID does not fire again, and each new UUID records this chip's text under it.
        questionUUIDObservable
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(questionUUID -> onTagToggled(chip, questionUUID));
    }

    private void onTagToggled(UChip chip, UUID questionUUID) throws Exception {
        // Only the selected chip is recorded; deselection is not handled here
        addAnswer(questionUUID, chip.getText().toString());
        if (answers.get(questionUUID) != null) {
            ImmutableList<String> selected =
                    ImmutableList.copyOf(answers.get(questionUUID));

            // Builds per-event metadata from the tags selected so far for the current rating's
            // choice question.
            List<String> allTags = SurveyAnswerUtils.choiceLabelsAt(choiceQuestions, (int) rating);

            SentimentMetadata.Builder currentMetadataBuilder = metadataBuilder
                    .selectedTags(selected)
                    .tagQuestionUUID(questionUUID.get())
                    .allTags(allTags);

            // notSelectedTags is set only when the current rating has choice labels.
            if (!ListUtils.isEmpty(allTags)) {
                currentMetadataBuilder = currentMetadataBuilder
                        .notSelectedTags(SurveyAnswerUtils.excludeLabels(allTags, selected));
            }

            this.analytics.trackCustom("3406d0eb-8e3d", currentMetadataBuilder.build());
        }

    }

    /**
     * Listener events for the interactor.
     */
    public interface Listener {

        /**
         * The survey was closed by the user.
         */
        void onSurveyClosed(UUID surveyId);

        /**
         * User gave a high rating.
         */
        void onHighRating();

        /**
         * The survey was submitted
         */
        void onSurveySubmitted(UUID surveyId);

        /**
         * Takes a string resource id. submitSurvey passes the success message for a rating of
         * exactly 5 and the improve message otherwise.
         */
        void showMessage(int message);

    }
}
