/*
 * Makes CustomFieldsComponent stub creation usable wherever a () -> Any? function is expected.
 */
package com.uber.model.core.generated.u4b.lumberghv2

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to CustomFieldsComponent.Companion.stub().
internal class ComponentsCompanionStub19(receiver: Any?) : FunctionReferenceImpl(0, receiver, CustomFieldsComponent.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/u4b/lumberghv2/CustomFieldsComponent;", 0), () -> Any? {
    /**
     * Casts the receiver to the companion before calling stub(), so the receiver must be that
     * companion or a ClassCastException follows.
     */
    override fun invoke(): CustomFieldsComponent {
        return (this.receiver as CustomFieldsComponent.Companion).stub()
    }
}
