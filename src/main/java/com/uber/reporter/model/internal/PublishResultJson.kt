package com.uber.reporter.model.internal

/** One publish result of the back end's reply: the message id, its result as JSON and its topics. */
data class PublishResultJson(
    val messageId: String,
    val resultJson: String,
    val topicsList: List<String>
)
