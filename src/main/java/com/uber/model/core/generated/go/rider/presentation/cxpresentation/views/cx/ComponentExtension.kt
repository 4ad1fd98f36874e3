/*
 * Models a tagged union: type says which case holds and gamExtension carries the payload for the
 * GAM_EXTENSION case. Instances come from three places: the constructor, the create factories, or
 * a Builder whose build() checks the tag. toBuilder() copies an instance back into a Builder,
 * which is how builderWithDefaults() starts from stub().
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ComponentExtension_GsonTypeAdapter::class)
data class ComponentExtension(
    @get:JvmName("gamExtension")
    val gamExtension: RingNativeGamExtension? = null,
    @get:JvmName("type")
    val type: ComponentExtensionUnionType = ComponentExtensionUnionType.UNKNOWN
) {
    /**
     * Built on the first toString() call and reused after that. It lists type before gamExtension,
     * the reverse of the constructor order.
     */
    internal val _toString by lazy {
        "ComponentExtension(" +
                "type=$type, gamExtension=$gamExtension)"
    }

    override fun toString(): String = _toString

    /**
     * Reads only the tag, so it is true even when gamExtension is null, as
     * createGamExtension(null) produces.
     */
    fun isGamExtension(): Boolean = type === ComponentExtensionUnionType.GAM_EXTENSION

    internal fun toBuilder(): Builder = Builder(
        gamExtension, type
    )

    fun isUnknown(): Boolean = type === ComponentExtensionUnionType.UNKNOWN

    open class Builder(
        private var gamExtension: RingNativeGamExtension? = null,
        private var type: ComponentExtensionUnionType? = ComponentExtensionUnionType.UNKNOWN
    ) {
        open fun gamExtension(gamExtension: RingNativeGamExtension?): Builder = apply {
            this.gamExtension = gamExtension
        }

        open fun type(type: ComponentExtensionUnionType): Builder = apply {
            this.type = type
        }

        open fun build(): ComponentExtension {
            val gamExtension = gamExtension
            // type can be null only through the Builder constructor, since type() takes a non-null
            // value. Passing null there makes build() throw here.
            val type = type ?: throw NullPointerException("type is null!")
            return ComponentExtension(
                gamExtension,
                type)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = ComponentExtension(
            RandomUtil.nullableOf { RingNativeGamExtension.stub() },
            RandomUtil.randomMemberOf(ComponentExtensionUnionType::class.java))

        @JvmStatic
        fun createGamExtension(gamExtension: RingNativeGamExtension?): ComponentExtension {
            return ComponentExtension(
                gamExtension = gamExtension,
                type = ComponentExtensionUnionType.GAM_EXTENSION,
            )
        }

        @JvmStatic
        fun createUnknown(): ComponentExtension {
            return ComponentExtension(
                gamExtension = null,
                type = ComponentExtensionUnionType.UNKNOWN,
            )
        }
    }
}
