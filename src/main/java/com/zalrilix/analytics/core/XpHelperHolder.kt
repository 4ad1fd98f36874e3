/*
 * Keeps a ReporterConfigProvider in a private field and declares no other members.
 */
package com.zalrilix.analytics.core

import com.uber.reporter.ReporterConfigProvider

class XpHelperHolder(private val xpHelper: ReporterConfigProvider)
