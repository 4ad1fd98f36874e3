// The getters keep the plain property names on the JVM while staying overridable.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.bindings.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.generated.types.common.ui.SemanticFont
import com.uber.model.core.internal.RandomUtil

/**
 * Wire protobuf message with three optional fields. unknownItems keeps the raw bytes of fields the
 * decoder did not recognise, so encoding again writes them back out.
 */
@GsonSerializable(StyledStringRichTextBinding_GsonTypeAdapter::class)
open class StyledStringRichTextBinding @JvmOverloads constructor(@get:JvmName("sourceString") open val sourceString: StringBinding? = null, @get:JvmName("textColor") open val textColor: SemanticColor? = null, @get:JvmName("textStyle") open val textStyle: SemanticFont? = null, open val unknownItems: ByteString = ByteString.EMPTY)
: Message<StyledStringRichTextBinding, Nothing>(ADAPTER, unknownItems), Retrievable by StyledStringRichTextBinding_Retriever {
/**
 * Wire's builder hook is not supported here and always throws AssertionError. Use toBuilder() or
 * builder() instead.
 */
override fun newBuilder(): Nothing {
throw AssertionError()
}

// Unknown fields are left out of the comparison.
override fun equals(other: Any?): Boolean {
if (other === this) return true
if (other !is StyledStringRichTextBinding) return false
return sourceString == other.sourceString && textColor == other.textColor && textStyle == other.textStyle
}

/**
 * The builder carries no unknownItems, so build() gives an empty ByteString and drops unknown
 * fields. Use copy() to keep them.
 */
open fun toBuilder() = Builder(sourceString, textColor, textStyle)

operator fun component1(): StringBinding? = sourceString
operator fun component2(): SemanticColor? = textColor
operator fun component3(): SemanticFont? = textStyle
/**
 * Destructuring yields four values, including the unknown bytes that toBuilder() leaves out.
 */
operator fun component4(): ByteString = unknownItems

/**
 * Unlike toBuilder(), unknownItems defaults to the current bytes, so unrecognised fields survive a
 * copy.
 */
fun copy(sourceString: StringBinding? = this.sourceString, textColor: SemanticColor? = this.textColor, textStyle: SemanticFont? = this.textStyle, unknownItems: ByteString = this.unknownItems): StyledStringRichTextBinding = StyledStringRichTextBinding(
sourceString, textColor, textStyle, unknownItems
)

/**
 * Leaves out unknownItems, matching equals, so messages that differ only in unknown bytes hash
 * alike.
 */
override fun hashCode(): Int = ((sourceString?.hashCode() ?: 0) * 31 + (textColor?.hashCode() ?: 0)) * 31 + (textStyle?.hashCode() ?: 0)

/**
 * Prints unknownItems even though equals and hashCode ignore them, so equal messages can print
 * differently.
 */
override fun toString(): String = "StyledStringRichTextBinding(sourceString=$sourceString, textColor=$textColor, textStyle=$textStyle, unknownItems=$unknownItems)"

open class Builder(private var sourceString: StringBinding? = null, private var textColor: SemanticColor? = null, private var textStyle: SemanticFont? = null)  {

open fun sourceString(sourceString: StringBinding?) = apply { this.sourceString = sourceString }
open fun textColor(textColor: SemanticColor?) = apply { this.textColor = textColor }
open fun textStyle(textStyle: SemanticFont?) = apply { this.textStyle = textStyle }
open fun build(): StyledStringRichTextBinding = StyledStringRichTextBinding(
sourceString, textColor, textStyle
)
}
companion object {
@JvmStatic fun builder() = Builder()
@JvmStatic fun stub() = StyledStringRichTextBinding(
sourceString = RandomUtil.nullableOf { StringBinding.stub() },
textColor = RandomUtil.nullableOf { SemanticColor.stub() },
textStyle = RandomUtil.nullableOf { SemanticFont.stub() }
)
@JvmStatic fun builderWithDefaults() = stub().toBuilder()

/**
 * Serialises this type as a length-delimited nested message, using field tags 1, 2 and 3 for
 * sourceString, textColor and textStyle.
 */
@JvmField val ADAPTER: ProtoAdapter<StyledStringRichTextBinding> = object : ProtoAdapter<StyledStringRichTextBinding>(
FieldEncoding.LENGTH_DELIMITED, 
StyledStringRichTextBinding::class 
) {
// Adds the unknown-byte count to each field's tagged size. Null fields contribute 0. This total
// must match the bytes encode writes, so both methods have to change together.
override fun encodedSize(value: StyledStringRichTextBinding): Int {
var size = value.unknownItems.size
size += StringBinding.ADAPTER.encodedSizeWithTag(1, value.sourceString)
size += SemanticColor.ADAPTER.encodedSizeWithTag(2, value.textColor)
size += SemanticFont.ADAPTER.encodedSizeWithTag(3, value.textStyle)
return size
}
// Writes the known fields in tag order, with nulls skipped, and then appends the preserved unknown
// bytes unchanged.
override fun encode(writer: ProtoWriter, value: StyledStringRichTextBinding) {
StringBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceString)
SemanticColor.ADAPTER.encodeWithTag(writer, 2, value.textColor)
SemanticFont.ADAPTER.encodeWithTag(writer, 3, value.textStyle)
writer.writeBytes(value.unknownItems)
}
// Fields missing from the input stay null. If a tag repeats, the last value read wins.
// Unrecognised tags are buffered by the reader rather than dropped.
override fun decode(reader: ProtoReader): StyledStringRichTextBinding {
var sourceString: StringBinding? = null
var textColor: SemanticColor? = null
var textStyle: SemanticFont? = null
val token = reader.beginMessage()
while (true) {
val tag = reader.nextTag()
// nextTag returns -1 once the message's bytes are used up.
if (tag == -1) break
when(tag) {
1 -> sourceString = StringBinding.ADAPTER.decode(reader)
2 -> textColor = SemanticColor.ADAPTER.decode(reader)
3 -> textStyle = SemanticFont.ADAPTER.decode(reader)
else -> reader.readUnknownField(tag)
}
}
// Must run after the loop with the token from beginMessage. It closes the nested message and
// returns the buffered unknown fields.
val unknownItems = reader.endMessageAndGetUnknownFields(token)
return StyledStringRichTextBinding(
sourceString,  textColor,  textStyle, unknownItems)
}
// Redacts each present nested field through its own adapter and clears unknownItems, because their
// contents cannot be inspected field by field.
override fun redact(value: StyledStringRichTextBinding): StyledStringRichTextBinding = value.copy(
sourceString = value.sourceString?.let(StringBinding.ADAPTER::redact),
textColor = value.textColor?.let(SemanticColor.ADAPTER::redact),
textStyle = value.textStyle?.let(SemanticFont.ADAPTER::redact),
unknownItems = ByteString.EMPTY)
}
}
}
