/*
 * Models a payload that carries no data. Its single nullable flag has a transient backing field,
 * and equals, hashCode and toString look only at that flag. Builder.build and stub both leave the
 * flag null, so all instances from them compare equal and hash to 0. Only the constructor or copy
 * can give the flag a value.
 */
package com.uber.model.core.generated.amd.amdexperience

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(JobCompletedPayload_GsonTypeAdapter::class)
open class JobCompletedPayload(
    @Transient
    internal open val syntheticFieldDoNotUse: Boolean? = null
) {
    internal operator fun component1(): Boolean? = syntheticFieldDoNotUse

    fun copy(syntheticFieldDoNotUse: Boolean? = this.syntheticFieldDoNotUse): JobCompletedPayload =
        JobCompletedPayload(syntheticFieldDoNotUse)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is JobCompletedPayload) {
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
        return "JobCompletedPayload(syntheticFieldDoNotUse=" + syntheticFieldDoNotUse + ")"
    }

    open class Builder {

        constructor()

        open fun build(): JobCompletedPayload {
            return JobCompletedPayload()
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = JobCompletedPayload()
    }
}
