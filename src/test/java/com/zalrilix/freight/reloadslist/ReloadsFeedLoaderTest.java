/*
 * Runs a ReloadsFeedLoader against a local HTTP server and checks what it emits. The server's
 * handler records each request body and answers with two feed-card groups. Retrofit uses the same
 * Gson as the loader's response parser and carries the call that JobFeedClient makes through the
 * realtime client. The test starts the loader under a scope that never ends and blocks until the
 * first LOADING_DONE result. It then checks the groups and that the job's UUID went out in the
 * request.
 */
package com.zalrilix.freight.reloadslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pair;
import app.feed.load.FeedLoader.LoadState;
import app.json.GsonResponseParser;
import app.network.OptionalBodyConverterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.rxrelay2.Relay;
import com.sun.net.httpserver.HttpServer;
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroup;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import io.reactivex.Observable;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;
import network.errors.ErrorWrappingCallAdapterFactory;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import realtime.CarrierEarningsTransaction;
import realtime.DefaultRealtimeClientFactory;
import realtime.ErrorStream;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The reloads loader asks the job feed for one job's reloads and hands on the groups it gets back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReloadsFeedLoaderTest {
  /**
   * Registers GsonSerializable.FACTORY; this one instance goes to both the Retrofit converter and
   * GsonResponseParser, so both read responses the same way.
   */
  private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create();
  /**
   * Appended to by the server's handler, which runs on the server's dispatcher thread. It is read
   * by the test only after the result has arrived, and holds every request body seen,
   * concatenated.
   */
  private final StringBuilder requestBody = new StringBuilder();
  private HttpServer server;

  @After
  public void tearDown() {
    // Delay 0 stops at once without waiting for open exchanges; as an @After method it runs
    // whether the test passed or failed.
    server.stop(0);
  }

  @Test
  public void loadsTheReloadGroupsOfTheJob() throws Exception {
    // Port 0 lets the system pick a free loopback port, which is read back below for the base URL;
    // backlog 0 means the system default.
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    // The root context matches every path, so whichever endpoint the job feed client calls lands
    // here.
    server.createContext("/", exchange -> {
      try (InputStream in = exchange.getRequestBody()) {
        requestBody.append(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      }
      // Two groups with no cards and text headers; the second name is asserted at index 1, which
      // also checks that order is kept.
      byte[] body = ("{\"groups\":["
          + "{\"cards\":[],\"header\":{\"type\":\"FEED_CARD_GROUP_TEXT_HEADER\",\"feedCardGroupTextHeader\":{\"groupName\":\"Near drop-off\"}}},"
          + "{\"cards\":[],\"header\":{\"type\":\"FEED_CARD_GROUP_TEXT_HEADER\",\"feedCardGroupTextHeader\":{\"groupName\":\"Next day\"}}}]}")
          .getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      // The exact byte count sends a Content-Length; 0 here would mean chunked encoding, and -1 no
      // body.
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    // Retrofit needs the trailing slash. Factories are tried in the order added, and Gson accepts
    // any type, so OptionalBodyConverterFactory must come before it; the error-wrapping adapter is
    // likewise asked before the RxJava2 one.
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl("http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/")
        .addConverterFactory(OptionalBodyConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ErrorWrappingCallAdapterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(new OkHttpClient())
        .build();
    // The job UUID job-7 is the text the recorded request body is searched for below.
    ReloadsFeedLoader loader = new ReloadsFeedLoader(
        new JobFeedClient<>(new DefaultRealtimeClientFactory(GsonResponseParser.create(gson), ErrorStream.create())
            .create(new CarrierEarningsTransaction(), retrofit)),
        UUID.wrap("job-7"),
        new AnalyticsTracker(new SilentSource()));

    loader.restart(new ActiveScope());
    // The timeout turns a result that never arrives into a TimeoutException after 10 seconds
    // instead of a hung test.
    Pair<List<FeedCardGroup>, LoadState> result = loader.observeResults()
        .filter(pair -> pair.second == LoadState.LOADING_DONE)
        .timeout(10, TimeUnit.SECONDS)
        .blockingFirst();

    assertEquals(2, result.first.size());
    assertEquals("Next day", result.first.get(1).header().feedCardGroupTextHeader().groupName());
    // The recorded body is the failure message, so a mismatch prints what the server received.
    assertTrue(requestBody.toString(), requestBody.toString().contains("job-7"));
  }

  /**
   * Reports itself active, and its lifecycle never emits, so the scope never reaches the ended
   * event that correspondingEvents maps to.
   */
  private static final class ActiveScope implements LifecycleScopeProvider<String> {
    @Override public Observable<String> lifecycle() { return Observable.never(); }
    @Override public CorrespondingEventsFunction<String> correspondingEvents() { return event -> "ended"; }
    @Override public String peekLifecycle() { return "active"; }
  }

  /**
   * Drops tracked events, passes relay events through observe without exposing the relay, and
   * reports itself enabled.
   */
  private static final class SilentSource implements FetchedGroupUuidWrapperSource {
    @Override public void track(AnalyticsEvent event) {}
    @Override public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> analyticsRelay) { return analyticsRelay.hide(); }
    @Override public boolean isEnabled() { return true; }
  }
}
