/*
 * Builds the survey screen through SurveysScopeImpl inside a plain activity, answers a
 * two-question page and checks what the survey reports. The dependencies record each submit
 * request in submitted and each listener call, in order, in events; the rating they supply is 5.
 * After attaching the router and draining the main looper, the test types into the first EditText
 * it finds and clicks submit. It drains the looper again, then compares the answers by question
 * UUID and checks the full event sequence.
 */
package com.zalrilix.freight.surveys

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import app.freight.survey.FreightSurveyListener
import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.Relay
import com.uber.model.core.analytics.generated.platform.analytics.freight.SentimentSurveyType
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.presentation.DismissSurveyReq
import com.uber.model.core.generated.freight.ufc.presentation.FiveStarRatingQuestion
import com.uber.model.core.generated.freight.ufc.presentation.SubmitSurveyReq
import com.uber.model.core.generated.freight.ufc.presentation.SurveyMessageData
import com.uber.model.core.generated.freight.ufc.presentation.SurveyPage
import com.uber.model.core.generated.freight.ufc.presentation.SurveyQuestionType
import com.uber.model.core.generated.freight.ufc.presentation.TextQuestion
import com.uber.model.core.generated.freight.ufc.presentation.UserFlow
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A carrier who rated five stars opens the survey, writes a comment and submits: the answers go to
 * the submitter, the carrier is thanked, and the screen that opened the survey hears it was
 * submitted with a high rating.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SurveysAnswerTest {

    @Test
    fun answeredSurveyIsSubmitted() {
        // The theme is set on the activity before setup() runs onCreate, so views inflated later
        // resolve its attributes.
        val activity = Robolectric.buildActivity(Activity::class.java)
            .apply { get().setTheme(R.style.Theme_Freight_Redesign) }.setup().visible().get()
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        // Each call to onSubmitSurvey adds one entry; single() below fails if there are zero
        // entries or several.
        val submitted = mutableListOf<SubmitSurveyReq>()
        // showMessage stores the resolved string, so the assertion compares the text that is shown
        // rather than a resource id.
        val events = mutableListOf<String>()
        val survey = UUID.wrap("survey-1")
        // One page holding a five-star question with UUID stars and a text question with UUID
        // comment; those UUIDs become the keys of the answer map below.
        val data = SurveyMessageData.builder()
            .surveyInstanceUUID(survey).title("How did it go?").buttonText("Rate")
            .surveyPages(listOf(SurveyPage(ImmutableList.of(
                SurveyQuestionType(fiveStarRatingQuestion = FiveStarRatingQuestion.builder()
                    .questionUUID(UUID.wrap("stars")).questionString("How was it?").build()),
                SurveyQuestionType(textQuestion = TextQuestion(UUID.wrap("comment"), "Anything else?"))
            ), "Tell us more", "Send")))
            .build()

        val router = SurveysScopeImpl(object : SurveysScopeImpl.Dependencies {
            override fun getParentViewGroup(): ViewGroup = parent
            override fun getSurveyMessageData() = data
            override fun getAnalytics() = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
                override fun track(event: AnalyticsEvent) {}
                override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay
                override fun isEnabled(): Boolean = true
            })
            override fun getViewListener() = object : SurveysInteractor.Listener {
                override fun onSurveyClosed(surveyId: UUID) { events.add("closed") }
                override fun onHighRating() { events.add("high") }
                override fun onSurveySubmitted(surveyId: UUID) { events.add("submitted ${surveyId.get()}") }
                override fun showMessage(message: Int) { events.add(activity.getString(message)) }
            }
            override fun getImageLoader() = object : FreightSurveyListener {
                override fun onSubmitSurvey(request: SubmitSurveyReq, feedbackCategory: SentimentSurveyType) { submitted.add(request) }
                override fun onUserFlow(userFlow: UserFlow) {}
                override fun onDismissSurvey(request: DismissSurveyReq) {}
            }
            // The test expects this 5 to come back as the stars answer "5" and to trigger
            // onHighRating.
            override fun getRating() = 5f
        }).router()

        parent.addView(router.view)
        // Attached with no saved state; idle() then runs the work posted to the main looper, so
        // the page's views exist before they are searched.
        router.dispatchAttach(null)
        shadowOf(Looper.getMainLooper()).idle()

        // Takes the first EditText in the tree, which the test relies on being the comment field;
        // !! fails the test if there is none.
        val comment = findEditText(router.view)!!
        comment.setText("Smooth pickup")
        router.view.findViewById<View>(R.id.submit_button)!!.performClick()
        // Runs the submit work posted to the main looper before the captured lists are read.
        shadowOf(Looper.getMainLooper()).idle()

        // Maps each answer's question UUID string to its answer strings; a repeated UUID would
        // keep only the last entry.
        val answers = submitted.single().surveyAnswers.associate { it.questionUUID!!.get() to it.answerStrings }
        assertEquals(listOf("5"), answers["stars"])
        assertEquals(listOf("Smooth pickup"), answers["comment"])
        // The thank-you text must come before the submitted and high-rating calls; any other order
        // fails.
        assertEquals(listOf("Thanks for your feedback!", "submitted survey-1", "high"), events)
    }

    /**
     * Depth-first search, visiting children in index order; returns the first EditText found, or
     * null when the tree has none.
     */
    private fun findEditText(view: View): EditText? {
        if (view is EditText) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findEditText(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
