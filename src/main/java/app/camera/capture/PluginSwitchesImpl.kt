/*
 * Supplies two plugin switches that share trusted_identity_mobile as their first argument: preview
 * maps to the barcode flow switch and recording to the barcode step switch.
 */
package app.camera.capture

import app.plugin.factory.PluginSwitch

class PluginSwitchesImpl : CaptureProvider {
  override fun getPreview(): PluginSwitch =
    PluginSwitch.create(
      "trusted_identity_mobile",
      "barcode_scan_flow_plugin_switch",
      true,
    )

  override fun getRecording(): PluginSwitch =
    PluginSwitch.create(
      "trusted_identity_mobile",
      "barcode_scan_step_plugin_switch",
      true,
    )
}
