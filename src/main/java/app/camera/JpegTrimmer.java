package app.camera;

import camera.quirks.JpegTrimQuirk;
import camera.quirks.QuirkRegistry;

public class JpegTrimmer {

  private final boolean enabled;

  public JpegTrimmer() {
    this.enabled = QuirkRegistry.get(JpegTrimQuirk.class) != null;
  }

  // Walks the JPEG marker segments up to the start-of-scan marker (0xFFDA), then returns the
  // index just past the following end-of-image marker (0xFFD9), or the array length if none.
  public int trimToEoi(byte[] imageBytes) {
    if (!enabled) {
      return imageBytes.length;
    }

    // Starts at 2 to skip the two-byte start-of-image marker.
    int index = 2;
    while (index + 4 <= imageBytes.length && imageBytes[index] == (byte) 0xFF) {
      int markerLength = ((imageBytes[index + 2] & 0xFF) << 8) | (imageBytes[index + 3] & 0xFF);
      if (imageBytes[index] == (byte) 0xFF && imageBytes[index + 1] == (byte) 0xDA) {
        int eoiIndex = index + 2;
        // Scan data carries no length field, so the end marker is searched byte by byte.
        while (eoiIndex + 2 <= imageBytes.length) {
          if (imageBytes[eoiIndex] == (byte) 0xFF && imageBytes[eoiIndex + 1] == (byte) 0xD9) {
            return eoiIndex + 2;
          }
          eoiIndex++;
        }
        return imageBytes.length;
      }
      // The length counts its own two bytes; adding 2 covers the marker, so length 0x0010 at index
      // 2 moves to 20.
      index += markerLength + 2;
    }
    return imageBytes.length;
  }
}
