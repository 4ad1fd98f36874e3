package app.forcelogout;

/** Provides an implementation of a DefaultForceLogoutPluginSwitch */
public class ForceLogoutPluginSwitchFactory {

  /**
   * @return ForceLogoutPluginSwitch plugin switch for the force logout plugin
   */
  public static ForceLogoutPluginSwitch create() {
    // Always a new instance; callers never share a switch object.
    return new DefaultForceLogoutPluginSwitch();
  }
}
