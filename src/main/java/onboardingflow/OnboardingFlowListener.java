package onboardingflow;

/**
 * What the onboarding flow asks of the screen it runs in.
 */
public interface OnboardingFlowListener {

    void onBackRequested();

    void showError();
}
