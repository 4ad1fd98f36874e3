/*
 * Maps each StoreKey to a file path under the store directory and hands all file work to
 * DiskStorage, using FileDiskStorage when none is passed. get and put catch both IOException and
 * RuntimeException and publish them as ERROR events on a PublishSubject. Observers therefore only
 * see failures that occur after they subscribe.
 */
package com.uber.keyvaluestore.core;

import app.feature.flags.FeatureFlags;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;

/**
 * The disk half of FileBasedKeyValueStore: one file per key in the directory {@code name} under
 * {@code file}, written through the serializer. Read and write failures are reported as store
 * events, never thrown.
 */
@Deprecated
final class KeyValueStoreImpl implements KeyValueStore {

  private final File directory;
  private final Serializer serializer;
  private final DiskStorage storage;
  /**
   * toSerialized lets get and put emit from different threads without breaking the subject's
   * one-at-a-time emission rule.
   */
  private final Subject<StoreEvent> changes = PublishSubject.<StoreEvent>create().toSerialized();

  KeyValueStoreImpl(
      File file,
      String name,
      Serializer serializer,
      MemoryCache cache,
      DiskStorage diskStorage,
      FeatureFlags featureFlags)
      throws StoreException {
    this.storage = diskStorage == null ? new FileDiskStorage() : diskStorage;
    this.serializer = serializer;
    // The directory must exist before any key path is used; this failure throws a StoreException
    // instead of becoming an event.
    if (!storage.createDirectory(file, name)) {
      throw new StoreException("Could not create the store directory " + name + " in " + file);
    }
    this.directory = new File(file, name);
  }

  private String pathFor(StoreKey key) {
    return new File(directory, FileBasedKeyValueStore.keyFor(key)).getPath();
  }

  @Override
  public <T> T get(StoreKey key) {
    String path = pathFor(key);
    // A missing file reads as null with no event; only a file that exists but cannot be opened or
    // deserialized reports GET_DISK.
    if (!storage.exists(path)) {
      return null;
    }
    try (BufferedSource source = storage.source(path)) {
      return serializer.deserialize(source, key.type());
    } catch (IOException | RuntimeException e) {
      changes.onNext(new StoreEvent(e, StoreEvent.Severity.ERROR, "GET_DISK", key));
      return null;
    }
  }

  @Override
  public void put(StoreKey key, Object entry) {
    // try-with-resources closes the sink after serializing, and an exception raised while closing
    // is caught here too and reported as PUT.
    try (BufferedSink sink = storage.sink(pathFor(key))) {
      serializer.serialize(entry, key.type(), sink);
    } catch (IOException | RuntimeException e) {
      changes.onNext(new StoreEvent(e, StoreEvent.Severity.ERROR, "PUT", key));
    }
  }

  @Override
  public boolean clear() {
    return storage.clearDirectory(directory.getPath());
  }

  @Override
  public Observable<StoreEvent> observeChanges() {
    // hide() keeps callers from casting the stream back to the Subject and emitting events into
    // it.
    return changes.hide();
  }

  @Override
  public boolean contains(StoreKey key) {
    // Only the file's existence is checked, so contains can be true while get returns null for a
    // file that does not deserialize.
    return storage.exists(pathFor(key));
  }

  @Override
  public boolean delete(StoreKey key) {
    return storage.delete(pathFor(key));
  }
}
