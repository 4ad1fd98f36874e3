/*
 * Bundles an Analytics payload with its MetaPojo and a nullable session and tag set.
 */
package com.uber.reporter.model.internal

import com.uber.reporter.model.data.Analytics
import com.uber.reporter.model.meta.Session

data class PublishingAnalyticsData(
        val meta: MetaTime.MetaPojo,
        val data: Analytics,
        val session: Session?,
        val tags: Set<String>?
)
