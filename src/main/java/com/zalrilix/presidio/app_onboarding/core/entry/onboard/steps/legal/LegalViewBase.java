/*
 * Abstract coordinator-layout base for the legal step's view, listing what LegalPresenter needs:
 * text, title, button and flow-type setters, plus next and link click streams. LegalTextListener
 * is the callback that LegalPresenter implements for the three kinds of link taps.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.legal;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.google.common.base.Optional;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFlowType;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.ui.LegalTextView;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.ui.StepView;
import com.zalrilix.ui.core.UCoordinatorLayout;

import io.reactivex.Observable;

import stepbutton.ViewModel;

public abstract class LegalViewBase extends UCoordinatorLayout implements LegalTextView.Listener, StepView {

    public LegalViewBase(Context context) {
        this(context, null);
    }

    public LegalViewBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LegalViewBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing by default. LegalPresenter calls it only when the view is a LegalView, which
     * may override it.
     */
    public void setViewModel(ViewModel<?> viewModel) {
    }

    /**
     * LegalInteractor passes a text resource, a link-text resource and the URL that the link
     * opens.
     */
    public abstract void showText(int stringRes, int linkRes, String link);

    public abstract void setListener(LegalTextListener legalTextListener);

    public abstract void setFlowType(Optional<OnboardingFlowType> optional);

    public abstract void setTitle(int stringRes);

    public abstract void setButtonText(int stringRes);

    public abstract Observable<Unit> nextClicks();

    public abstract Observable<Unit> linkClicks();

    public interface LegalTextListener {
        void onLinkClicked(String str);

        void onPrivacyLinkClicked(String url);

        void onTermsLinkClicked(String url);
    }
}
