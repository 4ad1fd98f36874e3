/*
 * Models a protobuf message with two optional rich-text-list bindings, an optional boolean
 * condition binding, and the raw bytes of any fields it did not recognise when decoded. ADAPTER
 * turns instances into wire bytes and back: tags 1 to 3 map to the three bindings, and any other
 * tag is kept in unknownItems. Builder and copy both create new instances, but only copy carries
 * unknownItems across. Field lookups by name are delegated to
 * ConditionalRichTextListBinding_Retriever.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.bindings.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(ConditionalRichTextListBinding_GsonTypeAdapter::class)
open class ConditionalRichTextListBinding @JvmOverloads constructor(@get:JvmName("trueBinding") open val trueBinding: RichTextListBinding? = null, @get:JvmName("falseBinding") open val falseBinding: RichTextListBinding? = null, @get:JvmName("condition") open val condition: BooleanBinding? = null, open val unknownItems: ByteString = ByteString.EMPTY) : Message<ConditionalRichTextListBinding, Nothing>(ADAPTER, unknownItems), Retrievable by ConditionalRichTextListBinding_Retriever {
    // Builders are reached through toBuilder(), not through the Wire builder.
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * unknownItems is not compared, so a decoded value that carried extra unknown fields equals
     * one built with the same three bindings.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConditionalRichTextListBinding) return false
        return trueBinding == other.trueBinding &&
            falseBinding == other.falseBinding &&
            condition == other.condition
    }

    /**
     * Only the three bindings go into the builder, and build() leaves unknownItems empty, so a
     * round trip through the builder drops unknown bytes; use copy to keep them.
     */
    fun toBuilder(): Builder = Builder(
        trueBinding,
        falseBinding,
        condition
    )

    operator fun component1(): RichTextListBinding? = trueBinding

    operator fun component2(): RichTextListBinding? = falseBinding

    operator fun component3(): BooleanBinding? = condition

    /**
     * With this, destructuring yields all four constructor parameters in constructor order,
     * unknownItems last.
     */
    operator fun component4(): ByteString = unknownItems

    fun copy(
        trueBinding: RichTextListBinding? = this.trueBinding,
        falseBinding: RichTextListBinding? = this.falseBinding,
        condition: BooleanBinding? = this.condition,
        unknownItems: ByteString = this.unknownItems
    ): ConditionalRichTextListBinding = ConditionalRichTextListBinding(
        trueBinding,
        falseBinding,
        condition,
        unknownItems
    )

    /**
     * Each setter changes this builder in place and returns it for chaining; every build() call
     * makes a fresh instance from the current values.
     */
    open class Builder(
        private var trueBinding: RichTextListBinding? = null,
        private var falseBinding: RichTextListBinding? = null,
        private var condition: BooleanBinding? = null
    ) {
        open fun trueBinding(trueBinding: RichTextListBinding?): Builder = apply { this.trueBinding = trueBinding }
        open fun falseBinding(falseBinding: RichTextListBinding?): Builder = apply { this.falseBinding = falseBinding }
        open fun condition(condition: BooleanBinding?): Builder = apply { this.condition = condition }
        open fun build(): ConditionalRichTextListBinding = ConditionalRichTextListBinding(
            trueBinding,
            falseBinding,
            condition
        )
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<ConditionalRichTextListBinding> = object : ProtoAdapter<ConditionalRichTextListBinding>(FieldEncoding.LENGTH_DELIMITED, ConditionalRichTextListBinding::class) {
            // This must add up the same pieces that encode writes, in the same tags, or the length
            // prefix written for this message will not match its body.
            override fun encodedSize(value: ConditionalRichTextListBinding): Int {
                return RichTextListBinding.ADAPTER.encodedSizeWithTag(1, value.trueBinding) +
                    RichTextListBinding.ADAPTER.encodedSizeWithTag(2, value.falseBinding) +
                    BooleanBinding.ADAPTER.encodedSizeWithTag(3, value.condition) +
                    value.unknownItems.size
            }

            // The known fields are written in tag order 1, 2, 3, and the unknown bytes, already in
            // wire form, are appended after them unchanged.
            override fun encode(writer: ProtoWriter, value: ConditionalRichTextListBinding) {
                RichTextListBinding.ADAPTER.encodeWithTag(writer, 1, value.trueBinding)
                RichTextListBinding.ADAPTER.encodeWithTag(writer, 2, value.falseBinding)
                BooleanBinding.ADAPTER.encodeWithTag(writer, 3, value.condition)
                writer.writeBytes(value.unknownItems)
            }

            // Fields may arrive in any order; a missing tag leaves its binding null, and a tag
            // seen twice keeps the value decoded last.
            override fun decode(reader: ProtoReader): ConditionalRichTextListBinding {
                var trueBinding: RichTextListBinding? = null
                var falseBinding: RichTextListBinding? = null
                var condition: BooleanBinding? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> trueBinding = RichTextListBinding.ADAPTER.decode(reader)
                        2 -> falseBinding = RichTextListBinding.ADAPTER.decode(reader)
                        3 -> condition = BooleanBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // This has to run after the loop with the token from beginMessage, and returns the
                // bytes of every tag routed to readUnknownField.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ConditionalRichTextListBinding(
                    trueBinding,
                    falseBinding,
                    condition,
                    unknownItems
                )
            }

            // Each nested binding is redacted through its own adapter, null fields stay null, and
            // the unknown bytes are cleared.
            override fun redact(value: ConditionalRichTextListBinding): ConditionalRichTextListBinding {
                return value.copy(
                    trueBinding = value.trueBinding?.let { RichTextListBinding.ADAPTER.redact(it) },
                    falseBinding = value.falseBinding?.let { RichTextListBinding.ADAPTER.redact(it) },
                    condition = value.condition?.let { BooleanBinding.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic fun builder(): Builder = Builder()

        /**
         * The builder starts from a stub, so its starting fields come from RandomUtil rather than
         * all being null.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field is chosen on its own through RandomUtil.nullableOf with the matching stub
         * factory, and unknownItems stays empty.
         */
        @JvmStatic fun stub(): ConditionalRichTextListBinding {
            return ConditionalRichTextListBinding(
                trueBinding = RandomUtil.nullableOf(RichTextListBinding.Companion::stub),
                falseBinding = RandomUtil.nullableOf(RichTextListBinding.Companion::stub),
                condition = RandomUtil.nullableOf(BooleanBinding.Companion::stub)
            )
        }
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so with every field null this is (0·31+0)·31+0. unknownItems is
        // left out, as in equals.
        return (((trueBinding.hashCode() * 31) + falseBinding.hashCode()) * 31) + condition.hashCode()
    }

    /**
     * unknownItems is printed here though equals ignores it, so two equal values can print
     * differently.
     */
    override fun toString(): String {
        return "ConditionalRichTextListBinding(" +
            "trueBinding=$trueBinding, " +
            "falseBinding=$falseBinding, " +
            "condition=$condition, " +
            "unknownItems=$unknownItems)"
    }
}
