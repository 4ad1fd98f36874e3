/*
 * Holds a single nullable tripUUID string binding for a data binding element whose declared value
 * type is Boolean, and the class computes no value itself. Instances never change after
 * construction, and each reader (equals, hashCode, toString, copy, toBuilder) goes through the
 * open tripUUID() accessor. The nested Builder and the companion factories are the other ways to
 * construct one, and the Gson annotation points serialization at a separate adapter class.
 */
package com.uber.model.core.generated.go.tripexperience.smarttripbindings

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.StringBinding
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TripHCVPassDataExistsElement_GsonTypeAdapter::class)
open class TripHCVPassDataExistsElement(
    private val tripUUID: StringBinding? = null
) : BaseDataBindingElement<Boolean> {
    open fun tripUUID(): StringBinding? = tripUUID

    open fun toBuilder() = Builder(
        tripUUID = tripUUID()
    )

    fun component1(): StringBinding? = tripUUID()

    fun copy(tripUUID: StringBinding? = this.tripUUID()): TripHCVPassDataExistsElement =
        TripHCVPassDataExistsElement(tripUUID)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TripHCVPassDataExistsElement) {
            return false
        }
        // Equality depends only on tripUUID(). The is-check admits subclasses, so a subclass
        // instance with an equal tripUUID compares equal.
        return tripUUID() == other.tripUUID()
    }

    /**
     * A null tripUUID hashes to 0, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = tripUUID()?.hashCode() ?: 0

    override fun toString(): String = "TripHCVPassDataExistsElement(tripUUID=" + tripUUID() + ")"

    open class Builder(
        private var tripUUID: StringBinding? = null
    ) {
        open fun tripUUID(tripUUID: StringBinding?) = apply { this.tripUUID = tripUUID }

        open fun build() = TripHCVPassDataExistsElement(
            tripUUID = tripUUID
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): TripHCVPassDataExistsElement {
            return TripHCVPassDataExistsElement(
                tripUUID = RandomUtil.nullableOf { StringBinding.stub() }
            )
        }
    }
}
