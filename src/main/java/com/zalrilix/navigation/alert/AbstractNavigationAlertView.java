/*
 * Base coordinator layout for the navigation alert views, implementing NavigationAlertContract and
 * giving subclasses protected title, message, timeout and button fields. Its boolean field is
 * computed once, from the view's context, when each view is constructed.
 */
package com.zalrilix.navigation.alert;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.ui.core.UCoordinatorLayout;

public abstract class AbstractNavigationAlertView extends UCoordinatorLayout implements NavigationAlertContract {

    protected final pa.c_2<Unit> titleSubject = pa.c_2.a();
    protected final pa.c_2<Unit> messageSubject = pa.c_2.a();
    protected final pa.c_2<Integer> timeoutSubject = pa.c_2.a();
    protected final pa.c_2<Unit> buttonSubject = pa.c_2.a();
    private final boolean useOutlinedIcons = bls.a_2.d_2.a(getContext()).a().a("eats_platform_mobile", "outlined_base_icons");

    public AbstractNavigationAlertView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
