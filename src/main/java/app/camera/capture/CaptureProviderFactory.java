package app.camera.capture;

public final class CaptureProviderFactory {

  private CaptureProviderFactory() {

  }

  public static final CaptureProvider create() {
    // The cast fails at runtime unless PluginSwitchesImpl implements CaptureProvider.
    return (CaptureProvider) new PluginSwitchesImpl();
  }

  public static final CaptureProviderFactory INSTANCE = new CaptureProviderFactory();


}
