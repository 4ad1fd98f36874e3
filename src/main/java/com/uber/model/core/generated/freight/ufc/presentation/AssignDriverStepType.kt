/*
 * Acts as a marker type whose only state is a transient optional Boolean that stays internal to
 * the module. Builder and stub both create it with that field null, so every instance made through
 * them equals every other one and hashes to 0. Only copy or the constructor can set the field.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(AssignDriverStepType_GsonTypeAdapter::class)
open class AssignDriverStepType(@Transient internal open val syntheticFieldDoNotUse: Boolean? = null) {

    internal fun component1(): Boolean? = syntheticFieldDoNotUse

    /**
     * copy is the public way to give the field a value, and a set value then changes equality and
     * the hash.
     */
    fun copy(syntheticFieldDoNotUse: Boolean? = this.syntheticFieldDoNotUse): AssignDriverStepType =
        AssignDriverStepType(syntheticFieldDoNotUse)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssignDriverStepType) return false
        if (syntheticFieldDoNotUse != other.syntheticFieldDoNotUse) return false
        return true
    }

    override fun hashCode(): Int =
        syntheticFieldDoNotUse?.hashCode() ?: 0

    override fun toString(): String =
        "AssignDriverStepType(syntheticFieldDoNotUse=$syntheticFieldDoNotUse)"

    open class Builder {

        open fun build(): AssignDriverStepType =
            AssignDriverStepType()
    }

    companion object {
        @JvmStatic
        fun stub(): AssignDriverStepType =
            AssignDriverStepType()

        @JvmStatic
        @kotlin.jvm.JvmName("builder")
        fun builder(): Builder =
            Builder()
    }
}
