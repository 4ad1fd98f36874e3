/*
 * Models a payload that carries no data. Its only property is a nullable flag whose backing field
 * is transient on the JVM, and equality, hashing and toString depend on that flag alone. Builder
 * and stub both return an instance whose flag is null, so any two such instances are equal and
 * hash to 0. Only the constructor or copy can set the flag.
 */
package com.uber.model.core.generated.amd.amdexperience

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(JobCanceledPayload_GsonTypeAdapter::class)
open class JobCanceledPayload(
    @Transient
    internal open val syntheticFieldDoNotUse: Boolean? = null
) {
    internal operator fun component1(): Boolean? = syntheticFieldDoNotUse

    fun copy(syntheticFieldDoNotUse: Boolean? = this.syntheticFieldDoNotUse): JobCanceledPayload =
        JobCanceledPayload(syntheticFieldDoNotUse)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is JobCanceledPayload) {
            return false
        }
        if (syntheticFieldDoNotUse != other.syntheticFieldDoNotUse) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return syntheticFieldDoNotUse?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "JobCanceledPayload(syntheticFieldDoNotUse=" + syntheticFieldDoNotUse + ")"
    }

    open class Builder {

        constructor()

        open fun build(): JobCanceledPayload {
            return JobCanceledPayload()
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = JobCanceledPayload()
    }
}
