/*
 * Declares preview and recording PluginSwitch accessors. Through the static holder field, the
 * nested singleton's getProvider returns a new PluginSwitchesImpl from CaptureProviderFactory on
 * every call.
 */
package app.camera.capture;

import app.plugin.factory.PluginSwitch;

/**
 * Holds the {@link PluginSwitch}es for camera capture.
 */
public interface CaptureProvider {

  static final class CaptureProviderHolder {

    static final CaptureProviderHolder INSTANCE = new CaptureProviderHolder();

    private CaptureProviderHolder() {

    }

    public final CaptureProvider getProvider() {
      return CaptureProviderFactory.create();
    }
  }

  static final CaptureProvider.CaptureProviderHolder holder = CaptureProviderHolder.INSTANCE;

  PluginSwitch getPreview();

  PluginSwitch getRecording();

}
