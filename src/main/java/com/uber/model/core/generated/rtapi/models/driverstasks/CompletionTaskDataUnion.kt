/*
 * Models a tagged union of task completion data, with five nullable payload slots and a type tag.
 * The `is*` checks read only the tag, while `toString` looks at which slots are non-null. The
 * companion's `create*` factories fill one slot and set the matching tag. `Builder` sets any mix
 * of slots and requires a type at `build`, and `toBuilder` copies an instance back into a
 * `Builder`. `builderWithDefaults` and `stub` fill slots and tag with random values for tests.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.UnionType
import com.uber.model.core.internal.RandomUtil

/*
 * This describes what data is
 * required to complete a specific type of task.
 */
@GsonSerializable(CompletionTaskDataUnion_GsonTypeAdapter::class)
@ThriftElement
@UnionType
data class CompletionTaskDataUnion(
    @Property
    @get:JvmName("pickupTaskData")
    val pickupTaskData: PickUpTaskData? = null,
    @Property
    @get:JvmName("dropoffTaskData")
    val dropoffTaskData: DropOffTaskData? = null,
    @Property
    @get:JvmName("positioningTaskData")
    val positioningTaskData: PositioningTaskData? = null,
    @Property
    @get:JvmName("viaStopTaskData")
    val viaStopTaskData: ViaStopTaskData? = null,
    @Property
    @get:JvmName("returnToSenderTaskData")
    val returnToSenderTaskData: ReturnToSenderTaskData? = null,
    @Property
    @get:JvmName("type")
    val type: CompletionTaskDataUnionUnionType = CompletionTaskDataUnionUnionType.UNKNOWN
) {
    /**
     * Computed on first use and then reused, which holds because every property is a `val`; for
     * example, a pickup union yields "CompletionTaskDataUnion(type=PICKUP_TASK_DATA,
     * pickupTaskData=...)".
     */
    internal val _toString: String by lazy {
        var str = "type=" +type +", "

        // The `?:` chain prints the first non-null slot in declaration order, whatever the tag
        // says; each `let` block yields `Unit`, so a later branch runs only when every earlier
        // slot is null.
        pickupTaskData?.let {
            str += "pickupTaskData=" + pickupTaskData.toString()
        } ?: dropoffTaskData?.let {
            str += "dropoffTaskData=" + dropoffTaskData.toString()
        } ?: positioningTaskData?.let {
            str += "positioningTaskData=" + positioningTaskData.toString()
        } ?: viaStopTaskData?.let {
            str += "viaStopTaskData=" + viaStopTaskData.toString()
        } ?: run {
            str += "returnToSenderTaskData=" + returnToSenderTaskData.toString()
        }

        "CompletionTaskDataUnion(" + str + ")"
    }
    
    /**
     * Compares the tag only, so `createPickupTaskData(null)` still returns true even though its
     * payload is null.
     */
    fun isPickupTaskData(): Boolean {
        return type == CompletionTaskDataUnionUnionType.PICKUP_TASK_DATA
    }
        
    fun isDropoffTaskData(): Boolean {
        return type == CompletionTaskDataUnionUnionType.DROPOFF_TASK_DATA
    }
        
    fun isPositioningTaskData(): Boolean {
        return type == CompletionTaskDataUnionUnionType.POSITIONING_TASK_DATA
    }
        
    fun isViaStopTaskData(): Boolean {
        return type == CompletionTaskDataUnionUnionType.VIA_STOP_TASK_DATA
    }
        
    fun isReturnToSenderTaskData(): Boolean {
        return type == CompletionTaskDataUnionUnionType.RETURN_TO_SENDER_TASK_DATA
    }
        
    /**
     * Returns the string cached by `_toString`, so repeated calls do not rebuild it.
     */
    override fun toString(): String {
        return _toString
    }

    /**
     * UNKNOWN is the tag given by the constructor default, by `Builder()` and by `createUnknown`.
     */
    fun isUnknown(): Boolean {
        return type == CompletionTaskDataUnionUnionType.UNKNOWN
    }
    
    /**
     * Builder to facilitate clients to modify this object
     */
    @ThriftElement.Builder
    class Builder internal constructor(
        private var pickupTaskData: PickUpTaskData? = null,
        private var dropoffTaskData: DropOffTaskData? = null,
        private var positioningTaskData: PositioningTaskData? = null,
        private var viaStopTaskData: ViaStopTaskData? = null,
        private var returnToSenderTaskData: ReturnToSenderTaskData? = null,
        private var type: CompletionTaskDataUnionUnionType? = CompletionTaskDataUnionUnionType.UNKNOWN
    ) {
        fun pickupTaskData(pickupTaskData: PickUpTaskData?) = apply { this.pickupTaskData = pickupTaskData }
        fun dropoffTaskData(dropoffTaskData: DropOffTaskData?) = apply { this.dropoffTaskData = dropoffTaskData }
        fun positioningTaskData(positioningTaskData: PositioningTaskData?) = apply { this.positioningTaskData = positioningTaskData }
        fun viaStopTaskData(viaStopTaskData: ViaStopTaskData?) = apply { this.viaStopTaskData = viaStopTaskData }
        fun returnToSenderTaskData(returnToSenderTaskData: ReturnToSenderTaskData?) = apply { this.returnToSenderTaskData = returnToSenderTaskData }
        /**
         * Accepts only a non-null tag, although the backing field is nullable.
         */
        fun type(type: CompletionTaskDataUnionUnionType) = apply { this.type = type }
        /**
         * Throws `NullPointerException` when the tag is null, which only the internal `Builder`
         * constructor can pass in; a plain `builder().build()` yields UNKNOWN with all slots null.
         */
        @RequiredMethods("type")
        fun build(): CompletionTaskDataUnion {
            return CompletionTaskDataUnion(
                pickupTaskData = pickupTaskData,
                dropoffTaskData = dropoffTaskData,
                positioningTaskData = positioningTaskData,
                viaStopTaskData = viaStopTaskData,
                returnToSenderTaskData = returnToSenderTaskData,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }
    
    /**
     * Copies all six values unchanged, so a caller can adjust one slot or the tag and build a
     * modified copy.
     */
    internal fun toBuilder(): Builder {
        return Builder(
            pickupTaskData = pickupTaskData,
            dropoffTaskData = dropoffTaskData,
            positioningTaskData = positioningTaskData,
            viaStopTaskData = viaStopTaskData,
            returnToSenderTaskData = returnToSenderTaskData,
            type = type
        )
    }
    
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Each slot is independently null or a stub, and the tag is drawn separately, so the
            // chosen tag need not match the filled slots; the second `pickupTaskData` call
            // replaces the first.
            return builder()
                .pickupTaskData(PickUpTaskData.stub())
                .pickupTaskData(RandomUtil.nullableOf(PickUpTaskData.Companion::stub))
                .dropoffTaskData(RandomUtil.nullableOf(DropOffTaskData.Companion::stub))
                .positioningTaskData(RandomUtil.nullableOf(PositioningTaskData.Companion::stub))
                .viaStopTaskData(RandomUtil.nullableOf(ViaStopTaskData.Companion::stub))
                .returnToSenderTaskData(RandomUtil.nullableOf(ReturnToSenderTaskData.Companion::stub))
                .type(RandomUtil.randomMemberOf(CompletionTaskDataUnionUnionType::class.java))
        }
        /**
         * Builds a random instance from `builderWithDefaults`, so repeated calls can differ.
         */
        @JvmStatic
        fun stub() = builderWithDefaults().build()
        
        /**
         * Each `create*` factory leaves the other four slots null and pairs its one slot with the
         * matching tag.
         */
        @JvmStatic
        fun createPickupTaskData(pickupTaskData: PickUpTaskData?) = CompletionTaskDataUnion(pickupTaskData = pickupTaskData, type = CompletionTaskDataUnionUnionType.PICKUP_TASK_DATA)
        @JvmStatic
        fun createDropoffTaskData(dropoffTaskData: DropOffTaskData?) = CompletionTaskDataUnion(dropoffTaskData = dropoffTaskData, type = CompletionTaskDataUnionUnionType.DROPOFF_TASK_DATA)
        @JvmStatic
        fun createPositioningTaskData(positioningTaskData: PositioningTaskData?) = CompletionTaskDataUnion(positioningTaskData = positioningTaskData, type = CompletionTaskDataUnionUnionType.POSITIONING_TASK_DATA)
        @JvmStatic
        fun createViaStopTaskData(viaStopTaskData: ViaStopTaskData?) = CompletionTaskDataUnion(viaStopTaskData = viaStopTaskData, type = CompletionTaskDataUnionUnionType.VIA_STOP_TASK_DATA)
        @JvmStatic
        fun createReturnToSenderTaskData(returnToSenderTaskData: ReturnToSenderTaskData?) = CompletionTaskDataUnion(returnToSenderTaskData = returnToSenderTaskData, type = CompletionTaskDataUnionUnionType.RETURN_TO_SENDER_TASK_DATA)
        /**
         * Produces a union with every slot null and the UNKNOWN tag.
         */
        @JvmStatic
        fun createUnknown() = CompletionTaskDataUnion(type = CompletionTaskDataUnionUnionType.UNKNOWN)
    }
}
