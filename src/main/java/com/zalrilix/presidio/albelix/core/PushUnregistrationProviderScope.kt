/*
 * Declares the motif scope for push unregistration, which exposes a CompletableHandler, the V1
 * worker, the unregistrar and the push vendor. Its nested module builds Provider wrappers that
 * call back into the scope, so each object is resolved only when get() runs. The module also
 * creates parameters through PushRegistrationParameters.create.
 */
package com.zalrilix.presidio.albelix.core

import app.parameters2.ParameterProvider
import javax.inject.Provider
import com.zalrilix.push.PushTokenSource
import motif.Scope

@Scope
interface PushUnregistrationProviderScope {
   fun completableHandler(): CompletableHandler

   /**
    * Creates the providers and parameters used by this scope.
    */
   abstract class PushUnregistrationModule {
      fun providePushUnregistrationProvider(scope: PushUnregistrationProviderScope): Provider<PushUnregistrationWorkerV1> {
         // The lambda runs on every get() and returns whatever the scope method returns at that
         // moment.
         return Provider { scope.unregistrationWorkerV1() }
      }

      fun providePushUnregistrationProviderV2(scope: PushUnregistrationProviderScope): Provider<PushUnregistrar> {
         return Provider { scope.unregistrar() }
      }

      fun providePushVendorProvider(scope: PushUnregistrationProviderScope): Provider<VendorValue<PushTokenSource>> {
         return Provider { scope.pushVendor() }
      }

      fun createParameters(cachedParameters: ParameterProvider): PushRegistrationParameters {
         return PushRegistrationParameters.create(cachedParameters)
      }
   }

   fun unregistrationWorkerV1(): PushUnregistrationWorkerV1

   fun unregistrar(): PushUnregistrar

   fun pushVendor(): VendorValue<PushTokenSource>
}
