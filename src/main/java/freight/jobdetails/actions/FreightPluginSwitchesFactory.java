package freight.jobdetails.actions;

/**
 * Factory class to instantiate the default implementation of {@link FreightPluginSwitches}.
 */
public class FreightPluginSwitchesFactory {

  /**
   * Returns a new instance on every call, so callers hold no shared state.
   */
  public static FreightPluginSwitches create() {
    return new DefaultFreightPluginSwitches();
  }
}
