/*
 * Keeps the onboarding form's state in one object that serves as the OnboardingStateManager and,
 * through formFlow(), as its own FormFlow. setForm installs a form's steps and container,
 * publishes the steps on steps(), and adds the steps already walked to a stale count. isSettled
 * counts that down, one per earlier step for the caller to pop. nextStep walks the installed steps
 * by position. Each submit method stores values in a map under fixed keys, then answered()
 * rebuilds the whole form answer from the container and pushes it on formAnswers(). A submit
 * before any setForm has no container and sends nothing.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.uber.model.core.generated.rtapi.services.silkscreen.CreditCardChallengeAnswer;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingField;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFieldAnswer;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFieldType;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFormAnswer;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFormContainer;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFormContainerAnswer;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingScreen;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingScreenAnswer;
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

    /**
     * Because this is a BehaviorRelay, a late subscriber to steps() still gets the last form's
     * steps; before the first setForm it gets nothing.
     */
    private final BehaviorRelay<List<StepResult>> formSteps = BehaviorRelay.create();
    /**
     * Because this is a PublishRelay, answers sent while nobody is subscribed are lost; there is
     * no replay.
     */
    private final PublishRelay<OnboardingFormContainerAnswer> formAnswers = PublishRelay.create();
    /**
     * Keys are fixed strings set by the submit methods. Values are Strings except country (a
     * Country), reset_account_dismissed (a Boolean), social_result, credit_card_answer and
     * trip_challenge.
     */
    private final Map<String, Object> answers = new HashMap<>();
    /**
     * The list starts empty, so nextStep returns null until setSteps or setForm runs.
     */
    private List<StepResult> steps = Collections.emptyList();
    private OnboardingFormContainer container;
    /**
     * This is the index of the next step nextStep hands out, which equals the number of steps
     * handed out since the last setForm or restart.
     */
    private int position;
    /**
     * The count of earlier forms' steps still on screen; setForm grows it and isSettled shrinks
     * it.
     */
    private int stale;
    private StepsLoadState state;
    private StepParams stepParams;
    private boolean smsRetrieverSupported;
    /**
     * This flag starts true, unlike the other flags, and only setMobileRequired changes it.
     */
    private boolean mobileRequired = true;
    private boolean emailReclaimed;
    private boolean welcomeContinued;
    private boolean tripChallengeSkipped;

    @Override
    public Observable<List<StepResult>> steps() {
        return formSteps.hide();
    }

    @Override
    public Observable<OnboardingFormContainerAnswer> formAnswers() {
        return formAnswers.hide();
    }

    @Override
    public void setSteps(List<StepResult> steps) {
        // The list is copied, so later changes to the caller's list don't affect the walk. Unlike
        // setForm, this keeps position, the stale count and the answers, and publishes nothing.
        this.steps = new ArrayList<>(steps);
    }

    @Override
    public boolean hasPendingSteps() {
        // This only reads the count; isSettled is the call that lowers it.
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
        // Example: with stale at 2, successive calls return false, false, then true. The count
        // never drops below zero.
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
        // Example: nextStep ran three times on the old form, so position is 3 and stale grows by
        // 3; if 1 was still pending, it becomes 4.
        stale += position;
        this.container = container;
        // The copy is what steps() emits, so subscribers receive the same list that nextStep
        // walks.
        this.steps = new ArrayList<>(steps);
        position = 0;
        // Clearing here keeps the previous form's answers out of the new form's submissions.
        answers.clear();
        formSteps.accept(this.steps);
    }

    @Override
    public FormFlow formFlow() {
        return this;
    }

    @Override
    public StepResult nextStep() {
        // The post-increment returns the step at position and then advances. Past the end it
        // returns null and leaves position unchanged.
        return position < steps.size() ? steps.get(position++) : null;
    }

    @Override
    public void restart() {
        // stale is left as is, so earlier forms' steps stay counted for isSettled.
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
        // Only the SMS code is dropped. A PHONE_SMS_OTP field then falls back to its default until
        // submitSmsCode runs again.
        answers.remove("sms_code");
    }

    @Override
    public void submitSocialResult(SocialResult result) {
        answers.put("social_result", result);
        answered();
    }

    @Override
    public void submitMobile(String phoneNumber, Country country) {
        answers.put("phone_number", phoneNumber);
        answers.put("country", country);
        answered();
    }

    @Override
    public void submitSmsCode(String code, Boolean resubscribe) {
        answers.put("sms_code", code);
        answered();
    }

    @Override
    public void submitPassword(String password) {
        answers.put("password", password);
        answered();
    }

    @Override
    public void submitEmail(String email) {
        answers.put("email", email);
        answered();
    }

    @Override
    public void submitConfirmInfo(String firstName, String lastName, String email, Country country, String phoneNumber) {
        answers.put("first_name", firstName);
        answers.put("last_name", lastName);
        answers.put("email", email);
        answers.put("phone_number", phoneNumber);
        answers.put("country", country);
        answered();
    }

    @Override
    public void submitBackupCode(String backupCode) {
        answers.put("backup_code", backupCode);
        answered();
    }

    @Override
    public void submitCaptcha(String captcha) {
        answers.put("captcha", captcha);
        answered();
    }

    @Override
    public void submitCreditCardAnswer(CreditCardChallengeAnswer answer) {
        answers.put("credit_card_answer", answer);
        answered();
    }

    @Override
    public void submitEmailOtp(String otp) {
        answers.put("email_otp", otp);
        answered();
    }

    @Override
    public void submitEmailPassword(String email, String password) {
        answers.put("email", email);
        answers.put("password", password);
        answered();
    }

    @Override
    public void submitFullName(String firstName, String lastName) {
        answers.put("first_name", firstName);
        answers.put("last_name", lastName);
        answered();
    }

    @Override
    public void submitResetAccount(boolean dismissed) {
        answers.put("reset_account_dismissed", dismissed);
        answered();
    }

    @Override
    public void submitTotp(String otp) {
        answers.put("totp", otp);
        answered();
    }

    @Override
    public void submitTripChallenge(OnboardingTripChallengeTripResponse response) {
        answers.put("trip_challenge", response);
        answered();
    }

    @Override
    public void skipTripChallenge() {
        tripChallengeSkipped = true;
    }

    @Override
    public void continueWelcomeLite() {
        welcomeContinued = true;
    }

    /**
     * Sends the current form with the answers entered so far: each field of each screen carries
     * the answer of its type, else the field's default.
     */
    private void answered() {
        // With no form yet, or a form without screens, nothing is sent, though the submitted value
        // stays in the map for later sends.
        if (container == null || container.form() == null || container.form().screens() == null) {
            return;
        }
        List<OnboardingScreenAnswer> screenAnswers = new ArrayList<>();
        for (OnboardingScreen screen : container.form().screens()) {
            List<OnboardingFieldAnswer> fieldAnswers = new ArrayList<>();
            if (screen.fields() != null) {
                for (OnboardingField field : screen.fields()) {
                    // A field type without a case in answer() gets null here, so the field carries
                    // its default value.
                    String value = answer(field.fieldType());
                    fieldAnswers.add(OnboardingFieldAnswer.builder()
                            .fieldType(field.fieldType())
                            .value(value != null ? value : field.defaultValue())
                            .build());
                }
            }
            screenAnswers.add(OnboardingScreenAnswer.builder()
                    .screenType(screen.screenType())
                    .fieldAnswers(fieldAnswers)
                    .build());
        }
        // There is one emission per submit, and it covers every screen of the form, not only the
        // screen just answered.
        formAnswers.accept(OnboardingFormContainerAnswer.builder()
                .inAuthSessionID(container.inAuthSessionID())
                .formAnswer(OnboardingFormAnswer.builder()
                        .flowType(container.form().flowType())
                        .screenAnswers(screenAnswers)
                        .build())
                .build());
    }

    /**
     * Only five field types draw on the map. Any other type, or a null one, returns null, so
     * answered() uses the field's default.
     */
    private String answer(OnboardingFieldType fieldType) {
        if (fieldType == null) {
            return null;
        }
        switch (fieldType) {
            case PHONE_NUMBER:
                // The String cast holds because the submit methods store Strings under
                // phone_number, password, sms_code and email.
                return (String) answers.get("phone_number");
            case PHONE_COUNTRY_CODE:
                // The field gets the country's ISO code, not the Country object. With no country
                // stored, it gets null and so the default.
                Country country = (Country) answers.get("country");
                return country != null ? country.getIsoCode() : null;
            case PASSWORD:
                return (String) answers.get("password");
            case PHONE_SMS_OTP:
                return (String) answers.get("sms_code");
            case EMAIL_ADDRESS:
                return (String) answers.get("email");
            default:
                return null;
        }
    }
}
