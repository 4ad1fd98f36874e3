/*
 * Holds one marker's position, its view model, its display settings and the providers that place
 * and render it, and is created only through MapMarkerBuilder via the static builder methods. Zoom
 * range, display priority and z-index live in a MarkerViewModelState that is also handed to the
 * view model, so setters here change what the view model sees. Position, visibility and update
 * requests are pushed through relays that listeners observe. When the builder left the providers
 * null, bindProviders fills them in from MarkerIndexes according to the view model's type.
 */
package app.mapmarker2;

import app.map.floatinglabel.LabeledFixedMapMarkerViewModel2;
import app.mapelement.analytics.MapElementAnalyticsEvent;
import app.marker.fixed.FixedMarkerParams;
import app.marker.floating.FloatingMarkerParams;
import com.zalrilix.android.location.UberLatLng;
import io.reactivex.Observable;
import logging.Logger;
import marker.anchor.AnchorViewModel;
import marker.callout.CalloutViewModel;
import ranges.Range2;

import java.util.UUID;

public final class MapMarker implements MessageDataExtractor {
    /**
     * Display priority and z-index default to MIN_PRIORITY, which is 0, not to DEFAULT_PRIORITY.
     */
    public static final Integer MAX_PRIORITY = Integer.MAX_VALUE;
    public static final Integer DEFAULT_PRIORITY = 1000;
    public static final Integer MID_PRIORITY = 500;
    public static final Integer MIN_PRIORITY = 0;
    public static final Integer DEFAULT_DISPLAY_PRIORITY = MIN_PRIORITY;
    /**
     * Null, so it must not be unboxed into an int such as the builder's zIndex field.
     */
    public static final Integer UNSET_Z_INDEX = null;
    public static final Integer DEFAULT_Z_INDEX = MIN_PRIORITY;
    /**
     * Zoom levels 0 to 23, used when setZoomRange is never called.
     */
    public static final Range2<Double> DEFAULT_ZOOM_RANGE = Range2.of(Double.valueOf(0.0d), Double.valueOf(23.0d));
    /**
     * A non-null factory makes the marker clusterable: MarkerKdTree groups markers by it, and
     * setLatLng refuses to move such markers.
     */
    private final ClusterMarkerFactory clusterResolver;
    private UberLatLng latLng;
    /**
     * Publish relay: it emits only to current subscribers and does not replay the latest position
     * to late ones.
     */
    private final com.jakewharton.rxrelay2.Relay<UberLatLng> latLngSubject = com.jakewharton.rxrelay2.PublishRelay.create();
    private final com.jakewharton.rxrelay2.PublishRelay<kotlin.Unit> viewUpdates = com.jakewharton.rxrelay2.PublishRelay.create();
    private final CollisionOptions extras;
    private final MarkerDisplayViewModel viewHolders;
    /**
     * The same object is given to the view model, so both read and write one set of zoom, priority
     * and z-index values.
     */
    final MarkerViewModelState state;
    private final UUID id;
    private final MapElementAnalyticsEvent displayConfig;
    /**
     * Left null by most builder methods and filled in later by bindProviders, hence not final.
     */
    private MarkerDisplayViewHolderProvider viewHolderProvider;
    private PositionCalculator viewModelProvider;

    public static final class MapMarkerBuilder {
        private ClusterMarkerFactory clusterResolver = null;
        private UberLatLng latLng;
        private MarkerDisplayViewHolderProvider viewHolderProvider;
        private PositionCalculator viewModelProvider = null;
        private MarkerDisplayViewModel viewHolder;
        private Range2<Double> zoomRange;
        private Integer displayPriority;
        private int zIndex;
        private MapElementAnalyticsEvent displayConfig;
        /**
         * Never reassigned by the builder, so every marker gets its own new CollisionOptions.
         */
        private CollisionOptions extras = new CollisionOptions();

        /**
         * Private: callers get a builder only through the static methods, which pass null
         * providers except builderFromProviders.
         */
        private MapMarkerBuilder(UberLatLng latLng, MarkerDisplayViewHolderProvider viewHolderProvider, PositionCalculator viewModelProvider, MarkerDisplayViewModel viewHolder) {
            this.latLng = latLng;
            this.viewHolderProvider = viewHolderProvider;
            this.viewModelProvider = viewModelProvider;
            this.viewHolder = viewHolder;
            this.zoomRange = MapMarker.DEFAULT_ZOOM_RANGE;
            this.displayPriority = MapMarker.DEFAULT_DISPLAY_PRIORITY;
            this.zIndex = MapMarker.DEFAULT_Z_INDEX;
        }

