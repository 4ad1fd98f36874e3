/*
 * Supplies the migration settings as parameter objects built from the given provider, all under
 * one namespace, each with its own key. Every call creates a fresh parameter object rather than
 * reusing a stored one.
 */
package app.migration

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.StringParameter
import app.parameters2.ParameterProvider

class DefaultMigrationParameters(private val cachedParameters: ParameterProvider) : MigrationParameters {

    override fun isMigrationEnabled(): BoolParameter {
        return BoolParameter.create(cachedParameters, "networking_platform_mobile", "enable_migration_library")
    }

    override fun getBlockList(): StringParameter {
        // The empty default means DefaultMigrationGate.getBlockList returns an empty list.
        return StringParameter.create(cachedParameters, "networking_platform_mobile","migration_block_list", "")
    }

    override fun getTrackerTreatedSampleRate(): StringParameter {
        // The default string pairs keys with rates: "default" with 0.05 and the parameter-serving
        // path with 1.
        return StringParameter.create(cachedParameters, "networking_platform_mobile", "migration_tracker_treated_call_sample_rate", "default:0.05,rt/parameter-serving/get-mobile-parameters:1")
    }

    override fun getTrackerControlSampleRate(): StringParameter {
        // Uses the same default string as the treated sample rate.
        return StringParameter.create(cachedParameters, "networking_platform_mobile", "migration_tracker_control_call_sample_rate", "default:0.05,rt/parameter-serving/get-mobile-parameters:1")
    }

    override fun getTrackerBlockList(): StringParameter {
        // Defaults to an empty string, like the main block list.
        return StringParameter.create(cachedParameters, "networking_platform_mobile", "migration_tracker_block_list", "")
    }
}
