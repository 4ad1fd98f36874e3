package onboardingsteps;

/**
 * An event a post-sign-in step raises for the onboarding router to handle.
 */
public interface StepEvent {
}
