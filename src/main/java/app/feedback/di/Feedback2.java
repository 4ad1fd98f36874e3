/*
 * Declares access to a primary and a secondary PluginSwitch, and carries a static factory object.
 * Its createFeedback method hands construction to FeedbackModule.create, so callers obtain an
 * implementation through FACTORY.
 */
package app.feedback.di;

import app.plugin.factory.PluginSwitch;

public interface Feedback2 {
    public PluginSwitch getPrimaryClient();

    public PluginSwitch getSecondaryClient();

    public static final FeedbackFactory FACTORY = FeedbackFactory.INSTANCE;

    static final class FeedbackFactory {
        static final FeedbackFactory INSTANCE = new FeedbackFactory();

        private FeedbackFactory() {
        }

        /**
         * Each call returns whatever FeedbackModule.create builds, which is a new instance every
         * time.
         */
        public final Feedback2 createFeedback() {
            return FeedbackModule.create();
        }
    }
}
