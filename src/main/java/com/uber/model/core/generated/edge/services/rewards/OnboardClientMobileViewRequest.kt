/*
 * Models a request that carries one required game UUID. A Builder holds the UUID as nullable until
 * build() checks it, and builderWithDefaults() and stub() supply a random wrapped UUID.
 */
package com.uber.model.core.generated.edge.services.rewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OnboardClientMobileViewRequest_GsonTypeAdapter::class)
data class OnboardClientMobileViewRequest(
    @get:JvmName("gameUUID")
    val gameUUID: UUID
) {

    open fun toBuilder(): Builder = Builder(
        gameUUID = gameUUID
    )

    open class Builder(
        private var gameUUID: UUID? = null
    ) {
        open fun gameUUID(gameUUID: UUID): Builder = apply {
            this.gameUUID = gameUUID
        }

        // build() is where the non-null gameUUID rule is enforced. Calling it before gameUUID(...)
        // has been set throws NullPointerException instead of producing a request.
        open fun build(): OnboardClientMobileViewRequest = OnboardClientMobileViewRequest(
            gameUUID = gameUUID ?: throw NullPointerException("gameUUID is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .gameUUID(RandomUtil.randomUuidTypedef(UUID.Companion::wrap))

        @JvmStatic
        fun stub(): OnboardClientMobileViewRequest = builderWithDefaults().build()
    }
}
