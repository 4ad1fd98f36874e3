/*
 * Builds fixed OnboardingFormContainer values for the onboarding screens. Every method follows the
 * same chain: it builds OnboardingField values, puts them in order on one OnboardingScreen, wraps
 * that screen in an OnboardingForm with a flow type, then wraps the form in a container. The
 * methods share no state and can be called in any order. Only the account-recovery and sign-up
 * builders also set inAuthSessionID on the container, taken from their argument.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import com.google.common.base.Strings;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingField;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFieldType;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFlowType;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingForm;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFormContainer;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingScreen;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingScreenType;
import com.google.common.collect.ImmutableList;

public final class OnboardingFormFactory {

    /**
     * Produces an IDENTITY_PASSWORD screen in the SIGN_IN flow, with the email field first,
     * prefilled from initialEmail, and an empty password field second. This differs from
     * createFormForFlow(SIGN_IN), whose screen is SIGN_IN_PASSWORD_MANAGER with phone fields.
     */
    public static OnboardingFormContainer createSignInForm(String initialEmail) {
        final OnboardingField emailField = OnboardingField.builder()
                .fieldType(OnboardingFieldType.EMAIL_ADDRESS)
                .defaultValue(initialEmail)
                .build();

        final OnboardingField passwordField = OnboardingField.builder()
                .fieldType(OnboardingFieldType.PASSWORD)
                .build();

        final OnboardingScreen onboardingScreen = OnboardingScreen.builder()
                .screenType(OnboardingScreenType.IDENTITY_PASSWORD)
                .fields(ImmutableList.of(emailField, passwordField))
                .build();

        final OnboardingForm form = OnboardingForm.builder()
                .flowType(OnboardingFlowType.SIGN_IN)
                .screens(ImmutableList.of(onboardingScreen))
                .build();

        return OnboardingFormContainer.builder()
                .form(form)
                .build();
    }

    /**
     * Both defaults are null, so the phone number field gets no default value.
     */
    public static OnboardingFormContainer createEmptyPhoneForm() {
        return createPhoneNumberForm(null, null);
    }

    /**
     * Produces one PHONE_NUMBER_INITIAL screen in the INITIAL flow, with fields in the order
     * country code, phone number, third-party client id. For example, createPhoneNumberForm(null,
     * "1") gives a country code field defaulting to "1" and a phone number field with no default.
     */
    public static OnboardingFormContainer createPhoneNumberForm(String defaultPhoneNumber,
            String defaultCountryCode) {
        final OnboardingField.Builder countryCodeFieldBuilder = OnboardingField.builder()
                .fieldType(OnboardingFieldType.PHONE_COUNTRY_CODE)
                .defaultValue(defaultCountryCode);

        if (!Strings.isNullOrEmpty(defaultCountryCode)) {
            countryCodeFieldBuilder.defaultValue(defaultCountryCode);
        }

        final OnboardingField countryCodeField = countryCodeFieldBuilder.build();

        final OnboardingField.Builder phoneNumberFieldBuilder = OnboardingField.builder()
                .fieldType(OnboardingFieldType.PHONE_NUMBER);

        // The phone number default is set only when defaultPhoneNumber is not null or empty; otherwise
        // the field has none.
        if (!Strings.isNullOrEmpty(defaultPhoneNumber)) {
            phoneNumberFieldBuilder.defaultValue(defaultPhoneNumber);
        }

        final OnboardingField phoneNumberField = phoneNumberFieldBuilder.build();

        // Carries no default and is the third and last field on the screen.
        final OnboardingField thirdPartyClientIdField = OnboardingField.builder()
                .fieldType(OnboardingFieldType.THIRD_PARTY_CLIENT_ID)
                .build();

        final OnboardingScreen onboardingScreen = OnboardingScreen.builder()
                .screenType(OnboardingScreenType.PHONE_NUMBER_INITIAL)
                .fields(ImmutableList.of(countryCodeField, phoneNumberField, thirdPartyClientIdField))
                .build();

        final OnboardingForm form = OnboardingForm.builder()
                .flowType(OnboardingFlowType.INITIAL)
                .screens(ImmutableList.of(onboardingScreen))
                .build();

        return OnboardingFormContainer.builder()
                .form(form)
                .build();
    }

    /**
     * Builds a one-screen form whose flow type is the argument. Every screen starts with country
     * code, then phone number. INITIAL adds a third-party client id, SIGN_IN adds PASSWORD and
     * GOOGLE_TOKEN, and any other flow keeps just the two phone fields. For example, SIGN_IN
     * yields four fields on a SIGN_IN_PASSWORD_MANAGER screen, while THIRD_PARTY yields two fields
     * on that same screen type.
     */
    public static OnboardingFormContainer createFormForFlow(OnboardingFlowType flowType) {
        final ImmutableList.Builder<OnboardingField> fieldsBuilder =
                ImmutableList.builder();
        fieldsBuilder.add(OnboardingField.builder()
                .fieldType(OnboardingFieldType.PHONE_COUNTRY_CODE)
                .build());
        fieldsBuilder.add(OnboardingField.builder()
                .fieldType(OnboardingFieldType.PHONE_NUMBER)
                .build());

        OnboardingScreenType screenType;
        // Switching on a null flowType throws NullPointerException, so callers must pass a value.
        switch (flowType) {
            case INITIAL:
                screenType = OnboardingScreenType.PHONE_NUMBER_INITIAL;
                fieldsBuilder.add(OnboardingField.builder()
                        .fieldType(OnboardingFieldType.THIRD_PARTY_CLIENT_ID)
                        .build());
                break;
            case SIGN_IN:
                screenType = OnboardingScreenType.SIGN_IN_PASSWORD_MANAGER;

                fieldsBuilder.add(OnboardingField.builder()
                        .fieldType(OnboardingFieldType.PASSWORD)
                        .build());
                fieldsBuilder.add(OnboardingField.builder()
                        .fieldType(OnboardingFieldType.GOOGLE_TOKEN)
                        .build());
                break;
            // Every flow other than INITIAL and SIGN_IN, such as SIGN_UP or ACCOUNT_RECOVERY,
            // lands here with the sign-in screen type and no extra fields.
            default:
                screenType = OnboardingScreenType.SIGN_IN_PASSWORD_MANAGER;
                break;
        }

        final OnboardingScreen onboardingScreen = OnboardingScreen.builder()
                .screenType(screenType)
                .fields(fieldsBuilder.build())
                .build();

        final OnboardingForm form = OnboardingForm.builder()
                .flowType(flowType)
                .screens(ImmutableList.of(onboardingScreen))
                .build();

        return OnboardingFormContainer.builder()
                .form(form)
                .build();

    }

    /**
     * Produces one SOCIAL screen in the THIRD_PARTY flow with FACEBOOK_TOKEN, GOOGLE_TOKEN and
     * LINE_TOKEN fields followed by the client id, all without defaults. This is unlike
     * createFormForFlow(THIRD_PARTY), which gives a phone-based screen.
     */
    public static OnboardingFormContainer createThirdPartyForm() {
        final OnboardingField facebookToken = OnboardingField.builder()
                .fieldType(OnboardingFieldType.FACEBOOK_TOKEN)
                .build();

        final OnboardingField googleToken = OnboardingField.builder()
                .fieldType(OnboardingFieldType.GOOGLE_TOKEN)
                .build();

        final OnboardingField lineToken = OnboardingField.builder()
                .fieldType(OnboardingFieldType.LINE_TOKEN)
                .build();

        final OnboardingField thirdPartyClientId = OnboardingField.builder()
                .fieldType(OnboardingFieldType.THIRD_PARTY_CLIENT_ID)
                .build();

        final OnboardingScreen onboardingScreen = OnboardingScreen.builder()
                .screenType(OnboardingScreenType.SOCIAL)
                .fields(ImmutableList.of(facebookToken, googleToken, lineToken, thirdPartyClientId))
                .build();

        final OnboardingForm form = OnboardingForm.builder()
                .flowType(OnboardingFlowType.THIRD_PARTY)
                .screens(ImmutableList.of(onboardingScreen))
                .build();

        return OnboardingFormContainer.builder()
                .form(form)
                .build();
    }

    /**
     * Builds the account-recovery step that asks for an email: one EMAIL_ADDRESS field with no
     * default on an EMAIL screen, with authSessionId set on the container.
     */
    static OnboardingFormContainer createAccountRecoveryEmailForm(final String authSessionId) {
        final OnboardingField emailField = OnboardingField.builder()
                .fieldType(OnboardingFieldType.EMAIL_ADDRESS)
                .build();

        final OnboardingScreen screen = OnboardingScreen.builder()
                .screenType(OnboardingScreenType.EMAIL)
                .fields(ImmutableList.of(emailField))
                .build();

        final OnboardingForm form = OnboardingForm.builder()
                .flowType(OnboardingFlowType.ACCOUNT_RECOVERY)
                .screens(ImmutableList.of(screen))
                .build();

        return OnboardingFormContainer.builder()
                .inAuthSessionID(authSessionId)
                .form(form)
                .build();
    }

    /**
     * Has the same shape as the recovery email form, but its single field is PHONE_SMS_OTP on a
     * PHONE_OTP screen, and authSessionId is set on the container in the same way.
     */
    static OnboardingFormContainer createAccountRecoveryOtpForm(final String authSessionId) {
        final OnboardingField otpField = OnboardingField.builder()
                .fieldType(OnboardingFieldType.PHONE_SMS_OTP)
                .build();

        final OnboardingScreen screen = OnboardingScreen.builder()
                .screenType(OnboardingScreenType.PHONE_OTP)
                .fields(ImmutableList.of(otpField))
                .build();

        final OnboardingForm form = OnboardingForm.builder()
                .flowType(OnboardingFlowType.ACCOUNT_RECOVERY)
                .screens(ImmutableList.of(screen))
                .build();

        return OnboardingFormContainer.builder()
                .inAuthSessionID(authSessionId)
                .form(form)
                .build();
    }

    /**
     * Matches createAccountRecoveryEmailForm except that the flow type is SIGN_UP, so both give an
     * EMAIL screen with one empty email field and the given session id.
     */
    static OnboardingFormContainer createSignUpForm(final String authSessionId) {
        final OnboardingField emailField = OnboardingField.builder()
                .fieldType(OnboardingFieldType.EMAIL_ADDRESS)
                .build();

        final OnboardingScreen screen = OnboardingScreen.builder()
                .screenType(OnboardingScreenType.EMAIL)
                .fields(ImmutableList.of(emailField))
                .build();

        final OnboardingForm form = OnboardingForm.builder()
                .flowType(OnboardingFlowType.SIGN_UP)
                .screens(ImmutableList.of(screen))
                .build();

        return OnboardingFormContainer.builder()
                .inAuthSessionID(authSessionId)
                .form(form)
                .build();
    }
}
