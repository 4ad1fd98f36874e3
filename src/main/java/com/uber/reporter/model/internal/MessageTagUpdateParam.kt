/*
 * Carries the message bean that holds the new tags.
 */
package com.uber.reporter.model.internal

data class MessageTagUpdateParam(
  val beanWithNewTags: MessageBean
) {}
