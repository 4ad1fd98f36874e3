/*
 * Abstract constraint-layout base for the mobile step view, naming what the step code calls on it.
 * It covers binding Preconditions, adding the inline phone input, showing the social entry and
 * reporting clicks through MobileViewListener.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.presidio.app_onboarding.core.entry.onboard.Preconditions;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.phone.PhoneNumberViewBase;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.ui.StepView;
import com.zalrilix.ui.core.UConstraintLayout;

import stepbutton.ViewModel;
import stepview.MobileStepView;

public abstract class MobileViewBase extends UConstraintLayout implements MobileStepView, StepView {

    public MobileViewBase(Context context) {
        this(context, null);
    }

    public MobileViewBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MobileViewBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing by default. MobileView overrides it to keep the view model and wire the next
     * button.
     */
    public void setViewModel(ViewModel<?> viewModel) {
    }

    @Override
    public abstract void bindViewModel(Preconditions preconditions);

    public abstract void setListener(MobileViewListener mobileViewListener);

    public abstract void addPhoneInput(PhoneNumberViewBase phoneNumberView);

    public abstract void showUnchecked();

    /**
     * MobileView calls both methods on the listener given to setListener, and only while that
     * listener is not null.
     */
    public interface MobileViewListener {
        void onNextClicked();

        void onSocialClicked();
    }
}
