package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.uber.model.core.generated.rtapi.services.silkscreen.CreditCardChallengeAnswer;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFormContainer;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingTripChallengeTripResponse;
import com.zalrilix.presidio.countrypicker.core.model.Country;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import onboardingsteps.StepParams;
import social.SocialResult;

/**
 * The onboarding's state: the current form and the walk through its steps, the answers entered
 * for it, and the steps of earlier forms still shown on top of it.
 */
public class OnboardingFormState implements OnboardingStateManager, FormFlow {

    private final BehaviorRelay<List<StepResult>> formSteps = BehaviorRelay.create();
    private final Map<String, Object> answers = new HashMap<>();
    private List<StepResult> steps = Collections.emptyList();
    private OnboardingFormContainer container;
    private int position;
    private int stale;
    private StepsLoadState state;
    private StepParams stepParams;
    private boolean smsRetrieverSupported;
    private boolean mobileRequired = true;
    private boolean emailReclaimed;
    private boolean welcomeContinued;
    private boolean tripChallengeSkipped;

    @Override
    public Observable<List<StepResult>> steps() {
        return formSteps.hide();
    }

    @Override
    public void setSteps(List<StepResult> steps) {
        this.steps = new ArrayList<>(steps);
    }

    @Override
    public boolean hasPendingSteps() {
        return stale > 0;
    }

    /**
     * Each false answer stands for one step of an earlier form, which the caller pops.
     */
    @Override
    public boolean isSettled() {
        if (stale == 0) {
            return true;
        }
        stale--;
        return false;
    }

    @Override
    public void setState(StepsLoadState state) {
        this.state = state;
    }

    @Override
    public void setStepParams(StepParams params) {
        this.stepParams = params;
    }

    @Override
    public void setSmsRetrieverSupported(boolean supported) {
        this.smsRetrieverSupported = supported;
    }

    /**
     * The steps shown for the previous form become stale; the new form's answers start empty.
     */
    @Override
    public void setForm(List<StepResult> steps, OnboardingFormContainer container) {
        stale += position;
        this.container = container;
        this.steps = new ArrayList<>(steps);
        position = 0;
        answers.clear();
        formSteps.accept(this.steps);
    }

    @Override
    public FormFlow formFlow() {
        return this;
    }

    @Override
    public StepResult nextStep() {
        return position < steps.size() ? steps.get(position++) : null;
    }

    @Override
    public void restart() {
        position = 0;
        answers.clear();
    }

    @Override
    public void setMobileRequired(boolean required) {
        this.mobileRequired = required;
    }

    @Override
    public void setEmailReclaimed(boolean reclaimed) {
        this.emailReclaimed = reclaimed;
    }

    @Override
    public void resetVerification() {
        answers.remove("sms_code");
    }

    @Override
    public void submitSocialResult(SocialResult result) {
        answers.put("social_result", result);
    }

    @Override
    public void submitMobile(String phoneNumber, Country country) {
        answers.put("phone_number", phoneNumber);
        answers.put("country", country);
    }

    @Override
    public void submitSmsCode(String code, Boolean resubscribe) {
        answers.put("sms_code", code);
    }

    @Override
    public void submitPassword(String password) {
        answers.put("password", password);
    }

    @Override
    public void submitEmail(String email) {
        answers.put("email", email);
    }

    @Override
    public void submitConfirmInfo(String firstName, String lastName, String email, Country country, String phoneNumber) {
        submitFullName(firstName, lastName);
        submitEmail(email);
        submitMobile(phoneNumber, country);
    }

    @Override
    public void submitBackupCode(String backupCode) {
        answers.put("backup_code", backupCode);
    }

    @Override
    public void submitCaptcha(String captcha) {
        answers.put("captcha", captcha);
    }

    @Override
    public void submitCreditCardAnswer(CreditCardChallengeAnswer answer) {
        answers.put("credit_card_answer", answer);
    }

    @Override
    public void submitEmailOtp(String otp) {
        answers.put("email_otp", otp);
    }

    @Override
    public void submitEmailPassword(String email, String password) {
        submitEmail(email);
        submitPassword(password);
    }

    @Override
    public void submitFullName(String firstName, String lastName) {
        answers.put("first_name", firstName);
        answers.put("last_name", lastName);
    }

    @Override
    public void submitResetAccount(boolean dismissed) {
        answers.put("reset_account_dismissed", dismissed);
    }

    @Override
    public void submitTotp(String otp) {
        answers.put("totp", otp);
    }

    @Override
    public void submitTripChallenge(OnboardingTripChallengeTripResponse response) {
        answers.put("trip_challenge", response);
    }

    @Override
    public void skipTripChallenge() {
        tripChallengeSkipped = true;
    }

    @Override
    public void continueWelcomeLite() {
        welcomeContinued = true;
    }
}
