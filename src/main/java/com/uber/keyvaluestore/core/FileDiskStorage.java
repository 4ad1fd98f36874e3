/*
 * Stores each named file through an Android AtomicFile, so reads and writes go through Okio
 * buffers on top of its atomic write and backup mechanism. Every method is synchronized on the
 * instance and builds a fresh File from the given path. A missing file reads as an empty Buffer,
 * and delete and clearDirectory report success when no file remains.
 */
package com.uber.keyvaluestore.core;

import android.util.AtomicFile;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Disk storage using {@link AtomicFile} for atomicity. */
final class FileDiskStorage implements DiskStorage {
  @Override
  public synchronized BufferedSink sink(String fileName) throws IOException {
    File file = new File(fileName);
    AtomicFile atomicFile = new AtomicFile(file);
    return Okio.buffer(AtomicFileSink.open(atomicFile));
  }

  @Override
  public synchronized BufferedSource source(String fileName) throws FileNotFoundException {
    File file = new File(fileName);
    if (!file.exists()) {
      // A missing file yields an empty in-memory source, so callers read zero bytes instead of
      // getting FileNotFoundException.
      return new Buffer();
    }

    AtomicFile atomicFile = new AtomicFile(file);
    InputStream inputStream = atomicFile.openRead();
    return Okio.buffer(Okio.source(inputStream));
  }

  @Override
  public synchronized boolean exists(String fileName) {
    File file = new File(fileName);
    return file.exists();
  }

  @Override
  public synchronized boolean delete(String fileName) {
    File file = new File(fileName);
    if (file.exists()) {
      AtomicFile atomicFile = new AtomicFile(file);
      atomicFile.delete();
    }

    // Returns true whenever the file is absent afterwards, including when it never existed.
    return !file.exists();
  }

  @Override
  public synchronized boolean createDirectory(File file, String name) {
    File directory = new File(file, name);
    return directory.exists() || directory.mkdir();
  }

  @Override
  public synchronized boolean clearDirectory(String directory) {
    File file = new File(directory);
    if (!file.exists()) {
      return true;
    }

    if (!file.isDirectory()) {
      return false;
    }

    // An unreadable directory, where listFiles returns null, counts as failure.
    if (file.listFiles() == null) {
      return false;
    }

    boolean success = true;
    // AtomicFile.delete removes each child and its backup file. The result is false if any child
    // still exists afterwards.
    for (File child : file.listFiles()) {
      AtomicFile atomicFile = new AtomicFile(child);
      atomicFile.delete();
      if (child.exists()) {
        success = false;
      }
    }

    return success;
  }
}
