package com.uber.keyvaluestore.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;

/**
 * The files a disk key value store reads and writes, by path.
 */
interface DiskStorage {

  BufferedSink sink(String fileName) throws IOException;

  BufferedSource source(String fileName) throws FileNotFoundException;

  boolean exists(String fileName);

  boolean delete(String fileName);

  boolean createDirectory(File file, String name);

  boolean clearDirectory(String directory);
}
