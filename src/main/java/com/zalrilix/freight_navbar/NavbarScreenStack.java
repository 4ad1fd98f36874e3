package com.zalrilix.freight_navbar;

import com.uber.rib.core.screenstack.i_2;

/**
 * Callers keep the screen they attach and pass that same instance to detach.
 */
public interface NavbarScreenStack {

    i_2 attach(i_2 screen);

    void detach(i_2 screen);
}
