/*
 * Holds a value that is one of three alternatives (a Boolean, a toolkit config or a presidio
 * config), and a type tag that says which alternative applies. The constructor does not check that
 * only the tagged member is set. The create factories set one member together with its matching
 * tag. The Builder and toBuilder copy all four fields across unchanged. The text form is built
 * once, on first use, from whichever member is set first.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipWebviewConfig_GsonTypeAdapter::class)
data class MembershipWebviewConfig(
    @get:JvmName("unknown") val unknown: Boolean? = null,
    @get:JvmName("toolkit") val toolkit: MembershipToolkitConfig? = null,
    @get:JvmName("presidio") val presidio: MembershipPresidioConfig? = null,
    @get:JvmName("type") val type: MembershipWebviewConfigUnionType = MembershipWebviewConfigUnionType.UNKNOWN_FALLBACK
) {

    /**
     * Built on the first toString call and reused after that. It picks the first non-null member
     * in the order unknown, toolkit, presidio, even when that member does not match type. When all
     * three are null, it falls through to presidio: createUnknown_fallback() gives
     * "MembershipWebviewConfig(type=UNKNOWN_FALLBACK, presidio=null)".
     */
    internal val _toString: String by lazy {
        val kind: String
        val value: String
        when {
            unknown != null -> {
                kind = "unknown"
                value = unknown.toString()
            }
            toolkit != null -> {
                kind = "toolkit"
                value = toolkit.toString()
            }
            else -> {
                kind = "presidio"; value = presidio.toString()
            }
        }
        "MembershipWebviewConfig(type=$type, $kind=$value)"
    }

    /**
     * The is checks look only at the tag, never at which member is non-null, so isToolkit() can be
     * true while toolkit is null.
     */
    fun isUnknown(): Boolean = type === MembershipWebviewConfigUnionType.UNKNOWN

    fun isToolkit(): Boolean = type === MembershipWebviewConfigUnionType.TOOLKIT

    fun isPresidio(): Boolean = type === MembershipWebviewConfigUnionType.PRESIDIO

    internal fun toBuilder(): Builder = Builder(
        unknown = unknown,
        toolkit = toolkit,
        presidio = presidio,
        type = type
    )

    override fun toString(): String {
        return _toString
    }

    /**
     * UNKNOWN_FALLBACK is the constructor's default tag, so a config built with no arguments
     * answers true here.
     */
    fun isUnknown_fallback(): Boolean = type === MembershipWebviewConfigUnionType.UNKNOWN_FALLBACK

    /**
     * The type setter takes only non-null values. So build can throw its NullPointerException only
     * when the Builder was constructed with type = null.
     */
    class Builder(
        private var unknown: Boolean? = null,
        private var toolkit: MembershipToolkitConfig? = null,
        private var presidio: MembershipPresidioConfig? = null,
        private var type: MembershipWebviewConfigUnionType? = MembershipWebviewConfigUnionType.UNKNOWN_FALLBACK
    ) {
        fun unknown(unknown: Boolean?) = apply { this.unknown = unknown }

        fun toolkit(toolkit: MembershipToolkitConfig?) = apply { this.toolkit = toolkit }

        fun presidio(presidio: MembershipPresidioConfig?) = apply { this.presidio = presidio }

        fun type(type: MembershipWebviewConfigUnionType) = apply { this.type = type }

        fun build(): MembershipWebviewConfig = MembershipWebviewConfig(
            unknown = unknown,
            toolkit = toolkit,
            presidio = presidio,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub, so the builder's values are random rather than empty or
         * defaulted.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each member is independently either null or random, and the tag is chosen on its own. A
         * stub may therefore set several members, or none, under any tag.
         */
        @JvmStatic
        fun stub() = MembershipWebviewConfig(
            unknown = RandomUtil.nullableRandomBoolean(),
            toolkit = RandomUtil.nullableOf { MembershipToolkitConfig.stub() },
            presidio = RandomUtil.nullableOf { MembershipPresidioConfig.stub() },
            type = RandomUtil.randomMemberOf(MembershipWebviewConfigUnionType::class.java)
        )

        /**
         * The other two members stay null, and the given value may itself be null.
         */
        @JvmStatic
        fun createUnknown(unknown: Boolean?) = MembershipWebviewConfig(
            unknown = unknown,
            type = MembershipWebviewConfigUnionType.UNKNOWN
        )

        @JvmStatic
        fun createToolkit(toolkit: MembershipToolkitConfig?) = MembershipWebviewConfig(
            toolkit = toolkit,
            type = MembershipWebviewConfigUnionType.TOOLKIT
        )

        @JvmStatic
        fun createPresidio(presidio: MembershipPresidioConfig?) = MembershipWebviewConfig(
            presidio = presidio,
            type = MembershipWebviewConfigUnionType.PRESIDIO
        )

        @JvmStatic
        fun createUnknown_fallback() = MembershipWebviewConfig(
            type = MembershipWebviewConfigUnionType.UNKNOWN_FALLBACK
        )
    }
}
