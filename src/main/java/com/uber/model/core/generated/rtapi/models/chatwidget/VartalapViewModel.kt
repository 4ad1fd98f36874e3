/*
 * Models a chat widget view as a tagged union: nine optional payload fields, each a list or a
 * single object, plus a type tag that names the payload meant to be read. Gson serialization goes
 * through the adapter class named in the annotation. The constructor never checks that the tag
 * matches the field that is set. The create* factories set one field with its matching tag, while
 * Builder, copy and stub can produce any mix. Builder collects plain lists and turns them into
 * ImmutableList on build, and toBuilder feeds an existing value back into it. equals, hashCode,
 * componentN and copy are written out by hand with data-class behaviour, and toString is computed
 * once and cached.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.chatwidget

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Instances can also be built directly, with any combination of fields. A field may be set while
 * the tag points elsewhere, and every field may be null while the tag names a payload. Readers
 * should switch on type or the is* properties and then null-check the field that the tag names.
 */
@GsonSerializable(VartalapViewModel_GsonTypeAdapter::class)
open class VartalapViewModel(
    @get:JvmName("itemsV2") open val itemsV2: ImmutableList<VartalapListItemModel>? = null,
    @get:JvmName("encodedData") open val encodedData: ImmutableList<String>? = null,
    @get:JvmName("storePayload") open val storePayload: ImmutableList<VartalapStorePayload>? = null,
    @get:JvmName("itemsPayload") open val itemsPayload: ImmutableList<VartalapItemPayload>? = null,
    @get:JvmName("reorderPayload") open val reorderPayload: ImmutableList<VartalapReorderPayload>? = null,
    @get:JvmName("feedbackRefreshPayload") open val feedbackRefreshPayload: VartalapFeedbackRefreshPayload? = null,
    @get:JvmName("feedbackPayload") open val feedbackPayload: VartalapFeedbackPayload? = null,
    @get:JvmName("vartalapConversationPillsPayload") open val vartalapConversationPillsPayload: ImmutableList<VartalapConversationPillsPayload>? = null,
    @get:JvmName("reorderPayloadV2") open val reorderPayloadV2: VartalapReorderPayloadV2? = null,
    @get:JvmName("type") open val type: VartalapViewModelUnionType = VartalapViewModelUnionType.UNKNOWN
) {

    /**
     * Each is* property compares only the tag and never looks at the field. For example,
     * createItemsV2(null) gives isItemsV2 true while itemsV2 is null.
     */
    open val isItemsV2: Boolean
        get() = type == VartalapViewModelUnionType.ITEMS_V2

    open val isEncodedData: Boolean
        get() = type == VartalapViewModelUnionType.ENCODED_DATA

    open val isStorePayload: Boolean
        get() = type == VartalapViewModelUnionType.STORE_PAYLOAD

    open val isItemsPayload: Boolean
        get() = type == VartalapViewModelUnionType.ITEMS_PAYLOAD

    open val isReorderPayload: Boolean
        get() = type == VartalapViewModelUnionType.REORDER_PAYLOAD

    open val isFeedbackRefreshPayload: Boolean
        get() = type == VartalapViewModelUnionType.FEEDBACK_REFRESH_PAYLOAD

    open val isFeedbackPayload: Boolean
        get() = type == VartalapViewModelUnionType.FEEDBACK_PAYLOAD

    open val isVartalapConversationPillsPayload: Boolean
        get() = type == VartalapViewModelUnionType.VARTALAP_CONVERSATION_PILLS_PAYLOAD

    open val isReorderPayloadV2: Boolean
        get() = type == VartalapViewModelUnionType.REORDER_PAYLOAD_V2

    /**
     * UNKNOWN is the constructor and Builder default, so a value built without a tag reports
     * isUnknown true even when a payload field is set.
     */
    open val isUnknown: Boolean
        get() = type == VartalapViewModelUnionType.UNKNOWN

    // Describes the first non-null member alongside the union tag.
    internal open val _toString: String by lazy {
            // The branches run in field declaration order and ignore type, so only the first
            // non-null field is printed even if others are set. When every field is null the else
            // branch prints reorderPayloadV2, so createUnknown() prints
            // "VartalapViewModel(type=UNKNOWN, reorderPayloadV2=null)" and createItemsV2(null)
            // prints "type=ITEMS_V2, reorderPayloadV2=null".
            val (fieldName, fieldValue) = when {
                    itemsV2 != null -> "itemsV2" to itemsV2.toString()
                    encodedData != null -> "encodedData" to encodedData.toString()
                    storePayload != null -> "storePayload" to storePayload.toString()
                    itemsPayload != null -> "itemsPayload" to itemsPayload.toString()
                    reorderPayload != null -> "reorderPayload" to reorderPayload.toString()
                    feedbackRefreshPayload != null -> "feedbackRefreshPayload" to feedbackRefreshPayload.toString()
                    feedbackPayload != null -> "feedbackPayload" to feedbackPayload.toString()
                    vartalapConversationPillsPayload != null -> "vartalapConversationPillsPayload" to vartalapConversationPillsPayload.toString()
                    else -> "reorderPayloadV2" to reorderPayloadV2.toString()
                }
            "VartalapViewModel(type=$type, $fieldName=$fieldValue)"
        }

    /**
     * The cached string comes from the lazy delegate, which is synchronized by default. The
     * delegate runs its block once, on the first call, and every later call returns that same
     * string. This holds because every field is a val.
     */
    override fun toString(): String = _toString

    /**
     * Hands the ImmutableLists to the Builder's List-typed slots. build wraps them again with
     * ImmutableList.copyOf, so toBuilder().build() equals the original value. builderWithDefaults
     * relies on this method to start from a stub.
     */
    internal open fun toBuilder(): Builder = Builder(
        itemsV2 = itemsV2,
        encodedData = encodedData,
        storePayload = storePayload,
        itemsPayload = itemsPayload,
        reorderPayload = reorderPayload,
        feedbackRefreshPayload = feedbackRefreshPayload,
        feedbackPayload = feedbackPayload,
        vartalapConversationPillsPayload = vartalapConversationPillsPayload,
        reorderPayloadV2 = reorderPayloadV2,
        type = type
    )

    /**
     * The component functions follow constructor order, so destructuring such as val (itemsV2,
     * encodedData) = model binds positionally. component10 is the tag.
     */
    operator fun component1(): ImmutableList<VartalapListItemModel>? = itemsV2

    operator fun component2(): ImmutableList<String>? = encodedData

    operator fun component3(): ImmutableList<VartalapStorePayload>? = storePayload

    operator fun component4(): ImmutableList<VartalapItemPayload>? = itemsPayload

    operator fun component5(): ImmutableList<VartalapReorderPayload>? = reorderPayload

    operator fun component6(): VartalapFeedbackRefreshPayload? = feedbackRefreshPayload

    operator fun component7(): VartalapFeedbackPayload? = feedbackPayload

    operator fun component8(): ImmutableList<VartalapConversationPillsPayload>? = vartalapConversationPillsPayload

    operator fun component9(): VartalapReorderPayloadV2? = reorderPayloadV2

    operator fun component10(): VartalapViewModelUnionType = type

    /**
     * As with a data class, each omitted argument keeps the current value. The tag is not
     * adjusted: createItemsV2(x).copy(encodedData = y) still has type ITEMS_V2 but now has two
     * fields set.
     */
    fun copy(
        itemsV2: ImmutableList<VartalapListItemModel>? = this.itemsV2,
        encodedData: ImmutableList<String>? = this.encodedData,
        storePayload: ImmutableList<VartalapStorePayload>? = this.storePayload,
        itemsPayload: ImmutableList<VartalapItemPayload>? = this.itemsPayload,
        reorderPayload: ImmutableList<VartalapReorderPayload>? = this.reorderPayload,
        feedbackRefreshPayload: VartalapFeedbackRefreshPayload? = this.feedbackRefreshPayload,
        feedbackPayload: VartalapFeedbackPayload? = this.feedbackPayload,
        vartalapConversationPillsPayload: ImmutableList<VartalapConversationPillsPayload>? = this.vartalapConversationPillsPayload,
        reorderPayloadV2: VartalapReorderPayloadV2? = this.reorderPayloadV2,
        type: VartalapViewModelUnionType = this.type
    ): VartalapViewModel = VartalapViewModel(
        itemsV2,
        encodedData,
        storePayload,
        itemsPayload,
        reorderPayload,
        feedbackRefreshPayload,
        feedbackPayload,
        vartalapConversationPillsPayload,
        reorderPayloadV2,
        type
    )

    /**
     * Every field and the tag are compared, including fields the tag does not name. Two values
     * with the same tag and payload but a different stray field are therefore unequal. The
     * is-check also accepts subclass instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VartalapViewModel) return false
        return itemsV2 == other.itemsV2 &&
            encodedData == other.encodedData &&
            storePayload == other.storePayload &&
            itemsPayload == other.itemsPayload &&
            reorderPayload == other.reorderPayload &&
            feedbackRefreshPayload == other.feedbackRefreshPayload &&
            feedbackPayload == other.feedbackPayload &&
            vartalapConversationPillsPayload == other.vartalapConversationPillsPayload &&
            reorderPayloadV2 == other.reorderPayloadV2 &&
            type == other.type
    }

    /**
     * Folds each field into the result with a multiplier of 31, counting null as 0, so objects
     * that are equal under equals hash alike. Int overflow simply wraps. With every field null the
     * result stays 0 until the last step, so createUnknown().hashCode() equals UNKNOWN.hashCode().
     */
    override fun hashCode(): Int {
        var result = itemsV2?.hashCode() ?: 0
        result = 31 * result + (encodedData?.hashCode() ?: 0)
        result = 31 * result + (storePayload?.hashCode() ?: 0)
        result = 31 * result + (itemsPayload?.hashCode() ?: 0)
        result = 31 * result + (reorderPayload?.hashCode() ?: 0)
        result = 31 * result + (feedbackRefreshPayload?.hashCode() ?: 0)
        result = 31 * result + (feedbackPayload?.hashCode() ?: 0)
        result = 31 * result + (vartalapConversationPillsPayload?.hashCode() ?: 0)
        result = 31 * result + (reorderPayloadV2?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * Holds plain Lists, which build wraps with ImmutableList.copyOf. type is nullable here but its setter
     * accepts only a non-null value, so a null can come only through this constructor.
     */
    open class Builder(
        private var itemsV2: List<VartalapListItemModel>? = null,
        private var encodedData: List<String>? = null,
        private var storePayload: List<VartalapStorePayload>? = null,
        private var itemsPayload: List<VartalapItemPayload>? = null,
        private var reorderPayload: List<VartalapReorderPayload>? = null,
        private var feedbackRefreshPayload: VartalapFeedbackRefreshPayload? = null,
        private var feedbackPayload: VartalapFeedbackPayload? = null,
        private var vartalapConversationPillsPayload: List<VartalapConversationPillsPayload>? = null,
        private var reorderPayloadV2: VartalapReorderPayloadV2? = null,
        private var type: VartalapViewModelUnionType? = VartalapViewModelUnionType.UNKNOWN
    ) {
        /**
         * Each setter stores its argument and returns this Builder for chaining. Passing null
         * clears the field. Setters do not touch the tag, so callers must also call type to keep
         * the tag in step with the payload.
         */
        open fun itemsV2(itemsV2: List<VartalapListItemModel>?) = apply { this.itemsV2 = itemsV2 }
        open fun encodedData(encodedData: List<String>?) = apply { this.encodedData = encodedData }
        open fun storePayload(storePayload: List<VartalapStorePayload>?) = apply { this.storePayload = storePayload }
        open fun itemsPayload(itemsPayload: List<VartalapItemPayload>?) = apply { this.itemsPayload = itemsPayload }
        open fun reorderPayload(reorderPayload: List<VartalapReorderPayload>?) = apply { this.reorderPayload = reorderPayload }
        open fun feedbackRefreshPayload(feedbackRefreshPayload: VartalapFeedbackRefreshPayload?) = apply { this.feedbackRefreshPayload = feedbackRefreshPayload }
        open fun feedbackPayload(feedbackPayload: VartalapFeedbackPayload?) = apply { this.feedbackPayload = feedbackPayload }
        open fun vartalapConversationPillsPayload(vartalapConversationPillsPayload: List<VartalapConversationPillsPayload>?) = apply { this.vartalapConversationPillsPayload = vartalapConversationPillsPayload }
        open fun reorderPayloadV2(reorderPayloadV2: VartalapReorderPayloadV2?) = apply { this.reorderPayloadV2 = reorderPayloadV2 }
        /**
         * The parameter is non-null, so this setter can never make build throw. A null tag can
         * only come from the constructor argument.
         */
        open fun type(type: VartalapViewModelUnionType) = apply { this.type = type }
        /**
         * Each list is copied into an ImmutableList, so changes made afterwards to a list handed
         * to a setter do not reach the built model. The single-object payloads are passed through
         * as they are. A null tag fails here with a NullPointerException rather than at
         * construction.
         */
        open fun build(): VartalapViewModel = VartalapViewModel(
            itemsV2 = itemsV2?.let { ImmutableList.copyOf(it) },
            encodedData = encodedData?.let { ImmutableList.copyOf(it) },
            storePayload = storePayload?.let { ImmutableList.copyOf(it) },
            itemsPayload = itemsPayload?.let { ImmutableList.copyOf(it) },
            reorderPayload = reorderPayload?.let { ImmutableList.copyOf(it) },
            feedbackRefreshPayload = feedbackRefreshPayload,
            feedbackPayload = feedbackPayload,
            vartalapConversationPillsPayload = vartalapConversationPillsPayload?.let { ImmutableList.copyOf(it) },
            reorderPayloadV2 = reorderPayloadV2,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        /**
         * builder() starts with every field null and the tag set to UNKNOWN, the same as
         * createUnknown().
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * This starts from a random stub, so each call yields a builder with different, possibly
         * several, fields set and an unrelated tag.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is filled or left null independently, and the tag is drawn at random from all
         * enum members. This can yield a tag naming a null field, or several fields set at once.
         * The nullable random lists are wrapped with ImmutableList.copyOf to match the field
         * types.
         */
        @JvmStatic
        fun stub() = VartalapViewModel(
            itemsV2 = RandomUtil.nullableRandomListOf { VartalapListItemModel.stub() }?.let { ImmutableList.copyOf(it) },
            encodedData = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
            storePayload = RandomUtil.nullableRandomListOf { VartalapStorePayload.stub() }?.let { ImmutableList.copyOf(it) },
            itemsPayload = RandomUtil.nullableRandomListOf { VartalapItemPayload.stub() }?.let { ImmutableList.copyOf(it) },
            reorderPayload = RandomUtil.nullableRandomListOf { VartalapReorderPayload.stub() }?.let { ImmutableList.copyOf(it) },
            feedbackRefreshPayload = RandomUtil.nullableOf { VartalapFeedbackRefreshPayload.stub() },
            feedbackPayload = RandomUtil.nullableOf { VartalapFeedbackPayload.stub() },
            vartalapConversationPillsPayload = RandomUtil.nullableRandomListOf { VartalapConversationPillsPayload.stub() }?.let { ImmutableList.copyOf(it) },
            reorderPayloadV2 = RandomUtil.nullableOf { VartalapReorderPayloadV2.stub() },
            type = RandomUtil.randomMemberOf(VartalapViewModelUnionType::class.java)
        )

        /**
         * Each create* factory sets only its own field and the matching tag and leaves every other
         * field null. A null argument is accepted and gives a tagged value with no payload.
         */
        @JvmStatic
        fun createItemsV2(itemsV2: ImmutableList<VartalapListItemModel>?): VartalapViewModel =
            VartalapViewModel(itemsV2 = itemsV2, type = VartalapViewModelUnionType.ITEMS_V2)

        @JvmStatic
        fun createEncodedData(encodedData: ImmutableList<String>?): VartalapViewModel =
            VartalapViewModel(encodedData = encodedData, type = VartalapViewModelUnionType.ENCODED_DATA)

        @JvmStatic
        fun createStorePayload(storePayload: ImmutableList<VartalapStorePayload>?): VartalapViewModel =
            VartalapViewModel(storePayload = storePayload, type = VartalapViewModelUnionType.STORE_PAYLOAD)

        @JvmStatic
        fun createItemsPayload(itemsPayload: ImmutableList<VartalapItemPayload>?): VartalapViewModel =
            VartalapViewModel(itemsPayload = itemsPayload, type = VartalapViewModelUnionType.ITEMS_PAYLOAD)

        @JvmStatic
        fun createReorderPayload(reorderPayload: ImmutableList<VartalapReorderPayload>?): VartalapViewModel =
            VartalapViewModel(reorderPayload = reorderPayload, type = VartalapViewModelUnionType.REORDER_PAYLOAD)

        @JvmStatic
        fun createFeedbackRefreshPayload(feedbackRefreshPayload: VartalapFeedbackRefreshPayload?): VartalapViewModel =
            VartalapViewModel(feedbackRefreshPayload = feedbackRefreshPayload, type = VartalapViewModelUnionType.FEEDBACK_REFRESH_PAYLOAD)

        @JvmStatic
        fun createFeedbackPayload(feedbackPayload: VartalapFeedbackPayload?): VartalapViewModel =
            VartalapViewModel(feedbackPayload = feedbackPayload, type = VartalapViewModelUnionType.FEEDBACK_PAYLOAD)

        @JvmStatic
        fun createVartalapConversationPillsPayload(vartalapConversationPillsPayload: ImmutableList<VartalapConversationPillsPayload>?): VartalapViewModel =
            VartalapViewModel(vartalapConversationPillsPayload = vartalapConversationPillsPayload, type = VartalapViewModelUnionType.VARTALAP_CONVERSATION_PILLS_PAYLOAD)

        @JvmStatic
        fun createReorderPayloadV2(reorderPayloadV2: VartalapReorderPayloadV2?): VartalapViewModel =
            VartalapViewModel(reorderPayloadV2 = reorderPayloadV2, type = VartalapViewModelUnionType.REORDER_PAYLOAD_V2)

        /**
         * Create an instance of VartalapViewModel using [VartalapViewModelUnionType.UNKNOWN] as an union tag.
         */
        @JvmStatic
        fun createUnknown(): VartalapViewModel = VartalapViewModel(type = VartalapViewModelUnionType.UNKNOWN)
    }
}
