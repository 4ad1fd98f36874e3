package com.uber.reporter.model.meta

import com.google.gson.annotations.SerializedName

/**
 * The app part of a message's meta: the app's variant, version and source, and the os, device
 * model and locale it runs on. Any of them may be null.
 */
data class App(
    @SerializedName("variant") val variant: String? = null,
    @SerializedName("version") val version: String? = null,
    @SerializedName("os_version") val osVersion: String? = null,
    @SerializedName("device_model") val deviceModel: String? = null,
    @SerializedName("locale") val locale: String? = null,
    @SerializedName("source") val source: String? = null
)
