/*
 * Wraps a single required Instant as a date filter, built through a Builder whose build() rejects
 * an unset date with NullPointerException. toBuilder() seeds a new Builder with the current date,
 * and the companion's stub() builds an instance from builderWithDefaults(), which picks a random
 * epoch-millisecond value.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil
import org.threeten.bp.Instant

@ThriftElement
@GsonSerializable(JobDateFilter_GsonTypeAdapter::class)
data class JobDateFilter(
  @get:JvmName("date") @Property open val date: Instant
) {

  /** Builder is used to build up [JobDateFilter]. */
  @ThriftElement.Builder
  open class Builder(
    private var date: Instant? = null
  ) {

    open fun date(date: Instant) = apply { this.date = date }
    @RequiredMethods("date")
    open fun build(): JobDateFilter {
      // Copied to a local so the null check smart-casts it to non-null for the constructor.
      val date1 = date
      if (date1 == null) throw NullPointerException("date is null!")
      return JobDateFilter(date1)
    }
  }

  open fun toBuilder() = Builder(date)

  companion object {

    @JvmStatic
    fun builder() = Builder()

    // The random long has a lower bound of 0 and is wrapped by Instant.b.
    @JvmStatic
    fun builderWithDefaults() = builder()
      .date(Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(from = 0)))
    @JvmStatic
    fun stub() = builderWithDefaults().build()
  }
}
