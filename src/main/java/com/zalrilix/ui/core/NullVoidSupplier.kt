/*
 * Metadata model supplier that always yields no event.
 */
package com.zalrilix.ui.core

import app.analytics4.BaseEvent

internal object NullVoidSupplier : () -> BaseEvent? {
  override fun invoke(): BaseEvent? {
    return null
  }
}
