package app.netlog;

import com.zalrilix.healthline.crash_reporting.core.report.extension.model.NetworkLog;

import java.net.MalformedURLException;

/**
 * One recorded exchange; conversion fails when its stored URL is malformed.
 */
public interface NetworkLogEntry {

  /***
   * Build the NetworkLog for a recorded request and its response.
   * @return The NetworkLog.
   */
  NetworkLog getNetworkLog(boolean redactSecrets) throws MalformedURLException;
}
