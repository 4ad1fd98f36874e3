/*
 * Fetches a remote config string from a DNS TXT record once the app first reaches the foreground,
 * stores it in shared preferences and reports the outcome to analytics. subscribe wires a single
 * reactive chain. The lifecycle state feeds queryDns, whose FetchResult is decoded by
 * mapFetchResult. resolveResult then hands the decoded result to handleDnsResult, which extracts
 * and persists the TXT value. handleResult and wrapAndReportError end the chain by sending a
 * success or failure event. The stopwatch is shared state: onFetchStarted and onFetchFinished
 * touch it, and both report methods read its elapsed milliseconds as the event duration.
 */
package wni.dns;

import android.content.Context;
import android.content.SharedPreferences;

import app.dns.DnsFetchDecoder;
import app.dns.DnsResultMapper;
import app.flavor.AppInfo;
import app.lifecycle.AppLifecycleProvider;
import app.lifecycle.AppLifecycleState2;
import app.networking.dns.DnsClient;
import app.wiring.CacheCleanupTask;

import com.google.common.base.Stopwatch;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.network.dns.model.DnsException;
import com.uber.network.dns.model.DnsQueryParameters;
import com.uber.network.dns.model.DnsQuestion;
import com.uber.network.dns.model.DnsRecord;
import com.uber.network.dns.model.DnsResult;
import com.uber.network.dns.model.DomainName;
import com.uber.network.dns.model.FetchResult;
import com.uber.network.dns.model.QueryClass;
import com.uber.network.dns.model.QueryType;
import com.uber.network.dns.model.Result;
import com.uber.network.dns.model.Source;
import com.uber.network.dns.model.rdata.DnsTxtRecord;
import com.uber.platform.analytics.libraries.foundations.network.DNSConfigFetchFailCustomEnum;
import com.uber.platform.analytics.libraries.foundations.network.DNSConfigFetchFailCustomEvent;
import com.uber.platform.analytics.libraries.foundations.network.DNSFetchFailurePayload;
import com.uber.platform.analytics.libraries.foundations.network.DNSFetchSuccessCustomEnum;
import com.uber.platform.analytics.libraries.foundations.network.DNSFetchSuccessCustomEvent;
import com.uber.platform.analytics.libraries.foundations.network.DNSFetchSuccessPayload;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

/** Plugin that fetches the DNS config TXT record once the app first comes to the foreground. */
public class DnsConfigFetcher implements CacheCleanupTask {

  private final AnalyticsTracker analytics;
  private final Context context;
  private final AppLifecycleProvider appLifecycle;
  private final AppInfo appTypeProvider;
  private final DnsClient dnsClient;
  private final DnsResultMapper resultMapper;
  /**
   * Created once in the constructor and shared across the pipeline callbacks. Reported durations
   * come from its elapsed milliseconds, so they depend on the calls made in onFetchStarted and
   * onFetchFinished.
   */
  private final Stopwatch stopwatch;

  public DnsConfigFetcher(
      AnalyticsTracker analytics,
      Context context,
      AppLifecycleProvider appLifecycle,
      AppInfo appTypeProvider,
      DnsClient dnsClient) {
    // Supplies a DnsFetchDecoder as the result mapper; the package-private constructor lets other
    // code in the package pass a different mapper.
    this(analytics, context, appLifecycle, appTypeProvider, dnsClient, new DnsFetchDecoder());
  }

  DnsConfigFetcher(
      AnalyticsTracker analytics,
      Context context,
      AppLifecycleProvider appLifecycle,
      AppInfo appTypeProvider,
      DnsClient dnsClient,
      DnsResultMapper resultMapper) {
    this.analytics = analytics;
    this.context = context;
    this.appLifecycle = appLifecycle;
    this.appTypeProvider = appTypeProvider;
    this.dnsClient = dnsClient;
    this.resultMapper = resultMapper;
    stopwatch = Stopwatch.a();
  }

  @Override
  public void subscribe(ScopeProvider scopeProvider) {
    // Private preferences file; extractAndStore writes the fetched value into it under the
    // dns_mb_config key.
    SharedPreferences sharedPreferences =
        context.getSharedPreferences("wni_dns_remote_config_store_prod", Context.MODE_PRIVATE);

    // Lifecycle states move to the main thread and repeated equal states are dropped. They are
    // then filtered to FOREGROUND and cut to the first match, so at most one fetch runs per
    // subscribe call. AutoDispose, applied further down, ties the subscription to scopeProvider.
    appLifecycle
        .observeState()
        .observeOn(AndroidSchedulers.mainThread())
        .distinctUntilChanged()
        .filter(DnsConfigFetcher::isForeground)
        .firstElement()
        .c(this::queryDns)
        .e(this::mapFetchResult)
        .a(result -> resolveResult(sharedPreferences, result))
        .c(this::onFetchStarted)
        .b((this::onFetchFinished))
        .b(Schedulers.io())
        .a(AutoDispose.autoDisposable(scopeProvider))
        .a(
            result -> handleResult(result),
            throwable -> wrapAndReportError((Throwable) throwable));
  }

  private static boolean isForeground(AppLifecycleState2 state) throws Exception {
    return state == AppLifecycleState2.FOREGROUND;
  }

  private SingleSource resolveResult(
      SharedPreferences sharedPreferences, Result<DnsResult, DnsException> result)
      throws Exception {
    return handleDnsResult(result, sharedPreferences);
  }

