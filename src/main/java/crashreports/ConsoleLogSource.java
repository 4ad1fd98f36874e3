package crashreports;

import com.zalrilix.healthline.crash.reporting.core.model.ConsoleLog;

import java.util.List;

/**
 * The report of the console log lines kept before a crash.
 */
public abstract class ConsoleLogSource extends LogReport<List<ConsoleLog>> {

    public abstract List<ConsoleLog> getConsoleLogs();
}
