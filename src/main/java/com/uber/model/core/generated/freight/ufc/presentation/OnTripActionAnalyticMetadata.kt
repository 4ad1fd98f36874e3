package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.data.schemas.time.UnixTimeSeconds
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Every field is nullable and defaults to null, so an instance with no data at all is valid; JSON
 * conversion goes through the named Gson type adapter.
 */
@GsonSerializable(OnTripActionAnalyticMetadata_GsonTypeAdapter::class)
data class OnTripActionAnalyticMetadata(
    /** The waypoint UUID for the action. */
    @get:JvmName("waypointUUID") val waypointUUID: UUID? = null,
    /** Tasks associated with or intended to be done at the waypoint related to the action. */
    @get:JvmName("waypointTaskTypes") val waypointTaskTypes: ImmutableList<ActionWaypointTaskType>? = null,
    /** Waypoint number. */
    @get:JvmName("waypointNum") val waypointNum: Int? = null,
    /** Action title used as analytics metadata. */
    @get:JvmName("actionTitle") val actionTitle: String? = null,
    /** Original appointment start time. */
    @get:JvmName("originalApptStartTime") val originalApptStartTime: UnixTimeSeconds? = null,
    /** Original appointment end time. */
    @get:JvmName("originalApptEndTime") val originalApptEndTime: UnixTimeSeconds? = null
) {

    /** Builder for [OnTripActionAnalyticMetadata]. */
    open class Builder(
        private var waypointUUID: UUID? = null,
        private var waypointTaskTypes: List<ActionWaypointTaskType>? = null,
        private var waypointNum: Int? = null,
        private var actionTitle: String? = null,
        private var originalApptStartTime: UnixTimeSeconds? = null,
        private var originalApptEndTime: UnixTimeSeconds? = null
    ) {
        /**
         * @param waypointUUID
         *     The waypoint UUID for the action.
         */
        open fun waypointUUID(waypointUUID: UUID?) =
            apply { this.waypointUUID = waypointUUID }
        /**
         * @param waypointTaskTypes
         *     Tasks associated with or intended to be done at the waypoint related to the action.
         */
        open fun waypointTaskTypes(waypointTaskTypes: List<ActionWaypointTaskType>?) =
            apply { this.waypointTaskTypes = waypointTaskTypes }
        /**
         * @param waypointNum
         *     Waypoint number.
         */
        open fun waypointNum(waypointNum: Int?) =
            apply { this.waypointNum = waypointNum }
        /**
         * @param actionTitle
         *     Action title used as analytics metadata.
         */
        open fun actionTitle(actionTitle: String?) =
            apply { this.actionTitle = actionTitle }
        /**
         * @param originalApptStartTime
         *     Original appointment start time.
         */
        open fun originalApptStartTime(originalApptStartTime: UnixTimeSeconds?) =
            apply { this.originalApptStartTime = originalApptStartTime }
        /**
         * @param originalApptEndTime
         *     Original appointment end time.
         */
        open fun originalApptEndTime(originalApptEndTime: UnixTimeSeconds?) =
            apply { this.originalApptEndTime = originalApptEndTime }
        /**
         * The builder accepts any List, but the model field is typed ImmutableList, so build
         * converts it with ImmutableList.copyOf; a null list stays null rather than becoming
         * empty.
         */
        open fun build(): OnTripActionAnalyticMetadata {
            return OnTripActionAnalyticMetadata(
                waypointUUID = waypointUUID,
                waypointTaskTypes = waypointTaskTypes?.let { ImmutableList.copyOf(it) },
                waypointNum = waypointNum,
                actionTitle = actionTitle,
                originalApptStartTime = originalApptStartTime,
                originalApptEndTime = originalApptEndTime
            )
        }
    }

    /**
     * Arguments are positional and must follow the Builder constructor order; the ImmutableList is
     * handed over as a plain List and converted again on the next build.
     */
    fun toBuilder(): Builder =
        Builder(waypointUUID, waypointTaskTypes, waypointNum, actionTitle,
                originalApptStartTime, originalApptEndTime)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Starts from stub(), so fields hold random values or null, not the all-null defaults of
        // builder().
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Random instance for tests: each field is independently either null or a random value.
        @JvmStatic
        fun stub() =
            OnTripActionAnalyticMetadata(
                waypointUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                waypointTaskTypes = RandomUtil.nullableRandomListOf {
                    // The list itself may be null; when present each element is a random
                    // ActionWaypointTaskType constant, wrapped as ImmutableList the same way
                    // build() does.
                    RandomUtil.randomMemberOf(ActionWaypointTaskType::class.java) }?.let { ImmutableList.copyOf(it) },
                waypointNum = RandomUtil.nullableRandomInt(),
                actionTitle = RandomUtil.nullableRandomString(),
                originalApptStartTime = RandomUtil.nullableRandomIntTypedef(UnixTimeSeconds.Companion::wrap),
                originalApptEndTime = RandomUtil.nullableRandomIntTypedef(UnixTimeSeconds.Companion::wrap)
            )
    }
}
