/*
 * The getter builds a fresh BoolParameter from the provider on every read, using a fixed namespace
 * and key.
 */
package norrotor

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

class HelpScreenParametersImpl(
    private val cachedParameters: ParameterProvider,
    ) : HelpScreenParameters {
        override val helpScreenEnabled: BoolParameter
            get() = BoolParameter.create(
                cachedParameters,
                "restricted_items_mobile",
                "barcode_scan_new_help_screen_enabled"
            )
    }
