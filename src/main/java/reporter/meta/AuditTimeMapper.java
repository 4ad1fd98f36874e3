package reporter.meta;

import com.uber.reporter.model.internal.AuditTimeData;
import com.uber.reporter.model.internal.MetaExtraProperty;
import com.uber.reporter.model.internal.TimeMetaData;

import com.google.gson.JsonElement;

public class AuditTimeMapper {

  /**
   * Create AuditTimeData from message metadata and convert to json
   *
   * @param metaExtraProperty message metadata
   * @return JsonElement
   */
  static JsonElement toAuditJson(MetaExtraProperty metaExtraProperty) {
    return toJson(buildAuditTimeData(metaExtraProperty));
  }

  /**
   * Convert AuditTimeData to JsonElement
   *
   * @param auditTimeData to be converted
   * @return JsonElement for auditTimeData
   */
  public static JsonElement toJson(AuditTimeData auditTimeData) {
    return AuditTimeData.typeAdapter(new com.google.gson.Gson()).toJsonTree(auditTimeData);
  }

  /**
   * Builds {@link AuditTimeData} from {@link TimeMetaData}
   *
   * <p>Purpose:
   *
   * <ul>
   *   <li>Convert the reporter times in {@code timeMetaData}, from ms (long), into
   *       human-readable-times in 24 hour format.
   *   <li>Calculate the delta between the ntp and reporter time where applicable
   *   <li>Calculate the time diff between the reporter seal and the first and current flush
   * </ul>
   *
   * @param timeMetaData object containing all the reporter-time and ntp-times for the flush
   * @return AuditTimeData object
   */
  public static AuditTimeData toAuditTimeData(TimeMetaData timeMetaData) {
    long sealedTimeMs = timeMetaData.sealedTimeMs();
    // First flush is boxed and may be null, unlike the sealed and current flush times.
    Long firstFlushTimeMs = timeMetaData.firstFlushTimeMs();
    long flushTimeMs = timeMetaData.flushTimeMs();

    // NTP values can be null.
    Long ntpSealedTimeMs = timeMetaData.ntpSealedTimeMs();
    Long ntpFirstFlushTimeMs = timeMetaData.ntpFirstFlushTimeMs();
    Long ntpFlushTimeMs = timeMetaData.ntpFlushTimeMs();

    // Delta is the NTP time minus the local time, e.g. NTP 1250 and local 1000 give 250. It is
    // null when the NTP value is null.
    Long deltaNtpSealed = deltaMs(ntpSealedTimeMs, sealedTimeMs);

    // We only want to use the 'first-flush' values IF it exists.
    Long deltaNtpFirstFlush =
        firstFlushTimeMs == null ? null : deltaMs(ntpFirstFlushTimeMs, firstFlushTimeMs);

    // Computed even without a first flush, because the current flush time is always present.
    Long deltaNtpFlush = deltaMs(ntpFlushTimeMs, flushTimeMs);

    // Worked example: sealed 1000, first flush 4000 and flush 9000 give 3000 to first flush and
    // 8000 to current flush. The NTP first-flush time feeds only its delta and is never formatted
    // here.
    return AuditTimeData.builder()
        // time
        .sealedTime(formatTime(sealedTimeMs))
        .firstFlushTime(formatNullableTime(firstFlushTimeMs))
        .flushTime(formatTime(flushTimeMs))
        // ntp time
        .ntpSealedTime(formatNullableTime(ntpSealedTimeMs))
        .ntpFlushTime(formatNullableTime(ntpFlushTimeMs))
        .sealedTimeToFirstFlushTime(
            firstFlushTimeMs == null ? null : firstFlushTimeMs - sealedTimeMs)
        .sealedTimeToCurrentFlushTime(flushTimeMs - sealedTimeMs)
        // delta
        .deltaNtpSealed(deltaNtpSealed)
        .deltaNtpFirstFlush(deltaNtpFirstFlush)
        .deltaNtpFlush(deltaNtpFlush)
        .build();
  }

  /**
   * A null laterMs returns null before any unboxing, so a missing NTP time never throws.
   */
  private static Long deltaMs(Long laterMs, long earlierMs) {
    return laterMs == null ? null : laterMs - earlierMs;
  }

  private static String formatNullableTime(Long timeMetaData) {
    return timeMetaData == null ? null : formatTime(timeMetaData);
  }

  private static String formatTime(long timeMetaData) {
    return TimeFormatter.formatTimeOfDay(timeMetaData);
  }

  /**
   * Converts MetaExtraProperty to AuditTimeData after converting it to TimeMetaData
   *
   * @param metaExtraProperty message metadata
   * @return AuditTimeData object
   */
  public static AuditTimeData buildAuditTimeData(MetaExtraProperty metaExtraProperty) {
    TimeMetaData timeMetaData = toTimeMetaData(metaExtraProperty);
    return toAuditTimeData(timeMetaData);
  }

  /**
   * Converts MetaExtraProperty to TimeMetaData
   *
   * @param metaExtraProperty message metadata
   * @return TimeMetaData object
   */
  private static TimeMetaData toTimeMetaData(MetaExtraProperty metaExtraProperty) {
    // Maps the "flushed" getters of MetaExtraProperty onto the "flush" setters of TimeMetaData.
    return TimeMetaData.builder()
        .sealedTimeMs(metaExtraProperty.sealedTimeMs())
        .firstFlushTimeMs(metaExtraProperty.firstFlushedTimeMs())
        .flushTimeMs(metaExtraProperty.flushTimeMs())
        .ntpSealedTimeMs(metaExtraProperty.ntpSealedTimeMs())
        .ntpFirstFlushTimeMs(metaExtraProperty.ntpFirstFlushedTimeMs())
        .ntpFlushTimeMs(metaExtraProperty.ntpFlushTimeMs())
        .build();
  }
}
