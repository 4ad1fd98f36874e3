package com.zalrilix.presidio.map.core.maplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.attachment.ConfigObserver;
import app.attachment.GsonConstants;
import app.binding.DataBindingEvaluator;
import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import app.parameters2.ParameterOverrides;
import app.parameters2.ParameterProvider;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.collect.ImmutableList;
import com.jakewharton.rxrelay2.Relay;
import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;
import com.uber.parameters.models.LongParameter;
import com.uber.parameters.models.StringParameter;
import com.uber.presidio.core.parameters.Parameter;
import com.uber.reporter.MessageQueue3;
import com.uber.reporter.model.AbstractEvent;
import com.uber.reporter.model.internal.MessageTypePriority;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import com.zalrilix.android.map.MapView;
import com.zalrilix.android.map.StandInMapDisplay;
import com.zalrilix.presidio.freight.R;
import com.zalrilix.rx_map.core.MapFlags;
import com.zalrilix.rx_map.core.RxMapDelegate;
import com.zalrilix.rx_map.core.RxMapFactory;
import com.zalrilix.rx_map.core.RxMapView;
import element.action.ActionValueResolverFactory;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import mapdisplay.MapInfoAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import parameters.RxMapParameters;
import platform.util.GooglePlayUtils;

/**
 * The map layer the Map screen attaches on a ready map (stand-in display): its rx map wraps that
 * map, and with map info switched on the layer registers its map info while attached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapLayerScopeTest {

  static final ParameterProvider PARAMETERS = new ParameterProvider() {
    @Override public long getLong(LongParameter p) { return 0; }
    @Override public double getDouble(DoubleParameter p) { return 0.8; }
    // Only the boolean named map_info_enabled is true; every other boolean is false.
    @Override public boolean getBoolean(BoolParameter p) { return "map_info_enabled".equals(p.getParameterName()); }
    @Override public String getString(StringParameter p) { return ""; }
    @Override public ParameterOverrides getOverrides() { throw new UnsupportedOperationException(); }
    @Override public ImmutableList<Parameter> getAllParameters() { return ImmutableList.of(); }
  };

  @Test
  public void registersMapInfoWhileAttachedOverTheReadyMap() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout parent = new FrameLayout(activity);
    // Inflated without attaching, then added by hand, so the view has a parent before layout.
    RxMapView view = (RxMapView) LayoutInflater.from(activity).inflate(R.layout.rxmap, parent, false);
    parent.addView(view);
    // Parameters are set before onCreate, so the map view has its experiments when it creates the
    // map.
    view.setExperiments(RxMapParameters.create(PARAMETERS));
    view.onCreate(null, RxMapFactory.create(false, StandInMapDisplay.provider()));
    // A holder array, because the listener lambda can only capture effectively final locals.
    Object[] ready = new Object[2];
    // Registered before layout so the ready callback, expected during the layout below, is
    // captured.
    view.addMapReadyListener((map, mapView, annotations, isUberMaps) -> {
      ready[0] = map;
      ready[1] = mapView;
    });
    // The fixed 1000×800 measure and layout is what lets the map become ready.
    parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    parent.layout(0, 0, 1000, 800);
    // These casts rely on the ready callback having run during layout; otherwise both values are
    // null and the scope is built on nulls.
    RxMapDelegate map = (RxMapDelegate) ready[0];
    MapView mapView = (MapView) ready[1];

    List<String> registry = new ArrayList<>();
    List<GsonConstants> infos = new ArrayList<>();
    // Records the order of calls and the info passed to each, for the assertions after attach and
    // detach.
    ConfigObserver observer = new ConfigObserver() {
      @Override public void onRegistered(GsonConstants info) { registry.add("registered"); infos.add(info); }
      @Override public void onUnregistered(GsonConstants info) { registry.add("unregistered"); infos.add(info); }
    };
    // The scope is built straight from the ready map, map view and RxMapView, without going
    // through the Map screen.
    MapLayerScopeImpl scope = new MapLayerScopeImpl(new MapLayerScopeImpl.MapLayerDependencies() {
      @Override public Context getContext() { return activity; }
      @Override public ParameterProvider getActivity() { return PARAMETERS; }
      @Override public MessageQueue3 getReporter() { return QUEUE; }
      @Override public ActionValueResolverFactory getLocationFactory() { return new ActionValueResolverFactory() { }; }
      @Override public DataBindingEvaluator getStateRegistry() {
          // The map evaluates no bindings here: an evaluator that answers none.
          return (DataBindingEvaluator) java.lang.reflect.Proxy.newProxyInstance(DataBindingEvaluator.class.getClassLoader(),
              new Class<?>[] {DataBindingEvaluator.class}, (proxy, method, args) -> null);
        }
      @Override public AnalyticsTracker getAnalytics() { return TRACKER; }
      @Override public MapView getMapView() { return mapView; }
      @Override public GooglePlayUtils getLocationProvider() { return new GooglePlayUtils(GoogleApiAvailability.getInstance()); }
      @Override public ConfigObserver getRegistry() { return observer; }
      @Override public CachedExperiments getHostActivity() { return new CachedExperiments(experiment -> null, PARAMETERS); }
      @Override public AppInfo getGateway() { return APP; }
      @Override public RxMapDelegate getMapDataSource() { return map; }
      @Override public MapFlags getGeoSettings() { return MapFlags.create(false); }
      @Override public RxMapView getRxMapView() { return view; }
      @Override public Boolean isDebugEnabled() { return false; }
    });

    MapLayerRouter router = scope.router();
    // Attaches with no saved state; registration is expected to happen during this attach.
    router.dispatchAttach(null);
    // The layer's map item is expected to wrap the same map the ready callback produced.
    assertSame(map, scope.getMapItem().getMap());
    assertSame(scope, router.getScope());
    assertEquals(ImmutableList.of("registered"), registry);
    // The registered info is expected to be a MapInfoAdapter.
    assertTrue(infos.get(0) instanceof MapInfoAdapter);

    // Detaching is expected to unregister the info registered on attach.
    router.dispatchDetach();
    assertEquals(ImmutableList.of("registered", "unregistered"), registry);
    // Unregister receives the very instance that was registered.
    assertSame(infos.get(0), infos.get(1));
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
