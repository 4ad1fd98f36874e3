/*
 * Holds a message model alongside a string naming the current cold launch id.
 */
package com.uber.reporter.model.internal

data class MessageModelV3(
    val model: MessageModel,
    val currentColdLaunchId: String
)
