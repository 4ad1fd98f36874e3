/*
 * Supplies a boolean parameter, built anew on each access from the cached provider, under
 * platform_ui_mobile and base_coil_upgrade.
 */
package parameters

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

class CoilUpgradeParameterSource(private val cachedParameters: ParameterProvider): ParameterSource2 {

    override val boolParameter: BoolParameter
        get() = BoolParameter.create(cachedParameters, "platform_ui_mobile", "base_coil_upgrade")
}
