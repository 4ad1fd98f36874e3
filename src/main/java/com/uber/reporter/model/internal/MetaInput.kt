package com.uber.reporter.model.internal

import com.uber.reporter.model.meta.App

/**
 * What a meta is built from: the report time (with its NTP reading) and the app's details.
 */
data class MetaInput(val timePair: TimePair, val appInfo: App)
