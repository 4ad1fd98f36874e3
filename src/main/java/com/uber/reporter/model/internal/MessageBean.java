/*
 * Holds one message as an immutable value built through Builder. toBuilder puts each field back
 * into a fresh Builder, so a caller can change one field and build a new bean. The SerializedName
 * keys fix the JSON names Gson reads and writes, so the JSON uses these keys, not the Java field
 * names.
 */
package com.uber.reporter.model.internal;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import java.util.Set;

/** One message as it is queued, stored and uploaded: its uuid, payload, tags, times and meta. */
public final class MessageBean {

  @SerializedName("uuid")
  private final String uuid;

  /**
   * A boxed Boolean, so a bean may carry no priority at all; equality treats null as its own
   * value.
   */
  @SerializedName("high_priority")
  private final Boolean highPriority;

  @SerializedName("sealed_data")
  private final JsonElement sealedData;

  @SerializedName("tags")
  private final Set<String> tags;

  @SerializedName("message_time")
  private final MessageTime messageTime;

  @SerializedName("contextual_meta_data")
  private final ContextualMetaData contextualMetaData;

  private MessageBean(Builder builder) {
    this.uuid = builder.uuid;
    this.highPriority = builder.highPriority;
    this.sealedData = builder.sealedData;
    this.tags = builder.tags;
    this.messageTime = builder.messageTime;
    this.contextualMetaData = builder.contextualMetaData;
  }

  /** Tags are kept as null rather than as an empty set. */
  public static Set<String> nullIfEmpty(Set<String> tags) {
    // For example, null and an empty set both give null, while a set holding "a" is returned as
    // is, as the same object.
    return tags == null || tags.isEmpty() ? null : tags;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The new Builder gets the same references, so sealedData and tags are shared with this bean,
   * not copied.
   */
  public Builder toBuilder() {
    return new Builder()
        .uuid(uuid)
        .highPriority(highPriority)
        .sealedData(sealedData)
        .tags(tags)
        .messageTime(messageTime)
        .contextualMetaData(contextualMetaData);
  }

  public String uuid() {
    return uuid;
  }

  public Boolean highPriority() {
    return highPriority;
  }

  public JsonElement sealedData() {
    return sealedData;
  }

  public Set<String> tags() {
    return tags;
  }

  public MessageTime messageTime() {
    return messageTime;
  }

  public ContextualMetaData contextualMetaData() {
    return contextualMetaData;
  }

  /**
   * Equality covers all six fields, so two beans with the same uuid but different times or meta
   * are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MessageBean)) {
      return false;
    }
    MessageBean that = (MessageBean) o;
    return Objects.equals(uuid, that.uuid)
        && Objects.equals(highPriority, that.highPriority)
        && Objects.equals(sealedData, that.sealedData)
        && Objects.equals(tags, that.tags)
        && Objects.equals(messageTime, that.messageTime)
        && Objects.equals(contextualMetaData, that.contextualMetaData);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uuid, highPriority, sealedData, tags, messageTime, contextualMetaData);
  }

  @Override
  public String toString() {
    // Only uuid and tags are printed, so the payload, times and meta stay out of log lines.
    return "MessageBean{uuid=" + uuid + ", tags=" + tags + "}";
  }

  public static final class Builder {
    private String uuid;
    private Boolean highPriority;
    private JsonElement sealedData;
    private Set<String> tags;
    private MessageTime messageTime;
    private ContextualMetaData contextualMetaData;

    private Builder() {}

    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder highPriority(Boolean highPriority) {
      this.highPriority = highPriority;
      return this;
    }

    public Builder sealedData(JsonElement sealedData) {
      this.sealedData = sealedData;
      return this;
    }

    public Builder tags(Set<String> tags) {
      this.tags = tags;
      return this;
    }

    public Builder messageTime(MessageTime messageTime) {
      this.messageTime = messageTime;
      return this;
    }

    public Builder contextualMetaData(ContextualMetaData contextualMetaData) {
      this.contextualMetaData = contextualMetaData;
      return this;
    }

    /**
     * No field is checked, so any field left unset is null in the built bean.
     */
    public MessageBean build() {
      return new MessageBean(this);
    }
  }
}
