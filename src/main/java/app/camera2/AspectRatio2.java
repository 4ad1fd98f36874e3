/*
 * Immutable integer ratio stored as numerator and denominator, with no reduction or validation.
 */
package app.camera2;

public final class AspectRatio2 {
  /**
   * ZERO is 0/1 and ONE is 1/1. The constructor accepts any ints, including a zero denominator.
   */
  public static final AspectRatio2 ZERO = new AspectRatio2(0, 1);
  public static final AspectRatio2 ONE = new AspectRatio2(1, 1);
  private final int numerator;
  private final int denominator;

  public AspectRatio2(int numerator, int denominator) {
    this.numerator = numerator;
    this.denominator = denominator;
  }

  public int getNumerator() {
    return numerator;
  }

  public int getDenominator() {
    return denominator;
  }
}
