/*
 * Scope exposing a MessageDataExtractor repository; its builder implements TileBucket directly.
 */
package com.uber.time.ntp;

public interface NtpTimeSyncRepoScope extends motif.a_2<ViewManagerType> {
  MessageDataExtractor getRepository();
  abstract class SyncRepoScopeBuilder implements TileBucket {}
}
