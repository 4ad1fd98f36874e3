/*
 * Models a queued telemetry message whose identity is a random UUID fixed at construction, not its
 * content. create copies the schema id, payload and priority from a Data holder, adds meta and
 * tags through chained setters, then stores the message type in a per-message Properties object
 * that also holds the queued time. MessageType is implemented by Priority, which adds a queue size
 * and a persistence flag per kind, and by Status; both report their lowercase name as the message
 * id. QueuedTimeComparator sorts messages by the queued time that callers set.
 */
package com.zalrilix.reporter.model.internal;

import com.zalrilix.reporter.model.Meta;
import com.zalrilix.shape.Shape;

import java.util.Comparator;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

@Shape
public abstract class Message {

  private final Properties mProperties = new Properties();

  /**
   * Generated once per instance, so two messages with identical content are still distinct for
   * equals and hashCode.
   */
  private final String mUuid = UUID.randomUUID().toString();

  public static Message create(Data data, Meta meta, Set<String> tags) {
    Message message = new Shape_Message().setSchemaId(data.getSchemaId())
        .setData(data.getPayload())
        .setMeta(meta)
        .setHighPriority(data.isPayloadHighPriority())
        .setTags(tags);
    // Set separately because the type lives in Properties and its setter returns void, so it
    // cannot join the chain.
    message.setMessageType(data.getMessageType());
    return message;
  }

  public abstract Integer getSchemaId();

  protected abstract Message setSchemaId(Integer schemaId);

  public abstract Object getData();

  protected abstract Message setData(Object data);

  public abstract boolean isHighPriority();

  public abstract Message setHighPriority(boolean isPriority);

  protected abstract Message setMeta(Meta meta);

  public abstract Meta getMeta();

  protected abstract Message setTags(Set<String> tags);

  public abstract Set<String> getTags();

  public String getUuid() {
    return mUuid;
  }

  public long getQueuedTime() {
    return mProperties.getQueuedTime();
  }

  public void setQueuedTime(long queuedTime) {
    mProperties.setQueuedTime(queuedTime);
  }

  public MessageType getMessageType() {
    return mProperties.getMessageType();
  }

  public void setMessageType(MessageType messageType) {
    mProperties.setMessageType(messageType);
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    // Accepts any Message subclass, so equality depends only on the UUID whatever the
    // implementation class.
    if (!Message.class.isAssignableFrom(o.getClass())) {
      return false;
    }
    Message message = (Message) o;
    return this.getUuid().equals(message.getUuid());
  }

  @Override
  public int hashCode() {
    return getUuid().hashCode();
  }

  public enum Priority implements MessageType {
    MOTION(300, true),
    ANALYTICS(300, true),
    EXPERIMENT_TREATMENT(300, true),
    EXPERIMENT_INCLUSION(300, true),
    CONNECTIVITY_METRICS(100, true),
    LOG(300, false),
    TRACE(300, true),
    EVENT(300, true),
    NETLOG(600, true),
    RAMEN_EVENT(300, true),
    DEBUG(300, false),
    UMETRIC(300, false),
    USPAN_AUTO(300, false),
    USPAN_MANUAL(300, false),
    FAILOVER(300, true),
    HEALTHLINE_SIGNAL(300, false);

    private int maxQueueSize;
    private boolean persistenceEnabled;

    Priority(int maxQueueSize, boolean persistenceEnabled) {
      this.maxQueueSize = maxQueueSize;
      this.persistenceEnabled = persistenceEnabled;
    }

    @Override
    public String toString() {
      // Locale.US keeps the result independent of the device locale; for example,
      // EXPERIMENT_INCLUSION becomes experiment_inclusion rather than gaining a dotless i.
      return name().toLowerCase(Locale.US);
    }

    @Override
    public Boolean getPersistenceEnabled() {
      return persistenceEnabled;
    }

    /**
     * Only Priority exposes a queue size; the method is not part of MessageType, so Status has
     * none.
     */
    public Integer getMaxQueueSize() {
      return maxQueueSize;
    }

    @Override
    public String getMessageId() {
      return toString();
    }
  }

  public enum Status implements MessageType {
    HEALTH(false);

    private boolean persistenceEnabled;

    Status(boolean persistenceEnabled) {
      this.persistenceEnabled = persistenceEnabled;
    }

    @Override
    public String toString() {
      return name().toLowerCase(Locale.US);
    }

    @Override
    public Boolean getPersistenceEnabled() {
      return persistenceEnabled;
    }

    @Override
    public String getMessageId() {
      return toString();
    }
  }

  static class Properties {
    /**
     * Stays 0 until setQueuedTime is called, so such messages sort after any with a positive
     * queued time under QueuedTimeComparator.
     */
    private long mQueuedTime = 0L;
    private MessageType mMessageType;

    /**
     * Private, yet still reachable from Message because an enclosing class may use a nested
     * class's private members; each Message gets its own instance.
     */
    private Properties() {}

    public long getQueuedTime() {
      return this.mQueuedTime;
    }

    public void setQueuedTime(long queuedTime) {
      this.mQueuedTime = queuedTime;
    }

    public MessageType getMessageType() {
      return mMessageType;
    }

    public void setMessageType(MessageType messageType) {
      this.mMessageType = messageType;
    }
  }

  public static class Data {
    private final Object mPayload;
    private final MessageType mMessageType;
    private final boolean mIsPayloadHighPriority;
    private int mSchemaId;

    public Data(Object payload, MessageType messageType, boolean isPayloadHighPriority,
        int schemaId) {
      this.mPayload = payload;
      this.mMessageType = messageType;
      this.mIsPayloadHighPriority = isPayloadHighPriority;
      this.mSchemaId = schemaId;
    }

    public Object getPayload() {
      return mPayload;
    }

    public boolean isPayloadHighPriority() {
      return mIsPayloadHighPriority;
    }

    public MessageType getMessageType() {
      return mMessageType;
    }

    public int getSchemaId() {
      return mSchemaId;
    }
  }

  public interface MessageType {
    Boolean getPersistenceEnabled();

    /**
     * @return The String representing the messageId
     */
    String getMessageId();

  }

  /**
   * Orders messages by queued time, most recently queued first.
   */
  public static class QueuedTimeComparator implements Comparator<Message> {
    @Override
    public int compare(Message lhs, Message rhs) {
      // The arguments are swapped to sort in descending order: with lhs queued at 5 and rhs at 9,
      // this returns a positive value, so the message queued at 9 comes first.
      return Long.valueOf(rhs.getQueuedTime()).compareTo(lhs.getQueuedTime());
    }
  }
}
