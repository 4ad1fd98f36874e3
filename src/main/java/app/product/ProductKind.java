package app.product;

public enum ProductKind {
  JOB,
  OFFER,
  OTHER;

  /**
   * Built once from values() when the enum class is initialized.
   */
  private static final bnd.a_2 entries = bnd.b_2.a((Enum[]) values());
}
