/*
 * Implements the filter card feature switches declared by FilterCardSwitchesSource, one per filter
 * card kind, all in the "freight_mobile" namespace with a third argument of false, the opposite of
 * the feed card switches.
 */
package freight.filter

import app.plugin.factory.PluginSwitch

/**
 * Feature switches for features associated with FilterCardV2 responses.
 */
class FilterCardSwitches : FilterCardSwitchesSource {
    override val dropFilterSwitch: PluginSwitch
        get() = PluginSwitch.create(
            "freight_mobile",
            "drop_filter_card",
            false
        )

    override val commodityFilterSwitch: PluginSwitch
        get() = PluginSwitch.create(
            "freight_mobile",
            "commodity_filter_card",
            false
        )

    override val equipmentFilterSwitch: PluginSwitch
        get() = PluginSwitch.create(
            "freight_mobile",
            "equipment_filter_card",
            false
        )

    override val facilityFilterSwitch: PluginSwitch
        get() = PluginSwitch.create(
            "freight_mobile",
            "facility_filter_card",
            false
        )

    /**
     * The job type factory reads this switch, so its key is "jobs_filter_card" rather than a name
     * matching the job type card.
     */
    override val jobsFilterSwitch: PluginSwitch
        get() = PluginSwitch.create(
            "freight_mobile",
            "jobs_filter_card",
            false
        )

    override val sortFilterSwitch: PluginSwitch
        get() = PluginSwitch.create(
            "freight_mobile",
            "sort_filter_card",
            false
        )
}
