/*
 * Wraps one optional splash screen state as an immutable request payload that Gson serializes
 * through the named adapter. Changes go through Builder: toBuilder copies the state out,
 * splashScreenState replaces it, and build creates a new payload.
 */
package com.uber.model.core.generated.edge.services.presidioweb.payload.core

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PresidioWebviewSplashScreenRequestPayload_GsonTypeAdapter::class)
data class PresidioWebviewSplashScreenRequestPayload(
    @get:JvmName("splashScreenState") val splashScreenState: SplashScreenState? = null
) {
    fun toBuilder(): Builder {
        return Builder(splashScreenState)
    }

    /**
     * Builder for [PresidioWebviewSplashScreenRequestPayload].
     */
    open class Builder(private var splashScreenState: SplashScreenState? = null) {
        open fun splashScreenState(splashScreenState: SplashScreenState?): Builder = apply { this.splashScreenState = splashScreenState }
        /**
         * No check is made, so calling build on a fresh builder() with nothing set yields a
         * payload whose state is null.
         */
        open fun build(): PresidioWebviewSplashScreenRequestPayload {
            return PresidioWebviewSplashScreenRequestPayload(
                splashScreenState = splashScreenState
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return PresidioWebviewSplashScreenRequestPayload.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): PresidioWebviewSplashScreenRequestPayload {
            // Picks the state through RandomUtil, so separate calls may differ;
            // builderWithDefaults starts from this value, and tests should not rely on any
            // particular state.
            return PresidioWebviewSplashScreenRequestPayload(
                splashScreenState = RandomUtil.nullableRandomMemberOf(SplashScreenState::class.java)
            )
        }
    }
}
