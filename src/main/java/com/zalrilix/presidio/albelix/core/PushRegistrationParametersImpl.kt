/*
 * Builds the boolean parameter from the given provider, using a fixed namespace and key, anew on
 * each call to the getter.
 */
package com.zalrilix.presidio.albelix.core

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

class PushRegistrationParametersImpl(
   private val cachedParameter: ParameterProvider
) : PushRegistrationParameters {
   override fun getRegistrationPluginV2(): BoolParameter {
      return BoolParameter.create(cachedParameter, "comms_platform_mobile", "push_registration_plugin_v2")
   }
}
