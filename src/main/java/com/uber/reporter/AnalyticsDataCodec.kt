/*
 * Converts analytics events between the `Analytics` model and the `AnalyticsData` protobuf
 * message, in both directions. `toAnalyticsData` fills every proto field and swaps each null for a
 * proto default: 0, "", false, an empty collection, an INVALID enum or a default sub-message.
 * Protobuf builder setters do not accept null. `toAnalytics` runs the other way and treats those
 * defaults as absent. So a real 0, "" or false in the model comes back as null after a round trip.
 * Nested messages count as absent when they equal one of the default instances kept in this
 * object's fields.
 */
package com.uber.reporter

import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.uber.reporter.model.data.Analytics
import com.uber.uflurry.v2.protos.model.AnalyticsData
import com.uber.uflurry.v2.protos.model.CompletionTask
import com.uber.uflurry.v2.protos.model.CurrentProduct
import com.uber.uflurry.v2.protos.model.DeliveryLocation
import com.uber.uflurry.v2.protos.model.RiderStatus
import com.uber.uflurry.v2.protos.model.UIState

object AnalyticsDataCodec {

    // Default proto instances stand for absent values when converting back to the model.
    private val emptyDeliveryLocation: DeliveryLocation = DeliveryLocation.newBuilder().build()

    /**
     * Proto messages compare by field contents. So a message whose fields were all set to their
     * defaults equals these instances, and the matching `toModel*` method turns it into null.
     */
    private val emptyCompletionTask: CompletionTask = CompletionTask.newBuilder().build()

    private val emptyUiState: UIState = UIState.newBuilder().build()

    private val emptyCurrentProduct: CurrentProduct = CurrentProduct.newBuilder().build()

    /**
     * Never returns null. A null model becomes an all-default message, and `toAnalytics` decodes
     * that into an `Analytics` built from defaults, not into null.
     */
    fun toAnalyticsData(analytics: Analytics?): AnalyticsData {
        // Early return, so the model accessors below are only reached on a non-null instance.
        analytics ?: return AnalyticsData.newBuilder().build()
        return AnalyticsData.newBuilder()
                .setCounter(analytics.counter() ?: 0)
                .setName(analytics.name())
                .setTier(TierMapper.toFilterTier(analytics.tier()))
                .setType(EventTypeMapper.toEventName(analytics.type()))
                .setValueMapSchemaName(ProtoDefaults.emptyIfNullString(analytics.valueMapSchemaName()))
                .setFreshCounter(analytics.freshCounter() ?: 0)
                .setTripUuid(ProtoDefaults.emptyIfNullString(analytics.tripUuid()))
                .setRiderStatus(toRiderStatus(analytics.riderStatus()))
                .setDeliveryLocation(toProtoDeliveryLocation(analytics.deliveryLocation()))
                .setDriverOnline(analytics.driverOnline() ?: false)
                .setCompletionTask(toProtoCompletionTask(analytics.completionTask()))
                .setUiState(toProtoUiState(analytics.uiState()))
                .setSubtype(ProtoDefaults.emptyIfNullString(analytics.subtype()))
                .setSurfaceType(ProtoDefaults.emptyIfNullString(analytics.surfaceType()))
                .setCurrentProduct(toProtoCurrentProduct(analytics.currentProduct()))
                .addAllJobUuids(ProtoDefaults.toImmutableList(analytics.jobUuids()))
                .putAllValueMap(ProtoDefaults.emptyIfNullMap(analytics.valueMap()))
                .putAllEventTypeValueMap(ProtoDefaults.emptyIfNullMap(analytics.eventTypeValueMap()))
                .putAllAppTypeValueMap(ProtoDefaults.emptyIfNullMap(analytics.appTypeValueMap()))
                .build()
    }

    /**
     * Only a null message gives null. Any non-null message, even an all-default one, builds an
     * `Analytics`. The nested `toModel*` helpers return null for default sub-messages, so a
     * missing delivery location set on the way in comes back as null.
     */
    fun toAnalytics(data: AnalyticsData?): Analytics? {
        data ?: return null
        return Analytics.builder()
                .setCounter(ProtoDefaults.nullIfZeroLong(data.counter))
                .setName(data.name)
                .setTier(TierMapper.toTierName(data.tier))
                .setType(EventTypeMapper.toEventType(data.type))
                .setValueMapSchemaName(ProtoDefaults.nullIfEmptyString(data.valueMapSchemaName))
                .setFreshCounter(ProtoDefaults.nullIfZeroLong(data.freshCounter))
                .setTripUuid(ProtoDefaults.nullIfEmptyString(data.tripUuid))
                .setRiderStatus(toRiderStatusString(data.riderStatus))
                .setDeliveryLocation(toModelDeliveryLocation(data.deliveryLocation))
                .setDriverOnline(ProtoDefaults.nullIfFalseBoolean(data.driverOnline))
                .setCompletionTask(toModelCompletionTask(data.completionTask))
                .setUiState(toModelUiState(data.uiState))
                .setSubtype(ProtoDefaults.nullIfEmptyString(data.subtype))
                .setSurfaceType(ProtoDefaults.nullIfEmptyString(data.surfaceType))
                .setJobUuids(ProtoDefaults.nullIfEmptyList(data.jobUuidsList))
                .setValueMap(ProtoDefaults.nullIfEmptyMap(data.valueMapMap))
                .setCurrentProduct(toModelProduct(data.currentProduct))
                .setEventTypeValueMap(ProtoDefaults.nullIfEmptyMap(data.eventTypeValueMapMap))
                .setAppTypeValueMap(ProtoDefaults.nullIfEmptyMap(data.appTypeValueMapMap))
                .build()
    }

