// Stand-in for the MobileStudio debug-tool library (not in the tree and not served): the types the
// logged-in state's MobileStudio scope calls, with plain behaviour that lets the app run; it opens no UI.
package com.uber.mobilestudio;

import app.parameters2.ParameterProvider;

/** How the tool runs: app id, debug mode, the listener of its events, its store and parameters. */
public final class MobileStudioConfig {

  private final String appId;
  private final boolean debug;
  private final MobileStudioEventListener eventListener;
  private final MessageQueues messageQueues;
  private final ParameterProvider parameters;

  private MobileStudioConfig(Builder builder) {
    this.appId = builder.appId;
    this.debug = builder.debug;
    this.eventListener = builder.eventListener;
    this.messageQueues = builder.messageQueues;
    this.parameters = builder.parameters;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getAppId() {
    return appId;
  }

  public boolean isDebug() {
    return debug;
  }

  public MobileStudioEventListener getEventListener() {
    return eventListener;
  }

  public MessageQueues getMessageQueues() {
    return messageQueues;
  }

  public ParameterProvider getParameters() {
    return parameters;
  }

  public static final class Builder {
    private String appId;
    private boolean debug;
    private MobileStudioEventListener eventListener;
    private MessageQueues messageQueues;
    private ParameterProvider parameters;

    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    public Builder debug(boolean debug) {
      this.debug = debug;
      return this;
    }

    public Builder eventListener(MobileStudioEventListener eventListener) {
      this.eventListener = eventListener;
      return this;
    }

    public Builder messageQueues(MessageQueues messageQueues) {
      this.messageQueues = messageQueues;
      return this;
    }

    public Builder parameters(ParameterProvider parameters) {
      this.parameters = parameters;
      return this;
    }

    public MobileStudioConfig build() {
      return new MobileStudioConfig(this);
    }
  }
}
