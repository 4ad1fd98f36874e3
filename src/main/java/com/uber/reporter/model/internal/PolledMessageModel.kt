/*
 * Pairs a list of polled events with a Health value for the queue.
 */
package com.uber.reporter.model.internal

import com.uber.reporter.model.data.Health

data class PolledMessageModel(val list: List<PolledEvent>, val queueHealth: Health)
