/*
 * Lazily builds and caches the objects of the push registration worker scope from the supplied
 * Dependencies. Each provide method uses double-checked locking on a volatile field that starts as
 * the uninitialized sentinel. As a result, each object is created once per scope instance even
 * when calls run concurrently. The factory receives the parameters object and two Provider objects
 * obtained from the module, not built workers. The dependency helpers forward to Dependencies and
 * cache nothing.
 */
package com.zalrilix.presidio.albelix.core

import app.flavor.AppInfo
import app.parameters2.ParameterProvider
import javax.inject.Provider
import sentinel.UninitializedSentinel
import com.uber.model.core.generated.edge.services.communications.pushnotifications.PushNotificationsClient
import com.uber.model.core.generated.rtapi.services.notifier.NotifierClient
import com.zalrilix.presidio.albelix.core.PushRegistrationWorkerFactory.PushRegistrationWorkerScope
import com.zalrilix.presidio.albelix.core.PushRegistrationWorkerFactory.PushRegistrationWorkerScope.ScopeProviders
import com.zalrilix.push.PushRegistrationResult
import com.zalrilix.push.PushTokenSource
import io.reactivex.Single
import motif.ScopeImpl

@ScopeImpl
class PushRegistrationWorkerFactoryPushRegistrationWorkerScopeImpl(
   private val dependencies: Dependencies
) : PushRegistrationWorkerScope {
   // region Dependencies
   interface Dependencies {
      fun pushNotificationsClient(): PushNotificationsClient<*>
      fun notifierClient(): NotifierClient<*>
      fun parametersCache(): ParameterProvider
      fun appInfo(): AppInfo
      fun listener(): PushNotificationListener
      fun requestStore(): PushRegistrationStore
      fun vendorValue(): VendorValue<PushTokenSource>
      fun registrationResultSingle(): Single<VendorValue<PushRegistrationResult>>
   }

   // region Members and helpers

   private val module: ScopeProviders = DefaultModule()

   /**
    * Each field holds UninitializedSentinel.INSTANCE until its provide method stores the built
    * object. The fields are typed Any so that one field can hold either the sentinel or the value.
    */
   @Volatile
   private var workerFactory: Any = UninitializedSentinel.INSTANCE
   @Volatile
   private var worker: Any = UninitializedSentinel.INSTANCE
   @Volatile
   private var workerProvider: Any = UninitializedSentinel.INSTANCE
   @Volatile
   private var workerV2: Any = UninitializedSentinel.INSTANCE
   @Volatile
   private var workerV2Provider: Any = UninitializedSentinel.INSTANCE
   @Volatile
   private var vendorProvider: Any = UninitializedSentinel.INSTANCE
   @Volatile
   private var parametersProvider: Any = UninitializedSentinel.INSTANCE

   /**
    * Gives the module this instance typed as the scope interface when it creates the Provider
    * objects.
    */
   fun asScope(): PushRegistrationWorkerScope {
      return this
   }

   override fun getFactory(): PushRegistrationWorkerFactory {
      return provideWorkerFactory()
   }

   override fun getPushRegistrationWorker(): PushTokenRegistrar {
      return provideWorker()
   }

   override fun getPushRegistrationWorkerV2(): PushRegistrationWorker {
      return provideWorkerV2()
   }

   /**
    * Unlike the other scope getters, this returns the dependency directly, so nothing is cached
    * for it in this class.
    */
   override fun getPushProvider(): VendorValue<PushTokenSource> {
      return getPushService()
   }

   /**
    * The outer check skips locking once the factory exists. The inner check, inside the lock,
    * stops two threads that both saw the sentinel from each building a factory. The parameters and
    * both providers are resolved, and cached, before construction.
    */
   fun provideWorkerFactory(): PushRegistrationWorkerFactory {
      if (this.workerFactory == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.workerFactory == UninitializedSentinel.INSTANCE) {
               this.workerFactory = PushRegistrationWorkerFactory(provideParameters(), provideWorkerProvider(), provideWorkerV2Provider(), )
            }
         }
      }

      return (this.workerFactory as PushRegistrationWorkerFactory)
   }

   /**
    * Built from five Dependencies results that are read once at construction. Later calls return
    * the same registrar.
    */
   fun provideWorker(): PushTokenRegistrar {
      if (this.worker == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.worker == UninitializedSentinel.INSTANCE) {
               this.worker = PushTokenRegistrar(getDeviceTokenProvider(), getNotifierClient(), getPayloadFactory(), getRequestStore(), getRegistrationResultSingle(), )
            }
         }
      }

      return (this.worker as PushTokenRegistrar)
   }

   /**
    * Caches the Provider returned by the module. The factory receives this Provider instead of a
    * built registrar.
    */
   fun provideWorkerProvider(): Provider<PushTokenRegistrar> {
      if (this.workerProvider == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.workerProvider == UninitializedSentinel.INSTANCE) {
               this.workerProvider = module.providePushRegistrationWorkerProvider(asScope())
            }
         }
      }

      return (this.workerProvider as Provider<PushTokenRegistrar>)
   }

   /**
    * Takes the vendor Provider, not the vendor value itself, together with the notifications
    * client, app info, listener and store from Dependencies.
    */
   fun provideWorkerV2(): PushRegistrationWorker {
      if (this.workerV2 == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.workerV2 == UninitializedSentinel.INSTANCE) {
               this.workerV2 = PushRegistrationWorker(provideVendorProvider(), getPushNotificationsClient(), getPayloadFactory(), getDeviceTokenProvider(), getRequestStore(), )
            }
         }
      }

      return (this.workerV2 as PushRegistrationWorker)
   }

   /**
    * Caches the module's Provider for the V2 worker. The factory receives this Provider rather
    * than the worker.
    */
   fun provideWorkerV2Provider(): Provider<PushRegistrationWorker> {
      if (this.workerV2Provider == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.workerV2Provider == UninitializedSentinel.INSTANCE) {
               this.workerV2Provider = module.providePushRegistrationWorkerV2Provider(asScope())
            }
         }
      }

      return (this.workerV2Provider as Provider<PushRegistrationWorker>)
   }

   /**
    * Caches the vendor Provider object that the V2 worker is constructed with.
    */
   fun provideVendorProvider(): Provider<VendorValue<PushTokenSource>> {
      if (this.vendorProvider == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.vendorProvider == UninitializedSentinel.INSTANCE) {
               this.vendorProvider = module.providePushProviderWrapper(asScope())
            }
         }
      }

      return (this.vendorProvider as Provider<VendorValue<PushTokenSource>>)
   }

   /**
    * The parametersProvider field stores the parameters object itself, built once by the module
    * from the parameter cache dependency.
    */
   fun provideParameters(): PushRegistrationParameters {
      if (this.parametersProvider == UninitializedSentinel.INSTANCE) {
         synchronized(this) {
            if (this.parametersProvider == UninitializedSentinel.INSTANCE) {
               this.parametersProvider = module.provideParameters(getParametersCache())
            }
         }
      }

      return (this.parametersProvider as PushRegistrationParameters)
   }

   // region Dependency helpers

   fun getPushNotificationsClient(): PushNotificationsClient<*> {
      // This helper and those below forward straight to Dependencies on every call. Several helper
      // names differ from the dependency names: for example, getDeviceTokenProvider returns
      // appInfo() and getPayloadFactory returns listener().
      return dependencies.pushNotificationsClient()
   }

   fun getNotifierClient(): NotifierClient<*> {
      return dependencies.notifierClient()
   }

   fun getParametersCache(): ParameterProvider {
      return dependencies.parametersCache()
   }

   fun getDeviceTokenProvider(): AppInfo {
      return dependencies.appInfo()
   }

   fun getPayloadFactory(): PushNotificationListener {
      return dependencies.listener()
   }

   fun getRequestStore(): PushRegistrationStore {
      return dependencies.requestStore()
   }

   fun getPushService(): VendorValue<PushTokenSource> {
      return dependencies.vendorValue()
   }

   fun getRegistrationResultSingle(): Single<VendorValue<PushRegistrationResult>> {
      return dependencies.registrationResultSingle()
   }

   // region Default dependency module

   private class DefaultModule: ScopeProviders()
}
