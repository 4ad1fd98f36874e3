/*
 * Wraps SectionUuid.Companion.wrap as a one-argument function object, turning a String into a
 * SectionUuid wherever a (String) -> Any? is expected.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SectionUuid
import kotlin.jvm.internal.FunctionReference

// Bound reference to SectionUuid.Companion.wrap.
internal class EaterItemCompanionStub9(receiver: Any?) : FunctionReference(1, receiver, SectionUuid.Companion::class.java, "wrap", "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/rtapi/models/catalog/cataloguuids/SectionUuid;", 0), (String) -> Any? {
    /**
     * The receiver given to the constructor must be SectionUuid.Companion, because this cast
     * throws ClassCastException for anything else.
     */
    override operator fun invoke(value: String): SectionUuid {
        return (receiver as SectionUuid.Companion).wrap(value)
    }
}
