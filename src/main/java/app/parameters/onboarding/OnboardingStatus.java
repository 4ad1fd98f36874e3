package app.parameters.onboarding;

/**
 * Onboarding status.
 * - <code>getDefaultState</code> returns "not_onboarded" unless overridden.
 * - <code>isOnboarded</code> returns false unless overridden.
 */
public interface OnboardingStatus {

    default String getDefaultState() {
        return "not_onboarded";
    }

    default boolean isOnboarded() {
        return false;
    }

    /**
     * This is the only method an implementer must supply; the other two have defaults.
     */
    String getState();
}
