/*
 * Wraps a SelectableTileViewModel companion as a zero-argument function whose invoke() returns
 * that companion's stub() result; the cast throws if the bound receiver is another type.
 */
package com.uber.model.core.generated.mobile.sdui

import com.uber.model.core.generated.types.common.ui_component.SelectableTileViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BaseViewModelsCompanionStub40(o: Any?) : FunctionReferenceImpl(0, o, SelectableTileViewModel.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/types/common/ui_component/SelectableTileViewModel;", 0), Function0<Any?> {
    override fun invoke(): SelectableTileViewModel {
        return (this.receiver as SelectableTileViewModel.Companion).stub()
    }
}
