/*
 * Each subscription wraps its Maybe emitter in a new DtoEventBus and registers it with the
 * MessageTypeRegistry under the key given at construction.
 */
package com.uber.time.ntp;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

class CacheLookupOnSubscribe implements MaybeOnSubscribe<Long> {
  private final String channelName;
  private final MessageTypeRegistry client;

  public CacheLookupOnSubscribe(String key, MessageTypeRegistry client) {
    this.channelName = key;
    this.client = client;
  }

  @Override
  public void subscribe(MaybeEmitter<Long> e) {
    client.register(channelName, new DtoEventBus(e));
  }
}
