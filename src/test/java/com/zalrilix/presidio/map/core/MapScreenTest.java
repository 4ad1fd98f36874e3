package com.zalrilix.presidio.map.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.attachment.ConfigObserver;
import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import app.map.usage.MapProviderUsageRelay;
import app.map.usage.MapProviderUsageSink;
import app.map.usage.MapUsageSource;
import app.parameters2.ParameterOverrides;
import app.parameters2.ParameterProvider;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.jakewharton.rxrelay2.Relay;
import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;
import com.uber.parameters.models.LongParameter;
import com.uber.parameters.models.StringParameter;
import com.uber.presidio.core.parameters.Parameter;
import com.uber.reporter.model.AbstractEvent;
import com.uber.reporter.MessageQueue3;
import com.uber.reporter.model.internal.MessageTypePriority;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import com.zalrilix.android.map.StandInMapDisplay;
import com.zalrilix.presidio.freight.R;
import com.zalrilix.rx_map.core.MapFlags;
import com.zalrilix.rx_map.core.MapItemListener;
import com.zalrilix.rx_map.core.RxMapFactory;
import element.action.ActionValueResolverFactory;
import app.binding.DataBindingEvaluator;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import mapconfig.RxMapDependencies;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import platform.util.GooglePlayUtils;

/**
 * The Map screen built through its scope inside an activity, over the stand-in map display: once
 * the map is laid out it is ready, the layer is attached and handed to the listener; when the
 * activity goes, the layer is detached and the listener told.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapScreenTest {

  /**
   * Longs are 0, doubles 0.8, booleans false, strings empty; getOverrides throws, so any use of
   * overrides fails the test outright.
   */
  static final ParameterProvider PARAMETERS = new ParameterProvider() {
    @Override public long getLong(LongParameter p) { return 0; }
    @Override public double getDouble(DoubleParameter p) { return 0.8; }
    @Override public boolean getBoolean(BoolParameter p) { return false; }
    @Override public String getString(StringParameter p) { return ""; }
    @Override public ParameterOverrides getOverrides() { throw new UnsupportedOperationException(); }
    @Override public ImmutableList<Parameter> getAllParameters() { return ImmutableList.of(); }
  };

  /**
   * Static so the listener created inside the activity and the test method share one list; the
   * test clears it first.
   */
  static final List<Object> events = new ArrayList<>();

  public static class HostActivity extends RibActivity {
    MapRouter screen;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
      // The theme must be in place before views are inflated, so it is set ahead of
      // super.onCreate.
      setTheme(R.style.Theme_Freight_Redesign);
      super.onCreate(savedInstanceState);
    }

    @Override
    protected ViewRouter<?, ?> createRouter(ViewGroup parent) {
      // Captured because this inside the anonymous dependencies object would refer to that object,
      // not the activity.
      RibActivity activity = this;
      screen = new MapScopeImpl(new MapScopeImpl.MapScopeDependencies() {
        @Override public Application getApplication() { return activity.getApplication(); }
        @Override public Context getContext() { return activity; }
        @Override public ViewGroup getContainer() { return parent; }
        // No map item listener is supplied.
        @Override public Optional<MapItemListener> getMapOptional() { return Optional.absent(); }
        @Override public ParameterProvider getSessionDependencies() { return PARAMETERS; }
        @Override public MessageQueue3 getReporter() { return QUEUE; }
        @Override public RibActivity getRibScheduler() { return activity; }
        @Override public ActionValueResolverFactory getAnalyticsFlags() { return new ActionValueResolverFactory() { }; }
        @Override public DataBindingEvaluator getMapFlags() {
          // The map evaluates no bindings here: an evaluator that answers none.
          return (DataBindingEvaluator) java.lang.reflect.Proxy.newProxyInstance(DataBindingEvaluator.class.getClassLoader(),
              new Class<?>[] {DataBindingEvaluator.class}, (proxy, method, args) -> null);
        }
        @Override public AnalyticsTracker getAnalytics() { return TRACKER; }
        @Override public GooglePlayUtils getNetwork() { return new GooglePlayUtils(GoogleApiAvailability.getInstance()); }
        @Override public ConfigObserver getLayerDependencies() { return null; }
        @Override public CachedExperiments getLayerConfig() { return new CachedExperiments(experiment -> null, PARAMETERS); }
        @Override public RxMapDependencies getRxMapDependencies() { return RxMapDependencies.of(PARAMETERS); }
        @Override public AppInfo getLayerSettings() { return APP; }
        @Override public MapInteractor.MapInteractorListener getInteractorListener() {
          return new MapInteractor.MapInteractorListener() {
            // The layer object itself is stored, so the test can cast it and inspect it.
            @Override public void onMapReady(DeprecatedMapAccessors layer) { events.add(layer); }
            @Override public void onMapDestroyed() { events.add("destroyed"); }
          };
        }
        @Override public MapFlags getMapOptions() { return MapFlags.create(false); }
        @Override public RxMapFactory getMapStreams() { return RxMapFactory.create(false, StandInMapDisplay.provider()); }
        @Override public MapUsageSource getServiceDependencies() { return null; }
        @Override public MapProviderUsageSink getRxMapSettings() { return new MapProviderUsageRelay(); }
      }).getRouter();
      return screen;
    }
  }

  @Test
  public void attachesTheLayerWhenTheMapIsReadyAndDetachesItWithTheActivity() {
    // The list is static and outlives earlier tests, so it is emptied before the activity can add
    // to it.
    events.clear();
    // setup() takes the activity through create, start and resume, so the router and its view
    // exist by the next line.
    ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
    HostActivity activity = controller.get();
    View root = activity.findViewById(android.R.id.content);
    // Exact specs give the content view a fixed 1000×800 size; the test expects the map to be
    // ready only after this measure and layout.
    root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1000, 800);

    // Exactly one ready event is expected after the layout.
    assertEquals(1, events.size());
    DeprecatedMapAccessors layer = (DeprecatedMapAccessors) events.get(0);
    assertNotNull(layer.getMapItem().getMap());
    // The layer handed to the listener is expected to be the map layer scope itself, whose router
    // points back to it.
    assertSame(layer, ((com.zalrilix.presidio.map.core.maplayer.MapLayerScope) layer).router().getScope());
    assertEquals(1, activity.screen.getChildren().size());
    // The one child is the attached map layer.
    assertTrue(activity.screen.getChildren().get(0).getInteractor().isAttached());

    // Driving the lifecycle to destroy is what should detach the layer and notify the listener.
    controller.pause().stop().destroy();
    // Only the last event is checked, so the ready layer stays at index 0.
    assertEquals("destroyed", events.get(events.size() - 1));
    assertTrue(activity.screen.getChildren().isEmpty());
  }

  /**
   * A queue that drops every event and does nothing on flush.
   */
  static final MessageQueue3 QUEUE = new MessageQueue3() {
    @Override public void enqueue(AbstractEvent event) {}
    @Override public void flush() {}
    @Override public void flush(MessageTypePriority typePriority) {}
  };

  /**
   * Fixed app info for a release, non-debug freight build.
   */
  static final AppInfo APP = new AppInfo() {
    @Override public boolean isDebug() { return false; }
    @Override public String getDeviceModel() { return "test"; }
    @Override public String getOsVersion() { return "35"; }
    @Override public String getLocale() { return "en_US"; }
    @Override public String getBuildType() { return "release"; }
    @Override public String getVersionName() { return "1"; }
    @Override public int getVersionCode() { return 1; }
    @Override public AppType2 getType() { return AppType2.FREIGHT; }
    @Override public String getAppId() { return "freight"; }
    @Override public String getVariant() { return "release"; }
  };

  /**
   * A tracker whose source discards events, returns the relay unchanged from observe and reports
   * itself enabled.
   */
  static final AnalyticsTracker TRACKER = new AnalyticsTracker(new FetchedGroupUuidWrapperSource() {
    @Override public void track(AnalyticsEvent event) {}
    @Override public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> relay) { return relay; }
    @Override public boolean isEnabled() { return true; }
  });
}
