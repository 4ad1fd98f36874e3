/*
 * Holds one marketplace insight as an immutable Wire protobuf message with seven optional fields,
 * plus the raw bytes of any fields this schema does not know. The companion ADAPTER converts
 * between instances and the wire format. Encoding writes fields 1 to 7 in tag order and then the
 * unknown bytes, while decoding fills local variables tag by tag and builds the instance at the
 * end. Builder and toBuilder give a mutable path for changing fields, and copy gives an immutable
 * one. The uuid is the only key exposed through objectReferenceKeys.
 */
package com.uber.model.core.generated.rtapi.models.marketplaceinsight

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Referenceable
import com.uber.jenga.models.richobjectreferences.RichObjectReferenceType
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * A marketplace insight, referenced as a rich object by its uuid.
 */
@GsonSerializable(MarketplaceInsight_GsonTypeAdapter::class)
@RichObjectReferenceType("marketplace_insight")
open class MarketplaceInsight @JvmOverloads constructor(
    /**
     * The primary text of the insight.
     */
    private val primaryText: String? = null,
    
    /**
     * The secondary text of the insight.
     */
    private val secondaryText: String? = null,
    
    /**
     * The explainer modal content.
     */
    private val explainerModal: MarketplaceInsightExplainerModal? = null,
    
    /**
     * The category of the marketplace insight.
     */
    private val category: MarketplaceInsightCategory? = null,
    
    /**
     * The type of the marketplace insight.
     */
    private val type: MarketplaceInsightType? = null,
    
    /**
     * The UUID of the marketplace insight.
     */
    private val uuid: String? = null,
    
    /**
     * The time to live of the marketplace insight, in seconds.
     */
    private val ttlInSeconds: Int? = null,
    
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<MarketplaceInsight, Nothing>(ADAPTER, unknownItems), Referenceable.Keyed {
    
    open fun primaryText(): String? = primaryText
    
    open fun secondaryText(): String? = secondaryText
    
    open fun explainerModal(): MarketplaceInsightExplainerModal? = explainerModal
    
    open fun category(): MarketplaceInsightCategory? = category
    
    open fun type(): MarketplaceInsightType? = type
    
    open fun uuid(): String? = uuid
    
    open fun ttlInSeconds(): Int? = ttlInSeconds
    
    /**
     * Yields a one-element list holding the uuid when it is set, and an empty list when uuid is
     * null.
     */
    override val objectReferenceKeys: List<String> get() = listOfNotNull(uuid()?.toString())
    
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }
    
    /**
     * Compares only the seven schema fields and leaves out unknownItems, so two messages that
     * differ only in unrecognized bytes are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        
        if (other !is MarketplaceInsight) {
            return false
        }
        
        return primaryText() == other.primaryText() &&
                secondaryText() == other.secondaryText() &&
                explainerModal() == other.explainerModal() &&
                category() == other.category() &&
                type() == other.type() &&
                uuid() == other.uuid() &&
                ttlInSeconds() == other.ttlInSeconds()
    }
    
    /**
     * Mixes the seven fields in declaration order with multiplier 31, and a null field contributes
     * 0; for example, an instance with every field null hashes to 0. unknownItems is left out,
     * which matches equals.
     */
    override fun hashCode(): Int {
        var result = primaryText().hashCode()
        result = result * 31 + secondaryText().hashCode()
        result = result * 31 + explainerModal().hashCode()
        result = result * 31 + category().hashCode()
        result = result * 31 + type().hashCode()
        result = result * 31 + uuid().hashCode()
        result = result * 31 + ttlInSeconds().hashCode()
        return result
    }
    
    /**
     * Unlike equals and hashCode, this text includes unknownItems.
     */
    override fun toString(): String = "MarketplaceInsight(primaryText=${primaryText()}, " +
        "secondaryText=${secondaryText()}, explainerModal=${explainerModal()}, category=${category()}, " +
        "type=${type()}, uuid=${uuid()}, ttlInSeconds=${ttlInSeconds()}, unknownItems=$unknownItems)"
    
    /**
     * Components 1 to 8 follow constructor order, so destructuring gives the seven fields and then
     * unknownItems.
     */
    operator fun component1(): String? = primaryText()
    
    operator fun component2(): String? = secondaryText()
    
    operator fun component3(): MarketplaceInsightExplainerModal? = explainerModal()
    
    operator fun component4(): MarketplaceInsightCategory? = category()
    
    operator fun component5(): MarketplaceInsightType? = type()
    
    operator fun component6(): String? = uuid()
    
    operator fun component7(): Int? = ttlInSeconds()
    
    operator fun component8(): ByteString = unknownItems
    
    /**
     * Every argument defaults to this instance's value, so only the named fields change;
     * unknownItems is carried over unless it is replaced.
     */
    fun copy(
        primaryText: String? = this.primaryText(),
        secondaryText: String? = this.secondaryText(),
        explainerModal: MarketplaceInsightExplainerModal? = this.explainerModal(),
        category: MarketplaceInsightCategory? = this.category(),
        type: MarketplaceInsightType? = this.type(),
        uuid: String? = this.uuid(),
        ttlInSeconds: Int? = this.ttlInSeconds(),
        unknownItems: ByteString = this.unknownItems
    ): MarketplaceInsight = MarketplaceInsight(
        primaryText,
        secondaryText,
        explainerModal,
        category,
        type,
        uuid,
        ttlInSeconds,
        unknownItems
    )
    
    /**
     * Mutable holder for the seven schema fields; each setter returns the builder itself so calls
     * can be chained, and fields left unset stay null.
     */
    open class Builder(
        private var primaryText: String? = null,
        private var secondaryText: String? = null,
        private var explainerModal: MarketplaceInsightExplainerModal? = null,
        private var category: MarketplaceInsightCategory? = null,
        private var type: MarketplaceInsightType? = null,
        private var uuid: String? = null,
        private var ttlInSeconds: Int? = null
    ) {
        open fun primaryText(primaryText: String?) = apply { this.primaryText = primaryText }
        open fun secondaryText(secondaryText: String?) = apply { this.secondaryText = secondaryText }
        open fun explainerModal(explainerModal: MarketplaceInsightExplainerModal?) = apply { this.explainerModal = explainerModal }
        open fun category(category: MarketplaceInsightCategory?) = apply { this.category = category }
        open fun type(type: MarketplaceInsightType?) = apply { this.type = type }
        open fun uuid(uuid: String?) = apply { this.uuid = uuid }
        open fun ttlInSeconds(ttlInSeconds: Int?) = apply { this.ttlInSeconds = ttlInSeconds }
        // No unknownItems are passed here, so a built instance always has empty unknown bytes,
        // even when the builder came from toBuilder on a message that had some.
        open fun build(): MarketplaceInsight = MarketplaceInsight(
            primaryText = primaryText,
            secondaryText = secondaryText,
            explainerModal = explainerModal,
            category = category,
            type = type,
            uuid = uuid,
            ttlInSeconds = ttlInSeconds
        )
    }
    
    /**
     * Copies the current field values into a new Builder but not the unknown bytes, so use copy
     * when those must survive.
     */
    open fun toBuilder(): Builder = Builder(
        primaryText = primaryText(),
        secondaryText = secondaryText(),
        explainerModal = explainerModal(),
        category = category(),
        type = type(),
        uuid = uuid(),
        ttlInSeconds = ttlInSeconds()
    )
    
    companion object {
        // encodedSize, encode and decode each repeat the same tag-to-field pairs, so a change to
        // one field's tag must be made in all three.
        @JvmField
        val ADAPTER: ProtoAdapter<MarketplaceInsight> = object : ProtoAdapter<MarketplaceInsight>(
            FieldEncoding.LENGTH_DELIMITED, 
            MarketplaceInsight::class
        ) {
            // Sums each field's tagged size, with a null field adding nothing, and then the raw
            // length of unknownItems, which encode writes unchanged.
            override fun encodedSize(value: MarketplaceInsight): Int {
                var size = 0
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.primaryText())
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.secondaryText())
                size += MarketplaceInsightExplainerModal.ADAPTER.encodedSizeWithTag(3, value.explainerModal())
                size += MarketplaceInsightCategory.ADAPTER.encodedSizeWithTag(4, value.category())
                size += MarketplaceInsightType.ADAPTER.encodedSizeWithTag(5, value.type())
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.uuid())
                size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.ttlInSeconds())
                size += value.unknownItems.size
                return size
            }
            
            // Writes the known fields in tag order, skipping null ones, and appends the saved
            // unknown bytes last so that a decode and encode round trip keeps them.
            override fun encode(writer: ProtoWriter, value: MarketplaceInsight) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.primaryText())
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.secondaryText())
                MarketplaceInsightExplainerModal.ADAPTER.encodeWithTag(writer, 3, value.explainerModal())
                MarketplaceInsightCategory.ADAPTER.encodeWithTag(writer, 4, value.category())
                MarketplaceInsightType.ADAPTER.encodeWithTag(writer, 5, value.type())
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.uuid())
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.ttlInSeconds())
                writer.writeBytes(value.unknownItems)
            }
            
            // Starts every field at null so that tags missing from the input stay null in the
            // result.
            override fun decode(reader: ProtoReader): MarketplaceInsight {
                var primaryText: String? = null
                var secondaryText: String? = null
                var explainerModal: MarketplaceInsightExplainerModal? = null
                var category: MarketplaceInsightCategory? = null
                var type: MarketplaceInsightType? = null
                var uuid: String? = null
                var ttlInSeconds: Int? = null
                // forEachTag loops over the message's tags and returns the bytes kept by
                // readUnknownField for unmatched tags; a tag seen twice is decoded twice, and the
                // later value overwrites the earlier one.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> primaryText = ProtoAdapter.STRING.decode(reader)
                        2 -> secondaryText = ProtoAdapter.STRING.decode(reader)
                        3 -> explainerModal = MarketplaceInsightExplainerModal.ADAPTER.decode(reader)
                        4 -> category = MarketplaceInsightCategory.ADAPTER.decode(reader)
                        5 -> type = MarketplaceInsightType.ADAPTER.decode(reader)
                        6 -> uuid = ProtoAdapter.STRING.decode(reader)
                        7 -> ttlInSeconds = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MarketplaceInsight(
                    primaryText = primaryText,
                    secondaryText = secondaryText,
                    explainerModal = explainerModal,
                    category = category,
                    type = type,
                    uuid = uuid,
                    ttlInSeconds = ttlInSeconds,
                    unknownItems = unknownItems
                )
            }
            
            // Keeps the text, category, type, uuid and ttl unchanged, replaces explainerModal with
            // its own adapter's redacted form when present, and drops all unknown bytes.
            override fun redact(value: MarketplaceInsight): MarketplaceInsight = value.copy(
                explainerModal = value.explainerModal()?.let { MarketplaceInsightExplainerModal.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
        
        @JvmStatic
        fun builder(): Builder = Builder()
        
        // Builds a test instance whose fields all come from RandomUtil helpers, with
        // explainerModal drawn through MarketplaceInsightExplainerModal's own stub; unknownItems
        // stays empty.
        @JvmStatic
        fun stub(): MarketplaceInsight = MarketplaceInsight(
            primaryText = RandomUtil.nullableRandomString(),
            secondaryText = RandomUtil.nullableRandomString(),
            explainerModal = RandomUtil.nullableOf(MarketplaceInsightExplainerModal.Companion::stub),
            category = RandomUtil.nullableRandomMemberOf(MarketplaceInsightCategory::class.java),
            type = RandomUtil.nullableRandomMemberOf(MarketplaceInsightType::class.java),
            uuid = RandomUtil.nullableRandomString(),
            ttlInSeconds = RandomUtil.nullableRandomInt()
        )
        
        // Returns a Builder preloaded with one stub's values, so callers need to set only the
        // fields they care about.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
