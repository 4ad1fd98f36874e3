package app.netlog;

import com.zalrilix.healthline.crash_reporting.core.report.extension.model.NetworkLog;

import java.util.List;

/**
 * Supplies captured network logs; redactSecrets asks for sensitive values to be masked.
 */
public interface NetworkLogSource {

  /***
   * Return a List of NetworkLogs associated with this log source.
   * @return List of NetworkLogs
   */
  List<NetworkLog> getNetworkLogs(boolean redactSecrets);
}
