/*
 * Wraps a CarouselViewModel companion as a zero-argument function returning its stub() result; a
 * receiver of another type makes the cast throw.
 */
package com.uber.model.core.generated.mobile.sdui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BaseViewModelsCompanionStub7(o: Any?) : FunctionReferenceImpl(0, o, CarouselViewModel.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/mobile/sdui/CarouselViewModel;", 0), Function0<Any?> {
    override fun invoke(): CarouselViewModel {
        return (this.receiver as CarouselViewModel.Companion).stub()
    }
}
