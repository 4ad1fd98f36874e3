package com.uber.keyvaluestore.core;

import android.util.AtomicFile;

import java.io.FileOutputStream;
import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * A sink into an AtomicFile: the file is replaced only when the sink is closed after every write
 * succeeded; otherwise the old contents stay.
 */
final class AtomicFileSink {

  private AtomicFileSink() {}

  static Sink open(AtomicFile atomicFile) throws IOException {
    FileOutputStream stream = atomicFile.startWrite();
    return new ForwardingSink(Okio.sink(stream)) {
      private boolean failed;

      @Override
      public void write(Buffer source, long byteCount) throws IOException {
        try {
          super.write(source, byteCount);
        } catch (IOException e) {
          failed = true;
          throw e;
        }
      }

      @Override
      public void close() throws IOException {
        try {
          flush();
        } catch (IOException e) {
          failed = true;
        }
        if (failed) {
          atomicFile.failWrite(stream);
        } else {
          atomicFile.finishWrite(stream);
        }
      }
    };
  }
}
