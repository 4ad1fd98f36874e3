/*
 * Wraps a single optional OrderEntity in a response type, with a Builder for copying and changing
 * it.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.eats_order

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.models.order.entity.OrderEntity
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetOrderEntityByUuidResponse_GsonTypeAdapter::class)
data class GetOrderEntityByUuidResponse(@get:JvmName("orderEntity") val orderEntity: OrderEntity? = null) {
   /**
    * Calling build() on this Builder without changes yields an instance equal to this one under
    * data class equality.
    */
   fun toBuilder(): Builder = Builder(orderEntity)

   class Builder(private var orderEntity: OrderEntity? = null) {
      fun orderEntity(orderEntity: OrderEntity?) = apply { this.orderEntity = orderEntity }
      fun build(): GetOrderEntityByUuidResponse = GetOrderEntityByUuidResponse(
            orderEntity = orderEntity
      )
   }

   companion object {
      @JvmStatic
      fun builder() = Builder()
      @JvmStatic
      fun builderWithDefaults(): Builder = GetOrderEntityByUuidResponse.stub().toBuilder()
      @JvmStatic
      fun stub(): GetOrderEntityByUuidResponse = GetOrderEntityByUuidResponse(
            orderEntity = RandomUtil.nullableOf { OrderEntity.stub() }
      )
   }
}
