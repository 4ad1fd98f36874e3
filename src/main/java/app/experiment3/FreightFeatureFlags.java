/*
 * Declares the freight app's feature switches as methods that each return a PluginSwitch. A static
 * create() entry point lets callers get an implementation without naming one.
 */
package app.experiment3;

import app.plugin.factory.PluginSwitch;

/**
 * Feature switches of the freight app, all kept in the "freight_mobile" namespace.
 */
public interface FreightFeatureFlags {
    PluginSwitch deeplinkSearchFilter();

    PluginSwitch deeplinkReloadsList();

    PluginSwitch deeplinkSimilarProducts();

    PluginSwitch deeplinkCarrierManagement();

    PluginSwitch deeplinkPayoutSettings();

    PluginSwitch deeplinkPayoutSpeedChange();

    PluginSwitch deeplinkEducationDetails();

    PluginSwitch deeplinkEducation();

    PluginSwitch deeplinkLaneSearch();

    PluginSwitch deeplinkLoadPack();

    PluginSwitch deeplinkMessageDrawer();

    PluginSwitch deeplinkNotificationSettings();

    PluginSwitch deeplinkOnboarding();

    PluginSwitch deeplinkPendingTab();

    PluginSwitch deeplinkProductDetails();

    PluginSwitch deeplinkSavedLane();

    PluginSwitch deviceDataCollectionLaunch();

    PluginSwitch logOutWorkFtueCleanup();

    PluginSwitch notificationChannels();

    PluginSwitch notificationsMessage();

    PluginSwitch securityLaunch();

    PluginSwitch deeplinkLoadDetails();

    PluginSwitch logOutWorkDataCleanup();

    PluginSwitch logOutWorkPushUnregistration();

    PluginSwitch noNetworkSnack();

    PluginSwitch fcmMigrationWorker();

    /**
     * Delegates to FreightFeatureFlagsFactory, which returns a new FreightFeatureFlagsImpl on each
     * call; that class holds no fields, so any two instances behave the same.
     */
    static FreightFeatureFlags create() {
        return FreightFeatureFlagsFactory.create();
    }
}
