/*
 * Declares seven PluginSwitch getters for cards, reached through the static FACTORY, which holds
 * the FeaturesProvider singleton. FeaturesProvider.create() forwards to
 * PaymentFeaturesFactory.create(), which returns a new EnabledSwitches on each call.
 */
package app.features.primary;

import app.plugin.factory.PluginSwitch;

public interface PaymentFeatures {
    static final FeaturesProvider FACTORY = FeaturesProvider.INSTANCE;

    public PluginSwitch getIconUrlActionCard();

    public PluginSwitch getScoreCategoryCard();

    public PluginSwitch getSendPerformanceReportCard();

    public PluginSwitch getCarrierStatusCard();

    public PluginSwitch getEmptyStateCard();

    public PluginSwitch getEmptyStateCardV2();

    public PluginSwitch getDividerCard();

    final class FeaturesProvider {
        static final FeaturesProvider INSTANCE = new FeaturesProvider();

        private FeaturesProvider() {
        }

        public final PaymentFeatures create() {
            return PaymentFeaturesFactory.create();
        }
    }
}
