/*
 * Carries two optional UUIDs, an active draft order and a profile, as context for dynamic
 * components, and the annotated adapter handles its JSON. Both fields default to null, so an
 * instance can have either, both or neither set. toBuilder, the setters and build move the pair
 * between the immutable class and the mutable Builder without checking either value.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.dynamicomponents

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * Serializable context for dynamic components.
 * @param activeDraftOrderUUID UUID of the active draft order
 * @param profileUUID UUID of the profile
 */
@GsonSerializable(DynamicComponentsContext_GsonTypeAdapter::class)
data class DynamicComponentsContext(
  @get:JvmName("activeDraftOrderUUID") val activeDraftOrderUUID: UUID? = null,
  @get:JvmName("profileUUID") val profileUUID: UUID? = null
) {

  fun toBuilder(): Builder = Builder(
    activeDraftOrderUUID = activeDraftOrderUUID,
    profileUUID = profileUUID
  )

  class Builder(
    private var activeDraftOrderUUID: UUID? = null,
    private var profileUUID: UUID? = null
  ) { 
    // The two setters are independent and can be called in any order, and the last call for a
    // field decides its value.
    fun activeDraftOrderUUID(activeDraftOrderUUID: UUID?) = this.also {
      this.activeDraftOrderUUID = activeDraftOrderUUID
    }

    fun profileUUID(profileUUID: UUID?) = this.also {
      this.profileUUID = profileUUID
    }

    fun build(): DynamicComponentsContext = DynamicComponentsContext(
      activeDraftOrderUUID = activeDraftOrderUUID,
      profileUUID = profileUUID
    )  
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub(): DynamicComponentsContext = DynamicComponentsContext(
      activeDraftOrderUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
      profileUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) }
    )  
  }
}
