package reporter.meta;

import com.uber.reporter.MessagePriorityWeights;
import com.uber.reporter.ReporterGsonHolder;
import com.uber.reporter.model.internal.MessageBean;
import com.uber.reporter.model.internal.MessageData;
import com.uber.reporter.model.internal.MessageRemote;
import com.uber.reporter.model.internal.MessageType;
import com.uber.reporter.model.internal.MetaTime;
import com.uber.reporter.model.internal.ReporterXpConfig;

import com.google.gson.JsonObject;

/**
 * Turns stored message data into the upload form. Tags, sealed data and the high-priority flag
 * come straight from the bean.
 */
public class RemoteMessageMapper {
  /**
   * Convert a message for upload
   *
   * <p>-[1]-> Build the meta data for the given message.
   *
   * <p>-[2]-> Build the remote message with the meta data, the sealed data and the schema id of
   * the message type
   *
   * @param messageData message to be uploaded
   * @param me type of the message
   * @param reporterXpConfig configuration deciding whether debug meta data is attached
   * @return internal message object that reporter needs for remote upload
   */
  public static MessageRemote toRemoteMessage(
      MessageData messageData, MessageType me, ReporterXpConfig reporterXpConfig) {
    MessageBean messageBean = messageData.bean();

    // [1] Fill in the metadata for an intermediary representation
    JsonObject meta = MessageMetaBuilder.buildMeta(messageData, reporterXpConfig);

    // The schema id depends only on the message type, not on the content.
    final int schemaId = MessagePriorityWeights.schemaIdOf(me);

    // [2] Build the remote message with the injected meta data
    return com.uber.reporter.model.internal.MessageRemote.builder(messageBean.tags())
        .setMeta(toMetaPojo(meta))
        .setSealedData(messageBean.sealedData())
        .setHighPriority(messageBean.highPriority())
        .setSchemaId(schemaId)
        .build();
  }

  /**
   * Converts the finished meta, audit entry included, into the typed pojo through
   * ReporterGsonHolder.
   */
  private static MetaTime.MetaPojo toMetaPojo(JsonObject meta) {
    return ReporterGsonHolder.getGson().fromJson(meta, MetaTime.MetaPojo.class);
  }
}
