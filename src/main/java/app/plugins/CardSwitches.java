/*
 * Declares one PluginSwitch accessor per card kind, plus a static create() that returns the
 * implementation from CardSwitchesFactory. Each plugin calls CardSwitches.create() and then the
 * accessor for its own card, for example create().priceSummaryCard() in PriceSummaryPlugin.
 */
package app.plugins;

import app.plugin.factory.PluginSwitch;

public interface CardSwitches {

    PluginSwitch bundlesCard();

    PluginSwitch centeredTextCard();

    PluginSwitch chartInfoCard();

    PluginSwitch contactSupportCard();

    PluginSwitch driverAssignmentCard();

    PluginSwitch inlineInfoCard();

    PluginSwitch insightsInfoCard();

    PluginSwitch infoFieldsCard();

    PluginSwitch mapCard();

    PluginSwitch notesCard();

    PluginSwitch waypointSummaryCard();

    PluginSwitch trackingCard();

    PluginSwitch shareProductCard();

    PluginSwitch shareJobCard();

    PluginSwitch routesCard();

    PluginSwitch requirementsSummaryCard();

    PluginSwitch reloadsCard();

    PluginSwitch priceSummaryCard();

    PluginSwitch offerSummaryCard();

    PluginSwitch offerContentCard();

    PluginSwitch jobSummaryCard();

    PluginSwitch laneOverviewCard();

    PluginSwitch legalCard();

    PluginSwitch noBundlesCard();

    PluginSwitch noReloadsCard();

    PluginSwitch offerCommodityCard();

    PluginSwitch offerMapCard();

    PluginSwitch shareOfferCard();

    /**
     * Delegates to CardSwitchesFactory.create(), which builds a new DefaultCardSwitches on each
     * call, so callers share no instance.
     */
    static CardSwitches create() {
        return CardSwitchesFactory.create();
    }

}
