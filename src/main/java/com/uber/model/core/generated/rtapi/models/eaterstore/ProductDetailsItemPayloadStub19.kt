/*
 * Binds the PreselectedCustomizationsPayload companion into a Function0 that calls its stub(); the
 * type is imported from the edge presentation customizations package rather than from eaterstore.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.edge.services.eats.presentation.models.customizations.preselectedcustomizations.PreselectedCustomizationsPayload
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to PreselectedCustomizationsPayload.Companion.stub().
internal class ProductDetailsItemPayloadStub19(companion: Any?) :
    FunctionReferenceImpl(0, companion, PreselectedCustomizationsPayload.Companion::class.java, "stub",
        "stub()Lcom/uber/model/core/generated/edge/services/eats/presentation/models/customizations/preselectedcustomizations/PreselectedCustomizationsPayload;", 0),
    Function0<Any?> {

    /**
     * The descriptor string passed to the superclass spells out that other package path, so update
     * it along with the import if the type moves; the cast throws for any other receiver.
     */
    override fun invoke(): PreselectedCustomizationsPayload {
        return (receiver as PreselectedCustomizationsPayload.Companion).stub()
    }
}
