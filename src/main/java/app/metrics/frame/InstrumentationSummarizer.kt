/*
 * Describes a collector of processing statistics: bindScope attaches it to a scope, and
 * takeSummary hands back the totals, per-stage times and sizes, or null.
 */
package app.metrics.frame

import android.util.Size
import com.uber.autodispose.ScopeProvider

interface InstrumentationSummarizer {

  /**
   *  Consumes collected data and re-init
   */
  fun takeSummary(): Summary?

  fun bindScope(scopeProvider: ScopeProvider)

  data class Summary(
    val pipelineRunningTime: Long,
    val processingSessionTime: Long,
    val pipelineProcessingCount: Long,
    val pipelineStepRunningTime: Map<ProcessStage, Long>,
    val metadataMap: Map<ProcessStage, Size>
  )
}
