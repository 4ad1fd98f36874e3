/*
 * Holds one server-driven carousel as an immutable protobuf message: a map of named templates, a
 * required list of cells and optional layout settings. ADAPTER moves it to and from the wire
 * format, and the Builder is the way to create or change an instance, because newBuilder throws.
 * Decoding gathers fields into locals and then copies them into Guava immutable collections.
 * Encoding writes tags 1 to 9 and then any unknown bytes. getValue answers lookups by member name
 * through CarouselViewModel_Retriever.
 */
package com.uber.model.core.generated.mobile.sdui

import okio.ByteString
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.redactElements
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformLocalizedEdgeInsets
import com.uber.model.core.internal.RandomUtil
/**
 * templates and cells are required and the other fields default to null. unknownItems keeps the
 * bytes of tags this class does not know, so they are written back on re-encode. Being a data
 * class gives copy, which redact relies on.
 */
@GsonSerializable(CarouselViewModel_GsonTypeAdapter::class)
data class CarouselViewModel @JvmOverloads constructor(@get:JvmName("templates") val templates: ImmutableMap<String, EncodedViewModel>, @get:JvmName("cells") val cells: ImmutableList<ListCell>, @get:JvmName("cellHeight") val cellHeight: CarouselViewModelHeight? = null, @get:JvmName("cellWidth") val cellWidth: CarouselViewModelWidth? = null, @get:JvmName("snappingBehavior") val snappingBehavior: CarouselSnappingBehavior? = null, @get:JvmName("contentInset") val contentInset: PlatformLocalizedEdgeInsets? = null, @get:JvmName("interItemSpacing") val interItemSpacing: Double? = null, @get:JvmName("numberOfRows") val numberOfRows: Int? = null, @get:JvmName("shouldInfinitelyScroll") val shouldInfinitelyScroll: Boolean? = null, val unknownItems: ByteString = ByteString.EMPTY) : Message<CarouselViewModel, Nothing>(ADAPTER, unknownItems), Retrievable {

    /**
     * All getValue lookups go through this one object, and this class keeps no lookup state of its
     * own.
     */
    private val retriever = CarouselViewModel_Retriever
    
    /**
     * The Message type parameter for the builder is Nothing, so this builder path can never return
     * a value. Callers must use toBuilder or builder instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }
    
    /**
     * Carries over all nine declared fields but not unknownItems. A model rebuilt from this
     * builder has empty unknownItems and so drops any unrecognised fields on re-encode.
     */
    fun toBuilder() = Builder(templates = this.templates, cells = this.cells, cellHeight = this.cellHeight, cellWidth = this.cellWidth, snappingBehavior = this.snappingBehavior, contentInset = this.contentInset, interItemSpacing = this.interItemSpacing, numberOfRows = this.numberOfRows, shouldInfinitelyScroll = this.shouldInfinitelyScroll)
    
    /**
     * Passes both the target object and the member name straight to the retriever and returns
     * whatever it gives, which may be null.
     */
    override fun getValue(obj: Any, member: String): Any? {
        return retriever.getValue(obj, member)
    }
    
