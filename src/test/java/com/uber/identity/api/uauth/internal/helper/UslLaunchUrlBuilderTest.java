/*
 * Builds Parameters over a CachedParameterProvider whose fetch function serves only the
 * usl_host_url string parameter. Those parameters go into a ClientInfo whose UslFlagBase always
 * reports active, and UslLaunchUrlBuilder is then asked for the default launch URI. A served URL
 * on the expected host keeps its path and gains the client-name query parameter. A served URL on
 * any other host is replaced by the default page, which has a different path, with the same
 * parameter added.
 */
package com.uber.identity.api.uauth.internal.helper;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import app.auth2.ClientApp;
import app.logging.ParameterAccessFlow;
import app.logging.ParameterAccessFlowCollector;
import app.logging.ParameterAccessFlowCollectorManager;
import app.logging.ParameterAccessFlowSubscriber;
import app.logging.ParameterAccessListenerAggregator;
import app.parameters.logging.ParameterObserver;
import app.parameters2.CachedParameterProvider;
import app.parameters2.InMemoryParameterStore;

import com.google.common.collect.ImmutableSet;
import com.jakewharton.rxrelay2.Relay;
import com.uber.presidio.core.parameters.Parameter;
import com.uber.presidio.core.parameters.ValueType;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;

import display.ClientInfo;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import parameters2.Parameters;
import parameters2.UslFlagBase;

/** The sign-in page the logged-out screen loads comes from the served host URL, on the company's domain only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UslLaunchUrlBuilderTest {

  /**
   * Tracking is a no-op and reports itself disabled, so the builder's analytics calls have no
   * effect.
   */
  private final AnalyticsTracker analytics = new AnalyticsTracker(new FetchedGroupUuidWrapperSource() {
    @Override public void track(AnalyticsEvent event) { }
    @Override public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> relay) { return relay; }
    @Override public boolean isEnabled() { return false; }
  });

  private Uri launchUriFor(String servedHostUrl) {
    // Type, namespace and key are set so a lookup of usl_host_url finds this string value.
    Parameter served = Parameter.newBuilder().setType(ValueType.VALUE_TYPE_STRING)
        .setStringValue(servedHostUrl).setNamespace("customer_identity_platform_mobile")
        .setKey("usl_host_url").build();
    ParameterAccessFlow flow = new ParameterAccessFlow();
    // The fetch function answers served for the key usl_host_url, whatever the namespace, and null
    // for every other key. The store, observer and access-flow wiring exist only to satisfy the
    // constructor, with an empty listener set.
    CachedParameterProvider provider = new CachedParameterProvider(
        (namespace, key) -> key.equals("usl_host_url") ? served : null,
        new InMemoryParameterStore(),
        new ParameterObserver() {},
        new ParameterAccessFlowSubscriber(new ParameterAccessFlowCollectorManager(
            new ParameterAccessFlowCollector(flow, new ParameterAccessListenerAggregator(ImmutableSet.of()))), flow));
    Parameters parameters = Parameters.factory.create(provider);
    // The first argument, "freight", is the value that appears as x-uber-client-name in both
    // expected URIs.
    ClientInfo clientInfo = new ClientInfo.Builder("freight", "1.0", "client", new UslFlagBase(parameters) {
      @Override public boolean isActive() { return true; }
    }, ClientApp.FREIGHT).build();
    return UslLaunchUrlBuilder.INSTANCE.buildDefaultLaunchUri(parameters, clientInfo, analytics);
  }

  @Test
  public void companyHostIsLoadedWithTheClientName() {
    // The served path /v3/login is kept as given.
    assertEquals("https://auth.company.example/v3/login?x-uber-client-name=freight",
        launchUriFor("https://auth.company.example/v3/login").toString());
  }

  @Test
  public void otherHostIsReplacedByTheDefaultSignInPage() {
    // Neither the served host nor its path survive. Only the client-name parameter is carried
    // over.
    assertEquals("https://auth.company.example/v2?x-uber-client-name=freight",
        launchUriFor("https://auth.elsewhere.example/v3/login").toString());
  }
}
