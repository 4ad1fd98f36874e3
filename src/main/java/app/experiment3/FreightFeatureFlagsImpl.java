/*
 * Maps each switch method to a PluginSwitch.create call with the "freight_mobile" namespace, a
 * switch key and a boolean that the class comment treats as the default. No field or cache is
 * kept, so every call goes back to PluginSwitch.create, and whatever it returns is handed straight
 * to the caller.
 */
package app.experiment3;

import app.plugin.factory.PluginSwitch;

/**
 * Default implementation; every switch except the payout speed change deeplink defaults to on.
 */
public class FreightFeatureFlagsImpl implements FreightFeatureFlags {
    @Override
    public PluginSwitch deeplinkSearchFilter() {
        // Most keys follow the pattern freight_ plus the switch's snake-case name. Changing a key
        // string points the switch at a different key in the namespace, while renaming only the
        // method leaves the key as it is.
        return PluginSwitch.create("freight_mobile", "freight_deeplink_search_filter", true);
    }

    @Override
    public PluginSwitch deeplinkReloadsList() {
        return PluginSwitch.create("freight_mobile", "freight_deeplink_reloads_list", true);
    }

    @Override
    public PluginSwitch deeplinkSimilarProducts() {
        return PluginSwitch.create("freight_mobile", "freight_deeplink_similar_products", true);
    }

    @Override
    public PluginSwitch deeplinkCarrierManagement() {
        return PluginSwitch.create("freight_mobile", "freight_deeplink_carrier_management", true);
    }

    @Override
    public PluginSwitch deeplinkPayoutSettings() {
        return PluginSwitch.create("freight_mobile", "freight_deeplink_payout_settings", true);
    }

    @Override
    public PluginSwitch deeplinkPayoutSpeedChange() {
        // This is the only false value in this class, so changing it alters the starting state of
        // this one deeplink alone.
        return PluginSwitch.create("freight_mobile", "freight_deeplink_payout_speed_change", false);
    }

    @Override
    public PluginSwitch deeplinkEducationDetails() {
        return PluginSwitch.create("freight_mobile", "freight_deeplink_education_details", true);
    }

    @Override
    public PluginSwitch deeplinkEducation() {
        return PluginSwitch.create("freight_mobile", "freight_deeplink_education", true);
    }

    @Override
    public PluginSwitch deeplinkLaneSearch() {
        return PluginSwitch.create("freight_mobile", "freight_deeplink_lane_search", true);
    }

    @Override
    public PluginSwitch deeplinkLoadPack() {
        return PluginSwitch.create("freight_mobile", "freight_deeplink_load_pack", true);
    }

    @Override
    public PluginSwitch deeplinkMessageDrawer() {
        return PluginSwitch.create("freight_mobile", "freight_deeplink_message_drawer", true);
    }

    @Override
    public PluginSwitch deeplinkNotificationSettings() {
        return PluginSwitch.create("freight_mobile", "freight_deeplink_notification_settings", true);
    }

    @Override
    public PluginSwitch deeplinkOnboarding() {
        return PluginSwitch.create("freight_mobile", "freight_deeplink_onboarding", true);
    }

    @Override
    public PluginSwitch deeplinkPendingTab() {
        return PluginSwitch.create("freight_mobile", "freight_deeplink_pending_tab", true);
    }

    @Override
    public PluginSwitch deeplinkProductDetails() {
        return PluginSwitch.create("freight_mobile", "freight_deeplink_product_details", true);
    }

    @Override
    public PluginSwitch deeplinkSavedLane() {
        return PluginSwitch.create("freight_mobile", "freight_deeplink_saved_lane", true);
    }

    @Override
    public PluginSwitch deviceDataCollectionLaunch() {
        return PluginSwitch.create("freight_mobile", "freight_device_data_collection_launch", true);
    }

    /**
     * One of three switches that share the freight_log_out_work_ key prefix; the other two are
     * defined near the end of the class.
     */
    @Override
    public PluginSwitch logOutWorkFtueCleanup() {
        return PluginSwitch.create("freight_mobile", "freight_log_out_work_ftue_cleanup", true);
    }

    @Override
    public PluginSwitch notificationChannels() {
        return PluginSwitch.create("freight_mobile", "freight_notification_channels", true);
    }

    @Override
    public PluginSwitch notificationsMessage() {
        return PluginSwitch.create("freight_mobile", "freight_notifications_message", true);
    }

    @Override
    public PluginSwitch securityLaunch() {
        return PluginSwitch.create("freight_mobile", "freight_security_launch", true);
    }

    /**
     * The load details deeplink is declared after the security switch rather than with the other
     * deeplinks, but its key still follows the freight_deeplink_ pattern.
     */
    @Override
    public PluginSwitch deeplinkLoadDetails() {
        return PluginSwitch.create("freight_mobile", "freight_deeplink_load_details", true);
    }

    @Override
    public PluginSwitch logOutWorkDataCleanup() {
        return PluginSwitch.create("freight_mobile", "freight_log_out_work_data_cleanup", true);
    }

    @Override
    public PluginSwitch logOutWorkPushUnregistration() {
        return PluginSwitch.create("freight_mobile", "freight_log_out_work_push_unregistration", true);
    }

    @Override
    public PluginSwitch noNetworkSnack() {
        return PluginSwitch.create("freight_mobile", "freight_no_network_snack", true);
    }

    @Override
    public PluginSwitch fcmMigrationWorker() {
        // Its key lacks the freight_ prefix that every other key in this class starts with, so a
        // search or rename by that prefix misses this switch.
        return PluginSwitch.create("freight_mobile", "fcm_migration_worker", true);
    }

}
