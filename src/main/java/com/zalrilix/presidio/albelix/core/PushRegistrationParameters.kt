/*
 * Declares access to a boolean parameter that chooses the registration plugin. A companion factory
 * hands construction to PushFactory.createAlbeLix.
 */
package com.zalrilix.presidio.albelix.core

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface PushRegistrationParameters {
   fun getRegistrationPluginV2(): BoolParameter

   companion object Factory {
      fun create(cachedParameter: ParameterProvider): PushRegistrationParameters {
         return PushFactory.createAlbeLix(cachedParameter)
      }
   }
}
