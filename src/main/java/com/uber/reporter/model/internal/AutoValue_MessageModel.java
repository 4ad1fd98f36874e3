/*
 * Holds a message's id, type, group id, bean and status as an immutable value reached through
 * MessageModel's abstract accessors. New values come from the nested Builder. toBuilder seeds a
 * Builder with an existing value, so one property can be changed and a new instance built while
 * the original stays as it is. equals and hashCode cover all five properties.
 */
package com.uber.reporter.model.internal;

import java.util.Objects;

/** The value class behind {@link MessageModel}, built through its Builder. */
final class AutoValue_MessageModel extends MessageModel {

  private final String messageUuid;
  private final MessageType messageType;
  private final String groupUuid;
  private final MessageBean messageBean;
  private final Integer status;

  private AutoValue_MessageModel(
      String messageUuid,
      MessageType messageType,
      String groupUuid,
      MessageBean messageBean,
      Integer status) {
    this.messageUuid = messageUuid;
    this.messageType = messageType;
    this.groupUuid = groupUuid;
    this.messageBean = messageBean;
    this.status = status;
  }

  @Override
  public String messageUuid() {
    return messageUuid;
  }

  @Override
  public MessageType messageType() {
    return messageType;
  }

  @Override
  public String groupUuid() {
    return groupUuid;
  }

  @Override
  public MessageBean messageBean() {
    return messageBean;
  }

  @Override
  public Integer status() {
    return status;
  }

  @Override
  public MessageModel.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any MessageModel through its accessors, not just this class, so two
    // implementations with equal properties are equal.
    if (!(o instanceof MessageModel)) {
      return false;
    }
    MessageModel that = (MessageModel) o;
    return Objects.equals(messageUuid, that.messageUuid())
        && Objects.equals(messageType, that.messageType())
        && Objects.equals(groupUuid, that.groupUuid())
        && Objects.equals(messageBean, that.messageBean())
        && Objects.equals(status, that.status());
  }

  @Override
  public int hashCode() {
    // Hashes the same five properties that equals compares, so equal values always have equal
    // hashes.
    return Objects.hash(messageUuid, messageType, groupUuid, messageBean, status);
  }

  @Override
  public String toString() {
    // The message bean is left out of the text, though it still takes part in equals and hashCode.
    return "MessageModel{messageUuid=" + messageUuid + ", messageType=" + messageType
        + ", groupUuid=" + groupUuid + ", status=" + status + "}";
  }

  static final class Builder extends MessageModel.Builder {
    private String messageUuid;
    private MessageType messageType;
    private String groupUuid;
    private MessageBean messageBean;
    private Integer status;

    Builder() {}

    /**
     * Reads the source through its accessors, so the new builder starts from that value, and later
     * setters affect only what it builds next.
     */
    private Builder(MessageModel source) {
      this.messageUuid = source.messageUuid();
      this.messageType = source.messageType();
      this.groupUuid = source.groupUuid();
      this.messageBean = source.messageBean();
      this.status = source.status();
    }

    @Override
    public MessageModel.Builder messageUuid(String uuid) {
      this.messageUuid = uuid;
      return this;
    }

    @Override
    public MessageModel.Builder messageType(MessageType type) {
      this.messageType = type;
      return this;
    }

    @Override
    public MessageModel.Builder groupUuid(String groupUuid) {
      this.groupUuid = groupUuid;
      return this;
    }

    @Override
    public MessageModel.Builder messageBean(MessageBean bean) {
      this.messageBean = bean;
      return this;
    }

    @Override
    public MessageModel.Builder status(Integer i) {
      this.status = i;
      return this;
    }

    @Override
    public MessageModel build() {
      // No property is checked, so any left unset, status included, is null in the built value.
      return new AutoValue_MessageModel(messageUuid, messageType, groupUuid, messageBean, status);
    }
  }
}
