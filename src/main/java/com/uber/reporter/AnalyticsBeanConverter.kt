/*
 * Converts analytics beans into reporter model values and maps absent or default data to null. The
 * UI-state path builds a state from the bean, then compares it with DEFAULT_UI_STATE, so a bean
 * that carries nothing comes out as null. The product, completion-task and delivery-location
 * methods each first pick one app bean with AppBeanSelector. They return null when no app bean is
 * picked or a needed field is missing.
 */
package com.uber.reporter

import analytics.identity.AppBeanSelector
import com.uber.reporter.ConverterUtils.nullIfEmptyString
import com.uber.reporter.ConverterUtils.toImmutableList
import com.uber.reporter.model.data.CompletionTask
import com.uber.reporter.model.data.DeliveryLocation
import com.uber.reporter.model.data.UIState
import com.uber.reporter.model.internal.PublishingAnalyticsBean
import com.uber.reporter.model.internal.UiStateBean
import com.uber.reporter.model.meta.experimental.DeviceMeta
import com.zalrilix.analytics.filtering.api.GardeVel

object AnalyticsBeanConverter {

  fun toUiState(uiStateBean: UiStateBean?): UIState? {
    return if (uiStateBean == null)
      null
    else
      nullIfDefault(convertUiState(uiStateBean))
  }

  private fun nullIfDefault(uiState: UIState): UIState? {
    return if (DEFAULT_UI_STATE == uiState)
      null
    else
      uiState
  }

  private fun convertUiState(
    uiStateBean: UiStateBean): UIState {
    // An empty name is turned into null here, so a bean whose name is empty or absent can still
    // match the default state, which sets no name. Null scene, instance ID, metadata and timestamp
    // fall back to the same values the default uses.
    val builder = UIState.builder()
        .setName(nullIfEmptyString(uiStateBean.name))
    val sceneSet = toSceneSet(uiStateBean)
    val uiState = builder.setScene(sceneSet ?: emptySet())
        .setInstanceID(uiStateBean.instanceId ?: "")
        .setMetadata(uiStateBean.metadata ?: emptyMap())
        .setTimestamp(uiStateBean.timestampMs ?: 0)
        .build()
    return uiState
  }

  private fun toSceneSet(
    uiStateBean: UiStateBean): Set<String>? {
    return if (uiStateBean.scene != null)
      // Copying into a set drops duplicate scene entries, so a, a, b becomes a, b.
      uiStateBean.scene!!.toSet()
    else
      null
  }

  // A state equal to this one carries no data and is reported as null.
  private val DEFAULT_UI_STATE = UIState.builder()
      .setScene(emptySet())
      .setInstanceID("")
      .setMetadata(emptyMap())
      .setTimestamp(0)
      .build()

  fun toTier(tierString: String?): GardeVel.Tier {
    return TierMapper2.fromString(tierString)
  }

  fun toDeviceType(deviceTypeStr: String?): DeviceMeta.DeviceType? {
    return if (null == deviceTypeStr) {
      null
    } else
      if ("TABLET" == deviceTypeStr)
        DeviceMeta.DeviceType.TABLET
      else
        null
  }

  fun toProductMap(bean: PublishingAnalyticsBean): Map<String, String>? {
    val appBean = AppBeanSelector.selectAppBean(bean)
    return appBean?.currentProduct
  }

  fun toCompletionTask(
    bean: PublishingAnalyticsBean): CompletionTask? {
    val appBean = AppBeanSelector.selectAppBean(bean)
    val completionTask = appBean?.completionTask
    val uuid = completionTask?.taskUuid
    val type = completionTask?.type
    val jobUuids = completionTask?.jobUuids
    // Both the task UUID and the type are required, while missing job UUIDs become an empty list
    // rather than null.
    return if (type != null && uuid != null)
      CompletionTask.create(uuid, type, toImmutableList(jobUuids))
    else
      null
  }

  fun toDeliveryLocation(
    publishingAnalyticsBean: PublishingAnalyticsBean?): DeliveryLocation? {
    return if (publishingAnalyticsBean == null)
      null
    else
      convertDeliveryLocation(publishingAnalyticsBean)

  }

  private fun convertDeliveryLocation(
    publishingAnalyticsBean: PublishingAnalyticsBean): DeliveryLocation? {
    val appBean = AppBeanSelector.selectAppBean(publishingAnalyticsBean)
    val deliveryLocation = appBean?.deliveryLocation
    return if (deliveryLocation != null)
      DeliveryLocation.create(deliveryLocation.lat, deliveryLocation.lng)
    else
      null
  }
}
