/*
 * Declares nine PluginSwitch getters for cards and actions, reached through the static FACTORY,
 * which holds the ReleaseFeaturesProvider singleton. FACTORY.create() forwards to
 * ReleaseFeaturesFactory.create(), which builds a new ConfirmationModalPluginSwitches on every
 * call.
 */
package app.confirmation.plugins;

import app.plugin.factory.PluginSwitch;

public interface ReleaseFeatures {
    static final ReleaseFeaturesProvider FACTORY = ReleaseFeaturesProvider.INSTANCE;

    public PluginSwitch getHeaderWithMarkdownText();

    public PluginSwitch getStructuredRequirementCard();

    public PluginSwitch getInfoFieldsCard();

    public PluginSwitch getChecklistCard();

    public PluginSwitch getTextIconListCard();

    public PluginSwitch getIllustrationCard();

    public PluginSwitch getTitleCard();

    public PluginSwitch getBulletPointList();

    public PluginSwitch getUrlAction();

    final class ReleaseFeaturesProvider {
        static final ReleaseFeaturesProvider INSTANCE = new ReleaseFeaturesProvider();

        private ReleaseFeaturesProvider() {
        }

        /**
         * Nothing is cached, so each call yields a distinct instance.
         */
        public final ReleaseFeatures create() {
            return ReleaseFeaturesFactory.create();
        }
    }
}
