/*
 * Represents an action that does nothing and has no data of its own; its single property is
 * @Transient and defaults to null. Builder and stub both return a default instance.
 */
package com.uber.model.core.generated.edge.services.help_models

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Action is a no-op.
 *
 */
@GsonSerializable(NoOpAction_GsonTypeAdapter::class)
data class NoOpAction(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {

  class Builder() {
    fun build(): NoOpAction = NoOpAction()
  }

  companion object {
    @JvmStatic fun builder() = Builder()
    @JvmStatic fun stub() = NoOpAction()
  }
}