    // Unknown fields are left out of the comparison.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CarouselViewModel) return false
        // The collections are compared by content, so two models built from different but equal
        // lists or maps are equal.
        return templates == other.templates && 
                cells == other.cells && 
                cellHeight == other.cellHeight && 
                cellWidth == other.cellWidth && 
                snappingBehavior == other.snappingBehavior && 
                contentInset == other.contentInset && 
                interItemSpacing == other.interItemSpacing && 
                numberOfRows == other.numberOfRows && 
                shouldInfinitelyScroll == other.shouldInfinitelyScroll
    }

    // Hashes the fields equals compares, so unknownItems is left out here too.
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with a null field adding 0.
        // For example, a templates hash of 1 and a cells hash of 2 give 1*31+2 = 33 after the
        // second step. Int overflow simply wraps.
        var result = templates.hashCode()
        result = result * 31 + cells.hashCode()
        result = result * 31 + (cellHeight?.hashCode() ?: 0)
        result = result * 31 + (cellWidth?.hashCode() ?: 0)
        result = result * 31 + (snappingBehavior?.hashCode() ?: 0)
        result = result * 31 + (contentInset?.hashCode() ?: 0)
        result = result * 31 + (interItemSpacing?.hashCode() ?: 0)
        result = result * 31 + (numberOfRows?.hashCode() ?: 0)
        result = result * 31 + (shouldInfinitelyScroll?.hashCode() ?: 0)
        return result
    }

    
    /**
     * Holds plain, possibly mutable Map and List values and leaves them uncopied until build, so
     * every field may be null while the builder is being filled in.
     */
    class Builder(private var templates: Map<String, EncodedViewModel>? = null, private var cells: List<ListCell>? = null, private var cellHeight: CarouselViewModelHeight? = null, private var cellWidth: CarouselViewModelWidth? = null, private var snappingBehavior: CarouselSnappingBehavior? = null, private var contentInset: PlatformLocalizedEdgeInsets? = null, private var interItemSpacing: Double? = null, private var numberOfRows: Int? = null, private var shouldInfinitelyScroll: Boolean? = null) {
        
        /**
         * Unlike the optional setters, this one and cells take non-null values, so once set they
         * cannot be cleared back to null through a setter.
         */
        fun templates(templates: Map<String, EncodedViewModel>) = apply {
            this.templates = templates
        }
        
        fun cells(cells: List<ListCell>) = apply {
            this.cells = cells
        }
        
        /**
         * Passing null clears the value, and the built model then has no cell height.
         */
        fun cellHeight(cellHeight: CarouselViewModelHeight?) = apply {
            this.cellHeight = cellHeight
        }
        
        fun cellWidth(cellWidth: CarouselViewModelWidth?) = apply {
            this.cellWidth = cellWidth
        }
        
        fun snappingBehavior(snappingBehavior: CarouselSnappingBehavior?) = apply {
            this.snappingBehavior = snappingBehavior
        }
        
        fun contentInset(contentInset: PlatformLocalizedEdgeInsets?) = apply {
            this.contentInset = contentInset
        }
        
        fun interItemSpacing(interItemSpacing: Double?) = apply {
            this.interItemSpacing = interItemSpacing
        }
        
        fun numberOfRows(numberOfRows: Int?) = apply {
            this.numberOfRows = numberOfRows
        }
        
        fun shouldInfinitelyScroll(shouldInfinitelyScroll: Boolean?) = apply {
            this.shouldInfinitelyScroll = shouldInfinitelyScroll
        }

        /**
         * Throws NullPointerException with a field-specific message if templates or cells were
         * never set. Both are copied into immutable collections, so later changes to the caller's
         * map or list do not reach the built model. unknownItems takes its default, EMPTY.
         */
        fun build(): CarouselViewModel {
            return CarouselViewModel(templates = templates?.let { ImmutableMap.copyOf(it) } ?: throw NullPointerException("templates is null!"), cells = cells?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("cells is null!"), cellHeight = cellHeight, cellWidth = cellWidth, snappingBehavior = snappingBehavior, contentInset = contentInset, interItemSpacing = interItemSpacing, numberOfRows = numberOfRows, shouldInfinitelyScroll = shouldInfinitelyScroll)
        }
    }
    
    companion object {
        
        /**
         * Returns an empty builder, and calling build on it fails until templates and cells are
         * both set.
         */
        @JvmStatic
        @JvmName("builder")
        fun builder() = Builder()
        
        /**
         * Seeds the builder from stub(), so the starting values are random rather than fixed
         * defaults, and the required fields are already filled.
         */
        @JvmStatic
        @JvmName("builderWithDefaults")
        fun builderWithDefaults() = CarouselViewModel.stub().toBuilder()
        
        /**
         * Fills every field with random data. Each optional field may come out null, so code that
         * reads a stub must handle both cases.
         */
        @JvmStatic
        @JvmName("stub")
        fun stub() = CarouselViewModel(templates = ImmutableMap.copyOf(RandomUtil.randomMapOf({ RandomUtil.randomString() }, { EncodedViewModel.stub() })), cells = ImmutableList.copyOf(RandomUtil.randomListOf { ListCell.stub() }), cellHeight = RandomUtil.nullableOf { CarouselViewModelHeight.stub() }, cellWidth = RandomUtil.nullableOf { CarouselViewModelWidth.stub() }, snappingBehavior = RandomUtil.nullableRandomMemberOf(CarouselSnappingBehavior::class.java), contentInset = RandomUtil.nullableOf { PlatformLocalizedEdgeInsets.stub() }, interItemSpacing = RandomUtil.nullableRandomDouble(), numberOfRows = RandomUtil.nullableRandomInt(), shouldInfinitelyScroll = RandomUtil.nullableRandomBoolean())
        
        /**
         * Uses LENGTH_DELIMITED because the message is nested in others as a length-prefixed
         * field. The same instance is passed to the Message constructor above.
         */
        @JvmField
        val ADAPTER = object : ProtoAdapter<CarouselViewModel>(FieldEncoding.LENGTH_DELIMITED, CarouselViewModel::class) {

            // Built once and shared by encodedSize, encode and decode, so all three use the same
            // string-key map encoding for tag 1.
            private val templatesAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, EncodedViewModel.ADAPTER)
            
            // Must use the same tags and adapters as encode, or the size written ahead of this
            // message will not match its bytes. A null optional field or an empty collection adds
            // 0. unknownItems adds its raw length because those bytes already carry their own
            // tags.
            override fun encodedSize(value: CarouselViewModel): Int {
                return templatesAdapter.encodedSizeWithTag(1, value.templates) +
                        ListCell.ADAPTER.asRepeated().encodedSizeWithTag(2, value.cells) +
                        CarouselViewModelHeight.ADAPTER.encodedSizeWithTag(3, value.cellHeight) +
                        CarouselViewModelWidth.ADAPTER.encodedSizeWithTag(4, value.cellWidth) +
                        CarouselSnappingBehavior.ADAPTER.encodedSizeWithTag(5, value.snappingBehavior) +
                        PlatformLocalizedEdgeInsets.ADAPTER.encodedSizeWithTag(6, value.contentInset) +
                        ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.interItemSpacing) +
                        ProtoAdapter.INT32.encodedSizeWithTag(8, value.numberOfRows) +
                        ProtoAdapter.BOOL.encodedSizeWithTag(9, value.shouldInfinitelyScroll) +
                        value.unknownItems.size
            }
            
            override fun encode(writer: ProtoWriter, value: CarouselViewModel) {
                templatesAdapter.encodeWithTag(writer, 1, value.templates)
                // Writes each cell as its own tag-2 entry in list order, and an empty list writes
                // nothing.
                ListCell.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.cells)
                CarouselViewModelHeight.ADAPTER.encodeWithTag(writer, 3, value.cellHeight)
                CarouselViewModelWidth.ADAPTER.encodeWithTag(writer, 4, value.cellWidth)
                CarouselSnappingBehavior.ADAPTER.encodeWithTag(writer, 5, value.snappingBehavior)
                PlatformLocalizedEdgeInsets.ADAPTER.encodeWithTag(writer, 6, value.contentInset)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.interItemSpacing)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.numberOfRows)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.shouldInfinitelyScroll)
                // Unknown fields go out last and unchanged, after all known tags.
                writer.writeBytes(value.unknownItems)
            }
            
            // Every field starts empty or null, so absent tags leave optional fields null and the
            // collections empty. decode therefore never raises the missing-field error that
            // Builder.build does.
            override fun decode(reader: ProtoReader): CarouselViewModel {
                val templates = mutableMapOf<String, EncodedViewModel>()
                val cells = mutableListOf<ListCell>()
                var cellHeight: CarouselViewModelHeight? = null
                var cellWidth: CarouselViewModelWidth? = null
                var snappingBehavior: CarouselSnappingBehavior? = null
                var contentInset: PlatformLocalizedEdgeInsets? = null
                var interItemSpacing: Double? = null
                var numberOfRows: Int? = null
                var shouldInfinitelyScroll: Boolean? = null
                val unknownItems = reader.beginMessage().let { token ->
                    while (true) {
                        // nextTag returns -1 once the message's length is used up, which ends the
                        // loop.
                        val tag = reader.nextTag()
                        when (tag) {
                            -1 -> break
                            // A map field arrives one entry per tag-1 record, and putAll merges
                            // each of them. A key that repeats keeps its last value.
                            1 -> templates.putAll(templatesAdapter.decode(reader))
                            // Each tag-2 record appends one cell, so the decoded order matches the
                            // wire order.
                            2 -> cells.add(ListCell.ADAPTER.decode(reader))
                            3 -> cellHeight = CarouselViewModelHeight.ADAPTER.decode(reader)
                            4 -> cellWidth = CarouselViewModelWidth.ADAPTER.decode(reader)
                            5 -> snappingBehavior = CarouselSnappingBehavior.ADAPTER.decode(reader)
                            6 -> contentInset = PlatformLocalizedEdgeInsets.ADAPTER.decode(reader)
                            7 -> interItemSpacing = ProtoAdapter.DOUBLE.decode(reader)
                            8 -> numberOfRows = ProtoAdapter.INT32.decode(reader)
                            // For singular fields like this one, a repeated tag overwrites the
                            // earlier value, so the last one wins. Any tag other than 1 to 9 goes
                            // to readUnknownField and is kept rather than dropped.
                            9 -> shouldInfinitelyScroll = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Closes the message opened by beginMessage with the same token and returns
                    // the unknown fields collected since then as a ByteString.
                    reader.endMessageAndGetUnknownFields(token)
                }
                // The decoded collections are wrapped in immutable copies, so the returned model
                // never shares the mutable map or list built above.
                return CarouselViewModel(
                    templates = ImmutableMap.copyOf(templates),
                    cells = ImmutableList.copyOf(cells),
                    cellHeight = cellHeight,
                    cellWidth = cellWidth,
                    snappingBehavior = snappingBehavior,
                    contentInset = contentInset,
                    interItemSpacing = interItemSpacing,
                    numberOfRows = numberOfRows,
                    shouldInfinitelyScroll = shouldInfinitelyScroll,
                    unknownItems = unknownItems
                )
            }
            
            // Nested messages are redacted, unknown fields dropped; enum and scalar fields stay as they are.
            override fun redact(value: CarouselViewModel): CarouselViewModel {
                // Each template value and each cell go through their own adapter's redact. Fields
                // that copy does not name, such as snappingBehavior, interItemSpacing,
                // numberOfRows and shouldInfinitelyScroll, carry over unchanged.
                return value.copy(
                            templates = ImmutableMap.copyOf(value.templates.redactElements(EncodedViewModel.ADAPTER)),
                            cells = ImmutableList.copyOf(value.cells.redactElements(ListCell.ADAPTER)),
                            cellHeight = value.cellHeight?.run { CarouselViewModelHeight.ADAPTER.redact(this) },
                            cellWidth = value.cellWidth?.run { CarouselViewModelWidth.ADAPTER.redact(this) },
                            contentInset = value.contentInset?.run { PlatformLocalizedEdgeInsets.ADAPTER.redact(this) },
                            unknownItems = ByteString.EMPTY
                        )
            }
        }
    }
}
