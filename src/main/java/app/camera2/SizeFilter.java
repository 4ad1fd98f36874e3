/*
 * Narrows a list of camera sizes, given a count limit.
 */
package app.camera2;

import android.util.Size;

import java.util.List;

public interface SizeFilter {
  List<Size> filter(List<Size> sizes, int countLimit);
}
