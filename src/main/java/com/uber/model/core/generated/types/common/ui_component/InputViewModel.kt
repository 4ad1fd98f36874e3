/*
 * Defines an immutable protobuf message for an input view, with twelve optional fields plus the
 * raw bytes of any unrecognized fields. The companion ADAPTER is the codec: encodedSize, encode
 * and decode all address each field by the same tag numbers 1 to 12, so a tag changed in one place
 * must change in all three. Instances come from the constructor, copy, decode, stub or a Builder,
 * and only the constructor and copy accept unknownItems. Equality and hashing cover the twelve
 * known fields only, so two messages differing just in unknown bytes compare equal.
 */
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
 * Links the class to InputViewModel_GsonTypeAdapter for Gson, while protobuf encoding goes through
 * ADAPTER instead.
 */
@GsonSerializable(InputViewModel_GsonTypeAdapter::class)
open class InputViewModel : Message<InputViewModel, Nothing>, Retrievable {

    private val retriever = InputViewModel_Retriever

    /**
     * Member lookup by name is handed entirely to InputViewModel_Retriever, held in retriever, and
     * this class adds no logic of its own.
     */
    override fun getValue(obj: Any, member: String): Any? = retriever.getValue(obj, member)

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        // Identity short-circuits before any field is compared, and any other type, including
        // null, is unequal.
        if (other === this) return true
        if (other !is InputViewModel) return false
        // Each field is compared with its own type's equals, two nulls count as equal, and the
        // order mirrors the constructor.
        return viewData == other.viewData &&
        size == other.size &&
        lineConfig == other.lineConfig &&
        isEnabled == other.isEnabled &&
        title == other.title &&
        text == other.text &&
        hint == other.hint &&
        isSecure == other.isSecure &&
        placeholder == other.placeholder &&
        endEnhancer == other.endEnhancer &&
        startEnhancer == other.startEnhancer &&
        isSearch == other.isSearch
    }

    /**
     * The Message builder type parameter is Nothing, so this override can only throw; toBuilder()
     * or builder() supply a Builder instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * The JvmName annotations keep Java getter names equal to the property names, for example
     * viewData() rather than getViewData(). The three Boolean fields starting with is need none,
     * since Kotlin already names their getters isEnabled, isSecure and isSearch.
     */
    @get:JvmName("viewData")
    val viewData: ViewData?
    @get:JvmName("size")
    val size: InputViewModelSizeType?
    @get:JvmName("lineConfig")
    val lineConfig: InputViewModelStyleLineConfig?
    val isEnabled: Boolean?
    @get:JvmName("title")
    val title: RichText?
    @get:JvmName("text")
    val text: String?
    @get:JvmName("hint")
    val hint: RichText?
    val isSecure: Boolean?
    @get:JvmName("placeholder")
    val placeholder: RichText?
    @get:JvmName("endEnhancer")
    val endEnhancer: InputViewModelEnhancer?
    @get:JvmName("startEnhancer")
    val startEnhancer: InputViewModelEnhancer?
    val isSearch: Boolean?
    val unknownItems: ByteString

    /**
     * JvmOverloads gives Java callers overloads that drop trailing defaulted parameters, so any
     * suffix of the fields may be omitted and unknownItems then defaults to ByteString.EMPTY. The
     * superclass receives ADAPTER and unknownItems.
     */
    @JvmOverloads
    constructor(viewData: ViewData? = null, size: InputViewModelSizeType? = null, lineConfig: InputViewModelStyleLineConfig? = null, isEnabled: Boolean? = null, title: RichText? = null, text: String? = null, hint: RichText? = null, isSecure: Boolean? = null, placeholder: RichText? = null, endEnhancer: InputViewModelEnhancer? = null, startEnhancer: InputViewModelEnhancer? = null, isSearch: Boolean? = null, unknownItems: ByteString = ByteString.EMPTY) : super(ADAPTER, unknownItems) {
        this.viewData = viewData
        this.size = size
        this.lineConfig = lineConfig
        this.isEnabled = isEnabled
        this.title = title
        this.text = text
        this.hint = hint
        this.isSecure = isSecure
        this.placeholder = placeholder
        this.endEnhancer = endEnhancer
        this.startEnhancer = startEnhancer
        this.isSearch = isSearch
        this.unknownItems = unknownItems
    }

    /**
     * Folds each field's hash into a running total with multiplier 31, a null adding 0, in the
     * same order as equals and without unknownItems so the hash agrees with equals. Example: a
     * message whose only set field is isSearch = true hashes to 1231, Boolean's hash for true,
     * since every earlier step leaves result at 0; a lone viewData with hash h gives h times 31 to
     * the eleventh power, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = if (viewData != null) viewData.hashCode() else 0
        result = result * 31 + if (size != null) size.hashCode() else 0
        result = result * 31 + if (lineConfig != null) lineConfig.hashCode() else 0
        result = result * 31 + if (isEnabled != null) isEnabled.hashCode() else 0
        result = result * 31 + if (title != null) title.hashCode() else 0
        result = result * 31 + if (text != null) text.hashCode() else 0
        result = result * 31 + if (hint != null) hint.hashCode() else 0
        result = result * 31 + if (isSecure != null) isSecure.hashCode() else 0
        result = result * 31 + if (placeholder != null) placeholder.hashCode() else 0
        result = result * 31 + if (endEnhancer != null) endEnhancer.hashCode() else 0
        result = result * 31 + if (startEnhancer != null) startEnhancer.hashCode() else 0
        result = result * 31 + if (isSearch != null) isSearch.hashCode() else 0
        return result
    }

    /**
     * Lists every field including unknownItems in constructor order; nested values print through
     * their own toString and a null field prints as null.
     */
    override fun toString(): String = buildString {
        append("InputViewModel(")
        append("viewData=")
        append(viewData)
        append(", ")
        append("size=")
        append(size)
        append(", ")
        append("lineConfig=")
        append(lineConfig)
        append(", ")
        append("isEnabled=")
        append(isEnabled)
        append(", ")
        append("title=")
        append(title)
        append(", ")
        append("text=")
        append(text)
        append(", ")
        append("hint=")
        append(hint)
        append(", ")
        append("isSecure=")
        append(isSecure)
        append(", ")
        append("placeholder=")
        append(placeholder)
        append(", ")
        append("endEnhancer=")
        append(endEnhancer)
        append(", ")
        append("startEnhancer=")
        append(startEnhancer)
        append(", ")
        append("isSearch=")
        append(isSearch)
        append(", ")
        append("unknownItems=")
        append(unknownItems)
        append(")")
    }

    /**
     * Passes only the twelve known fields, so unknownItems is not carried across:
     * toBuilder().build() yields ByteString.EMPTY there, though the result still equals the
     * original.
     */
    fun toBuilder(): Builder = Builder(viewData, size, lineConfig, isEnabled, title, text, hint, isSecure, placeholder, endEnhancer, startEnhancer, isSearch)

    /**
     * Unlike toBuilder, copy keeps unknownItems unless overridden, and any argument left out takes
     * this instance's current value.
     */
    fun copy(viewData: ViewData? = this.viewData, size: InputViewModelSizeType? = this.size, lineConfig: InputViewModelStyleLineConfig? = this.lineConfig, isEnabled: Boolean? = this.isEnabled, title: RichText? = this.title, text: String? = this.text, hint: RichText? = this.hint, isSecure: Boolean? = this.isSecure, placeholder: RichText? = this.placeholder, endEnhancer: InputViewModelEnhancer? = this.endEnhancer, startEnhancer: InputViewModelEnhancer? = this.startEnhancer, isSearch: Boolean? = this.isSearch, unknownItems: ByteString = this.unknownItems): InputViewModel = InputViewModel(viewData, size, lineConfig, isEnabled, title, text, hint, isSecure, placeholder, endEnhancer, startEnhancer, isSearch, unknownItems)

    /**
     * Destructuring follows constructor order, from component1 as viewData through component12 as
     * isSearch, with component13 as unknownItems.
     */
    operator fun component1(): ViewData? = viewData

    operator fun component2(): InputViewModelSizeType? = size

    operator fun component3(): InputViewModelStyleLineConfig? = lineConfig

    operator fun component4(): Boolean? = isEnabled

    operator fun component5(): RichText? = title

    operator fun component6(): String? = text

    operator fun component7(): RichText? = hint

    operator fun component8(): Boolean? = isSecure

    operator fun component9(): RichText? = placeholder

    operator fun component10(): InputViewModelEnhancer? = endEnhancer

    operator fun component11(): InputViewModelEnhancer? = startEnhancer

    operator fun component12(): Boolean? = isSearch

    operator fun component13(): ByteString = unknownItems

    companion object {

        /**
         * Wire codec for this message, declared length-delimited so that when embedded in another
         * message it is written as a size-prefixed field.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<InputViewModel> = object : ProtoAdapter<InputViewModel>(FieldEncoding.LENGTH_DELIMITED, InputViewModel::class) {
            // Sums each field's tagged size; the let calls pass the value through even when null,
            // relying on Wire's encodedSizeWithTag returning 0 for null, so absent fields add
            // nothing. Unknown bytes count at their raw length because encode writes them
            // verbatim.
            override fun encodedSize(value: InputViewModel): Int = value.viewData.let({ ViewData.ADAPTER.encodedSizeWithTag(1, it) }) +
            value.size.let({ InputViewModelSizeType.ADAPTER.encodedSizeWithTag(2, it) }) +
            value.lineConfig.let({ InputViewModelStyleLineConfig.ADAPTER.encodedSizeWithTag(3, it) }) +
            value.isEnabled.let({ ProtoAdapter.BOOL.encodedSizeWithTag(4, it) }) +
            value.title.let({ RichText.ADAPTER.encodedSizeWithTag(5, it) }) +
            value.text.let({ ProtoAdapter.STRING.encodedSizeWithTag(6, it) }) +
            value.hint.let({ RichText.ADAPTER.encodedSizeWithTag(7, it) }) +
            value.isSecure.let({ ProtoAdapter.BOOL.encodedSizeWithTag(8, it) }) +
            value.placeholder.let({ RichText.ADAPTER.encodedSizeWithTag(9, it) }) +
            value.endEnhancer.let({ InputViewModelEnhancer.ADAPTER.encodedSizeWithTag(10, it) }) +
            value.startEnhancer.let({ InputViewModelEnhancer.ADAPTER.encodedSizeWithTag(11, it) }) +
            value.isSearch.let({ ProtoAdapter.BOOL.encodedSizeWithTag(12, it) }) +
            value.unknownItems.size

            // Writes fields in ascending tag order, and Wire's encodeWithTag skips null values, so
            // unset fields produce no bytes. Unknown bytes go last, already in wire form, and
            // encodedSize must match exactly these writes.
            override fun encode(writer: ProtoWriter, value: InputViewModel) {
                ViewData.ADAPTER.encodeWithTag(writer, 1, value.viewData)
                InputViewModelSizeType.ADAPTER.encodeWithTag(writer, 2, value.size)
                InputViewModelStyleLineConfig.ADAPTER.encodeWithTag(writer, 3, value.lineConfig)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isEnabled)
                RichText.ADAPTER.encodeWithTag(writer, 5, value.title)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.text)
                RichText.ADAPTER.encodeWithTag(writer, 7, value.hint)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isSecure)
                RichText.ADAPTER.encodeWithTag(writer, 9, value.placeholder)
                InputViewModelEnhancer.ADAPTER.encodeWithTag(writer, 10, value.endEnhancer)
                InputViewModelEnhancer.ADAPTER.encodeWithTag(writer, 11, value.startEnhancer)
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.isSearch)
                writer.writeBytes(value.unknownItems)
            }

            // Collects fields into locals and builds the message only when the reader reports the
            // end. A tag that appears more than once overwrites its local, so the last value wins:
            // two tag-6 entries leave text holding the second string.
            override fun decode(reader: ProtoReader): InputViewModel {
                var viewData: ViewData? = null
                var size: InputViewModelSizeType? = null
                var lineConfig: InputViewModelStyleLineConfig? = null
                var isEnabled: Boolean? = null
                var title: RichText? = null
                var text: String? = null
                var hint: RichText? = null
                var isSecure: Boolean? = null
                var placeholder: RichText? = null
                var endEnhancer: InputViewModelEnhancer? = null
                var startEnhancer: InputViewModelEnhancer? = null
                var isSearch: Boolean? = null
                // The token from beginMessage is what endMessageAndGetUnknownFields needs to close
                // this nesting level, so the two calls must pair.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once this message's bytes are used up, which is the only
                    // way out of the loop.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> {
                            // Fields never seen in the input stay null here, matching the
                            // constructor defaults.
                            return InputViewModel(
                                viewData = viewData,
                                size = size,
                                lineConfig = lineConfig,
                                isEnabled = isEnabled,
                                title = title,
                                text = text,
                                hint = hint,
                                isSecure = isSecure,
                                placeholder = placeholder,
                                endEnhancer = endEnhancer,
                                startEnhancer = startEnhancer,
                                isSearch = isSearch,
                                unknownItems = reader.endMessageAndGetUnknownFields(token)
                            )
                        }
                        // Each known tag hands the reader to that field's adapter; any other tag
                        // falls to readUnknownField, and those bytes come back as unknownItems at
                        // the end.
                        1 ->  viewData = ViewData.ADAPTER.decode(reader)
                        2 ->  size = InputViewModelSizeType.ADAPTER.decode(reader)
                        3 ->  lineConfig = InputViewModelStyleLineConfig.ADAPTER.decode(reader)
                        4 ->  isEnabled = ProtoAdapter.BOOL.decode(reader)
                        5 ->  title = RichText.ADAPTER.decode(reader)
                        6 ->  text = ProtoAdapter.STRING.decode(reader)
                        7 ->  hint = RichText.ADAPTER.decode(reader)
                        8 ->  isSecure = ProtoAdapter.BOOL.decode(reader)
                        9 ->  placeholder = RichText.ADAPTER.decode(reader)
                        10 ->  endEnhancer = InputViewModelEnhancer.ADAPTER.decode(reader)
                        11 ->  startEnhancer = InputViewModelEnhancer.ADAPTER.decode(reader)
                        12 ->  isSearch = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
            }

            // Nested messages are redacted, other fields are kept and unknown items dropped
            override fun redact(value: InputViewModel): InputViewModel = value.copy(
                   viewData = value.viewData?.let({ ViewData.ADAPTER.redact(it) }),
                   lineConfig = value.lineConfig?.let({ InputViewModelStyleLineConfig.ADAPTER.redact(it) }),
                   title = value.title?.let({ RichText.ADAPTER.redact(it) }),
                   hint = value.hint?.let({ RichText.ADAPTER.redact(it) }),
                   placeholder = value.placeholder?.let({ RichText.ADAPTER.redact(it) }),
                   endEnhancer = value.endEnhancer?.let({ InputViewModelEnhancer.ADAPTER.redact(it) }),
                   startEnhancer = value.startEnhancer?.let({ InputViewModelEnhancer.ADAPTER.redact(it) }),
                   unknownItems = ByteString.EMPTY
               )
        }

        /**
         * Starts from stub() values rather than nulls, then converts to a Builder so callers can
         * override single fields.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * An empty Builder, with every field null until set.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Fills each field through a RandomUtil helper, with nested messages wrapped in nullableOf
         * around their own stub() and size drawn from InputViewModelSizeType. unknownItems is not
         * passed, so it stays ByteString.EMPTY.
         */
        @JvmStatic
        fun stub(): InputViewModel = InputViewModel(
        viewData = RandomUtil.nullableOf { ViewData.Companion.stub() },
        size = RandomUtil.nullableRandomMemberOf(InputViewModelSizeType::class.java),
        lineConfig = RandomUtil.nullableOf { InputViewModelStyleLineConfig.Companion.stub() },
        isEnabled = RandomUtil.nullableRandomBoolean(),
        title = RandomUtil.nullableOf { RichText.Companion.stub() },
        text = RandomUtil.nullableRandomString(),
        hint = RandomUtil.nullableOf { RichText.Companion.stub() },
        isSecure = RandomUtil.nullableRandomBoolean(),
        placeholder = RandomUtil.nullableOf { RichText.Companion.stub() },
        endEnhancer = RandomUtil.nullableOf { InputViewModelEnhancer.Companion.stub() },
        startEnhancer = RandomUtil.nullableOf { InputViewModelEnhancer.Companion.stub() },
        isSearch = RandomUtil.nullableRandomBoolean())
    }

    /**
     * Mutable holder for the twelve known fields; each setter returns this builder through apply
     * so calls chain, and passing null clears a field.
     */
    open class Builder(private var viewData: ViewData? = null, private var size: InputViewModelSizeType? = null, private var lineConfig: InputViewModelStyleLineConfig? = null, private var isEnabled: Boolean? = null, private var title: RichText? = null, private var text: String? = null, private var hint: RichText? = null, private var isSecure: Boolean? = null, private var placeholder: RichText? = null, private var endEnhancer: InputViewModelEnhancer? = null, private var startEnhancer: InputViewModelEnhancer? = null, private var isSearch: Boolean? = null) {
        @JvmName("viewData")
        fun viewData(viewData: ViewData?) = apply { this.viewData = viewData }

        @JvmName("size")
        fun size(size: InputViewModelSizeType?) = apply { this.size = size }

        @JvmName("lineConfig")
        fun lineConfig(lineConfig: InputViewModelStyleLineConfig?) = apply { this.lineConfig = lineConfig }

        @JvmName("isEnabled")
        fun isEnabled(isEnabled: Boolean?) = apply { this.isEnabled = isEnabled }

        @JvmName("title")
        fun title(title: RichText?) = apply { this.title = title }

        @JvmName("text")
        fun text(text: String?) = apply { this.text = text }

        @JvmName("hint")
        fun hint(hint: RichText?) = apply { this.hint = hint }

        @JvmName("isSecure")
        fun isSecure(isSecure: Boolean?) = apply { this.isSecure = isSecure }

        @JvmName("placeholder")
        fun placeholder(placeholder: RichText?) = apply { this.placeholder = placeholder }

        @JvmName("endEnhancer")
        fun endEnhancer(endEnhancer: InputViewModelEnhancer?) = apply { this.endEnhancer = endEnhancer }

        @JvmName("startEnhancer")
        fun startEnhancer(startEnhancer: InputViewModelEnhancer?) = apply { this.startEnhancer = startEnhancer }

        @JvmName("isSearch")
        fun isSearch(isSearch: Boolean?) = apply { this.isSearch = isSearch }

        /**
         * Builds a new message from the current values without unknownItems, so the result always
         * has ByteString.EMPTY there. The builder stays usable, and each build returns a separate
         * instance.
         */
        fun build(): InputViewModel = InputViewModel(
        viewData = viewData,
        size = size,
        lineConfig = lineConfig,
        isEnabled = isEnabled,
        title = title,
        text = text,
        hint = hint,
        isSecure = isSecure,
        placeholder = placeholder,
        endEnhancer = endEnhancer,
        startEnhancer = startEnhancer,
        isSearch = isSearch)
    }
}
