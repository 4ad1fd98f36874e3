/*
 * Wraps a required app state and an optional location state, with a Builder and a JSON type
 * adapter like the other response types. The Builder keeps appState nullable so it can start
 * empty, and the non-null rule is enforced only when build() runs.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Response of request for app state
 */
@GsonSerializable(GetAppStateRes_GsonTypeAdapter::class) data class GetAppStateRes(
    @get:JvmName("appState") val appState: AppState,
    @get:JvmName("locationState") val locationState: LocationState? = null
) {
    open fun toBuilder()  : Builder {
        return Builder ( appState , locationState )
    }
    open class Builder internal constructor( private var appState : AppState? = null , private  var locationState : LocationState? = null ) {
        open fun appState (appState: AppState) = apply { this . appState = appState }
        open fun locationState (locationState: LocationState?) = apply { this . locationState = locationState }
        open fun build()  : GetAppStateRes {
            // If appState was never set, as after builder() alone, this throws
            // NullPointerException, while locationState may stay null.
            return GetAppStateRes ( appState = appState ?: throw NullPointerException("appState is null!") , locationState = locationState ) 
        }
    }
    companion object {
        @JvmStatic fun builder ()  : Builder {
            return Builder ()
        }
        @JvmStatic fun builderWithDefaults ()  : Builder {
            // Starts from stub(), whose appState is always set, so build() succeeds with no
            // further calls.
            return GetAppStateRes . stub () . toBuilder ()
        }
        @JvmStatic fun stub ()  : GetAppStateRes {
            return GetAppStateRes ( appState = AppState . stub ( ) , locationState = RandomUtil . nullableOf  ( { LocationState . stub ( ) } ) )
        }
    }
}
