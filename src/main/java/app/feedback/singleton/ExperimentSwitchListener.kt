/*
 * Lets a listener react to an experiment change given either a name or a NamedExperiment.
 */
package app.feedback.singleton

import experiment.naming.NamedExperiment

interface ExperimentSwitchListener {

    fun handlePluginSwitch(pluginSwitch: NamedExperiment) {
        // The !! throws NullPointerException when experimentName() returns null, so
        // onExperimentChanged is not reached.
        onExperimentChanged(pluginSwitch.experimentName()!!)
    }

    fun onExperimentChanged(experimentName: String)
}
