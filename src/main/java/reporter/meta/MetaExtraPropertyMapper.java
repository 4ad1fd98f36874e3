/*
 * Collects the identifier and time values that a message's upload metadata needs into one
 * MetaExtraProperty.
 */
package reporter.meta;

import com.uber.reporter.model.internal.MessageBean;
import com.uber.reporter.model.internal.MessageData;
import com.uber.reporter.model.internal.MessageTime;
import com.uber.reporter.model.internal.MetaExtraProperty;
import com.uber.reporter.model.internal.UploadContext;

class MetaExtraPropertyMapper {
  /**
   * Converts MessageData to MetaExtraProperty
   *
   * @param messageData payload to be uploaded
   * @return MetaExtraProperty with all the missing information
   */
  static MetaExtraProperty fromMessageData(MessageData messageData) {
    MessageBean messageBean = messageData.bean();
    UploadContext context = messageData.context();
    MessageTime messageTime = messageBean.messageTime();
    MetaExtraProperty.Builder builder = MetaExtraProperty.builder();
    builder.uuid(messageBean.uuid());
    builder.sealedTimeMs(messageTime.sealedTimeMs());
    builder.firstFlushedTimeMs(messageTime.firstFlushTimeMs());
    // Sealed and first flush times, with their NTP forms, come from the message's own time record.
    // The flush time and its NTP form come from the upload context, so they describe the current
    // flush rather than when the message was stored.
    builder.flushTimeMs(context.flushTimeMs());
    builder.ntpSealedTimeMs(messageTime.ntpSealedTimeMs());
    builder.ntpFirstFlushedTimeMs(messageTime.ntpFirstFlushTimeMs());
    builder.ntpFlushTimeMs(context.ntpFlushTimeMs());
    return builder.build();
  }
}
