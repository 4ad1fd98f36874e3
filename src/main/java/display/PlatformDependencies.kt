/*
 * Bundles services the app already provides: Android context, device data, session and token
 * helpers, analytics, SilkScreen clients and parameters, plus optional realtime and connectivity
 * pieces. cancelUslStream defaults to a fresh PublishSubject per instance, so each bundle gets its
 * own UslEvent stream unless one is passed in. Because this is a data class, copy() keeps the same
 * subject reference.
 */
package display

import realtime.CarrierEarningsData
import realtime.RealtimeClient
import android.content.Context
import app.auth2.SessionManager
import app.devicedata.DeviceMetaProvider
import app.oauth.legacytoken.AuthLookup
import connectivity.ConnectivityCheckerApi24
import com.zalrilix.analytics.core.AnalyticsTracker
import com.uber.model.core.generated.rtapi.services.silkscreen.SilkScreenClient
import io.reactivex.subjects.PublishSubject
import parameters2.Parameters
import platform.util.GooglePlayUtils

/**
 * Set dependencies that are already provided in the application.
 */
data class PlatformDependencies(
    val context: Context,
    val realtimeClient: RealtimeClient<CarrierEarningsData>? = null,
    val deviceDataProvider: DeviceMetaProvider,
    val oAuthTokenManager: SessionManager,
    val googlePlayUtils: GooglePlayUtils,
    val presidioAnalytics: AnalyticsTracker,
    val silkScreenClient: SilkScreenClient<CarrierEarningsData>,
    val uslParameters: Parameters,
    val legacyTokenHelper: AuthLookup,
    val networkStatusManager: ConnectivityCheckerApi24? = null,
    val edgeSilkScreenClient: com.uber.model.core.generated.edge.services.silkscreen.SilkScreenClient<CarrierEarningsData>? = null,
    val cancelUslStream: PublishSubject<UslEvent> = PublishSubject.create()
) {

    /**
     * Used by callers without a realtime client. It passes null for that client and leaves
     * edgeSilkScreenClient and cancelUslStream at their defaults. The arguments after the two
     * named ones bind by position.
     */
    constructor(
        context: Context,
        deviceDataProvider: DeviceMetaProvider,
        oAuthTokenManager: SessionManager,
        googlePlayUtils: GooglePlayUtils,
        presidioAnalytics: AnalyticsTracker,
        silkScreenClient: SilkScreenClient<CarrierEarningsData>,
        uslParameters: Parameters,
        legacyTokenHelper: AuthLookup,
        networkStatusManager: ConnectivityCheckerApi24?
    ) : this(
        context = context,
        realtimeClient = null,
        deviceDataProvider,
        oAuthTokenManager,
        googlePlayUtils,
        presidioAnalytics,
        silkScreenClient,
        uslParameters,
        legacyTokenHelper,
        networkStatusManager
    )
}
