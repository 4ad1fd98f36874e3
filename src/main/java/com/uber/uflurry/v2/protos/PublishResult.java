package com.uber.uflurry.v2.protos;

import java.util.List;

/**
 * The server's answer for one published message: its id, the result as JSON and the topics it
 * went to.
 */
public final class PublishResult extends
    com.google.protobuf.GeneratedMessageLite<
        PublishResult, PublishResult.Builder> implements
    PublishResultOrBuilder {
  private PublishResult() {
    messageId_ = "";
    resultJson_ = "";
    topics_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  }
  public static final int MESSAGE_ID_FIELD_NUMBER = 1;
  private String messageId_;
  @Override
  public String getMessageId() {
    return messageId_;
  }

  public static final int RESULT_JSON_FIELD_NUMBER = 2;
  private String resultJson_;
  @Override
  public String getResultJson() {
    return resultJson_;
  }

  public static final int TOPICS_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<String> topics_;
  @Override
  public List<String> getTopicsList() {
    return topics_;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PublishResult, Builder> implements
      PublishResultOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getMessageId() {
      return instance.getMessageId();
    }

    @Override
    public String getResultJson() {
      return instance.getResultJson();
    }

    @Override
    public List<String> getTopicsList() {
      return java.util.Collections.unmodifiableList(instance.getTopicsList());
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PublishResult();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "messageId_",
            "resultJson_",
            "topics_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PublishResult> parser = PARSER;
        if (parser == null) {
          synchronized (PublishResult.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PublishResult>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static final PublishResult DEFAULT_INSTANCE;
  static {
    PublishResult defaultInstance = new PublishResult();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PublishResult.class, defaultInstance);
  }

  public static PublishResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PublishResult> PARSER;

  public static com.google.protobuf.Parser<PublishResult> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
