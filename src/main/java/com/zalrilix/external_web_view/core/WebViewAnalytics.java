/*
 * Records timing and outcome events for a web view load and sends them through an analytics
 * tracker. Each event is tagged with metadata built from the session type, the cookie flag, the
 * one-step flag and the state. Subclasses supply the tracker and the session type, and create
 * returns an anonymous subclass bound to fixed values. Clock marks record the start of a load, the
 * first page start and the current step, and every latency is the difference between now and one
 * of those marks. trackStart should come before trackSuccess, trackLoaded or trackPageFinished,
 * and trackPageStarted before trackStep; otherwise the mark is still 0 and the latency is the raw
 * clock value.
 */
package com.zalrilix.external_web_view.core;

import com.uber.model.core.analytics.generated.platform.analytics.WebViewMetadata;
import com.zalrilix.analytics.core.AnalyticsTracker;

import java.util.Locale;

import app.time.Clock;

public abstract class WebViewAnalytics {

  protected final Clock clock;
  protected long startTime;
  protected long pageStartTime;
  protected long stepStartTime;
  protected boolean withCookie;
  /**
   * True until trackPageStarted sees the first page of a sequence. trackPageFinished sets it back
   * to true, so the next page start opens a new sequence.
   */
  protected boolean firstLoad;

  private boolean oneStep;
  private String state;

  public WebViewAnalytics() {
    this.clock = new Clock();
    this.firstLoad = true;
  }

  public static WebViewAnalytics create(
      final AnalyticsTracker analyticsClient, final WebViewType webView) {

    return new WebViewAnalytics() {
      @Override
      protected AnalyticsTracker getAnalyticsClient() {
        return analyticsClient;
      }

      @Override
      protected WebViewType getSessionInfo() {
        return webView;
      }
    };
  }

  public void setOneStep(boolean oneStep) {
    this.oneStep = oneStep;
  }

  public void trackStart(String url) {
    // Resets the load's start mark, so calling it again before success restarts the total timing.
    startTime = clock.now();
    sendMetric(
        "b129e691-e9f3",
        buildMetadata().host(nullToEmpty(url)).build()
    );
  }

  public void trackStartWithCookie(String url, boolean hasCookie) {
    // The cookie flag is set before trackStart, so the start event already carries the cookie
    // identifier.
    this.withCookie = hasCookie;
    trackStart(url);
  }

  public void trackSuccess(String url) {
    // Time since trackStart in clock units. trackLoaded computes the same value but reports it
    // under a different event name.
    long totalPageLoadTime = clock.now() - startTime;

    sendMetric(
        "6ed15585-5aa4",
        buildMetadata().latency(totalPageLoadTime).host(nullToEmpty(url)).build()
    );
  }

  public void trackLoaded(String url) {
    long totalPageLoadTime = clock.now() - startTime;

    sendMetric(
        "0be1ec27-a50d",
        buildMetadata().latency(totalPageLoadTime).host(nullToEmpty(url)).build()
    );
  }

  public void trackPageStarted(String url) {
    // Only the first page start of a load sequence sets the reference times.
    if (firstLoad) {
      pageStartTime = clock.now();
      // The step mark starts equal to the page mark, so the first trackStep measures from the page
      // start.
      stepStartTime = pageStartTime;
      firstLoad = false;
    }

    sendMetric(
        "8e4bfc74-8118",
        buildMetadata().host(nullToEmpty(url)).build()
    );
  }

  public void trackStep(String url) {
    final long currentTime = clock.now();

    sendMetric(
        "671271af-4138",
        buildMetadata()
            .host(nullToEmpty(url))
            .latency(currentTime - stepStartTime)
            .build()
    );

    // Moves the step mark to now after sending, so each step reports only its own span. For
    // example, with a page start at 100 and steps at 250 and 400, the steps report 150 and then
    // 150.
    stepStartTime = currentTime;
  }

