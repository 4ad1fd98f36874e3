/*
 * Holds a list of MessageBean items as one immutable data value.
 */
package com.uber.reporter.model.internal

data class GenericHealthEvent(val list: List<MessageBean>)
