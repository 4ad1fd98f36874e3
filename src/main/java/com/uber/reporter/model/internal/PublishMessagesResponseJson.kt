package com.uber.reporter.model.internal

/** The back end's publish reply in plain classes: the results of each kind and the HTTP headers. */
data class PublishMessagesResponseJson(
    val analyticsResultsList: List<PublishResultJson>,
    val sampledAnalyticsResultsList: List<PublishResultJson>,
    val healthResultsList: List<PublishResultJson>,
    val httpHeadersMap: Map<String?, String>
)
