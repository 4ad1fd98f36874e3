/*
 * Built the same way as TimeWindowStubFirst: a separate singleton that gets a TimeWindow by
 * passing the TimeWindow class to RandomUtil.randomMemberOf.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.generated.freight.ufo.TimeWindow
import com.uber.model.core.internal.RandomUtil

internal object TimeWindowStubSecond : () -> TimeWindow {
  override fun invoke(): TimeWindow {
    return RandomUtil.randomMemberOf(TimeWindow::class.java)
  }
}
