/*
 * Wraps the AllergyPreferencesPayload companion so that calling invoke() returns that companion's
 * stub() result.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to AllergyPreferencesPayload.Companion.stub().
internal class ProductDetailsItemPayloadStub15(companion: Any?) :
    FunctionReferenceImpl(0, companion, AllergyPreferencesPayload.Companion::class.java, "stub",
        "stub()Lcom/uber/model/core/generated/rtapi/models/eaterstore/AllergyPreferencesPayload;", 0),
    Function0<Any?> {

    /**
     * Fails with ClassCastException if the object given to the constructor is not the
     * AllergyPreferencesPayload companion.
     */
    override fun invoke(): AllergyPreferencesPayload {
        return (receiver as AllergyPreferencesPayload.Companion).stub()
    }
}