    /**
     * Only the "id" entry of the map survives. For example, {"id":"p1","x":"y"} encodes as id "p1"
     * and decodes as {"id":"p1"}. A null map or missing key gives id "", which is the default
     * message, and that decodes back to null.
     */
    private fun toProtoCurrentProduct(map: Map<String, String>?): CurrentProduct {
        return CurrentProduct.newBuilder()
                .setId(productId(map))
                .build()
    }

    private fun productId(map: Map<String, String>?): String {
        return map?.get("id") ?: ""
    }

    /**
     * Any string outside the four known values, including null, maps to `RIDER_STATUS_INVALID`.
     * `toRiderStatusString` turns that back into null, so an unknown status such as "idle" is lost
     * on a round trip.
     */
    private fun toRiderStatus(s: String?): RiderStatus {
        return when (s) {
            "looking" -> RiderStatus.RIDER_STATUS_LOOKING
            "dispatching" -> RiderStatus.RIDER_STATUS_DISPATCHING
            "on_trip" -> RiderStatus.RIDER_STATUS_ON_TRIP
            "waiting_for_pickup" -> RiderStatus.RIDER_STATUS_WAITING_FOR_PICKUP
            else -> RiderStatus.RIDER_STATUS_INVALID
        }
    }

    /**
     * A null state becomes the default message, which `toModelUiState` reads back as null. Only
     * the name gets a null fallback; the other accessors are passed to the setters as they are.
     */
    private fun toProtoUiState(state: com.uber.reporter.model.data.UIState?): UIState {
        state ?: return UIState.newBuilder().build()!!
        return UIState.newBuilder()
                .setName(state.name() ?: "")
                .setInstanceId(state.instanceID())
                .setTimestampMs(state.timestamp())
                .addAllScene(state.scene())
                .putAllMetadata(state.metadata())
                .build()!!
    }

    /**
     * A null task becomes the default message. A null UUID or type becomes "", and the job UUID
     * list goes through the same list helper used for the event's own `jobUuids`.
     */
    private fun toProtoCompletionTask(task: com.uber.reporter.model.data.CompletionTask?): CompletionTask {
        task ?: return CompletionTask.newBuilder().build()!!
        return CompletionTask
                .newBuilder()
                .setTaskUuid(task.taskUuid() ?: "")
                .setType(task.type() ?: "")
                .addAllJobUuids(ProtoDefaults.toImmutableList(task.jobUuids()))
                .build()!!
    }

    /**
     * A null location reuses the shared default instance. A location whose lat and lng are both
     * null or 0.0 builds a message equal to that default, so it decodes back to null as a whole.
     */
    private fun toProtoDeliveryLocation(location: com.uber.reporter.model.data.DeliveryLocation?): DeliveryLocation {
        location ?: return emptyDeliveryLocation
        return DeliveryLocation.newBuilder()
                .setLat(location.lat() ?: 0.0)
                .setLng(location.lng() ?: 0.0)
                .build()!!
    }

    /**
     * The reverse of `toProtoCurrentProduct`: a non-default product becomes an immutable one-entry
     * map keyed "id".
     */
    private fun toModelProduct(product: CurrentProduct): Map<String, String>? {
        if (product == emptyCurrentProduct) {
            return null
        }
        return ImmutableMap.of("id", product.id)
    }

    /**
     * The scene list is copied into an `ImmutableSet`, so repeated scene entries collapse to one
     * while first-seen order is kept. Only the name is nulled when empty; the instance id,
     * metadata and timestamp are passed through as stored.
     */
    private fun toModelUiState(state: UIState): com.uber.reporter.model.data.UIState? {
        if (state == emptyUiState) {
            return null
        }
        return com.uber.reporter.model.data.UIState.builder()
                .setName(ProtoDefaults.nullIfEmptyString(state.name))
                .setScene(ImmutableSet.copyOf(state.sceneList))
                .setInstanceID(state.instanceId)
                .setMetadata(state.metadataMap)
                .setTimestamp(state.timestampMs)
                .build()
    }

    /**
     * A task that equals the default returns null. Otherwise the UUID, type and job list are
     * passed to `create` exactly as stored, with "" left as "".
     */
    private fun toModelCompletionTask(task: CompletionTask): com.uber.reporter.model.data.CompletionTask? {
        if (task == emptyCompletionTask) {
            return null
        }
        return task.run { com.uber.reporter.model.data.CompletionTask.create(taskUuid, type, jobUuidsList) }
    }

    /**
     * Each coordinate goes through `nullIfZeroDouble` on its own, so one coordinate can be null
     * while the other keeps its value.
     */
    private fun toModelDeliveryLocation(location: DeliveryLocation): com.uber.reporter.model.data.DeliveryLocation? {
        if (location == emptyDeliveryLocation) {
            return null
        }
        return location.run {
            com.uber.reporter.model.data.DeliveryLocation.create(
                    ProtoDefaults.nullIfZeroDouble(lat), ProtoDefaults.nullIfZeroDouble(lng))
        }
    }

    /**
     * The inverse table of `toRiderStatus`. `RIDER_STATUS_INVALID` and any other enum constant
     * fall to null.
     */
    private fun toRiderStatusString(status: RiderStatus): String? {
        return when (status) {
            RiderStatus.RIDER_STATUS_LOOKING -> "looking"
            RiderStatus.RIDER_STATUS_DISPATCHING -> "dispatching"
            RiderStatus.RIDER_STATUS_ON_TRIP -> "on_trip"
            RiderStatus.RIDER_STATUS_WAITING_FOR_PICKUP -> "waiting_for_pickup"
            else -> null
        }
    }
}
