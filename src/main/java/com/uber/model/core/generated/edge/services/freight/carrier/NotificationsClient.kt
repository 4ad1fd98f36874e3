/*
 * Exposes the two notification-setting endpoints of NotificationsApi as RxJava Single results,
 * using the same realtime call path as the other edge clients. Each method binds a fresh
 * realtimeCall to NotificationsApi, supplies its own error union builder, and sends a map with a
 * single "request" entry.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.generated.freight.ufc.presentation.GetNotificationSettingsRes
import com.uber.model.core.generated.freight.ufc.presentation.UpdateNotificationSettingReq
import io.reactivex.Single

public open class NotificationsClient<D : ClientProtocol>(
  private val realtimeClient: RealtimeClient<D>,
) {
  /**
   * This endpoint takes no input, but it still sends an empty map under "request", so the body has
   * the same shape as the calls that carry a request object.
   */
  public open fun getNotificationSettings():
      Single<ApiResult<GetNotificationSettingsRes, GetNotificationSettingsErrors>> {
    val _realtimeCall =
      realtimeClient.apiClientFactory().realtimeCall(NotificationsApi::class.java)
    return _realtimeCall.call(
        errorAdapterClass = { _errorAdapter ->
          GetNotificationSettingsErrors.create(_errorAdapter)
      },
      endpointRequest = { notificationsApi ->
        notificationsApi.getNotificationSettings(
            mapOf(
              "request" to emptyMap<String, Any>()
            )
          )
      }
    ).toSingle()
  }

  /**
   * asUnit discards the response body, so a success carries only Unit; failures still arrive typed
   * as UpdateNotificationSettingErrors.
   */
  public open fun updateNotificationSetting(request: UpdateNotificationSettingReq):
      Single<ApiResult<Unit, UpdateNotificationSettingErrors>> {
    val _realtimeCall =
      realtimeClient.apiClientFactory().realtimeCall(NotificationsApi::class.java)
    return _realtimeCall.call(
        errorAdapterClass = { _errorAdapter ->
          UpdateNotificationSettingErrors.create(_errorAdapter)
      },
      endpointRequest = { notificationsApi ->
        notificationsApi.updateNotificationSetting(
            mapOf(
              "request" to request
            )
          )
      }
    ).asUnit().toSingle()
  }
}
