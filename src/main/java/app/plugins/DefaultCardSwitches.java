/*
 * Implements every CardSwitches accessor by calling PluginSwitch.create with the group string
 * "freight_mobile", a key specific to the card, and true. The class holds no fields and caches
 * nothing, so each accessor call makes its own create call. Within this class the key string is
 * the only thing that tells one card's switch from another's, so two accessors that shared a key
 * would stand for the same switch.
 */
package app.plugins;

import app.plugin.factory.PluginSwitch;

public class DefaultCardSwitches implements CardSwitches {

    @Override
    public PluginSwitch bundlesCard() {
        // The "bundles_card" key is separate from the "no_bundles_card" key used by noBundlesCard,
        // so the bundles card and its empty-state card are switched independently.
        return PluginSwitch.create("freight_mobile", "bundles_card", true);
    }

    @Override
    public PluginSwitch centeredTextCard() {
        return PluginSwitch.create("freight_mobile", "centered_text_card", true);
    }

    @Override
    public PluginSwitch chartInfoCard() {
        return PluginSwitch.create("freight_mobile", "chart_info_card", true);
    }

    @Override
    public PluginSwitch contactSupportCard() {
        return PluginSwitch.create("freight_mobile", "contact_support_card", true);
    }

    @Override
    public PluginSwitch driverAssignmentCard() {
        return PluginSwitch.create("freight_mobile", "driver_assignment_card", true);
    }

    @Override
    public PluginSwitch inlineInfoCard() {
        return PluginSwitch.create("freight_mobile", "inline_info_card", true);
    }

    @Override
    public PluginSwitch insightsInfoCard() {
        return PluginSwitch.create("freight_mobile", "insights_info_card", true);
    }

    @Override
    public PluginSwitch infoFieldsCard() {
        return PluginSwitch.create("freight_mobile", "info_fields_card", true);
    }

    @Override
    public PluginSwitch mapCard() {
        // mapCard and offerMapCard pass different keys, so the two map cards can be controlled
        // apart.
        return PluginSwitch.create("freight_mobile", "map_card", true);
    }

    @Override
    public PluginSwitch notesCard() {
        return PluginSwitch.create("freight_mobile", "notes_card", true);
    }

    @Override
    public PluginSwitch waypointSummaryCard() {
        return PluginSwitch.create("freight_mobile", "waypoint_summary_card", true);
    }

    @Override
    public PluginSwitch trackingCard() {
        return PluginSwitch.create("freight_mobile", "tracking_card", true);
    }

    @Override
    public PluginSwitch shareProductCard() {
        // The product, job and offer share cards each pass their own key rather than sharing one
        // switch, so switching one leaves the other two as they are.
        return PluginSwitch.create("freight_mobile", "share_product_card", true);
    }

    @Override
    public PluginSwitch shareJobCard() {
        return PluginSwitch.create("freight_mobile", "share_job_card", true);
    }

    @Override
    public PluginSwitch routesCard() {
        return PluginSwitch.create("freight_mobile", "routes_card", true);
    }

    @Override
    public PluginSwitch requirementsSummaryCard() {
        // RequirementsSummaryPlugin.pluginSwitch returns this switch, so changing its key changes
        // which switch gates that plugin.
        return PluginSwitch.create("freight_mobile", "requirements_summary_card", true);
    }

    @Override
    public PluginSwitch reloadsCard() {
        // ReloadsPlugin.pluginSwitch returns this switch. The empty-state counterpart,
        // noReloadsCard, uses the separate key "no_reloads_card".
        return PluginSwitch.create("freight_mobile", "reloads_card", true);
    }

    @Override
    public PluginSwitch priceSummaryCard() {
        // PriceSummaryPlugin.pluginSwitch returns this switch.
        return PluginSwitch.create("freight_mobile", "price_summary_card", true);
    }

    @Override
    public PluginSwitch offerSummaryCard() {
        return PluginSwitch.create("freight_mobile", "offer_summary_card", true);
    }

    @Override
    public PluginSwitch offerContentCard() {
        return PluginSwitch.create("freight_mobile", "offer_content_card", true);
    }

    @Override
    public PluginSwitch jobSummaryCard() {
        return PluginSwitch.create("freight_mobile", "job_summary_card", true);
    }

    @Override
    public PluginSwitch laneOverviewCard() {
        return PluginSwitch.create("freight_mobile", "lane_overview_card", true);
    }

    @Override
    public PluginSwitch legalCard() {
        return PluginSwitch.create("freight_mobile", "legal_card", true);
    }

    @Override
    public PluginSwitch noBundlesCard() {
        return PluginSwitch.create("freight_mobile", "no_bundles_card", true);
    }

    @Override
    public PluginSwitch noReloadsCard() {
        return PluginSwitch.create("freight_mobile", "no_reloads_card", true);
    }

    @Override
    public PluginSwitch offerCommodityCard() {
        return PluginSwitch.create("freight_mobile", "offer_commodity_card", true);
    }

    @Override
    public PluginSwitch offerMapCard() {
        return PluginSwitch.create("freight_mobile", "offer_map_card", true);
    }

    @Override
    public PluginSwitch shareOfferCard() {
        // Every accessor passes true as the third argument. Changing that value in one method
        // affects only that card's switch, because no argument is shared between methods.
        return PluginSwitch.create("freight_mobile", "share_offer_card", true);
    }
}
