/*
 * Shows the thank-you prompt's title, subtitle and button text in an inflated layout. Showing the
 * page calls dismiss on the feedback display right away, whether or not the button is tapped. A
 * button tap calls onShow on the flow listener.
 */
package com.zalrilix.feedback.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.presentation.ThankYouPrompt;
import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.zalrilix.presidio.freight.R;

import app.feedback.prompts.FeedbackDisplay;
import app.feedback.prompts.FeedbackListener;
import app.feedback.prompts.FeedbackPage;

/**
 * Holds the prompt and two callbacks; the prompt is read only when getPageView builds the view.
 */
public class ThankYouPage implements FeedbackPage {
  private final ThankYouPrompt thankYouPrompt;
  private final FeedbackListener feedbackFlowController;
  private final FeedbackDisplay feedbackInterfaceController;


  public ThankYouPage(ThankYouPrompt thankYouPrompt, FeedbackListener feedbackFlowController, FeedbackDisplay feedbackInterfaceController) {
    this.thankYouPrompt = thankYouPrompt;
    this.feedbackFlowController = feedbackFlowController;
    this.feedbackInterfaceController = feedbackInterfaceController;
  }

  @Override
  public View getPageView(ViewGroup parentView) {
    UConstraintLayout rootView =
            (UConstraintLayout)
                    LayoutInflater.from(parentView.getContext())
                            .inflate(R.layout.thank_you_page, parentView, false);

    UTextView titleTextView = rootView.findViewById(R.id.thank_you_title);
    UTextView subTitleTextView = rootView.findViewById(R.id.thank_you_subtitle);
    UButton primaryCta = rootView.findViewById(R.id.thank_you_primary_button);

    //set View content
    titleTextView.setText(thankYouPrompt.title());
    subTitleTextView.setText(thankYouPrompt.subtitle());
    primaryCta.setText(thankYouPrompt.primaryButtonText());

    // Each tap calls onShow on the main thread; the subscription is scoped to rootView, so it
    // stops when that layout detaches.
    primaryCta
            .clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(rootView))
            .subscribe(
                    ignored -> {
                      feedbackFlowController.onShow();
                    });
    return rootView;
  }

  @Override
  public void onPageShown() {
    // Runs on page display, independent of the button.
    feedbackInterfaceController.dismiss();
  }
}
