/*
 * Exposes MarketplaceComponent stub creation as a function value whose receiver is the bound
 * companion object.
 */
package com.uber.model.core.generated.u4b.lumberghv2

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to MarketplaceComponent.Companion.stub().
internal class ComponentsCompanionStub16(receiver: Any?) : FunctionReferenceImpl(0, receiver, MarketplaceComponent.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/u4b/lumberghv2/MarketplaceComponent;", 0), () -> Any? {
    /**
     * Each invocation casts the stored receiver back to the companion and returns whatever stub()
     * produces.
     */
    override fun invoke(): MarketplaceComponent {
        return (this.receiver as MarketplaceComponent.Companion).stub()
    }
}
