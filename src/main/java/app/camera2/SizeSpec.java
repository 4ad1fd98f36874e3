/*
 * Pairs a requested size with a count. EMPTY holds a null size and a count of 0.
 */
package app.camera2;

import android.util.Size;

public final class SizeSpec {
  public static final SizeSpec EMPTY = new SizeSpec();
  private Size size = null;
  private int count = 0;

  /**
   * Used only to create EMPTY.
   */
  private SizeSpec() {
  }

  public SizeSpec(Size size, int count) {
    this.size = size;
    this.count = count;
  }

  public Size getSize() {
    return size;
  }

  public int getCount() {
    return count;
  }
}
