/*
 * Holds an immutable button-dock message (view data, a repeated list of button items, one sliding
 * button item and two optional flags) and converts it to and from protobuf bytes through the
 * companion ADAPTER. Decoding reads tagged fields into locals and then builds the object, keeping
 * unrecognized fields as raw bytes in unknownItems so that encoding writes them back out. Builder
 * is the mutable path: toBuilder copies the fields into it, and build freezes the list into an
 * ImmutableList. Equality and hashing both treat a null button list like an empty one and ignore
 * unknownItems.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.internal.redactElements
import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString
@GsonSerializable(ButtonDockViewModel_GsonTypeAdapter::class)
data class ButtonDockViewModel @JvmOverloads constructor(
    @get:JvmName("viewData") val viewData: ViewData? = null,
    @get:JvmName("buttonViewModels") val buttonViewModels: ImmutableList<ButtonItemViewModel>? = null,
    @get:JvmName("slidingButtonViewModel") val slidingButtonViewModel: SlidingButtonItemViewModel? = null,
    @get:JvmName("shouldOverflow") val shouldOverflow: Boolean? = null,
    @get:JvmName("isEnabled") val isEnabled: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ButtonDockViewModel, Nothing>(ADAPTER, unknownItems), Retrievable by ButtonDockViewModel_Retriever {

    /**
     * unknownItems is not passed on, so toBuilder().build() gives a copy without the unrecognized
     * fields kept from decoding.
     */
    fun toBuilder(): Builder = Builder(viewData, buttonViewModels, slidingButtonViewModel, shouldOverflow, isEnabled)

    companion object {
        @JvmStatic fun builder() = Builder()
    
        // Returns a builder already filled with the random values from stub, ready to be
        // overridden field by field.
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
    
        // RandomUtil picks each field at random and may leave it null, so callers cannot rely on
        // any field being set.
        @JvmStatic fun stub() = ButtonDockViewModel(
            viewData = RandomUtil.nullableOf(ViewData.Companion::stub),
            buttonViewModels = RandomUtil.nullableRandomListOf(ButtonItemViewModel.Companion::stub)?.let { ImmutableList.copyOf(it) },
            slidingButtonViewModel = RandomUtil.nullableOf(SlidingButtonItemViewModel.Companion::stub),
            shouldOverflow = RandomUtil.nullableRandomBoolean(),
            isEnabled = RandomUtil.nullableRandomBoolean()
        )
    
        @JvmField val ADAPTER: ProtoAdapter<ButtonDockViewModel> = object : ProtoAdapter<ButtonDockViewModel>(
            FieldEncoding.LENGTH_DELIMITED, 
            ButtonDockViewModel::class
        ) {
            // Must match encode byte for byte, and a null field adds 0; for example shouldOverflow
            // = true adds 2 bytes, one for the tag key (5 shl 3 = 40, a single varint byte) and
            // one for the value.
            override fun encodedSize(value: ButtonDockViewModel): Int {
                var size = 0
                size += ViewData.ADAPTER.encodedSizeWithTag(1, value.viewData)
                size += ButtonItemViewModel.ADAPTER.asRepeated().encodedSizeWithTag(2, value.buttonViewModels)
                size += SlidingButtonItemViewModel.ADAPTER.encodedSizeWithTag(3, value.slidingButtonViewModel)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.shouldOverflow)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isEnabled)
                size += value.unknownItems.size
                return size
            }
    
            // Fields go out in tag order 1, 2, 3, 5, 6, with each button item written as its own
            // entry under tag 2 and null fields skipped.
            override fun encode(writer: ProtoWriter, value: ButtonDockViewModel) {
                ViewData.ADAPTER.encodeWithTag(writer, 1, value.viewData)
                ButtonItemViewModel.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.buttonViewModels)
                SlidingButtonItemViewModel.ADAPTER.encodeWithTag(writer, 3, value.slidingButtonViewModel)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.shouldOverflow)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isEnabled)
                // Bytes of fields that decode did not recognize are appended unchanged, so a
                // decode-then-encode round trip keeps them.
                writer.writeBytes(value.unknownItems)
            }
    
            // A repeated singular tag overwrites the earlier value while tag 2 appends; any other
            // tag, including 4, goes to readUnknownField and ends up in unknownItems.
            override fun decode(reader: ProtoReader): ButtonDockViewModel {
                var viewData: ViewData? = null
                val buttonViewModels = mutableListOf<ButtonItemViewModel>()
                var slidingButtonViewModel: SlidingButtonItemViewModel? = null
                var shouldOverflow: Boolean? = null
                var isEnabled: Boolean? = null
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> viewData = ViewData.ADAPTER.decode(reader)
                        2 -> buttonViewModels.add(ButtonItemViewModel.ADAPTER.decode(reader))
                        3 -> slidingButtonViewModel = SlidingButtonItemViewModel.ADAPTER.decode(reader)
                        5 -> shouldOverflow = ProtoAdapter.BOOL.decode(reader)
                        6 -> isEnabled = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // buttonViewModels is always non-null after decoding, an empty ImmutableList when
                // no tag 2 appeared, unlike a builder that leaves it null.
                return ButtonDockViewModel(
                    viewData = viewData,
                    buttonViewModels = ImmutableList.copyOf(buttonViewModels),
                    slidingButtonViewModel = slidingButtonViewModel,
                    shouldOverflow = shouldOverflow,
                    isEnabled = isEnabled,
                    unknownItems = unknownItems
                )
            }
    
            // Nested messages are redacted through their own adapters and unknownItems is dropped,
            // while the two flags stay as they are.
            override fun redact(value: ButtonDockViewModel): ButtonDockViewModel = value.copy(
                viewData = value.viewData?.let { ViewData.ADAPTER.redact(it) },
                buttonViewModels = ImmutableList.copyOf(value.buttonViewModels?.let { it.redactElements(ButtonItemViewModel.ADAPTER) } ?: emptyList()),
                slidingButtonViewModel = value.slidingButtonViewModel?.let { SlidingButtonItemViewModel.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
        
    }

    /**
     * Wire's builder path is not supported and throws AssertionError; toBuilder is the way to get
     * a builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    class Builder(
        private var viewData: ViewData? = null,
        private var buttonViewModels: List<ButtonItemViewModel>? = null,
        private var slidingButtonViewModel: SlidingButtonItemViewModel? = null,
        private var shouldOverflow: Boolean? = null,
        private var isEnabled: Boolean? = null
    ) {
        fun viewData(viewData: ViewData?) = apply { this.viewData = viewData }
        fun buttonViewModels(buttonViewModels: List<ButtonItemViewModel>?) = apply { this.buttonViewModels = buttonViewModels }
        fun slidingButtonViewModel(slidingButtonViewModel: SlidingButtonItemViewModel?) = apply { this.slidingButtonViewModel = slidingButtonViewModel }
        fun shouldOverflow(shouldOverflow: Boolean?) = apply { this.shouldOverflow = shouldOverflow }
        fun isEnabled(isEnabled: Boolean?) = apply { this.isEnabled = isEnabled }
    
        // ImmutableList.copyOf takes a snapshot, so changing the caller's list after build does
        // not change the message; unknownItems starts empty here.
        fun build(): ButtonDockViewModel {
            return ButtonDockViewModel(
                viewData = viewData,
                buttonViewModels = buttonViewModels?.let { ImmutableList.copyOf(it) },
                slidingButtonViewModel = slidingButtonViewModel,
                shouldOverflow = shouldOverflow,
                isEnabled = isEnabled
            )
        }
    }

    // A null list equals an empty one; unknown items are not compared.
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
    
        return when (other) {
            is ButtonDockViewModel -> {
                // The button-list clause holds when one side is null and the other empty, or when
                // the lists are equal element by element, including both null.
                viewData == other.viewData &&
                (
                    (
                        buttonViewModels == null && other.buttonViewModels?.isEmpty() == true
                    ) ||
                    (
                        buttonViewModels?.isEmpty() == true && other.buttonViewModels == null
                    ) ||
                    buttonViewModels == other.buttonViewModels
                ) &&
                slidingButtonViewModel == other.slidingButtonViewModel &&
                shouldOverflow == other.shouldOverflow &&
                isEnabled == other.isEnabled &&
                true
            }
            else -> false
        }
    }

    /**
     * A null button list hashes as an empty list to stay consistent with equals; with every field
     * null the result is (((0*31+1)*31)*31)*31 = 29791, since an empty list hashes to 1 and a null
     * field to 0.
     */
    override fun hashCode(): Int = viewData.hashCode()
        .times(31).plus((buttonViewModels ?: emptyList<ButtonItemViewModel>()).hashCode())
        .times(31).plus(slidingButtonViewModel.hashCode())
        .times(31).plus(shouldOverflow.hashCode())
        .times(31).plus(isEnabled.hashCode())

    /**
     * Unlike equals and hashCode, the text includes unknownItems, so two equal objects can print
     * differently.
     */
    override fun toString(): String =
        "ButtonDockViewModel(viewData=$viewData, buttonViewModels=$buttonViewModels, slidingButtonViewModel=$slidingButtonViewModel, shouldOverflow=$shouldOverflow, isEnabled=$isEnabled, unknownItems=$unknownItems)"
}
