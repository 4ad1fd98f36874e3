/*
 * Uninstantiable outside itself; create builds a new PluginSwitchesImpl on every call rather than
 * caching one.
 */
package app.camera.capture;

public final class CaptureProviderFactory {

  private CaptureProviderFactory() {

  }

  public static final CaptureProvider create() {
    return new PluginSwitchesImpl();
  }

  public static final CaptureProviderFactory INSTANCE = new CaptureProviderFactory();


}
