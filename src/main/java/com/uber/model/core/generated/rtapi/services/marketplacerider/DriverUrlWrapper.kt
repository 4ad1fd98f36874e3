/*
 * Adapts URL.Companion.wrap into a one-argument function from String to URL.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 here matches Function1 and the single String parameter in the wrap signature string.
 */
private class DriverUrlWrapper(boundReceiver: Any?) : FunctionReferenceImpl(1, boundReceiver, URL.Companion::class.java, "wrap", "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/rtapi/services/marketplacerider/URL;", 0), Function1<String, Any?> {

    override fun invoke(value: String): URL {
        // The string is handed to wrap() unchanged, and its result is returned as the URL.
        return (receiver as URL.Companion).wrap(value)
    }
}
