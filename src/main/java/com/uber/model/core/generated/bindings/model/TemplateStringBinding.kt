/*
 * Holds a protobuf message pairing an optional template string with an optional list of string
 * bindings. It is encoded with Wire through the companion ADAPTER, and values are read by key
 * through TemplateStringBinding_Retriever. The list is stored as a Guava ImmutableList, while the
 * Builder accepts any List and copies it on build. Equality and hashing treat a null list and an
 * empty list as the same value, which matters because decode and redact always produce a list,
 * never null. Unknown fields survive a decode and re-encode, but equality ignores them and the
 * Builder drops them.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.bindings.model

import com.squareup.wire.internal.redactElements
import okio.ByteString
import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TemplateStringBinding_GsonTypeAdapter::class)
open class TemplateStringBinding @JvmOverloads constructor(
        @get:JvmName("template") open val template: String? = null,
        @get:JvmName("values") open val values: ImmutableList<StringBinding>? = null,
        open val unknownItems: ByteString = ByteString.EMPTY
) : Message<TemplateStringBinding, Nothing>(ADAPTER, unknownItems), Retrievable by TemplateStringBinding_Retriever {
    public override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown items are not part of equality; a null list equals an empty one.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TemplateStringBinding) return false
        // Copied to locals so each open property is read once and smart casts work in the checks
        // below.
        val values = values
        val otherValues = other.values
        // For example, values null on one side and [] on the other compare equal. Null against a
        // non-empty list falls through to the last check and is unequal.
        return template == other.template &&
                ((otherValues == null && values != null && values.isEmpty()) ||
                        (values == null && otherValues != null && otherValues.isEmpty()) ||
                        otherValues == values)
    }

    override fun hashCode(): Int {
        // takeIf maps an empty list to 0, the same as null, so the hash agrees with equals.
        return (template?.hashCode() ?: 0) * 31 + (values?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TemplateStringBinding(template=" + template + ", values=" + values + ", unknownItems=" +
                unknownItems + ")"
    }

    /**
     * unknownItems is not carried into the Builder, so a rebuilt instance has none.
     */
    open fun toBuilder(): Builder = Builder(template, values)

    fun copy(
            template: String? = this.template,
            values: ImmutableList<StringBinding>? = this.values,
            unknownItems: ByteString = this.unknownItems
    ): TemplateStringBinding = TemplateStringBinding(template, values, unknownItems)

    fun component1(): String? = template

    fun component2(): ImmutableList<StringBinding>? = values

    fun component3(): ByteString = unknownItems

    open class Builder(private var template: String? = null,
                                                   private var values: List<StringBinding>? = null) {

        open fun template(template: String?): Builder = apply { this.template = template }
        open fun values(values: List<StringBinding>?): Builder = apply { this.values = values }

        /**
         * ImmutableList.copyOf snapshots the list, so later changes to the list passed to values
         * don't reach the built instance. A null list stays null.
         */
        open fun build(): TemplateStringBinding {
            return TemplateStringBinding(
                    template,
                    values?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<TemplateStringBinding> = object : ProtoAdapter<TemplateStringBinding>(
                FieldEncoding.LENGTH_DELIMITED,
                TemplateStringBinding::class
        ) {
            public override fun encodedSize(value: TemplateStringBinding): Int {
                var size = 0
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.template)
                // asRepeated counts one tag-2 entry per element, so an empty list adds nothing.
                size += StringBinding.ADAPTER.asRepeated().encodedSizeWithTag(2, value.values)
                size += value.unknownItems.size
                return size
            }

            public override fun encode(writer: ProtoWriter, value: TemplateStringBinding) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.template)
                StringBinding.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.values)
                writer.writeBytes(value.unknownItems)
            }

            public override fun decode(reader: ProtoReader): TemplateStringBinding {
                var template: String? = null
                // Starts as an empty list, so a decoded message has values = [] rather than null
                // when tag 2 is absent.
                val values = mutableListOf<StringBinding>()

                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> template = ProtoAdapter.STRING.decode(reader)
                        // Each tag-2 occurrence appends one element, which keeps the wire order.
                        2 -> values.add(StringBinding.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return TemplateStringBinding(
                        template = template,
                        values = ImmutableList.copyOf(values),
                        unknownItems = unknownItems
                )
            }

            // template is kept as it is, and each list element is redacted by
            // StringBinding.ADAPTER. A null list becomes empty, and unknown bytes are cleared.
            public override fun redact(value: TemplateStringBinding): TemplateStringBinding = value.copy(
                    values = ImmutableList.copyOf(value.values?.let { it.redactElements(StringBinding.ADAPTER) } ?: emptyList()),
                    unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * template comes from RandomUtil.nullableRandomString. The list, when present, comes from
         * nullableRandomListOf over StringBinding stubs and is copied into an ImmutableList.
         */
        @JvmStatic
        fun stub(): TemplateStringBinding = TemplateStringBinding(
                template = RandomUtil.nullableRandomString(),
                values = RandomUtil.nullableRandomListOf(StringBinding.Companion::stub)?.let { ImmutableList.copyOf(it) }
        )
    }
}
