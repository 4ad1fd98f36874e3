/*
 * Pairs an optional DeviceIntegrityFailureCode with optional DeviceIntegrityFailureData as a
 * Kotlin data class, which supplies equals, hashCode, toString and copy from both properties. The
 * JvmName targets give Java callers code() and data() rather than getCode() and getData().
 */
package com.uber.model.core.generated.edge.services.michelangelomobileexception

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(DeviceIntegrityFailure_GsonTypeAdapter::class)
data class DeviceIntegrityFailure(
  @get:JvmName("code")
  val code: DeviceIntegrityFailureCode? = null,
  @get:JvmName("data")
  val data: DeviceIntegrityFailureData? = null
) {

    class Builder(
        private var code: DeviceIntegrityFailureCode? = null,
        private var data: DeviceIntegrityFailureData? = null
    ) {

        fun code(code: DeviceIntegrityFailureCode?) = apply { this.code = code }
        fun data(data: DeviceIntegrityFailureData?) = apply { this.data = data }

        fun build(): DeviceIntegrityFailure {
            return DeviceIntegrityFailure(
                code = this.code,
                data = this.data
            )
        }
    }

    /**
     * Starts a builder from this instance's values. The nested objects are shared rather than
     * copied, and building creates a new instance without changing this one.
     */
    fun toBuilder(): Builder {
        return Builder(
            code = this.code,
            data = this.data
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): DeviceIntegrityFailure = DeviceIntegrityFailure()
    }
}
