/*
 * Holds a button item's priority, text, leading and trailing illustrations and style as an
 * immutable Wire protobuf message. The companion ADAPTER reads and writes these fields under tags
 * 1 through 5. It carries any fields it does not recognise as raw unknownItems bytes, and it
 * redacts the nested messages. Builder gives mutable assembly, and toBuilder followed by build
 * round-trips the five known fields. stub creates instances whose fields are random or null, and
 * lookup of a field by name is delegated to ButtonItemViewModel_Retriever.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import java.io.IOException

/**
 * JSON goes through the Gson adapter named here, while the binary protobuf form goes through
 * ADAPTER below.
 */
@GsonSerializable(ButtonItemViewModel_GsonTypeAdapter::class)
data class ButtonItemViewModel @JvmOverloads constructor(
   @get:JvmName("priority") val priority: OrderingPriority? = null,
   @get:JvmName("textContent") val textContent: RichText? = null,
   @get:JvmName("leadingIllustration") val leadingIllustration: RichIllustration? = null,
   @get:JvmName("trailingIllustration") val trailingIllustration: RichIllustration? = null,
   @get:JvmName("style") val style: ButtonViewModelStyle? = null,
   val unknownItems: ByteString = ByteString.EMPTY
) : Message<ButtonItemViewModel, Nothing>(ADAPTER, unknownItems),
   Retrievable by ButtonItemViewModel_Retriever {
   /**
    * Wire's builder path is not supported, so this always throws; use toBuilder or copy instead.
    */
   override fun newBuilder(): Nothing = throw AssertionError()
   // unknownItems is not part of equality
   override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ButtonItemViewModel) return false
      return priority == other.priority &&
         textContent == other.textContent &&
         leadingIllustration == other.leadingIllustration &&
         trailingIllustration == other.trailingIllustration &&
         style == other.style
   }
   /**
    * Only the five known fields are copied, because Builder has no slot for unknownItems; build()
    * after toBuilder() therefore yields ByteString.EMPTY there.
    */
   fun toBuilder() = Builder(
      priority,
      textContent,
      leadingIllustration,
      trailingIllustration,
      style
   )
   /**
    * Kotlin's nullable hashCode() gives 0 for null, so an all-null instance hashes to 0;
    * unknownItems is left out to agree with equals.
    */
   override fun hashCode(): Int {
      var result = priority.hashCode()
      result = result * 31 + textContent.hashCode()
      result = result * 31 + leadingIllustration.hashCode()
      result = result * 31 + trailingIllustration.hashCode()
      result = result * 31 + style.hashCode()
      return result
   }
   /**
    * unknownItems is printed even though equals ignores it, so two equal instances can print
    * differently.
    */
   override fun toString() =
      "ButtonItemViewModel(priority=$priority, textContent=$textContent, leadingIllustration=$leadingIllustration, trailingIllustration=$trailingIllustration, style=$style, unknownItems=$unknownItems)"
   class Builder(
      private var priority: OrderingPriority? = null,
      private var textContent: RichText? = null,
      private var leadingIllustration: RichIllustration? = null,
      private var trailingIllustration: RichIllustration? = null,
      private var style: ButtonViewModelStyle? = null
   ) {
      fun priority(priority: OrderingPriority?) = apply { this.priority = priority }
      fun textContent(textContent: RichText?) = apply { this.textContent = textContent }
      fun leadingIllustration(leadingIllustration: RichIllustration?) = apply { this.leadingIllustration = leadingIllustration }
      fun trailingIllustration(trailingIllustration: RichIllustration?) = apply { this.trailingIllustration = trailingIllustration }
      fun style(style: ButtonViewModelStyle?) = apply { this.style = style }
      /**
       * Each call creates a new instance from the current values, so the builder can be reused.
       */
      fun build() = ButtonItemViewModel(
         priority,
         textContent,
         leadingIllustration,
         trailingIllustration,
         style
      )
   }
   @Suppress("unused")
   companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ButtonItemViewModel> = object : ProtoAdapter<ButtonItemViewModel>(
         FieldEncoding.LENGTH_DELIMITED, ButtonItemViewModel::class) {
         // Must match encode byte for byte: each field's size includes its tag prefix, plus the
         // raw length of unknownItems; a null field adds 0 because encodeWithTag writes nothing
         // for null.
         override fun encodedSize(value: ButtonItemViewModel): Int {
            var size = 0
            size += OrderingPriority.ADAPTER.encodedSizeWithTag(1, value.priority)
            size += RichText.ADAPTER.encodedSizeWithTag(2, value.textContent)
            size += RichIllustration.ADAPTER.encodedSizeWithTag(3, value.leadingIllustration)
            size += RichIllustration.ADAPTER.encodedSizeWithTag(4, value.trailingIllustration)
            size += ButtonViewModelStyle.ADAPTER.encodedSizeWithTag(5, value.style)
            size += value.unknownItems.size
            return size
         }
         @Throws(IOException::class)
         override fun encode(writer: ProtoWriter, value: ButtonItemViewModel) {
            // Fields go out in tag order, then unknownItems are appended unchanged, so fields
            // unknown to this class survive a decode/encode round trip.
            OrderingPriority.ADAPTER.encodeWithTag(writer, 1, value.priority)
            RichText.ADAPTER.encodeWithTag(writer, 2, value.textContent)
            RichIllustration.ADAPTER.encodeWithTag(writer, 3, value.leadingIllustration)
            RichIllustration.ADAPTER.encodeWithTag(writer, 4, value.trailingIllustration)
            ButtonViewModelStyle.ADAPTER.encodeWithTag(writer, 5, value.style)
            writer.writeBytes(value.unknownItems)
         }
         @Throws(IOException::class)
         override fun decode(reader: ProtoReader): ButtonItemViewModel {
            // The token is required by endMessageAndGetUnknownFields to close this message and
            // collect the fields skipped below.
            val token = reader.beginMessage()
            var priority: OrderingPriority? = null
            var textContent: RichText? = null
            var leadingIllustration: RichIllustration? = null
            var trailingIllustration: RichIllustration? = null
            var style: ButtonViewModelStyle? = null
            while (true) {
               // -1 ends the message. A repeated tag overwrites the earlier value, and any other
               // tag is kept as an unknown field rather than failing.
               when (val tag = reader.nextTag()) {
                  -1 -> break
                  1 -> priority = OrderingPriority.ADAPTER.decode(reader)
                  2 -> textContent = RichText.ADAPTER.decode(reader)
                  3 -> leadingIllustration = RichIllustration.ADAPTER.decode(reader)
                  4 -> trailingIllustration = RichIllustration.ADAPTER.decode(reader)
                  5 -> style = ButtonViewModelStyle.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
               }
            }
            val unknownItems = reader.endMessageAndGetUnknownFields(token)
            return ButtonItemViewModel(
               priority = priority,
               textContent = textContent,
               leadingIllustration = leadingIllustration,
               trailingIllustration = trailingIllustration,
               style = style,
               unknownItems = unknownItems
            )
         }
         @Suppress("DuplicatedCode")
         override fun redact(value: ButtonItemViewModel): ButtonItemViewModel {
            // priority is copied unchanged, while the other message fields are redacted through
            // their own adapters; unknownItems is always cleared since its contents are untyped
            // here.
            return value.copy(
               textContent = value.textContent?.let { RichText.ADAPTER.redact(it) },
               leadingIllustration = value.leadingIllustration?.let { RichIllustration.ADAPTER.redact(it) },
               trailingIllustration = value.trailingIllustration?.let { RichIllustration.ADAPTER.redact(it) },
               style = value.style?.let { ButtonViewModelStyle.ADAPTER.redact(it) },
               unknownItems = ByteString.EMPTY
            )
         }
      }
      @JvmStatic
      fun builder() = Builder()
      @JvmStatic
      fun builderWithDefaults() = stub().toBuilder()
      @JvmStatic
      fun stub() = ButtonItemViewModel(
         priority = RandomUtil.nullableRandomMemberOf(OrderingPriority::class.java),
         textContent = RandomUtil.nullableOf(RichText.Companion::stub),
         leadingIllustration = RandomUtil.nullableOf(RichIllustration.Companion::stub),
         trailingIllustration = RandomUtil.nullableOf(RichIllustration.Companion::stub),
         style = RandomUtil.nullableOf(ButtonViewModelStyle.Companion::stub)
      )
   }
}
