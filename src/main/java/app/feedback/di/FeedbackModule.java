/*
 * Supplies Feedback2 instances; create builds a new PluginSwitchProvider on every call rather than
 * reusing one.
 */
package app.feedback.di;

public final class FeedbackModule {
    public static final FeedbackModule INSTANCE = new FeedbackModule();

    private FeedbackModule() {
    }

    public static final Feedback2 create() {
        return new PluginSwitchProvider();
    }
}
