package com.uber.simplestore.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.uber.simplestore.SimpleStore;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A store for protos addressed by key.
 */
public interface ProtoStore extends SimpleStore {

  /**
   * Get a proto from the store.
   *
   * @param key          the key to get.
   * @param defaultValue the default instance.
   */
  public <T extends MessageLite> ListenableFuture<T> getProto(String key, T defaultValue);

  /**
   * Get a proto from the store.
   *
   * @param key    the key to get.
   * @param parser the parser used to deserialize the proto.
   */
  public <T extends MessageLite> ListenableFuture<T> getProto(String key, Parser<T> parser);
}
