/*
 * Exposes URLImage.Companion.stub(), from the common ui_component types package, as a
 * zero-argument function object bound to the given receiver.
 */
package com.uber.model.core.generated.edge.services.help_models

import kotlin.jvm.functions.Function0
import com.uber.model.core.generated.types.common.ui_component.URLImage
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HelpListItemModelCompanionStub7(receiver: Any?) : FunctionReferenceImpl(0, receiver, URLImage.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/types/common/ui_component/URLImage;", 0), Function0<Any?> {
    override fun invoke(): URLImage {
        // The cast throws on a null or mismatched receiver.
        return (receiver as URLImage.Companion).stub()
    }
}
