/*
 * Immutable Wire protobuf message for a button group: optional view data, a list of buttons, size,
 * shape, line count and selection, plus raw unknown field bytes kept for re-encoding. ADAPTER
 * writes the six fields under tags 1 to 6 and reads them back, collecting every tag 2 entry into
 * one list, so decoded messages always carry a non-null buttons list. Because built or copied
 * messages may instead hold null, equals and hashCode treat null and empty buttons alike. Changes
 * go through toBuilder and Builder.build or through copy, since newBuilder always throws.
 * Name-based field lookup is delegated to ButtonGroupViewModel_Retriever.
 */
package com.uber.model.core.generated.types.common.ui_component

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
@GsonSerializable(ButtonGroupViewModel_GsonTypeAdapter::class)
open class ButtonGroupViewModel @JvmOverloads constructor(
    private val viewData: ViewData? = null,
    private val buttons: ImmutableList<ButtonGroupButtonModel>? = null,
    private val buttonsSize: ButtonViewModelSize? = null,
    private val buttonsShape: ButtonGroupButtonsShape? = null,
    private val numberOfLines: ButtonGroupNumberOfLines? = null,
    private val selection: ButtonGroupSelection? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ButtonGroupViewModel, Nothing>(ADAPTER, unknownItems), Retrievable by ButtonGroupViewModel_Retriever {

    /**
     * Open accessors are the read path used by ButtonGroupViewModel_Retriever, by the componentN
     * functions and by copy defaults.
     */
    open fun viewData(): ViewData? {
        return viewData
    }

    open fun buttons(): ImmutableList<ButtonGroupButtonModel>? {
        return buttons
    }

    open fun buttonsSize(): ButtonViewModelSize? {
        return buttonsSize
    }

    open fun buttonsShape(): ButtonGroupButtonsShape? {
        return buttonsShape
    }

    open fun numberOfLines(): ButtonGroupNumberOfLines? {
        return numberOfLines
    }

    open fun selection(): ButtonGroupSelection? {
        return selection
    }

    /**
     * Message requires newBuilder, but the builder type parameter is Nothing, so this always
     * throws AssertionError; use toBuilder.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * unknownItems take no part here, so two messages that differ only in unknown bytes compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ButtonGroupViewModel) return false

        // A null button list counts as equal to an empty one
        val thisButtons = buttons
        val otherButtons = other.buttons
        val buttonsEquals = when {
            // Needed because decode always builds a list while Builder and copy can leave null;
            // e.g. a decoded message with no tag 2 equals one built without calling buttons().
            otherButtons == null && thisButtons?.isEmpty() == true -> true
            thisButtons == null && otherButtons?.isEmpty() == true -> true
            else -> otherButtons == thisButtons
        }

        return viewData == other.viewData &&
                buttonsEquals &&
                buttonsSize == other.buttonsSize &&
                buttonsShape == other.buttonsShape &&
                numberOfLines == other.numberOfLines &&
                selection == other.selection
    }

    /**
     * unknownItems are not passed on, so a message rebuilt from this builder has empty unknown
     * bytes.
     */
    open fun toBuilder(): Builder {
        return Builder(viewData, buttons, buttonsSize, buttonsShape, numberOfLines, selection)
    }

    operator fun component1(): ViewData? = viewData()

    operator fun component2(): ImmutableList<ButtonGroupButtonModel>? = buttons()

    operator fun component3(): ButtonViewModelSize? = buttonsSize()

    operator fun component4(): ButtonGroupButtonsShape? = buttonsShape()

    operator fun component5(): ButtonGroupNumberOfLines? = numberOfLines()

    operator fun component6(): ButtonGroupSelection? = selection()

    operator fun component7(): ByteString = unknownItems

    /**
     * Unlike toBuilder this keeps unknownItems, and buttons is handed over as the same
     * ImmutableList with no new copy.
     */
    fun copy(
        viewData: ViewData? = this.viewData(),
        buttons: ImmutableList<ButtonGroupButtonModel>? = this.buttons(),
        buttonsSize: ButtonViewModelSize? = this.buttonsSize(),
        buttonsShape: ButtonGroupButtonsShape? = this.buttonsShape(),
        numberOfLines: ButtonGroupNumberOfLines? = this.numberOfLines(),
        selection: ButtonGroupSelection? = this.selection(),
        unknownItems: ByteString = this.unknownItems
    ): ButtonGroupViewModel {
        return ButtonGroupViewModel(viewData, buttons, buttonsSize, buttonsShape, numberOfLines, selection, unknownItems)
    }

    /**
     * Fold with multiplier 31 in field order. With every field null the running value stays 0, so
     * the result is 0.
     */
    override fun hashCode(): Int {
        var result = viewData?.hashCode() ?: 0
        // An empty list hashes as 0, the same as null, so messages that equals treats as equal
        // also hash equally; e.g. empty buttons with all else null gives 0.
        result = 31 * result + (buttons?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)
        result = 31 * result + (buttonsSize?.hashCode() ?: 0)
        result = 31 * result + (buttonsShape?.hashCode() ?: 0)
        result = 31 * result + (numberOfLines?.hashCode() ?: 0)
        result = 31 * result + (selection?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ButtonGroupViewModel(viewData=$viewData, buttons=$buttons, buttonsSize=$buttonsSize, buttonsShape=$buttonsShape, numberOfLines=$numberOfLines, selection=$selection, unknownItems=$unknownItems)"
    }

    /**
     * Mutable staging area; buttons is typed as a plain List so callers may pass any list, and it
     * is only frozen in build.
     */
    open class Builder(
        private var viewData: ViewData? = null,
        private var buttons: List<ButtonGroupButtonModel>? = null,
        private var buttonsSize: ButtonViewModelSize? = null,
        private var buttonsShape: ButtonGroupButtonsShape? = null,
        private var numberOfLines: ButtonGroupNumberOfLines? = null,
        private var selection: ButtonGroupSelection? = null
    ) {
        open fun viewData(viewData: ViewData?): Builder {
            apply { this.viewData = viewData }
            return this
        }

        open fun buttons(buttons: List<ButtonGroupButtonModel>?): Builder {
            apply { this.buttons = buttons }
            return this
        }

        open fun buttonsSize(buttonsSize: ButtonViewModelSize?): Builder {
            apply { this.buttonsSize = buttonsSize }
            return this
        }

        open fun buttonsShape(buttonsShape: ButtonGroupButtonsShape?): Builder {
            apply { this.buttonsShape = buttonsShape }
            return this
        }

        open fun numberOfLines(numberOfLines: ButtonGroupNumberOfLines?): Builder {
            apply { this.numberOfLines = numberOfLines }
            return this
        }

        open fun selection(selection: ButtonGroupSelection?): Builder {
            apply { this.selection = selection }
            return this
        }

        open fun build(): ButtonGroupViewModel {
            val viewData = this.viewData
            val buttons = this.buttons
            // Copying detaches the message from later changes to the caller's list; a null list
            // stays null rather than becoming empty, and Guava's copyOf throws
            // NullPointerException on null elements.
            val immutableButtons = buttons?.let { ImmutableList.copyOf(it) }
            val buttonsSize = this.buttonsSize
            val buttonsShape = this.buttonsShape
            val numberOfLines = this.numberOfLines
            val selection = this.selection
            return ButtonGroupViewModel(viewData, immutableButtons, buttonsSize, buttonsShape, numberOfLines, selection)
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ButtonGroupViewModel> = object : ProtoAdapter<ButtonGroupViewModel>(
            FieldEncoding.LENGTH_DELIMITED,
            ButtonGroupViewModel::class
        ) {
            override fun encodedSize(value: ButtonGroupViewModel): Int {
                // Must count exactly what encode writes, since Wire uses this size for the length
                // prefix; a null field adds 0, and the buttons adapter adds one tagged entry per
                // element.
                return ViewData.ADAPTER.encodedSizeWithTag(1, value.viewData) +
                        ButtonGroupButtonModel.ADAPTER.asRepeated().encodedSizeWithTag(2, value.buttons) +
                        ButtonViewModelSize.ADAPTER.encodedSizeWithTag(3, value.buttonsSize) +
                        ButtonGroupButtonsShape.ADAPTER.encodedSizeWithTag(4, value.buttonsShape) +
                        ButtonGroupNumberOfLines.ADAPTER.encodedSizeWithTag(5, value.numberOfLines) +
                        ButtonGroupSelection.ADAPTER.encodedSizeWithTag(6, value.selection) +
                        value.unknownItems.size
            }

            // Fields go out in tag order 1 to 6, then the saved unknown bytes are appended
            // verbatim so data from unrecognised tags survives a round trip.
            override fun encode(writer: ProtoWriter, value: ButtonGroupViewModel) {
                ViewData.ADAPTER.encodeWithTag(writer, 1, value.viewData)
                ButtonGroupButtonModel.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.buttons)
                ButtonViewModelSize.ADAPTER.encodeWithTag(writer, 3, value.buttonsSize)
                ButtonGroupButtonsShape.ADAPTER.encodeWithTag(writer, 4, value.buttonsShape)
                ButtonGroupNumberOfLines.ADAPTER.encodeWithTag(writer, 5, value.numberOfLines)
                ButtonGroupSelection.ADAPTER.encodeWithTag(writer, 6, value.selection)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ButtonGroupViewModel {
                var viewData: ViewData? = null
                var buttonsSize: ButtonViewModelSize? = null
                var buttonsShape: ButtonGroupButtonsShape? = null
                var numberOfLines: ButtonGroupNumberOfLines? = null
                var selection: ButtonGroupSelection? = null
                val buttonList = mutableListOf<ButtonGroupButtonModel>()

                // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
                // to close this message's bounds and collect what readUnknownField kept.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message; a repeated scalar tag
                    // overwrites the earlier value, so the last one wins.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> viewData = ViewData.ADAPTER.decode(reader)
                        // Each tag 2 occurrence adds one button, so three occurrences give a
                        // three-element list in wire order.
                        2 -> buttonList.add(ButtonGroupButtonModel.ADAPTER.decode(reader))
                        3 -> buttonsSize = ButtonViewModelSize.ADAPTER.decode(reader)
                        4 -> buttonsShape = ButtonGroupButtonsShape.ADAPTER.decode(reader)
                        5 -> numberOfLines = ButtonGroupNumberOfLines.ADAPTER.decode(reader)
                        6 -> selection = ButtonGroupSelection.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                // buttons is never null here; with no tag 2 present it is an empty ImmutableList.
                return ButtonGroupViewModel(
                    viewData = viewData,
                    buttons = ImmutableList.copyOf(buttonList),
                    buttonsSize = buttonsSize,
                    buttonsShape = buttonsShape,
                    numberOfLines = numberOfLines,
                    selection = selection,
                    unknownItems = unknownFields
                )
            }

            // viewData, numberOfLines, selection and each button are passed through their own
            // adapters' redact, buttonsSize and buttonsShape are kept unchanged, null buttons
            // become an empty list, and unknown bytes are dropped.
            override fun redact(value: ButtonGroupViewModel): ButtonGroupViewModel {
                return value.copy(
                    viewData = value.viewData?.let { ViewData.ADAPTER.redact(it) },
                    buttons = ImmutableList.copyOf(
                        value.buttons?.let { it.redactElements(ButtonGroupButtonModel.ADAPTER) } ?: emptyList()
                    ),
                    numberOfLines = value.numberOfLines?.let { ButtonGroupNumberOfLines.ADAPTER.redact(it) },
                    selection = value.selection?.let { ButtonGroupSelection.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        /**
         * Builds a random instance through RandomUtil where each field, including the buttons
         * list, may come out null; unknownItems stays empty.
         */
        @JvmStatic
        fun stub(): ButtonGroupViewModel {
            return ButtonGroupViewModel(
                viewData = RandomUtil.nullableOf { ViewData.stub() },
                buttons = RandomUtil.nullableRandomListOf { ButtonGroupButtonModel.stub() }?.let { ImmutableList.copyOf(it) },
                buttonsSize = RandomUtil.nullableRandomMemberOf(ButtonViewModelSize::class.java),
                buttonsShape = RandomUtil.nullableRandomMemberOf(ButtonGroupButtonsShape::class.java),
                numberOfLines = RandomUtil.nullableOf { ButtonGroupNumberOfLines.stub() },
                selection = RandomUtil.nullableOf { ButtonGroupSelection.stub() }
            )
        }

        @JvmStatic
        fun builder(): Builder {
            // Starts with every field null.
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Seeds the builder from a fresh random stub, so each call can start from different
            // values, some of them null.
            return stub().toBuilder()
        }
    }
}
