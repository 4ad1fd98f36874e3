/*
 * Reports a factory's switch, as a NamedExperiment, to the shared cached instance.
 */
@file:JvmName("PluginUsageRecorder")

package app.plugin.factory

import app.feedback.singleton.SharedInstance
import experiment.naming.NamedExperiment

fun PluginFactory<*, *>.recordUsage() {
    SharedInstance.INSTANCE.getCachedInstance()?.handlePluginSwitch(pluginSwitch() as NamedExperiment)
}
