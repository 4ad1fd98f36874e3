/*
 * Builds a shared flow that replays nothing and never suspends emitters; when its one-slot buffer
 * is full, the newest value replaces the older one.
 */
package com.zalrilix.ui.core

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ReevaluateFlowFactory : () -> MutableSharedFlow<Boolean> {
  override fun invoke(): MutableSharedFlow<Boolean> {
    return MutableSharedFlow(replay = 0,
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST)
  }
}
