/*
 * Declares the migration settings as typed parameters: an enable flag, a block list, two tracker
 * sample rates and a tracker block list.
 */
package app.migration

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.StringParameter
import app.parameters2.ParameterProvider

interface MigrationParameters {

    fun isMigrationEnabled(): BoolParameter

    fun getBlockList(): StringParameter

    fun getTrackerTreatedSampleRate(): StringParameter

    fun getTrackerControlSampleRate(): StringParameter

    fun getTrackerBlockList(): StringParameter

    companion object {
        /**
         * Both the gate and its factory obtain their settings through this call.
         */
        fun from(cachedParameters: ParameterProvider): MigrationParameters {
            return MigrationParametersFactory.create(cachedParameters)
        }
    }
}
