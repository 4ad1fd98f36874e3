/*
 * Exposes DriverUuid.Companion.wrap as a Function1 that turns a String into a DriverUuid through
 * the bound companion.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

private class DriverUuidWrapper(boundReceiver: Any?) : FunctionReferenceImpl(1, boundReceiver, DriverUuid.Companion::class.java, "wrap", "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/rtapi/services/marketplacerider/DriverUuid;", 0), Function1<String, Any?> {

    override fun invoke(value: String): DriverUuid {
        // The value goes to wrap() unchanged; a receiver other than DriverUuid.Companion makes
        // this cast throw.
        return (receiver as DriverUuid.Companion).wrap(value)
    }
}
