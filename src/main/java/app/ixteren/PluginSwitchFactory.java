package app.ixteren;

public class PluginSwitchFactory {
  /**
   * The single place that picks the IxteRenPluginSwitch implementation; it always returns a new
   * default.
   */
  public static IxteRenPluginSwitch create() {
    return new DefaultPluginSwitch();
  }
}
