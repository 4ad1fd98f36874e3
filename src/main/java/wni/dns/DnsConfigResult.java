/*
 * Pairs the decoded DNS result with the TXT config string taken from it; both public fields are
 * final and set once.
 */
package wni.dns;

import com.uber.network.dns.model.DnsResult;

public class DnsConfigResult {
  public final DnsResult dnsResult;
  public final String configValue;

  public DnsConfigResult(DnsResult dnsResult, String configValue) {
    this.dnsResult = dnsResult;
    this.configValue = configValue;
  }
}
