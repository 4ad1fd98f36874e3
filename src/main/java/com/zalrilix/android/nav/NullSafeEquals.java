/*
 * Compares two objects with equals, treating two nulls as equal and null against non-null as
 * unequal.
 */
package com.zalrilix.android.nav;

final class NullSafeEquals {
    static boolean equals(Object left, Object right) {
        return left == null ? right == null : left.equals(right);
    }
}
