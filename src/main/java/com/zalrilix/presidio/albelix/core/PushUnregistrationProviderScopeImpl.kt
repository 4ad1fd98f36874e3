/*
 * Implements the unregistration scope by lazily building and caching its objects from
 * Dependencies. The exposed CompletableHandler is a PushUnregistrationSelector. The selector
 * receives the parameters and Provider wrappers for both the V1 worker and the PushUnregistrar.
 * Those providers call back into unregistrationWorkerV1() and unregistrar() here, so a worker is
 * built only when its provider is asked. Each provide method caches its result in a volatile field
 * using double-checked locking over the uninitialized sentinel. The dependency helpers forward to
 * Dependencies without caching.
 */
package com.zalrilix.presidio.albelix.core

import app.parameters2.ParameterProvider
import javax.inject.Provider
import sentinel.UninitializedSentinel
import com.uber.model.core.generated.edge.services.communications.pushnotifications.PushNotificationsClient
import com.uber.model.core.generated.rtapi.services.notifier.NotifierClient
import com.zalrilix.presidio.albelix.core.PushUnregistrationProviderScope.PushUnregistrationModule
import com.zalrilix.push.PushRegistrationResult
import com.zalrilix.push.PushTokenSource
import io.reactivex.Single
import motif.ScopeImpl

