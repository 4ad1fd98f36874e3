/*
 * Declares an interface exposing one BoolParameter; MessagingParameter.create(provider), callable
 * on the interface name, returns whatever LanneRaFactory.create builds.
 */
package com.uber.display_messaging

import com.uber.parameters.models.BoolParameter
import app.parameters2.ParameterProvider

interface MessagingParameter {

    val parameter: BoolParameter

    companion object Factory {
        /**
         * Delegates to LanneRaFactory, which picks the concrete implementation.
         */
        fun create(cachedParameters: ParameterProvider): MessagingParameter {
            return LanneRaFactory.create(cachedParameters)
        }
    }
}
