/*
 * Carries seven optional request values for an identity risk check, all null by default. It can be
 * built directly with named arguments, step by step through Builder, or by copying an existing
 * request with toBuilder(). Being a data class, it gets equals, hashCode, toString and copy over
 * all seven properties.
 */
package com.uber.model.core.generated.edge.services.decide_verify_identity_risk

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(VerifyIdentityRequest_GsonTypeAdapter::class)
data class VerifyIdentityRequest(
  @get:JvmName("userUUID")
  val userUUID: String? = null,
  @get:JvmName("checkType")
  val checkType: IdentityCheckType? = null,
  @get:JvmName("sessionId")
  val sessionId: String? = null,
  @get:JvmName("token")
  val token: String? = null,
  @get:JvmName("flowType")
  val flowType: String? = null,
  @get:JvmName("extraFeatures")
  val extraFeatures: VerifyIdentityExtraFeatures? = null,
  @get:JvmName("deviceData")
  val deviceData: String? = null
) {

    class Builder(
        private var userUUID: String? = null,
        private var checkType: IdentityCheckType? = null,
        private var sessionId: String? = null,
        private var token: String? = null,
        private var flowType: String? = null,
        private var extraFeatures: VerifyIdentityExtraFeatures? = null,
        private var deviceData: String? = null
    ) {

        fun userUUID(userUUID: String?) = apply { this.userUUID = userUUID }
        fun checkType(checkType: IdentityCheckType?) = apply { this.checkType = checkType }
        fun sessionId(sessionId: String?) = apply { this.sessionId = sessionId }
        fun token(token: String?) = apply { this.token = token }
        fun flowType(flowType: String?) = apply { this.flowType = flowType }
        fun extraFeatures(extraFeatures: VerifyIdentityExtraFeatures?) = apply { this.extraFeatures = extraFeatures }
        fun deviceData(deviceData: String?) = apply { this.deviceData = deviceData }

        /**
         * build() passes the builder's current values by name into a new request, so a builder can
         * be reused after building.
         */
        fun build(): VerifyIdentityRequest {
            return VerifyIdentityRequest(
                userUUID = this.userUUID,
                checkType = this.checkType,
                sessionId = this.sessionId,
                token = this.token,
                flowType = this.flowType,
                extraFeatures = this.extraFeatures,
                deviceData = this.deviceData
            )
        }
    }

    /**
     * The request's properties are read-only vals, so setters on the returned Builder change only
     * the builder. For example, toBuilder().token(null).build() yields a new request and leaves
     * this one untouched.
     */
    fun toBuilder(): Builder {
        return Builder(
            userUUID = this.userUUID,
            checkType = this.checkType,
            sessionId = this.sessionId,
            token = this.token,
            flowType = this.flowType,
            extraFeatures = this.extraFeatures,
            deviceData = this.deviceData
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): VerifyIdentityRequest = VerifyIdentityRequest()
    }
}
