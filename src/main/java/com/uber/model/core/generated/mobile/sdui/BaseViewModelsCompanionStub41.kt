/*
 * Wraps an ActionableTileViewModel companion as a zero-argument function whose invoke() returns
 * that companion's stub() result; the cast throws if the bound receiver is another type.
 */
package com.uber.model.core.generated.mobile.sdui

import com.uber.model.core.generated.types.common.ui_component.ActionableTileViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BaseViewModelsCompanionStub41(o: Any?) : FunctionReferenceImpl(0, o, ActionableTileViewModel.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/types/common/ui_component/ActionableTileViewModel;", 0), Function0<Any?> {
    override fun invoke(): ActionableTileViewModel {
        return (this.receiver as ActionableTileViewModel.Companion).stub()
    }
}
