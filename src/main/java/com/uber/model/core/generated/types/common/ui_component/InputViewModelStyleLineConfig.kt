/*
 * Holds one choice between a simple and a multiline input style config, with a type field naming
 * which one applies. Wire encoding writes only the two configs, under tags 2 and 3, plus any
 * unknown bytes. The type is not written, and decode rebuilds it from the first known tag it
 * reads. The create factories set one config together with its matching type. The plain
 * constructor, the Builder and stub do not check that the type and the configs agree.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(InputViewModelStyleLineConfig_GsonTypeAdapter::class)
data class InputViewModelStyleLineConfig @JvmOverloads constructor(
    @get:JvmName("simple") val simple: InputViewModelStyleSimpleConfig? = null,
    @get:JvmName("multiline") val multiline: InputViewModelStyleMultilineConfig? = null,
    @get:JvmName("type") val type: InputViewModelStyleLineConfigUnionType = InputViewModelStyleLineConfigUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<InputViewModelStyleLineConfig, Nothing>(ADAPTER, unknownItems) {
    // Text for toString, built once on first use.
    internal val _toString: String by lazy {
        val value: String
        val valueType: String
        when {
            // With neither config set, the saved unknown bytes are shown instead; when simple is
            // set it wins, even if type says MULTILINE.
            simple == null && multiline == null -> {
                value = unknownItems.toString()
                valueType = "unknownItems"
            }
            simple != null -> {
                value = simple.toString()
                valueType = "simple"
            }
            else -> {
                value = multiline.toString()
                valueType = "multiline"
            }
        }
        "InputViewModelStyleLineConfig(type=$type, $valueType=$value)"
    }

    /**
     * Wire's newBuilder always throws; the Kotlin Builder below is reached through toBuilder,
     * builder or builderWithDefaults.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    fun isSimple(): Boolean = type == InputViewModelStyleLineConfigUnionType.SIMPLE

    fun isMultiline(): Boolean = type == InputViewModelStyleLineConfigUnionType.MULTILINE

    fun isUnknown(): Boolean = type == InputViewModelStyleLineConfigUnionType.UNKNOWN

    // Unknown items take no part in equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is InputViewModelStyleLineConfig) {
            return false
        }
        return simple == other.simple && multiline == other.multiline && type == other.type
    }

    /**
     * Uses the same three fields as equals, so two values that differ only in unknown bytes share
     * a hash.
     */
    override fun hashCode(): Int {
        var result = simple?.hashCode() ?: 0
        result = 31 * result + (multiline?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String = _toString

    /**
     * The new Builder keeps the two configs and the type but not unknownItems, so a rebuilt value
     * carries no unknown bytes.
     */
    internal fun toBuilder(): Builder {
        val _struct = this
        return Builder(_struct.simple, _struct.multiline, _struct.type)
    }

    /**
     * Setters change fields in place and return the same Builder for chaining; build does not
     * check that type matches the config that is set.
     */
    class Builder(
        private var simple: InputViewModelStyleSimpleConfig? = null,
        private var multiline: InputViewModelStyleMultilineConfig? = null,
        private var type: InputViewModelStyleLineConfigUnionType? = InputViewModelStyleLineConfigUnionType.UNKNOWN
    ) {
        fun simple(simple: InputViewModelStyleSimpleConfig?): Builder = apply {
            this.simple = simple
        }

        fun multiline(multiline: InputViewModelStyleMultilineConfig?): Builder = apply {
            this.multiline = multiline
        }

        fun type(type: InputViewModelStyleLineConfigUnionType): Builder = apply {
            this.type = type
        }

        /**
         * type can be null only when the Builder was constructed with null, because the type
         * setter takes a non-null value; build then throws.
         */
        fun build(): InputViewModelStyleLineConfig = InputViewModelStyleLineConfig(
            simple,
            multiline,
            type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InputViewModelStyleLineConfig> = object : ProtoAdapter<InputViewModelStyleLineConfig>(
            FieldEncoding.LENGTH_DELIMITED,
            InputViewModelStyleLineConfig::class
        ) {
            // The type adds no bytes, and an absent config adds zero, so a value with neither
            // config set and no unknown bytes has size 0.
            override fun encodedSize(value: InputViewModelStyleLineConfig): Int = InputViewModelStyleSimpleConfig.ADAPTER.encodedSizeWithTag(
                    2,
                    value.simple
                ) +
                InputViewModelStyleMultilineConfig.ADAPTER.encodedSizeWithTag(3, value.multiline) +
                value.unknownItems.size

            // If both configs are set, both are written; decoding that output keeps both and takes
            // SIMPLE as the type, because tag 2 comes first.
            override fun encode(writer: ProtoWriter, value: InputViewModelStyleLineConfig) {
                InputViewModelStyleSimpleConfig.ADAPTER.encodeWithTag(writer, 2, value.simple)
                InputViewModelStyleMultilineConfig.ADAPTER.encodeWithTag(writer, 3, value.multiline)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): InputViewModelStyleLineConfig {
                var type = InputViewModelStyleLineConfigUnionType.UNKNOWN
                val token = reader.beginMessage()
                var simple: InputViewModelStyleSimpleConfig? = null
                var multiline: InputViewModelStyleMultilineConfig? = null
                var tag: Int
                while (true) {
                    tag = reader.nextTag()
                    if (tag == -1) {
                        break
                    }
                    // Only the first tag that maps to a known case fixes the type: tags 7 then 3
                    // give UNKNOWN and then MULTILINE, while tags 3 then 2 stay MULTILINE though
                    // both configs are filled.
                    if (type == InputViewModelStyleLineConfigUnionType.UNKNOWN) {
                        type = InputViewModelStyleLineConfigUnionType.fromValue(tag)
                    }
                    when (tag) {
                        2 -> simple = InputViewModelStyleSimpleConfig.ADAPTER.decode(reader)
                        3 -> multiline = InputViewModelStyleMultilineConfig.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields under any other tag, including 1, were kept by readUnknownField and come
                // back here as the unknownItems bytes.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return InputViewModelStyleLineConfig(
                    simple,
                    multiline,
                    type ?: throw missingRequiredFields(type, "type"),
                    unknownItems
                )
            }

            // Nested configs are redacted by their own adapters and unknown bytes are dropped; the
            // type is kept as it was.
            override fun redact(value: InputViewModelStyleLineConfig): InputViewModelStyleLineConfig = value.copy(
                simple = value.simple?.let { InputViewModelStyleSimpleConfig.ADAPTER.redact(it) },
                multiline = value.multiline?.let { InputViewModelStyleMultilineConfig.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a stub, so the builder holds random values rather than empty ones.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each config is independently null or a stub, and type is a random case, so the type may
         * not match the configs that are set.
         */
        @JvmStatic
        fun stub() = InputViewModelStyleLineConfig(
            simple = RandomUtil.nullableOf(InputViewModelStyleSimpleConfig.Companion::stub),
            multiline = RandomUtil.nullableOf(InputViewModelStyleMultilineConfig.Companion::stub),
            type = RandomUtil.randomMemberOf(InputViewModelStyleLineConfigUnionType::class.java)
        )

        /**
         * config may be null, which gives a value typed SIMPLE with no config; isSimple still
         * returns true.
         */
        @JvmStatic
        fun createSimple(config: InputViewModelStyleSimpleConfig?) = InputViewModelStyleLineConfig(
            simple = config,
            type = InputViewModelStyleLineConfigUnionType.SIMPLE
        )

        @JvmStatic
        fun createMultiline(config: InputViewModelStyleMultilineConfig?) = InputViewModelStyleLineConfig(
            multiline = config,
            type = InputViewModelStyleLineConfigUnionType.MULTILINE
        )

        /**
         * Equal to the no-argument constructor: both configs null, type UNKNOWN and no unknown
         * bytes.
         */
        @JvmStatic
        fun createUnknown() = InputViewModelStyleLineConfig(type = InputViewModelStyleLineConfigUnionType.UNKNOWN)
    }
}
