/*
 * Wraps a StepperViewModel companion as a zero-argument function whose invoke() returns that
 * companion's stub() result; the cast throws if the bound receiver is another type.
 */
package com.uber.model.core.generated.mobile.sdui

import com.uber.model.core.generated.types.common.ui_component.StepperViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BaseViewModelsCompanionStub39(o: Any?) : FunctionReferenceImpl(0, o, StepperViewModel.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/types/common/ui_component/StepperViewModel;", 0), Function0<Any?> {
    override fun invoke(): StepperViewModel {
        return (this.receiver as StepperViewModel.Companion).stub()
    }
}
