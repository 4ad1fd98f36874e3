package app.evleto

import app.plugin.factory.PluginSwitch

/** The plug-in switches of the web view's workers. */
interface WorkerConfigProvider {
  fun observabilityWorkerConfig(): PluginSwitch

  fun perfWorkerConfig(): PluginSwitch

  fun messageBridgeDismissWorkerConfig(): PluginSwitch

  fun splashScreenMessageWorkerConfig(): PluginSwitch

  fun photoCaptureWorkerConfig(): PluginSwitch
}
