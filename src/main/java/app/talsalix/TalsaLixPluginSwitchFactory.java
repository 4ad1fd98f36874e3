package app.talsalix;

/**
 * The factory that generates {@link TalsaLixPluginSwitch}
 */
public class TalsaLixPluginSwitchFactory {

  /**
   * Always returns a new DefaultTalsaLixPluginSwitch; callers never share one.
   */
  public static TalsaLixPluginSwitch create() {
    return new DefaultTalsaLixPluginSwitch();
  }
}
