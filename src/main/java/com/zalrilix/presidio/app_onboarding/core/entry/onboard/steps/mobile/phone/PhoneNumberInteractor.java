/*
 * Reports the phone input's text and a country to its listener on every edit, and whenever an
 * onboarding form carries a default for the country-code field. The country starts from the device
 * locale and is replaced by each such default, so later edits are reported with the new one. The
 * text watcher is added when the interactor becomes active and removed when it resigns.
 * AutoDispose ends the form subscription with the interactor's lifecycle.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.phone;

import android.text.Editable;
import android.text.TextWatcher;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingField;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFieldType;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingForm;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingScreen;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.presidio.countrypicker.core.model.Country;

import io.reactivex.Observable;

import java.util.Locale;

/**
 * The phone input: reports the number as it is typed, with the country the forms give (else the
 * device's).
 */
public class PhoneNumberInteractor extends Interactor<PhoneNumberViewBase, PhoneNumberRouter> implements TextWatcher {

    private final Listener listener;
    private final Observable<OnboardingForm> onboardingForms;
    /**
     * Read once, when the interactor is created. A locale change after that is not picked up.
     */
    private Country country = new Country(Locale.getDefault().getCountry());

    PhoneNumberInteractor(PhoneNumberViewBase view, Listener listener, Observable<OnboardingForm> onboardingForms) {
        super(view);
        this.listener = listener;
        this.onboardingForms = onboardingForms;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        presenter.getInputView().addTextChangedListener(this);
        onboardingForms.as(AutoDispose.autoDisposable(this)).subscribe(this::onForm);
    }

    @Override
    protected void willResignActive() {
        presenter.getInputView().removeTextChangedListener(this);
        super.willResignActive();
    }

    /**
     * Walks every screen and every field of the form, skipping null lists. Each PHONE_COUNTRY_CODE
     * field with a default replaces the country and re-reports the current text. With two such
     * fields, the listener hears twice and the last default wins.
     */
    private void onForm(OnboardingForm form) {
        if (form.screens() == null) {
            return;
        }
        for (OnboardingScreen screen : form.screens()) {
            if (screen.fields() == null) {
                continue;
            }
            for (OnboardingField field : screen.fields()) {
                if (field.fieldType() == OnboardingFieldType.PHONE_COUNTRY_CODE && field.defaultValue() != null) {
                    country = new Country(field.defaultValue());
                    // Sent at once, so the listener gets the new country even if nothing more is
                    // typed.
                    listener.onPhoneNumberChanged(presenter.getInputView().getText().toString(), country);
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, deletes included, with the whole current text and the current
        // country.
        listener.onPhoneNumberChanged(s.toString(), country);
    }

    /**
     * How the input is shown; INLINE sits inside the step's own view.
     */
    public enum Mode {
        INLINE
    }

    /**
     * Hears the number typed.
     */
    public interface Listener {

        void onPhoneNumberChanged(String phoneNumber, Country country);
    }
}
