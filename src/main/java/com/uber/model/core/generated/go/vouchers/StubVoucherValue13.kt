/*
 * Exposes VoucherValue.Companion.stub as a zero-argument function; invoke casts the bound receiver
 * to that companion and returns its stub() result.
 */
package com.uber.model.core.generated.go.vouchers

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StubVoucherValue13(receiver: Any) : FunctionReferenceImpl(0, receiver, VoucherValue.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/go/vouchers/VoucherValue;", 0), Function0<Any?> {
    override fun invoke(): VoucherValue {
        return (this.receiver as VoucherValue.Companion).stub()
    }
}
