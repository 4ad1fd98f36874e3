/*
 * Concrete mobile-step view that holds the header, the carrier disclaimer and the phone input
 * container. It hosts the inline phone input added by MobileRouter and turns next-button and
 * social-entry clicks into MobileViewListener calls. setViewModel must run before addPhoneInput,
 * bindViewModel and the icon getters, since they use the view model or its builder. Clicks are
 * throttled, and they are dropped while no listener is set.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Unit;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.zalrilix.presidio.app_onboarding.core.entry.onboard.Preconditions;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.phone.PhoneNumberViewBase;
import com.zalrilix.rx2.java.ClickThrottler;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;
import stepbutton.ViewModel;
import strings.StringResolver;
import viewanalytics.AnalyticsAware;

public class MobileView extends MobileViewBase {
    private UTextView headerText;
    private UTextView disclaimerText;
    private UFrameLayout inputContainer;
    /**
     * Null until setViewModel; bindViewModel and the icon getters assume it has been set.
     */
    private ViewModel<?> viewModel;
    private MobileViewListener listener;
    private ViewModel.Builder<?> viewModelBuilder;

    public MobileView(Context context) {
        this(context, null);
    }

    public MobileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MobileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bindViewModel(Preconditions precondition) {
        viewModel.bind(precondition);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children are looked up here, after inflation, so addPhoneInput and showChecked need
        // the layout to be fully inflated first.
        headerText = (UTextView) findViewById(R.id.mobile_header_text);
        inputContainer = (UFrameLayout) findViewById(R.id.mobile_input_container);
        disclaimerText = (UTextView) findViewById(R.id.carrier_disclaimer_text);
    }

    @Override
    public void addPhoneInput(PhoneNumberViewBase phoneView) {
        inputContainer.addView(phoneView);
        // setLabelFor exists from API 17, so older devices skip linking the header text as the
        // accessibility label of the phone input.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            headerText.setLabelFor(phoneView.getInputView().getId());
        }
        // The phone view is anchored to the view model's button view, so setViewModel must already
        // have run.
        phoneView.setAnchorView((View) viewModelBuilder.getView());
    }

    @Override
    public void setViewModel(ViewModel<?> viewModel) {
        this.viewModel = viewModel;
        // The builder is kept for addPhoneInput. The button's clicks pass through ClickThrottler
        // before they reach onNextClicked.
        viewModelBuilder = viewModel.builder();
        ((AnalyticsAware) viewModelBuilder.getView()).clicks().compose(ClickThrottler.create()).subscribe(ac_ -> onNextClicked(ac_));
    }

    private void onNextClicked(Unit ac_) throws Exception {
        // Clicks that arrive before setListener, or after it was given null, are ignored.
        if (listener != null) {
            listener.onNextClicked();
        }
    }

    @Override
    public void showUnchecked() {
        // The social entry is found when this method runs, not in onFinishInflate, and only this
        // call makes it visible and clickable.
        UTextView textView = (UTextView) findViewById(R.id.mobile_social_entry);
        // The arrow is tinted with the theme's accent text color and drawn at
        // the end of the text.
        textView.setVisibility(VISIBLE);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, UiExtensionsKt.tint(UiExtensionsKt.getDrawable(getContext(), R.drawable.ub_ic_arrow_right), UiExtensionsKt.resolveAttr(getContext(), R.attr.textAccent).getColor()), null);
        textView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.ui__spacing_unit_1x));
        ViewCompat.setAccessibilityDelegate(textView, new MobileButtonAccessibilityDelegate());
        textView.clicks().compose(ClickThrottler.create()).subscribe(ac_ -> onSocialClicked(ac_));
    }

    private void onSocialClicked(Unit ac_) throws Exception {
        if (listener != null) {
            listener.onSocialClicked();
        }
    }

    void showChecked() {
        // INVISIBLE hides the disclaimer but keeps its space, so the surrounding layout does not
        // shift.
        disclaimerText.setVisibility(INVISIBLE);
    }

    @Override
    public void setListener(MobileViewListener listener) {
        this.listener = listener;
    }

    @Override
    public View getIconView() {
        return viewModel.builder().getIconView();
    }

    @Override
    public Drawable getIconDrawable() {
        return viewModel.builder().getIconDrawable();
    }

    @Override
    public int getIconRes() {
        return viewModel.builder().getIconRes();
    }

    // Gives the social entry its TalkBack role description.
    private static class MobileButtonAccessibilityDelegate extends AccessibilityDelegateCompat {
        @Override
        public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat node) {
            super.onInitializeAccessibilityNodeInfo(view, node);
            node.setRoleDescription(StringResolver.resolve(view.getContext(), null, R.string.talkback_node_mobile_view_button_role, new Object[0]));
        }
    }
}
