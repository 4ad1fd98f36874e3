/*
 * Turns GiftInfo's companion stub into a zero-argument function reference bound to the receiver
 * passed at construction.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.generated.edge.models.eats_common.GiftInfo
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see GiftInfo.Companion#stub */
internal class DraftOrderCompanionStub19(receiver: Any?) : FunctionReferenceImpl(0, receiver, GiftInfo.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/models/eats_common/GiftInfo;", 0), Function0<Any?> {
    /**
     * The cast requires a GiftInfo.Companion receiver; any other receiver throws.
     */
    override operator fun invoke() = (receiver as GiftInfo.Companion).stub()
}
