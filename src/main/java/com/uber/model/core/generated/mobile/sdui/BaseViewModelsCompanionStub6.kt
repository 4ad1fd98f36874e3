/*
 * Wraps a ButtonViewModel companion as a zero-argument function whose invoke() returns that
 * companion's stub() result; the cast throws if the bound receiver is another type.
 */
package com.uber.model.core.generated.mobile.sdui

import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BaseViewModelsCompanionStub6(o: Any?) : FunctionReferenceImpl(0, o, ButtonViewModel.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/types/common/ui_component/ButtonViewModel;", 0), Function0<Any?> {
    override fun invoke(): ButtonViewModel {
        return (this.receiver as ButtonViewModel.Companion).stub()
    }
}
