/*
 * Wraps a CheckViewModel companion as a zero-argument function whose invoke() returns that
 * companion's stub() result; the cast throws if the bound receiver is another type.
 */
package com.uber.model.core.generated.mobile.sdui

import com.uber.model.core.generated.types.common.ui_component.CheckViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BaseViewModelsCompanionStub8(o: Any?) : FunctionReferenceImpl(0, o, CheckViewModel.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/types/common/ui_component/CheckViewModel;", 0), Function0<Any?> {
    override fun invoke(): CheckViewModel {
        return (this.receiver as CheckViewModel.Companion).stub()
    }
}
