package app.failover;

import monitoring.ErrorCode;
import hosts.HostnameProvider;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import logging.Logger;

/**
 * This class provides hostnames per tier based on the config
 */
public final class HostnameTierResolver {
  private final Map<HostTier, List<String>> tierHostnames;
  private final Map<String, HostTier> tierByHostname;
  private final RoutingConfig config;
  private final HostnameProvider hostnameProvider;

  public HostnameTierResolver(RoutingConfig routerConfig, HostnameProvider hostnameProvider) {
    this.hostnameProvider = hostnameProvider;
    this.config = routerConfig;
    tierHostnames = routerConfig.getTierHosts();
    tierByHostname = routerConfig.getHostTiers();
  }

  /**
   * This determines whether a url is a valid URL
   *
   * @param url the url to check
   * @return whether the url can be parsed
   */
  public static boolean isValidUrl(String url) {
    okhttp3.HttpUrl httpUrl = okhttp3.HttpUrl.parse(url);
    return httpUrl != null;
  }

  /**
   * This takes a url and locates the host of that URL
   */
  public static String toBaseUrl(URL url) {
    // The result always ends with "/", and URL.getHost leaves out any port.
    return String.format(Locale.getDefault(), "%s://%s/", url.getProtocol(), url.getHost());
  }

  String getNextHostname(HostTier target, String current) {
    List<String> hostnames = tierHostnames.get(target);
    // One trailing slash is removed so that configured hosts without a slash still match.
    if (current.endsWith("/")) {
      current = current.substring(0, current.length() - 1);
    }
    if (hostnames == null) {
      Logger.forKey(HostnameError.EMPTY_HOSTNAME_TIER).log("HostName Tier empty for " + target);
      return config.getFailoverHost();
    } else {
      int count = hostnames.size();
      for (int i = 0; i < count; i += 1) {
        if (current.equals(hostnames.get(i))) {
          // Wraps to the start. For example, with [a, b, c] and current c, the result is a.
          return hostnames.get((i + 1) % count);
        }
      }
    }
    // if primary not found return the failover hostname
    if (target == HostTier.PRIMARY) {
      return config.getFailoverHost();
    } else {
      // if not found return the top of the list or a failover hostname
      return hostnames.size() > 0 ? hostnames.get(0) : config.getFailoverHost();
    }
  }

  String getHostnameAtIndex(HostTier target, int count) {
    if (!tierHostnames.containsKey(target)) {
      return config.getFailoverHost();
    }
    List<String> hostnames = tierHostnames.get(target);
    // Indexes past the end fall back to the first entry. An empty list would make get(0) throw.
    if (count >= hostnames.size()) {
      return hostnames.get(0);
    } else {
      return hostnames.get(count);
    }
  }

  public enum HostnameError implements ErrorCode{
    EMPTY_HOSTNAME_TIER
  }

}
