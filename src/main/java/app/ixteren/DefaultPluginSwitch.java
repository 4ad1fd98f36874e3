/*
 * Always supplies the same switch config: two string identifiers with true as the third argument.
 */
package app.ixteren;

public class DefaultPluginSwitch implements IxteRenPluginSwitch {
  @Override
  public app.plugin.factory.PluginSwitch getConfig() {
    return app.plugin.factory.PluginSwitch.create(
        "freight_mobile", "lane_card", true);
  }
}
