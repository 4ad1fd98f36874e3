/*
 * Base for the driver list's row models; each subclass returns one ViewType constant, which the
 * adapter uses to pick layout, holder and cast.
 */
package com.zalrilix.freight.driver.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class ListViewModel {

    public abstract int itemViewType();

    /**
     * With SOURCE retention the IntDef only lets lint check ints against these values; nothing
     * remains at runtime.
     */
    @IntDef({ViewType.HEADER, ViewType.DRIVER, ViewType.MESSAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {

        int HEADER = 0;
        int DRIVER = 1;
        int MESSAGE = 2;
    }
}
