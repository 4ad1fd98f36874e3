/*
 * Three processing stages, preprocessor, executor and postprocessor, with the entries also held as
 * EnumEntries.
 */
package app.metrics.frame;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProcessStage {

    PREPROCESSOR_PROCESS,
    EXCECUTOR_PROCESS,
    POSTPROCESSOR_PROCESS;

    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());

}
