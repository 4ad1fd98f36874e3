package crashreports;

import com.zalrilix.healthline.crash_reporting.core.report.extension.model.NetworkLog;

import java.util.List;

/**
 * The report of the network calls recorded before a crash.
 */
public abstract class NetworkLogSource extends LogReport<List<NetworkLog>> {

    public abstract List<NetworkLog> getNetworkLogs();
}
