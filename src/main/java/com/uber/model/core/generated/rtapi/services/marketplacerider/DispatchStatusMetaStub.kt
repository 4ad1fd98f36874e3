/*
 * Lets callers holding a Function0 produce a Meta by calling stub() on the bound Meta.Companion
 * receiver.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.generated.rtapi.models.`object`.Meta
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The leading 0 is the reference's arity, matching Function0 and the no-argument stub() signature
 * string.
 */
private class DispatchStatusMetaStub(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, Meta.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/object/Meta;", 0), Function0<Any?> {

    override fun invoke(): Meta {
        return (receiver as Meta.Companion).stub()
    }
}
