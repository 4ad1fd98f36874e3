package com.uber.app.lifecycle.event;

/**
 * Tag given to each idle handler: BINDING at startup, FOREGROUNDING on entering the foreground.
 */
public enum WorkerPhase {

    BINDING,
    FOREGROUNDING;

    private static final bnd.a_2 lookup = bnd.b_2.a(values());
}
