/*
 * Supplies one PluginSwitch per card kind. DEFAULT points at the Companion singleton, whose create
 * hands the work to PluginSwitchFactory.
 */
package app.freight.cards;

import app.plugin.factory.PluginSwitch;

public interface PluginSwitchProvider {
    PluginSwitch emptyCardSwitch();

    PluginSwitch cancellationPolicyCardSwitch();

    PluginSwitch carrierCommitmentStatusCardSwitch();

    PluginSwitch commitmentRequirementCardSwitch();

    PluginSwitch viewCancellationPolicyCardSwitch();

    PluginSwitch actionableBannerCardSwitch();

    PluginSwitch saveProductCardSwitch();

    PluginSwitch listContentCardSwitch();

    /**
     * Companion object for PluginSwitchProvider.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() { }

        /**
         * Creates a new instance.
         */
        public final PluginSwitchProvider create() {
            // Each call returns a fresh provider, so switches obtained from separate calls come
            // from different instances.
            return PluginSwitchFactory.create();
        }
    }

    PluginSwitchProvider.Companion DEFAULT = PluginSwitchProvider.Companion.INSTANCE;
}