        public MapMarkerBuilder setZoomRange(double startZoom, double endZoom) {
            this.zoomRange = Range2.of(Double.valueOf(startZoom), Double.valueOf(endZoom));
            return this;
        }

        public MapMarkerBuilder setClusterResolver(ClusterMarkerFactory clusterResolver) {
            this.clusterResolver = clusterResolver;
            return this;
        }

        public MapMarkerBuilder setDisplayPriority(Integer displayPriority) {
            this.displayPriority = displayPriority;
            return this;
        }

        public MapMarkerBuilder setZIndex(int zIndex) {
            this.zIndex = zIndex;
            return this;
        }

        public MapMarkerBuilder setDisplayConfig(MapElementAnalyticsEvent displayConfig) {
            this.displayConfig = displayConfig;
            return this;
        }


        /**
         * Unset options keep their defaults: no cluster resolver, a null display config,
         * DEFAULT_ZOOM_RANGE, and MIN_PRIORITY for priority and z-index.
         */
        public MapMarker build() {
            return new MapMarker(latLng,
                    viewHolderProvider,
                    viewModelProvider,
                    viewHolder,
                    zoomRange,
                    clusterResolver,
                    displayPriority,
                    zIndex,
                    displayConfig,
                    extras);
        }
    }

    private MapMarker(UberLatLng latLng, MarkerDisplayViewHolderProvider viewHolderProvider, PositionCalculator viewModelProvider, MarkerDisplayViewModel viewHolder, Range2<Double> zoomRange, ClusterMarkerFactory clusterResolver, Integer displayPriority, int zIndex, MapElementAnalyticsEvent displayConfig, CollisionOptions extras) {
        this.latLng = latLng;
        this.viewHolderProvider = viewHolderProvider;
        this.viewModelProvider = viewModelProvider;
        this.viewHolders = viewHolder;
        this.clusterResolver = clusterResolver;
        this.displayConfig = displayConfig;
        this.extras = extras;
        // A random id per instance, so two markers built with identical settings still differ by
        // id.
        this.id = UUID.randomUUID();

        this.state = new MarkerViewModelState(zIndex, displayPriority, zoomRange);
        // Sharing the state object keeps this marker's getters and setters in step with the view
        // model.
        viewHolder.setViewModelState(this.state);
    }

    public UberLatLng getLatLng() {
        return this.latLng;
    }

    Observable<UberLatLng> latLngChanges() {
        // distinctUntilChanged drops a position equal to the previous one seen by that subscriber,
        // so setting the same UberLatLng twice emits once.
        return this.latLngSubject.distinctUntilChanged().hide();
    }

    /**
     * Only markers without a cluster resolver move. A clusterable marker keeps its position and
     * only logs a warning, since MarkerKdTree reads positions only when building its nodes.
     */
    public void setLatLng(UberLatLng latLng) {
        if (this.clusterResolver == null) {
            this.latLng = latLng;
            this.latLngSubject.accept(latLng);
            return;
        }
        Logger.forTag("com.zalrilix.map_marker_display.MapMarker").warn("Clusterable markers may not move.");
    }

    MarkerDisplayViewHolderProvider getViewHolderProvider() {
        return this.viewHolderProvider;
    }

    PositionCalculator getViewModelProvider() {
        return this.viewModelProvider;
    }

    UUID getId() {
        return this.id;
    }

    /**
     * Runs only while both providers are null. Types are checked in order, so a view model
     * matching several branches takes the first. Callout markers get only a view model provider,
     * and anchor and fixed markers get only a view holder provider. An unmatched type keeps both
     * null, so a later call warns again. onProvidersResolved is called in every branch, including
     * the warning one.
     */
    void bindProviders(MarkerIndexes resolvers) {
        if (this.getViewHolderProvider() == null && this.getViewModelProvider() == null) {
            if (viewHolders instanceof LabeledFixedMapMarkerViewModel2) {
                this.viewHolderProvider = resolvers.labelIndex;
                this.viewModelProvider = resolvers.iconIndex;
            } else if (viewHolders instanceof FixedMarkerParams){
                this.viewHolderProvider = resolvers.labelIndex;
            } else if (viewHolders instanceof AnchorViewModel) {
                this.viewHolderProvider = resolvers.sizeIndex;
            } else if (viewHolders instanceof FloatingMarkerParams) {
                this.viewHolderProvider = resolvers.priorityIndex;
                this.viewModelProvider = resolvers.zoomIndex;
            }  else if (viewHolders instanceof CalloutViewModel) {
                this.viewModelProvider = resolvers.textIndex;
            }   else {
                Logger.forTag("com.zalrilix.map_marker_display.MapMarker")
                        .warn("Found map marker with null view holder providers and invalid view model type.");
            }
            this.viewHolders.onProvidersResolved();
        }
    }

