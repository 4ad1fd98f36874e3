/*
 * Pairs one MessageBean with the UploadContext of the upload it goes out in; MessageRemoteParam
 * groups these by type. It has no equals, so instances compare by identity.
 */
package com.uber.reporter.model.internal;

/** One message to upload, with the upload's flush times. */
public final class MessageData {

  private final MessageBean bean;
  private final UploadContext context;

  private MessageData(MessageBean bean, UploadContext context) {
    this.bean = bean;
    this.context = context;
  }

  public static MessageData create(MessageBean bean, UploadContext context) {
    return new MessageData(bean, context);
  }

  public MessageBean bean() {
    return bean;
  }

  public UploadContext context() {
    return context;
  }

  @Override
  public String toString() {
    return "MessageData{bean=" + bean + ", context=" + context + "}";
  }
}