  public void trackPageFinished(String url) {
    // Only a finish that follows a recorded page start reports latencies. A finish with no
    // matching start sends the same event name as trackLatency, but without a latency.
    if (!firstLoad) {
      // clock.now() is read twice, so the page and total latencies can differ by the time between
      // the two reads.
      long stepLatency = clock.now() - pageStartTime;

      trackLatency(nullToEmpty(url), stepLatency);

      long totalLatency = clock.now() - startTime;

      sendMetric(
          "0fd9f417-de23",
          buildMetadata()
              .host(nullToEmpty(url))
              .latency(totalLatency)
              .build()
      );

      // Ends the sequence, so the next trackPageStarted takes new marks.
      firstLoad = true;

    } else {
      sendMetric(
          "46eb0b9d-9abc",
          buildMetadata().host(nullToEmpty(url)).build()
      );
    }
  }

  public void trackLatency(String url, long latency) {
    sendMetric(
        "46eb0b9d-9abc",
        buildMetadata()
            .host(nullToEmpty(url))
            .latency(latency)
            .build()
    );
  }

  public void trackError(String url, String error, String userAgent) {
    // Measured from the first page start of the sequence, not from trackStart.
    long latency = clock.now() - pageStartTime;

    trackErrorWithLatency(nullToEmpty(url), error, latency, userAgent);
  }

  public void trackErrorWithLatency(
      String url, String error, long latency, String userAgent) {
    sendMetric(
        "28212cba-f044",
        buildMetadata()
            .host(nullToEmpty(url))
            .error(error)
            .latency(latency)
            .userAgent(userAgent)
            .build()
    );
  }

  public void trackCancel(String url) {
    sendMetric(
        "f5ca998d-cfe9",
        buildMetadata().host(nullToEmpty(url)).build()
    );
  }

  public void trackReload(String url) {
    sendMetric(
        "9fe4e2d1-124a",
        buildMetadata().host(nullToEmpty(url)).build()
    );
  }

  public void trackTimeout(String url) {
    sendMetric(
        "4a259b4b-15f7",
        buildMetadata().host(nullToEmpty(url)).build()
    );
  }

  public void trackLoadFailed(String url) {
    // The error text is set only for a null URL; when a URL is given, the error field is null.
    String errorMsg = url == null
        ? "Url did not load." : null;
    // Unlike most events, this one and trackPageCommit go through sendMetricOnce, which reports
    // through trackTap rather than trackImpression.
    sendMetricOnce(
        "231e4ea3-4e2b",
        buildMetadata().host(nullToEmpty(url)).error(errorMsg).build()
    );
  }

  public void trackPageCommit(String url) {
    sendMetricOnce(
        "96aa6ad8-9983",
        buildMetadata().host(nullToEmpty(url)).build()
    );
  }

  protected abstract AnalyticsTracker getAnalyticsClient();

  protected abstract WebViewType getSessionInfo();

  protected void sendMetric(String eventName, WebViewMetadata webViewMetadata) {
    getAnalyticsClient().trackImpression(eventName, webViewMetadata);
  }

  protected void sendMetricOnce(String eventName, WebViewMetadata webViewMetadata) {
    getAnalyticsClient().trackTap(eventName, webViewMetadata);
  }

  protected void setWithCookie(boolean withCookie) {
    this.withCookie = withCookie;
  }

  private WebViewMetadata.Builder buildMetadata() {
    String webView = getSessionInfo().toString();

    // Loads that use a cookie are reported under a separate identifier.
    final String identifier = withCookie ? webView + "_w_cookie" : webView;

    // Lowercasing under Locale.US keeps the identifier the same on every device locale. For
    // example, a session type printing as "Help" with a cookie gives "help_w_cookie".
    return WebViewMetadata.builder()
        .identifier(identifier.toLowerCase(Locale.US))
        .oneStep(oneStep)
        .state(state);
  }

  /**
   * Every event's host passes through this, so a null URL is sent as an empty string.
   */
  private String nullToEmpty(String string) {
    return string == null ? "" : string;
  }
}
