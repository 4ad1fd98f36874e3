/*
 * Caches Retrofit clients for network probes and turns each call configuration into a ProbeRunner.
 * The Builder collects optional listeners and Cronet options, creates the Cronet interceptor up
 * front and defers the base OkHttpClient behind DaggerLazy. On create, the configuration is mapped
 * to a key, and the Retrofit for that key is reused or built from a derived client carrying the
 * key's timeouts.
 */
package com.uber.network.probe.service

import cronet.CronetClientOptions
import cronet.CronetInterceptor
import app.failover.DebugHostOverrideInterceptor
import inject.DaggerLazy
import java.util.concurrent.TimeUnit
import app.network.metrics.CallConfiguration
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.grpc.tracing.NetworkPerformanceInterceptor

class RetrofitProbeServiceFactory private constructor(
    private val clientProvider: DaggerLazy<OkHttpClient>,
    private val interceptor: CronetInterceptor?,
) : ProbeRunnerFactory {

  // one Retrofit instance per distinct client configuration
  private val retrofits: MutableMap<ProbeConfiguration, Retrofit> = mutableMapOf()

  /**
   * Only the Retrofit is cached; each call builds a fresh service proxy and runner.
   */
  override fun create(withConfig: CallConfiguration): ProbeRunner =
      retrofitFor(withConfig)
          .create(RetrofitProbeService::class.java)
          .let { service -> service.probeServiceOf(withConfig) }

  private fun retrofitFor(config: CallConfiguration): Retrofit {
    // Lookup goes by mapped key, so two configurations that map to the same key share one Retrofit
    // and one client.
    val key = OkHttpConfigMapper.create(config)
    var retrofit = retrofits[key]
    if (retrofit == null) {
      retrofit =
          Retrofit.Builder()
              .baseUrl(config.hostname)
              .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
              .client(buildClient(key.okHttpConfiguration))
              .build()
      retrofits[key] = retrofit
    }
    return retrofit
  }

  private fun buildClient(config: OkHttpConfiguration): OkHttpClient {
    // Derives from the shared base client through newBuilder, then sets the connect, read and
    // write timeouts all to timeoutMs.
    val clientBuilder = clientProvider
        .get()
        .newBuilder()
    clientBuilder.connectTimeout(config.timeoutMs, TimeUnit.MILLISECONDS)
        .readTimeout(config.timeoutMs, TimeUnit.MILLISECONDS)
        .writeTimeout(config.timeoutMs, TimeUnit.MILLISECONDS)
    // The Cronet interceptor is appended only when the key enables it and the Builder was given
    // client options.
    if (config.cronetEnabled) {
      interceptor?.let { clientBuilder.addInterceptor(it) }
    }
    return clientBuilder
        .build()
  }

  class Builder {

    private var eventListener: EventListener? = null
    private var perfInterceptor: NetworkPerformanceInterceptor? = null
    private var clientConfig: CronetClientOptions? = null

    fun withListeners(
        eventListener: EventListener,
        perfInterceptor: NetworkPerformanceInterceptor,
    ) = apply {
      this.perfInterceptor = perfInterceptor
      this.eventListener = eventListener
    }

    fun withClientConfig(clientConfig: CronetClientOptions?) =
        apply { this.clientConfig = clientConfig }

    fun build(): RetrofitProbeServiceFactory {
      // createClient is passed as a lambda, so it reads the listener fields when it runs, not
      // here.
      val clientProvider = DaggerLazy { createClient() }
      // Null without client options; otherwise the interceptor wraps the detailed performance
      // interceptor, or an empty list when none was set.
      val interceptor =
          clientConfig
              ?.let { config ->
                val wrappedInterceptors: List<Interceptor> =
                    perfInterceptor
                        ?.let { pI ->
                          listOf(pI.detailedInterceptor).toMutableList()
                        }
                        ?: emptyList<Interceptor>().toMutableList()
                CronetInterceptor(config, wrappedInterceptors)
              }
      return RetrofitProbeServiceFactory(clientProvider, interceptor)
    }

    /**
     * There are no redirects, no cache and no connection retries, so each probe reports a single
     * attempt.
     */
    private fun createClient(): OkHttpClient =
        OkHttpClient.Builder()
            .followRedirects(false)
            .followSslRedirects(false)
            .cache(null)
            .retryOnConnectionFailure(false)
            .apply {
              // add debug host override
              interceptors().add(DebugHostOverrideInterceptor())
              eventListener?.let { eventListener(it) }
              // The task interceptor runs as an application interceptor after the host override,
              // and the detailed interceptor runs as a network interceptor.
              perfInterceptor?.apply {
                interceptors().add(taskInterceptor)
                networkInterceptors().add(detailedInterceptor)
              }
            }
            .build()
  }
}
