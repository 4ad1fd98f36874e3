/*
 * A singleton no-argument function that returns a DayOfWeek by passing that type's Java class to
 * RandomUtil.randomMemberOf on every call.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.generated.freight.common.time.DayOfWeek
import com.uber.model.core.internal.RandomUtil

internal object DayOfWeekStub : () -> DayOfWeek {
  override fun invoke(): DayOfWeek {
    return RandomUtil.randomMemberOf(DayOfWeek::class.java)
  }
}
