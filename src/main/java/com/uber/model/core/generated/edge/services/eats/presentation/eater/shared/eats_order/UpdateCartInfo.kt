/*
 * Wraps an optional UpdateCartInfoMessageDetails, with a Builder, toBuilder() and stub-based
 * defaults that follow the same pattern as the other types here.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.eats_order

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UpdateCartInfo_GsonTypeAdapter::class)
data class UpdateCartInfo(@get:JvmName("updateCartInfoDetails") val updateCartInfoDetails: UpdateCartInfoMessageDetails? = null) {
   fun toBuilder(): Builder = Builder(updateCartInfoDetails)

   class Builder(private var updateCartInfoDetails: UpdateCartInfoMessageDetails? = null) {
      // Setting null here makes build() produce an UpdateCartInfo with no details, which the
      // constructor default also allows.
      fun updateCartInfoDetails(updateCartInfoDetails: UpdateCartInfoMessageDetails?) = apply { this.updateCartInfoDetails = updateCartInfoDetails }
      fun build(): UpdateCartInfo = UpdateCartInfo(
            updateCartInfoDetails = updateCartInfoDetails
      )
   }

   companion object {
      @JvmStatic
      fun builder() = Builder()
      @JvmStatic
      fun builderWithDefaults(): Builder = UpdateCartInfo.stub().toBuilder()
      @JvmStatic
      fun stub(): UpdateCartInfo = UpdateCartInfo(
            updateCartInfoDetails = RandomUtil.nullableOf { UpdateCartInfoMessageDetails.stub() }
      )
   }
}
