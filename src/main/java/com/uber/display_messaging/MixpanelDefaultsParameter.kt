/*
 * Implements MessagingParameter over a fixed namespace and key in the held ParameterProvider.
 */
package com.uber.display_messaging

import com.uber.parameters.models.BoolParameter
import app.parameters2.ParameterProvider

class MixpanelDefaultsParameter(private val cachedParameters: ParameterProvider): MessagingParameter {

    /**
     * Custom getter, so BoolParameter.create runs on every read.
     */
    override val parameter: BoolParameter
        get() = BoolParameter.create(cachedParameters, "eats_messaging_mobile", "eater_message_mixpanel_default_values_enabled")
}
