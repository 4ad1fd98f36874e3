/*
 * Adds and removes screen entries on the navbar's own screen stack.
 */
package com.zalrilix.freight_navbar;

import com.uber.rib.core.screenstack.ScreenEntries;

public interface NavbarScreenStack {

    ScreenEntries attach(ScreenEntries screen);

    void detach(ScreenEntries screen);
}
