package app.vision;

import java.io.File;
import java.io.IOException;

/** Resolves a {@link File} for the given data of type T. */
public interface FileResolver<T> {
  /**
   * Throws IOException when no file can be resolved for the data.
   */
  File resolveFile(T data) throws IOException;
}
