/*
 * Holds one message's task information as nullable fields and converts it to and from the protobuf
 * wire format with the Wire runtime. The constructor takes every field. Reads go through open
 * accessor methods, and equals, hashCode, toString, toBuilder, copy and the adapter all call those
 * accessors rather than the backing fields. New instances come from the constructor, from copy, or
 * from Builder.build after builder, toBuilder or builderWithDefaults. The companion ADAPTER writes
 * tags 1 to 13 and 15 to 17, reads them back while keeping any other tag as raw unknown bytes, and
 * redacts nested messages.
 */
package com.uber.model.core.generated.rtapi.models.taskbuildingblocks

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.rtapi.models.taskview.ExternalTaskUUID
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(ServerTaskInformationData_GsonTypeAdapter::class)
open class ServerTaskInformationData @JvmOverloads constructor(
    private val data: ExtraServerTaskInformationData? = null,
    private val jobUUID: String? = null,
    private val courierUUID: String? = null,
    private val workflowUUID: String? = null,
    private val eaterUUID: String? = null,
    private val cartUUID: String? = null,
    private val taskId: String? = null,
    private val useCase: String? = null,
    private val waypointUUID: String? = null,
    private val externalTaskUUID: ExternalTaskUUID? = null,
    private val jobWaypointScope: String? = null,
    private val merchantUUID: String? = null,
    private val marketplace: String? = null,
    private val parentChainUUID: UUID? = null,
    private val parentChainName: String? = null,
    private val orderIdentifierModel: OrderIdentifierModel? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
): Message<ServerTaskInformationData, Nothing>(ADAPTER, unknownItems) {

    /**
     * Each accessor is open, and every derived method calls it instead of the private field. A
     * subclass that overrides one accessor therefore changes equality, hashing, printing, copying
     * and encoding together.
     */
    open fun data(): ExtraServerTaskInformationData? = data

    open fun jobUUID(): String? = jobUUID

    open fun courierUUID(): String? = courierUUID

    open fun workflowUUID(): String? = workflowUUID

    open fun eaterUUID(): String? = eaterUUID

    open fun cartUUID(): String? = cartUUID

    open fun taskId(): String? = taskId

    open fun useCase(): String? = useCase

    open fun waypointUUID(): String? = waypointUUID

    /**
     * This is a nested message with its own ADAPTER, written and read at tag 10.
     */
    open fun externalTaskUUID(): ExternalTaskUUID? = externalTaskUUID

    open fun jobWaypointScope(): String? = jobWaypointScope

    open fun merchantUUID(): String? = merchantUUID

    open fun marketplace(): String? = marketplace

    /**
     * This is a typed wrapper that travels on the wire as a plain string at tag 15. Encoding reads
     * the string through get(), and decoding rebuilds the wrapper with UUID.wrap.
     */
    open fun parentChainUUID(): UUID? = parentChainUUID

    open fun parentChainName(): String? = parentChainName

    open fun orderIdentifierModel(): OrderIdentifierModel? = orderIdentifierModel
    
    /**
     * The second type argument of Message is Nothing, so this class has no Wire builder. This
     * method always throws AssertionError, and callers use toBuilder or builder instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    // Unknown items are not part of equality.
    override fun equals(other: Any?): Boolean {
        // The identity check returns early and skips all sixteen field comparisons when an
        // instance is compared with itself.
        if (other === this) {
            return true
        }
        // Any other type, and null, is never equal. A subclass instance can still be equal if its
        // accessors return matching values.
        if (other !is ServerTaskInformationData) {
            return false
        }
        // Kotlin == is null-safe, so two nulls match here while a null and a value do not.
        return data() == other.data() &&
            jobUUID() == other.jobUUID() &&
            courierUUID() == other.courierUUID() &&
            workflowUUID() == other.workflowUUID() &&
            eaterUUID() == other.eaterUUID() &&
            cartUUID() == other.cartUUID() &&
            taskId() == other.taskId() &&
            useCase() == other.useCase() &&
            waypointUUID() == other.waypointUUID() &&
            externalTaskUUID() == other.externalTaskUUID() &&
            jobWaypointScope() == other.jobWaypointScope() &&
            merchantUUID() == other.merchantUUID() &&
            marketplace() == other.marketplace() &&
            parentChainUUID() == other.parentChainUUID() &&
            parentChainName() == other.parentChainName() &&
            orderIdentifierModel() == other.orderIdentifierModel()
    }
    
    /**
     * Copies the sixteen field values into a new Builder. Builder has no slot for unknownItems, so
     * toBuilder().build() returns an instance with empty unknownItems even when this one carried
     * unrecognized bytes.
     */
    open fun toBuilder(): Builder {
        return Builder(
            data = data(),
            jobUUID = jobUUID(),
            courierUUID = courierUUID(),
            workflowUUID = workflowUUID(),
            eaterUUID = eaterUUID(),
            cartUUID = cartUUID(),
            taskId = taskId(),
            useCase = useCase(),
            waypointUUID = waypointUUID(),
            externalTaskUUID = externalTaskUUID(),
            jobWaypointScope = jobWaypointScope(),
            merchantUUID = merchantUUID(),
            marketplace = marketplace(),
            parentChainUUID = parentChainUUID(),
            parentChainName = parentChainName(),
            orderIdentifierModel = orderIdentifierModel()
        )
    }

    /**
     * Destructuring follows constructor order, so val (data, jobUUID) = message reads the first
     * two fields.
     */
    operator fun component1(): ExtraServerTaskInformationData? = data()

    operator fun component2(): String? = jobUUID()

    operator fun component3(): String? = courierUUID()

    operator fun component4(): String? = workflowUUID()

    operator fun component5(): String? = eaterUUID()

    operator fun component6(): String? = cartUUID()

    operator fun component7(): String? = taskId()

    operator fun component8(): String? = useCase()

    operator fun component9(): String? = waypointUUID()

    operator fun component10(): ExternalTaskUUID? = externalTaskUUID()

    operator fun component11(): String? = jobWaypointScope()

    operator fun component12(): String? = merchantUUID()

    operator fun component13(): String? = marketplace()

    operator fun component14(): UUID? = parentChainUUID()

    operator fun component15(): String? = parentChainName()

    operator fun component16(): OrderIdentifierModel? = orderIdentifierModel()

    /**
     * Destructuring exposes unknownItems as the seventeenth component, even though equals and
     * hashCode ignore it.
     */
    operator fun component17(): ByteString = unknownItems

    /**
     * Each parameter defaults to the current value, including unknownItems. So copy(taskId = null)
     * changes one field and keeps the unrecognized bytes, which the toBuilder route would drop.
     */
    fun copy(
        data: ExtraServerTaskInformationData? = this.data(),
        jobUUID: String? = this.jobUUID(),
        courierUUID: String? = this.courierUUID(),
        workflowUUID: String? = this.workflowUUID(),
        eaterUUID: String? = this.eaterUUID(),
        cartUUID: String? = this.cartUUID(),
        taskId: String? = this.taskId(),
        useCase: String? = this.useCase(),
        waypointUUID: String? = this.waypointUUID(),
        externalTaskUUID: ExternalTaskUUID? = this.externalTaskUUID(),
        jobWaypointScope: String? = this.jobWaypointScope(),
        merchantUUID: String? = this.merchantUUID(),
        marketplace: String? = this.marketplace(),
        parentChainUUID: UUID? = this.parentChainUUID(),
        parentChainName: String? = this.parentChainName(),
        orderIdentifierModel: OrderIdentifierModel? = this.orderIdentifierModel(),
        unknownItems: ByteString = this.unknownItems
    ): ServerTaskInformationData {
        // This is a positional call, so the argument order must match the constructor's parameter
        // order. Swapping two String arguments would still compile but would move values between
        // fields.
        return ServerTaskInformationData(
            data, jobUUID, courierUUID, workflowUUID, eaterUUID, cartUUID, taskId, useCase, waypointUUID,
            externalTaskUUID, jobWaypointScope, merchantUUID, marketplace, parentChainUUID, parentChainName,
            orderIdentifierModel, unknownItems
        )
    }

    /**
     * Combines the sixteen fields in declaration order with the multiply-by-31 scheme. A null
     * field contributes 0, and unknownItems is left out so the result agrees with equals.
     */
    override fun hashCode(): Int {
        var result = data()?.hashCode() ?: 0
        // Worked example: if only jobUUID is set and its hash is h, result becomes h at this step.
        // It is then multiplied by 31 once for each of the fourteen later fields, giving h times
        // 31 to the 14th, with Int overflow wrapping. When every field is null the result is 0.
        result = 31 * result + (jobUUID()?.hashCode() ?: 0)
        result = 31 * result + (courierUUID()?.hashCode() ?: 0)
        result = 31 * result + (workflowUUID()?.hashCode() ?: 0)
        result = 31 * result + (eaterUUID()?.hashCode() ?: 0)
        result = 31 * result + (cartUUID()?.hashCode() ?: 0)
        result = 31 * result + (taskId()?.hashCode() ?: 0)
        result = 31 * result + (useCase()?.hashCode() ?: 0)
        result = 31 * result + (waypointUUID()?.hashCode() ?: 0)
        result = 31 * result + (externalTaskUUID()?.hashCode() ?: 0)
        result = 31 * result + (jobWaypointScope()?.hashCode() ?: 0)
        result = 31 * result + (merchantUUID()?.hashCode() ?: 0)
        result = 31 * result + (marketplace()?.hashCode() ?: 0)
        result = 31 * result + (parentChainUUID()?.hashCode() ?: 0)
        result = 31 * result + (parentChainName()?.hashCode() ?: 0)
        result = 31 * result + (orderIdentifierModel()?.hashCode() ?: 0)
        return result
    }

    /**
     * Null fields print as the text null. The output includes unknownItems, even though equality
     * ignores them.
     */
    override fun toString(): String {
        return "ServerTaskInformationData(data=" + data() + ", jobUUID=" + jobUUID() + ", courierUUID=" + courierUUID() +
            ", workflowUUID=" + workflowUUID() + ", eaterUUID=" + eaterUUID() + ", cartUUID=" + cartUUID() +
            ", taskId=" + taskId() + ", useCase=" + useCase() + ", waypointUUID=" + waypointUUID() +
            ", externalTaskUUID=" + externalTaskUUID() + ", jobWaypointScope=" + jobWaypointScope() +
            ", merchantUUID=" + merchantUUID() + ", marketplace=" + marketplace() + ", parentChainUUID=" +
            parentChainUUID() + ", parentChainName=" + parentChainName() + ", orderIdentifierModel=" +
            orderIdentifierModel() + ", unknownItems=" + unknownItems + ")"
    }
    
    /**
     * A mutable holder for the sixteen fields, with no slot for unknownItems, so every message it
     * builds starts with an empty ByteString. Setters can be chained, and a later call for the
     * same field overwrites an earlier one.
     */
    open class Builder(
        private var data: ExtraServerTaskInformationData? = null,
        private var jobUUID: String? = null,
        private var courierUUID: String? = null,
        private var workflowUUID: String? = null,
        private var eaterUUID: String? = null,
        private var cartUUID: String? = null,
        private var taskId: String? = null,
        private var useCase: String? = null,
        private var waypointUUID: String? = null,
        private var externalTaskUUID: ExternalTaskUUID? = null,
        private var jobWaypointScope: String? = null,
        private var merchantUUID: String? = null,
        private var marketplace: String? = null,
        private var parentChainUUID: UUID? = null,
        private var parentChainName: String? = null,
        private var orderIdentifierModel: OrderIdentifierModel? = null
    ) {
        
        /**
         * Sets one field and returns this same Builder so calls can chain. Passing null clears a
         * value set earlier.
         */
        @Suppress("UNCHECKED_CAST")
        open fun data(data: ExtraServerTaskInformationData?) = apply { this.data = data } as Builder
        @Suppress("UNCHECKED_CAST")
        open fun jobUUID(jobUUID: String?) = apply { this.jobUUID = jobUUID } as Builder
        @Suppress("UNCHECKED_CAST")
        open fun courierUUID(courierUUID: String?) = apply { this.courierUUID = courierUUID } as Builder
        @Suppress("UNCHECKED_CAST")
        open fun workflowUUID(workflowUUID: String?) = apply { this.workflowUUID = workflowUUID } as Builder
        @Suppress("UNCHECKED_CAST")
        open fun eaterUUID(eaterUUID: String?) = apply { this.eaterUUID = eaterUUID } as Builder
        @Suppress("UNCHECKED_CAST")
        open fun cartUUID(cartUUID: String?) = apply { this.cartUUID = cartUUID } as Builder
        @Suppress("UNCHECKED_CAST")
        open fun taskId(taskId: String?) = apply { this.taskId = taskId } as Builder
        @Suppress("UNCHECKED_CAST")
        open fun useCase(useCase: String?) = apply { this.useCase = useCase } as Builder
        @Suppress("UNCHECKED_CAST")
        open fun waypointUUID(waypointUUID: String?) = apply { this.waypointUUID = waypointUUID } as Builder
        @Suppress("UNCHECKED_CAST")
        open fun externalTaskUUID(externalTaskUUID: ExternalTaskUUID?) = apply { this.externalTaskUUID = externalTaskUUID } as Builder
        @Suppress("UNCHECKED_CAST")
        open fun jobWaypointScope(jobWaypointScope: String?) = apply { this.jobWaypointScope = jobWaypointScope } as Builder
        @Suppress("UNCHECKED_CAST")
        open fun merchantUUID(merchantUUID: String?) = apply { this.merchantUUID = merchantUUID } as Builder
        @Suppress("UNCHECKED_CAST")
        open fun marketplace(marketplace: String?) = apply { this.marketplace = marketplace } as Builder
        @Suppress("UNCHECKED_CAST")
        open fun parentChainUUID(parentChainUUID: UUID?) = apply { this.parentChainUUID = parentChainUUID } as Builder
        @Suppress("UNCHECKED_CAST")
        open fun parentChainName(parentChainName: String?) = apply { this.parentChainName = parentChainName } as Builder
        @Suppress("UNCHECKED_CAST")
        open fun orderIdentifierModel(orderIdentifierModel: OrderIdentifierModel?) = apply { this.orderIdentifierModel = orderIdentifierModel } as Builder
        /**
         * Creates a new message from the current values without resetting the Builder. The same
         * Builder can build several instances, and later setter calls reassign only the Builder's
         * own variables, not the fields of messages already built.
         */
        open fun build(): ServerTaskInformationData {
            return ServerTaskInformationData(
                data = this.data,
                jobUUID = this.jobUUID,
                courierUUID = this.courierUUID,
                workflowUUID = this.workflowUUID,
                eaterUUID = this.eaterUUID,
                cartUUID = this.cartUUID,
                taskId = this.taskId,
                useCase = this.useCase,
                waypointUUID = this.waypointUUID,
                externalTaskUUID = this.externalTaskUUID,
                jobWaypointScope = this.jobWaypointScope,
                merchantUUID = this.merchantUUID,
                marketplace = this.marketplace,
                parentChainUUID = this.parentChainUUID,
                parentChainName = this.parentChainName,
                orderIdentifierModel = this.orderIdentifierModel
            )
        }
        
    }
companion object {
        /**
         * Returns a Builder with every field null. Calling build() right away gives an instance
         * equal to ServerTaskInformationData().
         */
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
        
        /**
         * Seeds the Builder from stub(), so its fields start with whatever stub produced instead
         * of null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
        
        /**
         * Fills each field through a RandomUtil helper. Nested message fields use their own
         * stub(), parentChainUUID is built through UUID.wrap, and unknownItems keeps its empty
         * default.
         */
        @JvmStatic
        fun stub(): ServerTaskInformationData {
            return ServerTaskInformationData(
                data = RandomUtil.nullableOf { ExtraServerTaskInformationData.stub() },
                jobUUID = RandomUtil.nullableRandomString(),
                courierUUID = RandomUtil.nullableRandomString(),
                workflowUUID = RandomUtil.nullableRandomString(),
                eaterUUID = RandomUtil.nullableRandomString(),
                cartUUID = RandomUtil.nullableRandomString(),
                taskId = RandomUtil.nullableRandomString(),
                useCase = RandomUtil.nullableRandomString(),
                waypointUUID = RandomUtil.nullableRandomString(),
                externalTaskUUID = RandomUtil.nullableOf { ExternalTaskUUID.stub() },
                jobWaypointScope = RandomUtil.nullableRandomString(),
                merchantUUID = RandomUtil.nullableRandomString(),
                marketplace = RandomUtil.nullableRandomString(),
                parentChainUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                parentChainName = RandomUtil.nullableRandomString(),
                orderIdentifierModel = RandomUtil.nullableOf { OrderIdentifierModel.stub() }
            )
        }
        
        /**
         * This single shared adapter handles sizing, encoding, decoding and redaction.
         * LENGTH_DELIMITED means that when this message is nested inside another, it is written as
         * a length prefix followed by these bytes.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ServerTaskInformationData> = object : ProtoAdapter<ServerTaskInformationData>(
            FieldEncoding.LENGTH_DELIMITED,
            ServerTaskInformationData::class
        ) {
            // Adds up each field's tagged size. Wire counts a null value as 0 bytes, so absent
            // fields cost nothing. Example: a three-character ASCII jobUUID adds 5 bytes, one for
            // the tag-2 key, one for the length and three for the text.
            override fun encodedSize(value: ServerTaskInformationData): Int {
                var _size = 0
                _size += ExtraServerTaskInformationData.ADAPTER.encodedSizeWithTag(1, value.data())
                _size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.jobUUID())
                _size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.courierUUID())
                _size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.workflowUUID())
                _size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.eaterUUID())
                _size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.cartUUID())
                _size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.taskId())
                _size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.useCase())
                _size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.waypointUUID())
                _size += ExternalTaskUUID.ADAPTER.encodedSizeWithTag(10, value.externalTaskUUID())
                _size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.jobWaypointScope())
                _size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.merchantUUID())
                _size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.marketplace())
                // The size comes from the string inside the wrapper. A null wrapper makes the
                // argument null, which adds nothing.
                _size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.parentChainUUID()?.get())
                _size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.parentChainName())
                // Tags 16 and 17 need a two-byte key. Field number 17 shifted left three bits,
                // plus wire type 2, gives 138, which is more than one varint byte can hold.
                _size += OrderIdentifierModel.ADAPTER.encodedSizeWithTag(17, value.orderIdentifierModel())
                // The unknown bytes are counted as-is because encode writes them back verbatim.
                // This total must equal exactly what encode writes.
                _size += value.unknownItems.size
                return _size
            }
            
            // Writes each non-null field with its tag, in the same order that encodedSize counts
            // them. Tag 14 is never written from a named field here; bytes with that tag reach the
            // output only through unknownItems.
            override fun encode(writer: ProtoWriter, value: ServerTaskInformationData) {
                ExtraServerTaskInformationData.ADAPTER.encodeWithTag(writer, 1, value.data())
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.jobUUID())
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.courierUUID())
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.workflowUUID())
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.eaterUUID())
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.cartUUID())
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.taskId())
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.useCase())
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.waypointUUID())
                ExternalTaskUUID.ADAPTER.encodeWithTag(writer, 10, value.externalTaskUUID())
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.jobWaypointScope())
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.merchantUUID())
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.marketplace())
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.parentChainUUID()?.get())
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.parentChainName())
                OrderIdentifierModel.ADAPTER.encodeWithTag(writer, 17, value.orderIdentifierModel())
                // Unknown fields are written after all the known ones. A decoded message that
                // carried, for example, tag 14 near the start therefore re-encodes it at the end.
                writer.writeBytes(value.unknownItems)
            }
            
            // Every local starts at null, so a field missing from the input stays null in the
            // result.
            override fun decode(reader: ProtoReader): ServerTaskInformationData {
                var data: ExtraServerTaskInformationData? = null
                var jobUUID: String? = null
                var courierUUID: String? = null
                var workflowUUID: String? = null
                var eaterUUID: String? = null
                var cartUUID: String? = null
                var taskId: String? = null
                var useCase: String? = null
                var waypointUUID: String? = null
                var externalTaskUUID: ExternalTaskUUID? = null
                var jobWaypointScope: String? = null
                var merchantUUID: String? = null
                var marketplace: String? = null
                var parentChainUUID: UUID? = null
                var parentChainName: String? = null
                var orderIdentifierModel: OrderIdentifierModel? = null
                // The token returned here must be handed to endMessageAndGetUnknownFields below,
                // which closes this message and collects the skipped bytes.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once this message's bytes are used up, and that ends the
                    // loop.
                    val tag = reader.nextTag()
                    if (tag == -1) {
                        break
                    }
                    when (tag) {
                        // Each case is a plain assignment, so when a tag repeats the later
                        // occurrence replaces the earlier one. This holds for nested messages as
                        // well as strings; nested values are not merged.
                        1 -> data = ExtraServerTaskInformationData.ADAPTER.decode(reader)
                        2 -> jobUUID = ProtoAdapter.STRING.decode(reader)
                        3 -> courierUUID = ProtoAdapter.STRING.decode(reader)
                        4 -> workflowUUID = ProtoAdapter.STRING.decode(reader)
                        5 -> eaterUUID = ProtoAdapter.STRING.decode(reader)
                        6 -> cartUUID = ProtoAdapter.STRING.decode(reader)
                        7 -> taskId = ProtoAdapter.STRING.decode(reader)
                        8 -> useCase = ProtoAdapter.STRING.decode(reader)
                        9 -> waypointUUID = ProtoAdapter.STRING.decode(reader)
                        10 -> externalTaskUUID = ExternalTaskUUID.ADAPTER.decode(reader)
                        11 -> jobWaypointScope = ProtoAdapter.STRING.decode(reader)
                        12 -> merchantUUID = ProtoAdapter.STRING.decode(reader)
                        13 -> marketplace = ProtoAdapter.STRING.decode(reader)
                        // The decoded string is wrapped with UUID.wrap as read, with no format
                        // check done here.
                        15 -> parentChainUUID = UUID.wrap(ProtoAdapter.STRING.decode(reader))
                        16 -> parentChainName = ProtoAdapter.STRING.decode(reader)
                        17 -> orderIdentifierModel = OrderIdentifierModel.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // This returns the raw bytes of every tag that reached readUnknownField, including
                // tag 14. They are kept so that encode can write them back unchanged.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ServerTaskInformationData(
                    data = data,
                    jobUUID = jobUUID,
                    courierUUID = courierUUID,
                    workflowUUID = workflowUUID,
                    eaterUUID = eaterUUID,
                    cartUUID = cartUUID,
                    taskId = taskId,
                    useCase = useCase,
                    waypointUUID = waypointUUID,
                    externalTaskUUID = externalTaskUUID,
                    jobWaypointScope = jobWaypointScope,
                    merchantUUID = merchantUUID,
                    marketplace = marketplace,
                    parentChainUUID = parentChainUUID,
                    parentChainName = parentChainName,
                    orderIdentifierModel = orderIdentifierModel,
                    unknownItems = unknownItems
                )
            }
            
            // Passes each non-null nested message to its own adapter's redact, and null nested
            // fields stay null through the safe-call let. The string fields and parentChainUUID
            // pass through copy unchanged, and unknownItems is replaced with an empty ByteString.
            override fun redact(value: ServerTaskInformationData): ServerTaskInformationData = value.copy(
                data = value.data()?.let { ExtraServerTaskInformationData.ADAPTER.redact(it) },
                externalTaskUUID = value.externalTaskUUID()?.let { ExternalTaskUUID.ADAPTER.redact(it) },
                orderIdentifierModel = value.orderIdentifierModel()?.let { OrderIdentifierModel.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }
}
