/*
 * Supplies the six pill switches, each built through PluginSwitch.create with the same first
 * argument, its own pill name and false as the third argument.
 */
package filterpill

import app.plugin.factory.PluginSwitch

/**
 * Every method builds a new switch on each call; this class keeps no fields.
 */
class PillSwitchIds : CacheComponent {

  override fun commodityPillSwitch(): PluginSwitch {
    return PluginSwitch.create("freight_mobile", "commodity_pill", false)
  }

  override fun equipmentPillSwitch(): PluginSwitch {
    return PluginSwitch.create("freight_mobile", "equipment_pill", false)
  }

  override fun dropPillSwitch(): PluginSwitch {
    return PluginSwitch.create("freight_mobile", "drop_pill", false)
  }

  override fun facilityPillSwitch(): PluginSwitch {
    return PluginSwitch.create("freight_mobile", "facility_filter_pill", false)
  }

  override fun jobsPillSwitch(): PluginSwitch {
    return PluginSwitch.create("freight_mobile", "jobs_filter_pill", false)
  }

  override fun sortPillSwitch(): PluginSwitch {
    return PluginSwitch.create("freight_mobile", "sort_pill", false)
  }
}
