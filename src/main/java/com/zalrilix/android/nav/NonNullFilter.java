/*
 * Supplies an RxJava Predicate whose test returns true only for non-null items.
 */
package com.zalrilix.android.nav;

import io.reactivex.functions.Predicate;

final class NonNullFilter {

    private static boolean isNotNull(Object object) throws Exception {
        return object != null;
    }

    /**
     * Returns a new predicate instance on each call.
     */
    static <T> Predicate<T> nonNull() {
        return new Predicate<T>() {
            @Override
            public boolean test(final T t) throws Exception {
                return isNotNull(t);
            }
        };
    }
}
