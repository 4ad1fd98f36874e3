/*
 * Wraps a ButtonGroupViewModel companion as a zero-argument function whose invoke() returns that
 * companion's stub() result; the cast throws if the bound receiver is another type.
 */
package com.uber.model.core.generated.mobile.sdui

import com.uber.model.core.generated.types.common.ui_component.ButtonGroupViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BaseViewModelsCompanionStub5(o: Any?) : FunctionReferenceImpl(0, o, ButtonGroupViewModel.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/types/common/ui_component/ButtonGroupViewModel;", 0), Function0<Any?> {
    override fun invoke(): ButtonGroupViewModel {
        return (this.receiver as ButtonGroupViewModel.Companion).stub()
    }
}