  private void onFetchStarted(Disposable disposable) throws Exception {
    stopwatch.f().d();
  }

  /**
   * Receives both the result and any throwable but ignores them; only the stopwatch is touched.
   */
  private void onFetchFinished(Result<DnsConfigResult, DnsException> result, Throwable throwable)
      throws Exception {
    stopwatch.e();
  }

  private Result<DnsResult, DnsException> mapFetchResult(
      Result<FetchResult, DnsException> dnsResponse) {
    // Success values go through resultMapper.decode, while errors pass through as errors with
    // their DnsException type unchanged.
    return Result.map(dnsResponse, resultMapper::decode, Result::error);
  }

  Single<Result<FetchResult, DnsException>> queryDns(AppLifecycleState2 state)
      throws UnknownHostException {
    // The host is the app type's string form followed by a fixed suffix. For example, a type
    // printing as DRIVER yields DRIVER and then the suffix, so each app type reads its own TXT
    // record.
    String dnsHost = appTypeProvider.getType().toString() + ".android.mobile-config.api.example";
    DnsQuestion dnsQuestion =
        new DnsQuestion(new DomainName(dnsHost), QueryType.TXT, QueryClass.INET);

    // The resolver address is a numeric literal, so getByName parses it without a name lookup.
    DnsQueryParameters queryParameters =
        new DnsQueryParameters(dnsQuestion, InetAddress.getByName("1.1.1.1"));
    return dnsClient.query(queryParameters);
  }

  private Single<Result<DnsConfigResult, DnsException>> handleDnsResult(
      Result<DnsResult, DnsException> dnsResponse, SharedPreferences sharedPreferences) {
    // An error wins even if a success value is also present. It is rewrapped so that the success
    // type becomes DnsConfigResult.
    if (dnsResponse.getError() != null) {
      return Single.just(Result.error(dnsResponse.getError()));
    }

    // A result with neither side set cannot be classified, so this throws instead of returning a
    // Result.
    if (dnsResponse.getSuccess() == null) {
      throw new IllegalStateException("Both success and error are null in result");
    }

    return extractAndStore(sharedPreferences, dnsResponse.getSuccess());
  }

  private Single<Result<DnsConfigResult, DnsException>> extractAndStore(
      final SharedPreferences sharedPreferences, final DnsResult result) {
    String configValue = findTxtRecord(result);
    // An empty TXT value is treated the same as a missing TXT record. It yields an error result
    // carrying the response source and the full DnsResult.
    if (configValue == null || configValue.isEmpty()) {
      return Single.just(
          buildErrorResult("No parameter fetched from DNS server", result.getSource(), result));
    }

    // The preference write and the success result are both built inside the lambda given to
    // Single.c. apply() writes asynchronously and replaces any earlier value stored under
    // dns_mb_config.
    return Single.c(
        () -> {
          sharedPreferences.edit().putString("dns_mb_config", configValue).apply();
          return Result.success(new DnsConfigResult(result, configValue));
        });
  }

  private void wrapAndReportError(Throwable throwable) {
    // Throwables reaching this handler carry no known source or DNS result, so they are wrapped
    // with Source.UNKNOWN and a null result.
    reportFetchFailure(new DnsException(throwable, Source.UNKNOWN, null));
  }

  private void handleResult(Result<DnsConfigResult, DnsException> result) {
    // The error is checked first; a result with neither side set sends no event at all.
    if (result.getError() != null) {
      reportFetchFailure(result.getError());
    } else if (result.getSuccess() != null) {
      reportFetchSuccess(result.getSuccess().configValue);
    }
  }

  void reportFetchFailure(DnsException exception) {
    String message = exception.getMessage();
    // A null message is replaced so that the analytics payload always gets a message string.
    if (message == null) {
      message = "No message";
    }
    analytics.track(
        DNSConfigFetchFailCustomEvent.builder()
            .eventUUID(DNSConfigFetchFailCustomEnum.ID_1C3A058D_3EF9)
            .payload(
                DNSFetchFailurePayload.builder()
                    .source(exception.getSource().toString())
                    .message(message)
                    .durationMs(stopwatch.elapsed(TimeUnit.MILLISECONDS))
                    .build())
            .build());
  }

  void reportFetchSuccess(String configValue) {
    // The payload carries the whole fetched config string together with the elapsed duration.
    analytics.track(
        DNSFetchSuccessCustomEvent.builder()
            .eventUUID(DNSFetchSuccessCustomEnum.ID_EE9D52BD_ECB2)
            .payload(
                DNSFetchSuccessPayload.builder()
                    .config(configValue)
                    .durationMs(stopwatch.elapsed(TimeUnit.MILLISECONDS))
                    .build())
            .build());
  }

  private String findTxtRecord(DnsResult result) {
    // Records are scanned in response order and the first TXT record wins. Later TXT records are
    // ignored, and null means no TXT record was found.
    for (DnsRecord dnsRecord : result.getResponse().getDnsRecords()) {
      if (dnsRecord.getRecordData() instanceof DnsTxtRecord) {
        return ((DnsTxtRecord) dnsRecord.getRecordData()).getRecord();
      }
    }
    return null;
  }

  /**
   * Generic in the success type so that the same error can fill any Result, here
   * Result<DnsConfigResult, DnsException>.
   */
  private static <S> Result<S, DnsException> buildErrorResult(
      String errorMessage, Source source, DnsResult dnsResult) {
    return Result.error(DnsException.newIllegalException(source, errorMessage, dnsResult));
  }
}
