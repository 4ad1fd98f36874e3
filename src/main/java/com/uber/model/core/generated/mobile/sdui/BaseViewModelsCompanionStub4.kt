/*
 * Wraps a ButtonDockViewModel companion as a zero-argument function whose invoke() returns that
 * companion's stub() result; the cast throws if the bound receiver is another type.
 */
package com.uber.model.core.generated.mobile.sdui

import com.uber.model.core.generated.types.common.ui_component.ButtonDockViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BaseViewModelsCompanionStub4(o: Any?) : FunctionReferenceImpl(0, o, ButtonDockViewModel.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/types/common/ui_component/ButtonDockViewModel;", 0), Function0<Any?> {
    override fun invoke(): ButtonDockViewModel {
        return (this.receiver as ButtonDockViewModel.Companion).stub()
    }
}
