/*
 * Supplies the feed card plugin switches, each built on every call under the shared FEATURE_KEY
 * with its own name and true as the third argument. FreightFlagsFactory returns this class, so it
 * backs FreightFlags.create() and the upsell card plugin's switch.
 */
package freight.flags;

import app.plugin.factory.PluginSwitch;

public class DefaultFreightFlags implements FreightFlags {
    /**
     * Every method here returns a new PluginSwitch, so two calls give distinct instances.
     */
    @Override
    public PluginSwitch dedicatedLaneUpsellCardFlag() {
        // FEATURE_KEY is inherited from the FreightFlags interface.
        return PluginSwitch.create(
                FEATURE_KEY, "dedicated_lane_upsell_card", true
        );
    }

    @Override
    public PluginSwitch driverProfileAndPermissionFlag() {
        return PluginSwitch.create(
                FEATURE_KEY, "driver_profile_and_permission", true
        );
    }

    @Override
    public PluginSwitch headerFlag() {
        return PluginSwitch.create(
                FEATURE_KEY, "header", true
        );
    }

    @Override
    public PluginSwitch headerWithSortFlag() {
        return PluginSwitch.create(
                FEATURE_KEY, "header_with_sort", true
        );
    }

    @Override
    public PluginSwitch iconMessageFlag() {
        return PluginSwitch.create(
                FEATURE_KEY, "icon_message", true
        );
    }

    @Override
    public PluginSwitch infoFieldsFlag() {
        return PluginSwitch.create(
                FEATURE_KEY, "info_fields", true
        );
    }

    @Override
    public PluginSwitch spaceFlag() {
        return PluginSwitch.create(
                FEATURE_KEY, "space", true
        );
    }

    @Override
    public PluginSwitch alertCardFlag() {
        return PluginSwitch.create(
                FEATURE_KEY, "alert_card", true
        );
    }

    @Override
    public PluginSwitch createSavedSearchCardFlag() {
        return PluginSwitch.create(
                FEATURE_KEY, "create_saved_search_card", true
        );
    }

    @Override
    public PluginSwitch dedicatedIxteRenFlag() {
        // The switch name here is dedicated_lane_card, distinct from dedicated_lane_upsell_card
        // used by dedicatedLaneUpsellCardFlag.
        return PluginSwitch.create(
                FEATURE_KEY, "dedicated_lane_card", true
        );
    }

    @Override
    public PluginSwitch jobCardFlag() {
        return PluginSwitch.create(
                FEATURE_KEY, "job_card", true
        );
    }

    @Override
    public PluginSwitch noJobCardFlag() {
        return PluginSwitch.create(
                FEATURE_KEY, "no_job_card", true
        );
    }

    @Override
    public PluginSwitch trailerPoolSignUpCardFlag() {
        return PluginSwitch.create(
                FEATURE_KEY, "trailer_pool_sign_up_card", true
        );
    }

    @Override
    public PluginSwitch upsellCardV2Flag() {
        // Read by UpsellCardPlugin.pluginSwitch through FreightFlags.create().
        return PluginSwitch.create(
                FEATURE_KEY, "upsell_card_v2", true
        );
    }

    @Override
    public PluginSwitch offerCardFlag() {
        return PluginSwitch.create(
                FEATURE_KEY, "offer_card", true
        );
    }

}