@ScopeImpl
class PushUnregistrationProviderScopeImpl(
   private val dependencies: Dependencies
) : PushUnregistrationProviderScope {
   // region Dependencies
   interface Dependencies {
      fun getNotifierClient(): NotifierClient<*>
      fun getUnregistrationParameters(): PushRegistrationStore
      fun getPushVendorService(): VendorValue<PushTokenSource>
      fun getRegistrationResultSingle(): Single<VendorValue<PushRegistrationResult>>
      fun getParametersCache(): ParameterProvider
      fun getPushClient(): PushNotificationsClient<*>
   }

   // region Members and helpers

   private val module: PushUnregistrationModule = DefaultModule()

   /**
    * Each field stays UninitializedSentinel.INSTANCE until its provide method first stores a
    * value. The Any type lets one field hold either the sentinel or the value.
    */
   @Volatile
   private var unregistrationProvider: Any = UninitializedSentinel.INSTANCE
   @Volatile
   private var pushUnregistrationProvider: Any = UninitializedSentinel.INSTANCE
   @Volatile
   private var pushUnregistrationProviderProvider: Any = UninitializedSentinel.INSTANCE
   @Volatile
   private var pushUnregistrationProviderV2: Any = UninitializedSentinel.INSTANCE
   @Volatile
   private var pushUnregistrationProviderV2Provider: Any = UninitializedSentinel.INSTANCE
   @Volatile
   private var pushUnregistrationProviderSwitch: Any = UninitializedSentinel.INSTANCE
   @Volatile
   private var vendorProvider: Any = UninitializedSentinel.INSTANCE
   @Volatile
   private var parametersProvider: Any = UninitializedSentinel.INSTANCE

   /**
    * Hands this instance to the module. The providers it returns call the overridden scope methods
    * below, which route to the cached provide methods.
    */
   fun asScope(): PushUnregistrationProviderScope {
      return this
   }

   /**
    * The handler is the selector object, so unregistrationProvider and
    * pushUnregistrationProviderSwitch end up holding the same instance.
    */
   override fun completableHandler(): CompletableHandler {
      return provideUnregistrationProvider()
   }

   override fun unregistrationWorkerV1(): PushUnregistrationWorkerV1 {
      return providePushUnregistrationProvider()
   }

   override fun unregistrar(): PushUnregistrar {
      return providePushUnregistrationProviderV2()
   }

   /**
    * Returns the dependency directly. The vendor Provider built by the module calls this method,
    * so each get() on that Provider asks Dependencies again.
    */
   override fun pushVendor(): VendorValue<PushTokenSource> {
      return getPushVendorService()
   }

   /**
    * Holds the lock while calling providePushUnregistrationProviderSwitch, which synchronizes on
    * the same object. JVM monitors are reentrant, so the nested lock on the same thread does not
    * block.
    */
   fun provideUnregistrationProvider(): CompletableHandler {
      if (this.unregistrationProvider == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.unregistrationProvider == UninitializedSentinel.INSTANCE) {
               this.unregistrationProvider = providePushUnregistrationProviderSwitch()
            }
         }
      }

      return (this.unregistrationProvider as CompletableHandler)
   }

   /**
    * Built from the notifier client, the registration store and the result Single. Note that
    * getUnregistrationParameters returns the PushRegistrationStore dependency.
    */
   fun providePushUnregistrationProvider(): PushUnregistrationWorkerV1 {
      if (this.pushUnregistrationProvider == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.pushUnregistrationProvider == UninitializedSentinel.INSTANCE) {
               this.pushUnregistrationProvider = PushUnregistrationWorkerV1(getNotifierClient(), getUnregistrationParameters(), getRegistrationResultSingle(), )
            }
         }
      }

      return (this.pushUnregistrationProvider as PushUnregistrationWorkerV1)
   }

   /**
    * Caches the Provider, not the worker. Calling get() on it goes through
    * unregistrationWorkerV1(), which returns the one cached V1 worker.
    */
   fun providePushUnregistrationProviderProvider(): Provider<PushUnregistrationWorkerV1> {
      if (this.pushUnregistrationProviderProvider == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.pushUnregistrationProviderProvider == UninitializedSentinel.INSTANCE) {
               this.pushUnregistrationProviderProvider = module.providePushUnregistrationProvider(asScope())
            }
         }
      }

      return (this.pushUnregistrationProviderProvider as Provider<PushUnregistrationWorkerV1>)
   }

   /**
    * Takes the vendor Provider rather than the vendor value, and that Provider is created here on
    * first use if not yet cached.
    */
   fun providePushUnregistrationProviderV2(): PushUnregistrar {
      if (this.pushUnregistrationProviderV2 == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.pushUnregistrationProviderV2 == UninitializedSentinel.INSTANCE) {
               this.pushUnregistrationProviderV2 = PushUnregistrar(getUnregistrationParameters(), getPushNotificationsClient(), providePushVendorProvider(), )
            }
         }
      }

      return (this.pushUnregistrationProviderV2 as PushUnregistrar)
   }

   /**
    * Caches the Provider whose get() goes through unregistrar() and so returns the one cached
    * PushUnregistrar.
    */
   fun providePushUnregistrationProviderV2Provider(): Provider<PushUnregistrar> {
      if (this.pushUnregistrationProviderV2Provider == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.pushUnregistrationProviderV2Provider == UninitializedSentinel.INSTANCE) {
               this.pushUnregistrationProviderV2Provider = module.providePushUnregistrationProviderV2(asScope())
            }
         }
      }

      return (this.pushUnregistrationProviderV2Provider as Provider<PushUnregistrar>)
   }

   /**
    * Building the selector creates the parameters and the two Provider objects, but neither
    * worker. A worker comes into existence when get() is first called on its Provider.
    */
   fun providePushUnregistrationProviderSwitch(): PushUnregistrationSelector {
      if (this.pushUnregistrationProviderSwitch == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.pushUnregistrationProviderSwitch == UninitializedSentinel.INSTANCE) {
               this.pushUnregistrationProviderSwitch = PushUnregistrationSelector(provideParameters(), providePushUnregistrationProviderProvider(), providePushUnregistrationProviderV2Provider(), )
            }
         }
      }

      return (this.pushUnregistrationProviderSwitch as PushUnregistrationSelector)
   }

   /**
    * The cached Provider calls pushVendor() on each get(), so only the wrapper is cached, not the
    * vendor value.
    */
   fun providePushVendorProvider(): Provider<VendorValue<PushTokenSource>> {
      if (this.vendorProvider == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.vendorProvider == UninitializedSentinel.INSTANCE) {
               this.vendorProvider = module.providePushVendorProvider(asScope())
            }
         }
      }

      return (this.vendorProvider as Provider<VendorValue<PushTokenSource>>)
   }

   /**
    * Built once through the module's createParameters, which delegates to
    * PushRegistrationParameters.create with the parameter cache dependency.
    */
   fun provideParameters(): PushRegistrationParameters {
      if (this.parametersProvider == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.parametersProvider == UninitializedSentinel.INSTANCE) {
               this.parametersProvider = module.createParameters(getParametersCache())
            }
         }
      }

      return (this.parametersProvider as PushRegistrationParameters)
   }

   // region Dependency helpers

   fun getPushNotificationsClient(): PushNotificationsClient<*> {
      // This helper and those below forward to Dependencies on every call. For example,
      // getPushNotificationsClient maps to getPushClient().
      return dependencies.getPushClient()
   }

   fun getNotifierClient(): NotifierClient<*> {
      return dependencies.getNotifierClient()
   }

   fun getParametersCache(): ParameterProvider {
      return dependencies.getParametersCache()
   }

   fun getUnregistrationParameters(): PushRegistrationStore {
      return dependencies.getUnregistrationParameters()
   }

   fun getPushVendorService(): VendorValue<PushTokenSource> {
      return dependencies.getPushVendorService()
   }

   fun getRegistrationResultSingle(): Single<VendorValue<PushRegistrationResult>> {
      return dependencies.getRegistrationResultSingle()
   }

   // region Default dependency module

   private class DefaultModule: PushUnregistrationModule()
}
