/*
 * Defines an analytics event for a dispatch offer, with one required offer UUID plus optional
 * details, nested payloads and a map of lifecycle states keyed by surface type. Callers create it
 * through the nested Builder, whose build checks that the offer UUID is set, or copy an existing
 * event with toBuilder and change some fields. addToMap flattens the event into string keys and
 * values and hands nested objects a dotted prefix so they add their own keys. The companion's stub
 * and builderWithDefaults produce instances whose fields come from RandomUtil helpers.
 */
package com.uber.platform.analytics.app.carbon.driver_core.common.shared_models.earner_online_experience

import logging.Logger
import app.analytics4.BaseEvent
import app.analytics4.EventMaps
import com.uber.model.core.internal.RandomUtil
import com.uber.platform.analytics.app.carbon.driver_core.common.shared_models.applifecycle_shared_models.AppSurfaceLifecycleState
import com.uber.platform.analytics.app.carbon.driver_core.common.shared_models.applifecycle_shared_models.AppSurfaceType
import com.google.common.collect.ImmutableMap

/**
 * Only offerUUID has no default, so it is the one argument that must be passed when the
 * constructor is called directly; the map field is typed as ImmutableMap, while the builder
 * accepts any Map.
 */
data class DispatchOfferPayload(
    @get:JvmName("offerUUID") val offerUUID: String,
    @get:JvmName("jobUUID") val jobUUID: String? = null,
    @get:JvmName("timeDifference") val timeDifference: Int? = null,
    @get:JvmName("lifecycleEvent") val lifecycleEvent: String? = null,
    @get:JvmName("actionSource") val actionSource: DispatchOfferActionSource? = null,
    @get:JvmName("dispatchOfferViewData") val dispatchOfferViewData: DispatchOfferViewData? = null,
    @get:JvmName("uuidsV2") val uuidsV2: UnifiedOfferUUIDV2? = null,
    @get:JvmName("surfaceLifecycleStateMap")
    val surfaceLifecycleStateMap: ImmutableMap<AppSurfaceType, AppSurfaceLifecycleState>? = null,
) : BaseEvent() {
  /**
   * Loads every current field into a new Builder, so a caller can change a few fields and keep the
   * rest before calling build().
   */
  fun toBuilder() =
      builder()
          .offerUUID(offerUUID)
          .jobUUID(jobUUID)
          .timeDifference(timeDifference)
          .lifecycleEvent(lifecycleEvent)
          .actionSource(actionSource)
          .dispatchOfferViewData(dispatchOfferViewData)
          .uuidsV2(uuidsV2)
          .surfaceLifecycleStateMap(surfaceLifecycleStateMap)

  /**
   * Writes each field under the prefix plus its name, and a null optional field adds no key. For
   * example, with prefix "offer." and timeDifference 5, the map gains "offer.timeDifference" ->
   * "5" alongside "offer.offerUUID".
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // offerUUID is non-null, so this key is written on every call.
    map.put(prefix + "offerUUID", offerUUID)
    jobUUID?.let { map.put(prefix + "jobUUID", it.toString()) }
    timeDifference?.let { map.put(prefix + "timeDifference", it.toString()) }
    lifecycleEvent?.let { map.put(prefix + "lifecycleEvent", it.toString()) }
    actionSource?.let { map.put(prefix + "actionSource", it.toString()) }
    // A nested payload writes its own keys under a dotted sub-prefix, such as
    // "offer.dispatchOfferViewData." followed by its field names.
    dispatchOfferViewData?.addToMap(prefix + "dispatchOfferViewData.", map)
    uuidsV2?.addToMap(prefix + "uuidsV2.", map)
    // The whole map goes to EventMaps with the "surfaceLifecycleStateMap." sub-prefix, which
    // builds the keys for its entries.
    surfaceLifecycleStateMap?.let {
      EventMaps.Companion.addToMap(it, prefix + "surfaceLifecycleStateMap.", map)
    }
  }

  /**
   * Data classes are final, so this returns "DispatchOfferPayload" for every instance.
   */
  override fun schemaName(): String = javaClass.simpleName

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Starts from a stub, so any field the caller leaves unset keeps the stub's value instead of
     * null, and build() has an offerUUID to use.
     */
    @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()

    /**
     * offerUUID always comes from RandomUtil.randomString, while each optional field goes through
     * a nullable helper.
     */
    @JvmStatic
    fun stub(): DispatchOfferPayload =
        DispatchOfferPayload(
            offerUUID = RandomUtil.randomString(),
            jobUUID = RandomUtil.nullableRandomString(),
            timeDifference = RandomUtil.nullableRandomInt(),
            lifecycleEvent = RandomUtil.nullableRandomString(),
            actionSource =
                RandomUtil.nullableRandomMemberOf(DispatchOfferActionSource::class.java),
            dispatchOfferViewData = RandomUtil.nullableOf { DispatchOfferViewData.stub() },
            uuidsV2 = RandomUtil.nullableOf { UnifiedOfferUUIDV2.stub() },
            surfaceLifecycleStateMap =
                RandomUtil.nullableRandomMapOf(
                        { RandomUtil.randomMemberOf(com.uber.platform.analytics.app.carbon.driver_core.common.shared_models.applifecycle_shared_models.AppSurfaceType::class.java) },
                        {
                          RandomUtil.randomMemberOf(com.uber.platform.analytics.app.carbon.driver_core.common.shared_models.applifecycle_shared_models.AppSurfaceLifecycleState::class.java)
                        },
                    )
                    ?.let { y_2.a(it) },
        )
  }

  /**
   * All fields start as null, including the required offerUUID, so a builder made by builder()
   * needs offerUUID set before build() succeeds.
   */
  class Builder(
      private var offerUUID: String? = null,
      private var jobUUID: String? = null,
      private var timeDifference: Int? = null,
      private var lifecycleEvent: String? = null,
      private var actionSource: DispatchOfferActionSource? = null,
      private var dispatchOfferViewData: DispatchOfferViewData? = null,
      private var uuidsV2: UnifiedOfferUUIDV2? = null,
      private var surfaceLifecycleStateMap:
      Map<AppSurfaceType, AppSurfaceLifecycleState>? =
          null,
  ) {
    fun offerUUID(offerUUID: String) = apply { this.offerUUID = offerUUID }

    fun jobUUID(jobUUID: String?) = apply { this.jobUUID = jobUUID }

    fun timeDifference(timeDifference: Int?) = apply { this.timeDifference = timeDifference }

    fun lifecycleEvent(lifecycleEvent: String?) = apply { this.lifecycleEvent = lifecycleEvent }

    fun actionSource(actionSource: DispatchOfferActionSource?) = apply {
      this.actionSource = actionSource
    }

    fun dispatchOfferViewData(dispatchOfferViewData: DispatchOfferViewData?) = apply {
      this.dispatchOfferViewData = dispatchOfferViewData
    }

    fun uuidsV2(uuidsV2: UnifiedOfferUUIDV2?) = apply { this.uuidsV2 = uuidsV2 }

    fun surfaceLifecycleStateMap(
        surfaceLifecycleStateMap: Map<AppSurfaceType, AppSurfaceLifecycleState>?
    ) = apply { this.surfaceLifecycleStateMap = surfaceLifecycleStateMap }

    /**
     * Reads offerUUID into a local so that the null check smart-casts it to String for the
     * constructor, and a missing value is logged and then thrown as a NullPointerException.
     */
    fun build(): DispatchOfferPayload {
      val offerUUID = this.offerUUID
      if (offerUUID == null) {
        val exception = NullPointerException("offerUUID is null!")
        // Report the failed event creation before throwing.
        Logger.tag("analytics_event_creation_failed").error("offerUUID is null!")
        throw exception
      }
      return DispatchOfferPayload(
          offerUUID = offerUUID,
          jobUUID = jobUUID,
          timeDifference = timeDifference,
          lifecycleEvent = lifecycleEvent,
          actionSource = actionSource,
          dispatchOfferViewData = dispatchOfferViewData,
          uuidsV2 = uuidsV2,
          surfaceLifecycleStateMap = surfaceLifecycleStateMap?.let { y_2.a(it) },
      )
    }
  }
}
