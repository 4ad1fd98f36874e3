package reporter.meta;

import com.uber.reporter.model.internal.ContextualMetaData;
import com.uber.reporter.model.internal.MessageBean;
import com.uber.reporter.model.internal.MessageData;
import com.uber.reporter.model.internal.MetaExtraProperty;
import com.uber.reporter.model.internal.ReporterXpConfig;

import com.google.gson.JsonObject;

public class MessageMetaBuilder {
  /**
   * Builds the meta value for the upload payload by adding the mandatory entries to the inherited
   * meta, if any.
   *
   * @param messageData which needs to be uploaded externally
   * @param reporterXpConfig holding the desired configuration to attach debug data or not
   * @return a mutable json value which can be uploaded
   */
  public static JsonObject buildMeta(
      MessageData messageData, ReporterXpConfig reporterXpConfig) {
    // Start from the top level meta container with inherited model
    JsonObject mutableMeta = toMetaMap(messageData.bean().contextualMetaData());

    // Build the missing fields of meta data
    MetaExtraProperty metaExtraProperty = MetaExtraPropertyMapper.fromMessageData(messageData);

    // Mandatory fields are written after the inherited meta is in place, so they go on top of the
    // inherited entries.
    putMetaFields(
        messageData.bean(),
        mutableMeta,
        metaExtraProperty,
        reporterXpConfig);
    // Returns the same container that was filled above, not a copy.
    return mutableMeta;
  }

  private static void putMetaFields(
      MessageBean messageBean,
      JsonObject mutableMeta,
      MetaExtraProperty metaExtraProperty,
      ReporterXpConfig reporterXpConfig) {
    // These three keys are always written. The four after them are skipped when their value is
    // null.
    mutableMeta.addProperty("message_id", messageBean.uuid());

    mutableMeta.addProperty("time_ms", metaExtraProperty.sealedTimeMs());
    mutableMeta.addProperty("flush_time_ms", metaExtraProperty.flushTimeMs());

    // Only attach ntp -times if non-null
    putIfPresent(mutableMeta, "ntp_time_ms", metaExtraProperty.ntpSealedTimeMs());
    putIfPresent(mutableMeta, "ntp_flush_time_ms", metaExtraProperty.ntpFlushTimeMs());
    putIfPresent(mutableMeta, "first_flush_time_ms", metaExtraProperty.firstFlushedTimeMs());
    putIfPresent(
        mutableMeta, "ntp_first_flush_time_ms", metaExtraProperty.ntpFirstFlushedTimeMs());

    if (isAuditEnabled(reporterXpConfig)) {
      // Attach debug/flush meta data for monitoring, only if flag is on
      mutableMeta.add(
          "audit",
          AuditTimeMapper.toAuditJson(metaExtraProperty));
    }
  }

  /** Adds the key/value pair if the value is non-null. */
  private static void putIfPresent(JsonObject mutableMeta, String key, Long value) {
    if (value != null) {
      mutableMeta.addProperty(key, value);
    }
  }

  private static JsonObject toMetaMap(ContextualMetaData metaData) {
    // With no contextual meta, building starts from an empty container instead of failing.
    return metaData == null
        ? new JsonObject()
        : metaData.metaData().getAsJsonObject().deepCopy();
  }

  private static boolean isAuditEnabled(ReporterXpConfig data) {
    // A null config and a null flag both count as disabled.
    return Boolean.TRUE.equals(data == null ? null : data.attachDebugMetaData());
  }
}
