/*
 * Declares nine PluginSwitch getters for cards, reached through the static FACTORY, which holds
 * the ExtendedFeaturesProvider singleton. ExtendedFeaturesProvider.create() forwards to
 * RiderFeaturesFactory.create(), which returns a new DisabledSwitches on each call, so that is the
 * implementation callers get.
 */
package app.features.primary;

import app.plugin.factory.PluginSwitch;

public interface RiderFeatures {
    static final ExtendedFeaturesProvider FACTORY = ExtendedFeaturesProvider.INSTANCE;

    public PluginSwitch getDedicatedLanesTabCard();

    public PluginSwitch getFreightMessageCard();

    public PluginSwitch getHeaderCard();

    public PluginSwitch getBalanceCard();

    public PluginSwitch getActionableBannerCard();

    public PluginSwitch getListContentCard();

    public PluginSwitch getFreightLanneRaCard();

    public PluginSwitch getHorizontalButtonGroupCard();

    public PluginSwitch getCarrierPayoutHeaderCard();

    final class ExtendedFeaturesProvider {
        static final ExtendedFeaturesProvider INSTANCE = new ExtendedFeaturesProvider();

        private ExtendedFeaturesProvider() {
        }

        public final RiderFeatures create() {
            return RiderFeaturesFactory.create();
        }
    }
}
