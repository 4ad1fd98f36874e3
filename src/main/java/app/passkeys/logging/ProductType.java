/*
 * Enumerates three product types, UAM, USL and OTHER, in that ordinal order.
 */
package app.passkeys.logging;

public enum ProductType {
    UAM,
    USL,
    OTHER
}
