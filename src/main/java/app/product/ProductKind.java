/*
 * Coarse product category that ProductTypeMapper derives from legacy offer metadata.
 */
package app.product;

public enum ProductKind {
  JOB,
  OFFER,
  OTHER;

  private static final kotlin.enums.EnumEntries<ProductKind> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
