/*
 * Dagger factory for the module's FetchedGroupUuidWrapperSource; instance() gives the one shared
 * factory, while each get() calls provideFacebookCct again and fails with NullPointerException on
 * a null result.
 */
package com.zalrilix.freight_loggedout;

import com.uber.facebook_cct.FetchedGroupUuidWrapperSource;

public final class FacebookCctProvider implements dagger.internal.Factory {
    @Override public Object get() {
        return provideValue();
    }

    public FetchedGroupUuidWrapperSource provideValue() {
        return createFacebookCct();
    }

    public static FacebookCctProvider instance() {
        return FacebookCctHolder.INSTANCE;
    }

    public static FetchedGroupUuidWrapperSource createFacebookCct() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.provideFacebookCct());
    }

    /**
     * Lazily created on the first instance() call; the JVM guarantees the class initialiser runs
     * once, even across threads.
     */
    private static final class FacebookCctHolder {
        private static final FacebookCctProvider INSTANCE = new FacebookCctProvider();
    }
}
