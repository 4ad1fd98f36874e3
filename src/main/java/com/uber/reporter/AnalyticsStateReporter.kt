/*
 * Reports app lifecycle and network status changes to the analytics reporter. start subscribes to
 * two independent streams. Each stream drops consecutive repeated inputs, maps them through the
 * companion functions and passes the result to the reporter. Both subscriptions end when the given
 * scope ends. Each call to start adds its own pair of subscriptions.
 */
package com.uber.reporter

import applifecycle.AppLifecycleProvider
import applifecycle.AppLifecycleState
import network.event.NetworkStatus
import network.monitor.NetworkMonitorSource
import app.wiring.CacheCleanupTask
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.ScopeProvider
import com.uber.platform.analytics.libraries.foundations.presidio.AnalyticsAppState
import com.uber.platform.analytics.libraries.foundations.presidio.AnalyticsNetworkState
import com.zalrilix.analytics.core.PresidioAnalyticsReporter
import io.reactivex.Observable

class AnalyticsStateReporter(
  private val appLifecycleProvider: AppLifecycleProvider,
  private val networkEventStreaming: NetworkMonitorSource,
  private val presidioAndFirebaseAnalyticsUtil: PresidioAnalyticsReporter
) : CacheCleanupTask {

  override fun start(scopeProvider: ScopeProvider) {
    appStateStream()
        .`as`<ObservableSubscribeProxy<AnalyticsAppState>>(AutoDispose.autoDisposable(scopeProvider))
        .subscribe { handleAppState(it) }

    networkStateStream()
        .`as`<ObservableSubscribeProxy<AnalyticsNetworkState>>(AutoDispose.autoDisposable(scopeProvider))
        .subscribe { handleNetworkState(it) }
  }

  /**
   * Repeats are dropped on the raw lifecycle values before mapping, so two different
   * non-background states in a row both reach the reporter as BECOMING_FOREGROUND.
   */
  private fun appStateStream(): Observable<AnalyticsAppState> =
      appLifecycleProvider.lifecycleStream()
          .distinctUntilChanged()
          .map { toAppState(it) }

  private fun networkStateStream(): Observable<AnalyticsNetworkState> =
      networkEventStreaming.statusStream()
          .distinctUntilChanged()
          .map { toNetworkState(it) }

  private fun handleAppState(state: AnalyticsAppState) {
    presidioAndFirebaseAnalyticsUtil.reportAppState(state)
  }

  private fun handleNetworkState(state: AnalyticsNetworkState) {
    presidioAndFirebaseAnalyticsUtil.reportNetworkState(state)
  }

  companion object {
    fun toAppState(status: AppLifecycleState): AnalyticsAppState {
      return when (status) {
        // Only BACKGROUND maps to background; every other lifecycle state is reported as
        // foreground.
        AppLifecycleState.BACKGROUND -> AnalyticsAppState.BECOMING_BACKGROUND
        else -> AnalyticsAppState.BECOMING_FOREGROUND
      }
    }

    fun toNetworkState(status: NetworkStatus): AnalyticsNetworkState {
      return when (status) {
        // Only CONNECTED counts as connected; any other status is reported as disconnected.
        NetworkStatus.CONNECTED -> AnalyticsNetworkState.NETWORK_CONNECTED
        else -> AnalyticsNetworkState.NETWORK_DISCONNECTED
      }
    }
  }
}
