package app.feedback.prompts;

/**
 * Visibility control for the feedback view. hide and dismiss are separate calls.
 */
public interface FeedbackDisplay {
    void hide();

    void show();

    void dismiss();
}
