/*
 * Declares the scope that provides the rating router. It also holds the module that builds the
 * dialog from a Context.
 */
package com.uber.app_store_rating;

import android.content.Context;

public interface AppStoreRatingScope {

    AppStoreRatingRouter getRouter();

    abstract class ScopeModule {
        static AppStoreRatingDialog createModule(Context context) {
            return new AppStoreRatingDialog(context);
        }
    }
}
