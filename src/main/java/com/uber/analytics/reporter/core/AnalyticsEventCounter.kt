package com.uber.analytics.reporter.core

import com.uber.autodispose.ScopeProvider
import com.uber.reporter.model.data.Analytics
import com.zalrilix.analytics.core.MetaContractTracker
import java.util.concurrent.atomic.AtomicLong

/**
 * Numbers the analytics events the reporter builds in this process, from 1. No count is kept
 * across launches, so the persistable part stays unset.
 */
class AnalyticsEventCounter : MetaContractTracker {
  private val counter = AtomicLong()

  override fun initialize(scopeProvider: ScopeProvider) = Unit

  override fun getCounter(): Analytics.Counter = Analytics.Counter.create(null, counter.incrementAndGet())
}
