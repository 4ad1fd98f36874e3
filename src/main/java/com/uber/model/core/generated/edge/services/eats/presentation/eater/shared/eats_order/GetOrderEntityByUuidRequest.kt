/*
 * Carries three optional string identifiers for a request, with a Builder that has one setter per
 * field so callers can set them in any order and leave the rest null. stub() and
 * builderWithDefaults() fill every field from RandomUtil instead.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.eats_order

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetOrderEntityByUuidRequest_GsonTypeAdapter::class)
data class GetOrderEntityByUuidRequest(
   @get:JvmName("workflowUuid") val workflowUuid: String? = null,
   @get:JvmName("eaterUUID") val eaterUUID: String? = null,
   @get:JvmName("orderUUID") val orderUUID: String? = null
) {
   /**
    * Passes the current values in constructor order workflowUuid, eaterUUID, orderUUID, and
    * swapping two String arguments here would still compile.
    */
   fun toBuilder(): Builder = Builder(workflowUuid, eaterUUID, orderUUID)

   class Builder(private var workflowUuid: String? = null, private var eaterUUID: String? = null, private var orderUUID: String? = null) {
      // Each setter returns the same Builder through apply, so calls chain, and passing null
      // clears the field.
      fun workflowUuid(workflowUuid: String?) = apply { this.workflowUuid = workflowUuid }
      fun eaterUUID(eaterUUID: String?) = apply { this.eaterUUID = eaterUUID }
      fun orderUUID(orderUUID: String?) = apply { this.orderUUID = orderUUID }
      fun build(): GetOrderEntityByUuidRequest = GetOrderEntityByUuidRequest(
            workflowUuid = workflowUuid,
            eaterUUID = eaterUUID,
            orderUUID = orderUUID
      )
   }

   companion object {
      @JvmStatic
      fun builder() = Builder()
      @JvmStatic
      fun builderWithDefaults(): Builder = GetOrderEntityByUuidRequest.stub().toBuilder()
      @JvmStatic
      fun stub(): GetOrderEntityByUuidRequest = GetOrderEntityByUuidRequest(
            workflowUuid = RandomUtil.nullableRandomString(),
            eaterUUID = RandomUtil.nullableRandomString(),
            orderUUID = RandomUtil.nullableRandomString()
      )
   }
}