    public MarkerDisplayViewModel getViewHolder() {
        return this.viewHolders;
    }

    public Range2<Double> getZoomRange() {
            return this.state.getZoomRange();
    }

    public ClusterMarkerFactory getClusterResolver() {
        return this.clusterResolver;
    }

    @Override
    public Integer getDisplayPriority() {
        return this.state.getDisplayPriority();
    }

    public int getZIndex() {
        return this.state.getZIndex();
    }

    public MapElementAnalyticsEvent getDisplayConfig() {
        return this.displayConfig;
    }

    public CollisionOptions getOptions() {
        return this.extras;
    }

    /**
     * Writes through to the shared state, so the view model sees the new priority as well.
     */
    public void setDisplayPriority(Integer displayPriority) {
        this.state.setDisplayPriority(displayPriority);
    }

    public void setZIndex(int zIndex) {
        this.state.setZIndex(zIndex);
    }

    /**
     * These builder overloads pass null providers, so bindProviders later chooses them from the
     * view model's type.
     */
    public static MapMarkerBuilder builderFromHolder(UberLatLng latLng, FixedMarkerParams viewHolder) {
        return new MapMarkerBuilder(latLng, null, null, viewHolder);
    }

    public static MapMarkerBuilder builderFromHolder(UberLatLng latLng, LabeledFixedMapMarkerViewModel2 viewHolder) {
        return new MapMarkerBuilder(latLng, null, null, viewHolder);
    }

    public static MapMarkerBuilder builderFromEvent(UberLatLng latLng, FloatingMarkerParams viewHolder) {
        return new MapMarkerBuilder(latLng, null, null, viewHolder);
    }

    public static MapMarkerBuilder builderFromHolder(UberLatLng latLng, CalloutViewModel viewHolder) {
        return new MapMarkerBuilder(latLng, null, null, viewHolder);
    }

    /**
     * Supplies the view holder provider directly, so bindProviders never replaces it and the view
     * model provider stays null.
     */
    public static MapMarkerBuilder builderFromProviders(UberLatLng latLng, MarkerDisplayViewHolderProvider viewHolderProvider, MarkerDisplayViewModel viewHolder) {
        return new MapMarkerBuilder(latLng, viewHolderProvider, null, viewHolder);
    }

    /**
     * Emits Unit each time requestUpdate is called and keeps no value for late subscribers.
     */
    public Observable<kotlin.Unit> observeUpdates() {
        return this.viewUpdates.hide();
    }

    /**
     * Emits the booleans passed to setVisibility, with consecutive repeats suppressed per
     * subscriber.
     */
    public Observable<Boolean> observeVisibility() {
        return this.visibility.distinctUntilChanged().hide();
    }

    MarkerViewModelState getState() {
        return this.state;
    }

    /**
     * MarkerKdTree checks this on node representatives when deciding whether to show a node
     * instead of descending into it.
     */
    boolean hasClusterResolver() {
        return this.getClusterResolver() != null;
    }

    public void requestUpdate() {
        this.viewUpdates.accept(kotlin.Unit.INSTANCE);
    }
    /**
     * Declared after its first use in observeVisibility, but as an instance initializer it is
     * assigned before the constructor body runs.
     */
    private final com.jakewharton.rxrelay2.PublishRelay<Boolean> visibility = com.jakewharton.rxrelay2.PublishRelay.create();
    public void setVisibility(boolean visibility) {
        this.visibility.accept(visibility);
    }

    @Override
    public String toString() {
        // Leaves out id, display config and collision options.
        return "MapMarker{latLng=" + getLatLng() + ", viewHolderProvider=" + getViewHolderProvider() + ", viewModel=" + getViewHolder() + ", zoomRange=" + getZoomRange() + ", clusterResolver=" + getClusterResolver() + ", displayPriority=" + getDisplayPriority() + ", zIndex=" + getZIndex() + '}';
    }
}
