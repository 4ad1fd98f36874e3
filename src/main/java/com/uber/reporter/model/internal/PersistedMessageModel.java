package com.uber.reporter.model.internal;

/** A message as read back from the disk store: its properties, its bean and its status. */
public final class PersistedMessageModel {

  private final MessageProperties properties;
  private final MessageBean bean;
  private final Integer status;

  private PersistedMessageModel(MessageProperties properties, MessageBean bean, Integer status) {
    this.properties = properties;
    this.bean = bean;
    this.status = status;
  }

  public static PersistedMessageModel create(MessageProperties properties, MessageBean bean, Integer status) {
    return new PersistedMessageModel(properties, bean, status);
  }

  public MessageProperties getProperties() {
    return properties;
  }

  public MessageBean getBean() {
    return bean;
  }

  public Integer getStatus() {
    return status;
  }

  /** A stored message weighed for dispatch: the message, its serialized length and its identifier. */
  public static final class Candidate {

    private final MessageModel associatedModel;
    private final int messageLength;
    private final String identifier;

    public Candidate(MessageModel associatedModel, int messageLength, String identifier) {
      this.associatedModel = associatedModel;
      this.messageLength = messageLength;
      this.identifier = identifier;
    }

    public MessageModel associatedModel() {
      return associatedModel;
    }

    public int messageLength() {
      return messageLength;
    }

    public String identifier() {
      return identifier;
    }
  }
}
