/*
 * Holds one message as an immutable record of a uuid, a type, a group uuid, a content bean and an
 * optional status, built through the abstract builder below and read and written by Gson under the
 * snake_case keys in the constants. Both create factories end in builder(), and the four-argument
 * one passes a null status. toBuilder lets a caller copy a record and change single fields.
 */
package com.uber.reporter.model.internal;

import com.ryanharter.auto.value.gson.GenerateTypeAdapter;

import com.google.gson.annotations.SerializedName;

@GenerateTypeAdapter
public abstract class MessageModel {

  public static final String MESSAGE_UUID = "message_uuid";
  public static final String MESSAGE_TYPE = "message_type";
  public static final String GROUP_UUID = "group_uuid";
  public static final String CONTENT = "content";
  public static final String STATUS = "status";

  @SerializedName(value = MESSAGE_UUID)
  public abstract String messageUuid();

  @SerializedName(value = MESSAGE_TYPE)
  public abstract MessageType messageType();

  @SerializedName(value = GROUP_UUID)
  public abstract String groupUuid();

  @SerializedName(value = CONTENT)
  public abstract MessageBean messageBean();

  @SerializedName(value = STATUS)
  public abstract Integer status();

  public abstract Builder toBuilder();

  public abstract static class Builder {

    public abstract Builder messageUuid(String uuid);

    public abstract Builder messageType(MessageType type);

    public abstract Builder groupUuid(String groupUuid);

    public abstract Builder messageBean(MessageBean bean);

    public abstract Builder status(Integer i);

    public abstract MessageModel build();
  }

  public static MessageModel create(String messageUuid, MessageType messageType,
                                    MessageBean messageBean, String groupUuid) {
    // Example: create(u, t, b, g) gives status() == null, which the adapter then writes through
    // nullValue under the status key.
    return create(messageUuid, messageType, messageBean, groupUuid, null);
  }

  public static MessageModel create(String messageUuid, MessageType messageType,
                                    MessageBean messageBean, String groupUuid, Integer status) {
    return builder()
        .messageUuid(messageUuid)
        .messageType(messageType)
        .messageBean(messageBean)
        .groupUuid(groupUuid)
        .status(status)
        .build();
  }

  public static Builder builder() {
    return new AutoValue_MessageModel.Builder();
  }
}
