/*
 * Wraps a ClientViewModel companion as a zero-argument function returning its stub() result; a
 * receiver of another type makes the cast throw.
 */
package com.uber.model.core.generated.mobile.sdui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BaseViewModelsCompanionStub9(o: Any?) : FunctionReferenceImpl(0, o, ClientViewModel.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/mobile/sdui/ClientViewModel;", 0), Function0<Any?> {
    override fun invoke(): ClientViewModel {
        return (this.receiver as ClientViewModel.Companion).stub()
    }
}
