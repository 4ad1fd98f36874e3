/*
 * Phases for which the worker adds an idle handler: initial binding and each foregrounding.
 */
package com.uber.app.lifecycle.event;

public enum WorkerPhase {

    BINDING,
    FOREGROUNDING;

    private static final kotlin.enums.EnumEntries<WorkerPhase> lookup = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
