/*
 * Drives the onboarding screen's view for its interactor. Splash, progress and keyboard calls pass
 * straight through to OnboardingView, while showStep, popStep and dismissSteps keep a stack of
 * StepResult entries next to the views added to and removed from the content container. Only the
 * phone-number step gets a child router. It is stored in stepRouters under its StepResult so it
 * can be detached when that entry is popped or all steps are dismissed. The modal and the account
 * switcher are held in fields, so a second show replaces the modal and a second attach reuses the
 * switcher. Outside pages open through one launcher call that logs when no app can take the
 * intent.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.uber.account_switcher.AccountSwitcherRouter;
import com.uber.account_switcher.AccountSwitcherScope;
import com.uber.firstpartysso.Listener;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingScreenType;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.MobileBuilder;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.MobileRouter;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.MobileViewFactory;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.password.PasswordView;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.presidio.freight.R;
import com.zalrilix.ui.core.toast.Toaster;

import display.SplashScreenConfig;
import io.reactivex.Observable;
import launcher.IntentLauncher;
import logging.Logger;
import onboardingsteps.StepEvent;
import support.SupportLinks;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Router of the onboarding (sign-in) screen: the splash, the stack of steps shown, modals and the
 * pages it opens outside the app.
 */
public class OnboardingRouter extends ViewRouter<OnboardingView, OnboardingInteractor> {

    /**
     * Steps in the order shown, newest on top; popStep and dismissSteps read its size to know how
     * many view removals to make.
     */
    private final Deque<StepResult> steps = new ArrayDeque<>();
    /**
     * StepResult does not override equals or hashCode, so keys match by identity: only the same
     * instance that was pushed finds its router.
     */
    private final Map<StepResult, ViewRouter<?, ?>> stepRouters = new HashMap<>();
    /**
     * At most one modal is held; showEmailPasswordHelp dismisses the previous one before storing a
     * new one.
     */
    private ConfirmationModal2 modal;
    private final AccountSwitcherScope.AccountSwitcherScopeBuilder accountSwitcherBuilder;
    /**
     * Null until attachAccountSwitcher runs and again after detach, so a later attach builds a
     * fresh switcher.
     */
    private AccountSwitcherRouter accountSwitcher;

    OnboardingRouter(OnboardingView view, OnboardingInteractor interactor,
                     AccountSwitcherScope.AccountSwitcherScopeBuilder accountSwitcherBuilder) {
        super(view, interactor);
        this.accountSwitcherBuilder = accountSwitcherBuilder;
    }

    /**
     * The account switcher shows its selector over this screen (a modal); it adds no view here.
     */
    void attachAccountSwitcher(Listener listener) {
        // While a switcher is attached, further calls do nothing, and the listener passed to them
        // is not used.
        if (accountSwitcher == null) {
            accountSwitcher = accountSwitcherBuilder.build(getView(), listener).getRouter();
            attachChild(accountSwitcher);
        }
    }

    void detachAccountSwitcher() {
        // Detaching before any attach, or twice, does nothing.
        if (accountSwitcher != null) {
            detachChild(accountSwitcher);
            accountSwitcher = null;
        }
    }

    void showSplash(SplashScreenConfig config) {
        getView().showSplash(config);
    }

    void hideSplash() {
        getView().hideSplash();
    }

    void setSplashProgress(int progress) {
        getView().setSplashProgress(progress);
    }

    /**
     * Shows the step's screen in the content container: the phone number and password steps have
     * one here; other steps are only recorded.
     */
    void showStep(StepResult step) {
        // Every step type is recorded here, whether or not a view is added below.
        steps.push(step);
        ViewGroup content = getView().contentView();
        if (step.screenType() == OnboardingScreenType.PHONE_NUMBER_INITIAL) {
            // With Observable.empty() no form reaches the step, so the phone input gets no default
            // country from a form.
            MobileRouter mobile = new MobileBuilder(new MobileViewFactory(), getInteractor().new MobileListener())
                    .build(content, Observable.empty());
            // Registered so that popping this entry or dismissing all steps can detach the router.
            stepRouters.put(step, mobile);
            attachChild(mobile);
            content.addView(mobile.getView());
        } else if (step.screenType() == OnboardingScreenType.SIGN_IN_PASSWORD_MANAGER) {
            // The password view has no router, so nothing goes into stepRouters and popping it
            // only removes the view.
            content.addView(PasswordView.create(content, getInteractor().new PasswordListener()));
        }
    }

    /**
     * False when no step is left shown, so Back on the only step goes on to the activity.
     */
    boolean popStep(boolean animate) {
        // With an empty stack nothing is removed, and false lets Back reach the activity.
        if (steps.isEmpty()) {
            return false;
        }
        // remove returns null for steps that have no router, such as the password step.
        ViewRouter<?, ?> stepRouter = stepRouters.remove(steps.pop());
        if (stepRouter != null) {
            detachChild(stepRouter);
        }
        // Example: with phone then password shown, the first pop returns true and the second
        // returns false after removing the last view.
        getView().popStep(animate);
        return !steps.isEmpty();
    }

    void dismissSteps() {
        // One unanimated view removal per recorded step; the view's popStep does nothing once the
        // container is empty.
        for (int i = steps.size(); i > 0; i--) {
            getView().popStep(false);
        }
        steps.clear();
        for (ViewRouter<?, ?> stepRouter : stepRouters.values()) {
            detachChild(stepRouter);
        }
        stepRouters.clear();
    }

    /**
     * A step event ends the step that raised it.
     */
    void handleStepEvent(StepEvent stepEvent) {
        // The event itself is not read; the top step is always popped, animated.
        popStep(true);
    }

    ViewGroup contentView() {
        // The splash is hidden before the container is handed out.
        getView().hideSplash();
        return getView().contentView();
    }

    void dismissModal() {
        if (modal != null) {
            modal.dismiss();
            modal = null;
        }
    }

    void hideKeyboard() {
        getView().hideKeyboard();
    }

    void setLoading(boolean loading) {
        getView().setLoading(loading);
    }

    void openSupportLink(SupportLinks link) {
        openUrl(link.url());
    }

    void openUrl(String url) {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    void showEmailPasswordHelp() {
        Context context = getView().getContext();
        dismissModal();
        modal = ConfirmationModal2.builder(context)
                .setHeaderTitle(context.getString(R.string.onboarding_email_password_help_title))
                .setContentTextRes(R.string.onboarding_email_password_help_message)
                .setPrimaryButtonText(context.getString(R.string.onboarding_ok))
                .build();
        modal.show();
    }

    void showGenericError() {
        Toaster.show(getView().getContext(), R.string.onboarding_generic_error);
    }

    /**
     * Opens the messaging app with the resubscribe command addressed to the given number.
     */
    void showSmsResubscribe(String mobileNumber, String command) {
        // The smsto: URI addresses the number, and the sms_body extra puts the command in the
        // message text.
        open(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mobileNumber)).putExtra("sms_body", command));
    }

    private void open(Intent intent) {
        // When IntentLauncher reports that no activity takes the intent, the error is logged with
        // the intent's URI and the screen stays as it is.
        try {
            IntentLauncher.startActivity(getView().getContext(), intent);
        } catch (IntentLauncher.NoActivityException e) {
            Logger.tag("Onboarding").error(e, "No app to open %s", intent.getData());
        }
    }
}
