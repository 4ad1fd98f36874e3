/*
 * Holds two optional lists of OrderEntity values, both typed as ImmutableList, and offers a
 * Builder that accepts plain Lists and converts them only inside build(). toBuilder() and
 * builderWithDefaults() seed a Builder from an existing or a randomly stubbed instance, so callers
 * can change one field and rebuild.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.eats_order

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.models.order.entity.OrderEntity
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetOrderEntitiesResponse_GsonTypeAdapter::class)
data class GetOrderEntitiesResponse(
   @get:JvmName("orderEntities") val orderEntities: ImmutableList<OrderEntity>? = null,
   @get:JvmName("orderEntitiesView") val orderEntitiesView: ImmutableList<OrderEntity>? = null
) {
   fun toBuilder(): Builder = Builder(orderEntities, orderEntitiesView)

   class Builder(private var orderEntities: List<OrderEntity>? = null, private var orderEntitiesView: List<OrderEntity>? = null) {
      fun orderEntities(orderEntities: List<OrderEntity>?) = apply { this.orderEntities = orderEntities }
      fun orderEntitiesView(orderEntitiesView: List<OrderEntity>?) = apply { this.orderEntitiesView = orderEntitiesView }
      // ImmutableList.copyOf throws NullPointerException if a list holds a null element, while a
      // null list stays null through the safe call.
      fun build(): GetOrderEntitiesResponse = GetOrderEntitiesResponse(
            orderEntities = orderEntities?.let { ImmutableList.copyOf(it) },
            orderEntitiesView = orderEntitiesView?.let { ImmutableList.copyOf(it) }
      )
   }

   companion object {
      @JvmStatic
      fun builder() = Builder()
      @JvmStatic
      fun builderWithDefaults(): Builder = GetOrderEntitiesResponse.stub().toBuilder()
      @JvmStatic
      fun stub(): GetOrderEntitiesResponse = GetOrderEntitiesResponse(
            orderEntities = RandomUtil.nullableRandomListOf { OrderEntity.stub() }?.let { ImmutableList.copyOf(it) },
            orderEntitiesView = RandomUtil.nullableRandomListOf { OrderEntity.stub() }?.let { ImmutableList.copyOf(it) }
      )
   }
}
