package com.uber.uflurry.v2.protos;

import java.util.List;

/**
 * Shared by PublishResult and its Builder for read-only access.
 */
public interface PublishResultOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getMessageId();

    String getResultJson();

    List<String> getTopicsList();
}
