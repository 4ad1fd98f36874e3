package inbound

import app.reporter.meta.MetaDataSource
import com.uber.reporter.model.internal.RecordedContext
import com.uber.reporter.model.internal.TimePair

/**
 * This extracts time from the event input, and generates a new [RecordedContext] with it.
 */
internal class RecordedContextFactory(
  private val metaProviding: MetaDataSource,
) {
  /**
   * @return A contextual metadata for analytics reporting.
   */
  fun createContext(time: TimePair) =
    RecordedContext(
      time.epochMilli(),
      time.ntpEpochMilli(),
      metaProviding.contextualMetaData,
    )
}
