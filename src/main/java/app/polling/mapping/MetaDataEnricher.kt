/*
 * Adds polling counters to a ContextualMetaData, but only when the polled meta flag is set.
 * Otherwise it returns the input object untouched. Enrichment copies the existing metadata into a
 * builder, or starts an empty builder when there is none. It then writes counter keys and builds a
 * new metadata object.
 */
package app.polling.mapping

import com.uber.reporter.model.internal.ContextualMetaData
import com.uber.reporter.model.internal.MessagePolledContext
import nx.n_2

object MetaDataEnricher {

    @JvmStatic
    fun enrich(extra: MessagePolledContext, raw: ContextualMetaData): ContextualMetaData {
        return if (extra.meta.enabled) {
            enrichContext(extra, raw)
        } else {
            raw
        }
    }

    private fun enrichContext(context: MessagePolledContext, data: ContextualMetaData): ContextualMetaData {
        val builder = data.extractBuilder()
        // polling_stats
        context.meta.context.pollingStats?.let {
            // Each block runs only when its stats object is non-null, so absent stats leave those
            // keys out entirely.
            builder.a("num_batch", it.fresh.iteration)
            builder.a("num_batch_total", it.accumulated.pollingIteration)
        }
        context.stats?.let {
            builder.a("num_idx", it.messageIndex)
            // Even though it reads meta.total, this key is written only when per-message stats
            // exist.
            builder.a("num_total", context.meta.total)

        }
        return ContextualMetaData.create(builder)
    }

    // Copies the existing metadata when present, otherwise starts from an empty one.
    private fun ContextualMetaData?.extractBuilder(): n_2 {
        return this?.prodMeta()?.i()?.n() ?: n_2()
    }

}
