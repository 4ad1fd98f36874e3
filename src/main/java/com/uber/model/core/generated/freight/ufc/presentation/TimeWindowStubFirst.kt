/*
 * A singleton no-argument function that returns a TimeWindow from RandomUtil.randomMemberOf on
 * each call and keeps no state between calls.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.generated.freight.ufo.TimeWindow
import com.uber.model.core.internal.RandomUtil

internal object TimeWindowStubFirst : () -> TimeWindow {
  override fun invoke(): TimeWindow {
    return RandomUtil.randomMemberOf(TimeWindow::class.java)
  }
}
