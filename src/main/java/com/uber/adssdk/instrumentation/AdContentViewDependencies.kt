/*
 * Holds what AdContentView.bind needs: the shared event stream, the ad shown, and the debug and
 * platform flag sets.
 */
package com.uber.adssdk.instrumentation

import app.ads.AdsDebugParameters
import app.ads.AdsPlatformParameters
import app.ads.CommonAdEvent

data class AdContentViewDependencies(
    val adsReporterStream: AdEventStream,
    val commonAdEvent: CommonAdEvent,
    val eatsAdUiParameters: AdsDebugParameters,
    val eatsAdReporterParameters: AdsPlatformParameters
)
