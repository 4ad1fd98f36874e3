/*
 * Supplies one plugin switch per web worker, all in the web_mobile namespace, and creates a new
 * PluginSwitch on every call. All five pass false as the third argument to PluginSwitch.create.
 */
package app.evleto

import app.plugin.factory.PluginSwitch

class WorkerConfigs : WorkerConfigProvider {
  /**
   * The observability, perf and photo capture keys include core_, but the message bridge and
   * splash screen keys do not, so copy each key exactly.
   */
  override fun observabilityWorkerConfig(): PluginSwitch {
    return PluginSwitch.create(
      "web_mobile",
      "presidio_web_core_observability_worker",
      false
    )
  }

  override fun perfWorkerConfig(): PluginSwitch {
    return PluginSwitch.create("web_mobile", "presidio_web_core_perf_worker", false)
  }

  override fun messageBridgeDismissWorkerConfig(): PluginSwitch {
    return PluginSwitch.create("web_mobile", "presidio_web_message_bridge_dismiss_worker", false)
  }

  override fun splashScreenMessageWorkerConfig(): PluginSwitch {
    return PluginSwitch.create("web_mobile", "presidio_web_splash_screen_message_worker", false)
  }

  override fun photoCaptureWorkerConfig(): PluginSwitch {
    return PluginSwitch.create("web_mobile", "presidio_web_core_photo_capture_worker", false)
  }
}
