/*
 * Wraps a single optional Surface value as the request for an AV user preference view. With only
 * one field, equals and hashCode come down to comparing and hashing that Surface. toBuilder and
 * copy produce a new request carrying it.
 */
package com.uber.model.core.generated.amd.amdexperience

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/** Request for av user preference view */
@GsonSerializable(GetAvUserPreferenceViewRequest_GsonTypeAdapter::class)
open class GetAvUserPreferenceViewRequest(
        private val surface: Surface? = null
) {
    open fun surface(): Surface? = surface

    open fun toBuilder(): Builder = Builder(surface())

    operator fun component1(): Surface? = surface()

    fun copy(surface: Surface? = surface()): GetAvUserPreferenceViewRequest = GetAvUserPreferenceViewRequest(surface)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetAvUserPreferenceViewRequest) return false
        return surface() == other.surface()
    }

    /**
     * A request without a surface hashes to 0, so all such requests share one hash, as equals
     * requires.
     */
    override fun hashCode(): Int = surface()?.hashCode() ?: 0

    override fun toString(): String = "GetAvUserPreferenceViewRequest(surface=" + surface() + ")"

    open class Builder(private var surface: Surface? = null) {
        open fun surface(surface: Surface?): Builder = apply { this.surface = surface }
        open fun build(): GetAvUserPreferenceViewRequest = GetAvUserPreferenceViewRequest(surface)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * The stub holds either null or a random member of Surface, so stub requests can differ
         * between calls.
         */
        @JvmStatic fun stub() = GetAvUserPreferenceViewRequest(
            surface = RandomUtil.nullableRandomMemberOf(Surface::class.java)
        )
    }
}
