/*
 * Request body of postPaymentProfileVaultForm: the form type as a string, the filled values as a
 * string map, and optional device data.
 */
package com.uber.model.core.generated.rtapi.services.paymentforms

import com.google.common.collect.ImmutableMap
import com.uber.model.core.generated.rtapi.models.deviceData.DeviceData

data class PostPaymentProfileVaultFormRequest(
    @get:JvmName("formType") val formType: String,
    @get:JvmName("formData") val formData: ImmutableMap<String, String>,
    @get:JvmName("deviceData") val deviceData: DeviceData? = null
)
