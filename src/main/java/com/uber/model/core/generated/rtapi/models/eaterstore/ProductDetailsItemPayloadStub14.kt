/*
 * Lets the ReplacementPreferencesPayload companion be passed around as a no-argument function that
 * produces its stub() value.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ReplacementPreferencesPayload.Companion.stub().
internal class ProductDetailsItemPayloadStub14(companion: Any?) :
    FunctionReferenceImpl(0, companion, ReplacementPreferencesPayload.Companion::class.java, "stub",
        "stub()Lcom/uber/model/core/generated/rtapi/models/eaterstore/ReplacementPreferencesPayload;", 0),
    Function0<Any?> {

    /**
     * The name and descriptor given to the superclass describe this target; keep them in step if
     * stub() is renamed or its return type changes.
     */
    override fun invoke(): ReplacementPreferencesPayload {
        return (receiver as ReplacementPreferencesPayload.Companion).stub()
    }
}
