package com.uber.reporter.model.internal

/**
 * One message the back end published: its id, the bean it published and the topics it went to.
 */
internal data class BackendPublishedData(
    val messageId: String,
    val publishingBean: PublishingBean,
    val statusCodes: List<String>,
    val publishFailed: Boolean? = null
)
