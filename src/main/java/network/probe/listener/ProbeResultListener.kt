/*
 * Receives the result of a finished network probe call, with a ready-made listener that ignores
 * results.
 */
package network.probe.listener

import app.network.metrics.CallResult

interface ProbeResultListener {
    fun onProbeResult(result: CallResult)

    companion object {
        // Shared instance whose callback does nothing, for wiring where probe results are not
        // needed.
        val noOp: ProbeResultListener = object : ProbeResultListener {
            override fun onProbeResult(result: CallResult) {}
        }
    }
}
