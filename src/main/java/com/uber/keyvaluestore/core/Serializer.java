package com.uber.keyvaluestore.core;

import java.io.IOException;
import java.lang.reflect.Type;

import okio.BufferedSink;
import okio.BufferedSource;

/**
 * Writes store values to a sink and reads them back as the given type.
 */
public interface Serializer {

  BufferedSink serialize(Object obj, Type type, BufferedSink bufferedSink) throws IOException;

  <T> T deserialize(BufferedSource bufferedSource, Type type) throws IOException;
}
