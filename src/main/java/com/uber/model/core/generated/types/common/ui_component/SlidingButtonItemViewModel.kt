/*
 * Holds an immutable protobuf message with three optional fields plus raw unknown wire bytes, and
 * its ADAPTER encodes, decodes and redacts it. Decoding keeps unrecognized tags as bytes that
 * encoding writes back, so they survive a round trip. copy keeps those bytes, but the Builder
 * drops them. Lookup of properties by name is delegated to SlidingButtonItemViewModel_Retriever.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.types.common.ui_component

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * JSON goes through the named Gson type adapter, while the ADAPTER below handles the protobuf
 * binary form.
 */
@GsonSerializable(SlidingButtonItemViewModel_GsonTypeAdapter::class)
open class SlidingButtonItemViewModel @JvmOverloads constructor(
    @get:JvmName("priority") open val priority: OrderingPriority? = null,
    @get:JvmName("textContent") open val textContent: RichText? = null,
    @get:JvmName("style") open val style: SlidingButtonViewModelStyle? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<SlidingButtonItemViewModel, Nothing>(ADAPTER, unknownItems), Retrievable by SlidingButtonItemViewModel_Retriever {
    
    /**
     * The builder type is Nothing, so this always throws; use toBuilder or builder instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * The Builder has no unknownItems slot, so toBuilder().build() loses any preserved unknown
     * fields.
     */
    open fun toBuilder(): Builder {
        return Builder(
            priority = priority,
            textContent = textContent,
            style = style
        )
    }

    fun component1(): OrderingPriority? = priority

    fun component2(): RichText? = textContent

    fun component3(): SlidingButtonViewModelStyle? = style

    fun component4(): ByteString = unknownItems

    /**
     * Keeps unknownItems unless a new value is passed, which redact uses to clear them.
     */
    fun copy(
        priority: OrderingPriority? = this.priority,
        textContent: RichText? = this.textContent,
        style: SlidingButtonViewModelStyle? = this.style,
        unknownItems: ByteString = this.unknownItems
    ): SlidingButtonItemViewModel {
        return SlidingButtonItemViewModel(priority, textContent, style, unknownItems)
    }

    /**
     * Each setter returns the same instance for chaining, and build always yields empty
     * unknownItems.
     */
    open class Builder(
        private var priority: OrderingPriority? = null,
        private var textContent: RichText? = null,
        private var style: SlidingButtonViewModelStyle? = null
    ) {
        open fun priority(priority: OrderingPriority?): Builder = apply {
            this.priority = priority
        }

        open fun textContent(textContent: RichText?): Builder = apply {
            this.textContent = textContent
        }

        open fun style(style: SlidingButtonViewModelStyle?): Builder = apply {
            this.style = style
        }

        open fun build(): SlidingButtonItemViewModel {
            return SlidingButtonItemViewModel(
                priority = priority,
                textContent = textContent,
                style = style
            )
        }
    }

    /**
     * Only the three known fields are compared, so messages that differ only in unknown bytes are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        if (other !is SlidingButtonItemViewModel) {
            return false
        }

        if (priority != other.priority) {
            return false
        }
        if (textContent != other.textContent) {
            return false
        }
        if (style != other.style) {
            return false
        }
        return true
    }
    /**
     * Matches equals by skipping unknownItems and counting nulls as 0, so with only priority set
     * to hash p the result is 961p.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (priority?.hashCode() ?: 0)
        result = result * 31 + (textContent?.hashCode() ?: 0)
        result = result * 31 + (style?.hashCode() ?: 0)
        return result
    }

    /**
     * Includes unknownItems, so two equal messages can print differently.
     */
    override fun toString(): String {
        return "SlidingButtonItemViewModel(priority=$priority, " +
            "textContent=$textContent, " +
            "style=$style, " +
            "unknownItems=$unknownItems)"
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SlidingButtonItemViewModel> = object : ProtoAdapter<SlidingButtonItemViewModel>(
            FieldEncoding.LENGTH_DELIMITED, 
            SlidingButtonItemViewModel::class
        ) {
            // A null field adds nothing, and the unknown bytes count as they are because encode
            // writes them raw.
            override fun encodedSize(value: SlidingButtonItemViewModel): Int {
                var size = 0
                size += OrderingPriority.ADAPTER.encodedSizeWithTag(1, value.priority)
                size += RichText.ADAPTER.encodedSizeWithTag(2, value.textContent)
                size += SlidingButtonViewModelStyle.ADAPTER.encodedSizeWithTag(3, value.style)
                size += value.unknownItems.size
                return size
            }

            // Tags 1 to 3 must stay in step with decode; null fields are skipped and the unknown
            // bytes go last.
            override fun encode(writer: ProtoWriter, value: SlidingButtonItemViewModel) {
                OrderingPriority.ADAPTER.encodeWithTag(writer, 1, value.priority)
                RichText.ADAPTER.encodeWithTag(writer, 2, value.textContent)
                SlidingButtonViewModelStyle.ADAPTER.encodeWithTag(writer, 3, value.style)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): SlidingButtonItemViewModel {
                // nextTag returns -1 at the end of this message, and the token is needed again to
                // collect the unknown fields.
                val token = reader.beginMessage()
                var priority: OrderingPriority? = null
                var textContent: RichText? = null
                var style: SlidingButtonViewModelStyle? = null
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) {
                        break
                    }
                    // A repeated tag overwrites the earlier value, and any other tag is buffered
                    // as an unknown field instead of failing.
                    when (tag) {
                        1 -> priority = OrderingPriority.ADAPTER.decode(reader)
                        2 -> textContent = RichText.ADAPTER.decode(reader)
                        3 -> style = SlidingButtonViewModelStyle.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Tags never seen stay null, so an empty message decodes with all three fields
                // null.
                return SlidingButtonItemViewModel(
                    priority = priority,
                    textContent = textContent,
                    style = style,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Priority is kept, textContent and style are redacted by their own adapters, and the
            // unknown bytes are cleared.
            override fun redact(value: SlidingButtonItemViewModel): SlidingButtonItemViewModel {
                return value.copy(
                    textContent = value.textContent?.let(RichText.ADAPTER::redact),
                    style = value.style?.let(SlidingButtonViewModelStyle.ADAPTER::redact),
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * These defaults are random, because each call starts from a fresh stub.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field is independently null or a random value from RandomUtil, so tests must not
         * rely on its contents.
         */
        @JvmStatic
        fun stub(): SlidingButtonItemViewModel = SlidingButtonItemViewModel(
            priority = RandomUtil.nullableRandomMemberOf(OrderingPriority::class.java),
            textContent = RandomUtil.nullableOf(RichText.Companion::stub),
            style = RandomUtil.nullableOf(SlidingButtonViewModelStyle.Companion::stub)
        )
    }
}
