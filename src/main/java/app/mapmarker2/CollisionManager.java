/*
 * Decides, for each throttled frame of map state, which markers are shown and where their floating
 * labels go. Marker additions and removals feed a quad tree of markers without a cluster resolver
 * and a zoom-range-keyed map of k-d trees of markers with one. These are combined with touches,
 * camera position, padding and an invalidation signal into a FrameInput. Each frame becomes a
 * QueryState of on-screen candidates, and placeMarkers accepts them in priority order, rejecting
 * any that hit already placed markers or higher-ranked avoidable geometry. Markers and collision
 * sources each have their own read-write lock, and changes to either call invalidate to force a
 * new frame.
 */
package app.mapmarker2;

import android.content.Context;
import android.graphics.Point;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.CameraPosition;
import com.zalrilix.android.map.Projection;
import com.zalrilix.android.map.Size;
import com.zalrilix.android.map.padding.CornerPadding;
import com.zalrilix.android.map.padding.EdgePadding;
import com.zalrilix.android.map.padding.MapPaddingInsets;
import com.zalrilix.map_marker_ui.FloatingPosition;

import app.mapmarker.parameters.MarkerParameters;

import core.model.Pair2;
import kotlin.Unit;
import geometry.Bounds;
import geometry.Point2;
import logging.Logger;
import metrics.DisplayMessagingListener;
import projection.LatLngProjector;
import ranges.Range2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

class CollisionManager {

    private final MapViewport environment;
    private final MarkerIndexes indexes;
    private final LatLngProjector projector;
    private final Bounds worldBounds;

    /**
     * When set, applyFloating also hands every candidate floating position to the view holder, not
     * just the best one.
     */
    private final boolean includeDetails;
    private final boolean logOversizedQueries;
    private final boolean useScreenPadding;
    /**
     * Outward margin used to widen the screen when querying for candidates; 0 when the flag is
     * off, in which case collectMarkers uses half the map width instead.
     */
    private final int screenPadding;

    /**
     * Registered markers; changed only while holding the write lock of readWriteLock.
     */
    private final Set<MapMarker> markers;
    /**
     * Geometries that markers must avoid; changed under the write lock of sourcesLock and copied
     * under its read lock before use.
     */
    private final Collection<AvoidableCollision> sources = new ArrayList<>();

    private final ReadWriteLock readWriteLock;
    private final ReadWriteLock sourcesLock;

    private final com.jakewharton.rxrelay2.BehaviorRelay<Set<MapMarker>> markersSubject;
    private final com.jakewharton.rxrelay2.Relay<Unit> updatesSubject;
    private final com.jakewharton.rxrelay2.Relay<Unit> redrawsSubject;
    /**
     * Starts with one value so combineLatest in the results pipeline is not held back waiting for
     * a first invalidation; each invalidate call then lets placement run again with otherwise
     * unchanged inputs.
     */
    private final com.jakewharton.rxrelay2.Relay<Unit> invalidations = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(Unit.INSTANCE).toSerialized();

    private final MarkerBoundsCalculator boundsCalculator;
    private final MarkerPlacementSolver placementSolver;

    /**
     * Subscriptions per marker and per source, each sharing the lock of the collection it belongs
     * to so disposal happens in the same critical section as the collection change.
     */
    private final DisposableMap<MapMarker> markerDisposables;
    private final DisposableMap<AvoidableCollision> sourceDisposables;
    /**
     * Used both to sort the avoidable list and, in checkOverlaps, to decide whether a marker must
     * keep clear of a geometry.
     */
    private final Comparator<MessageDataExtractor> priorityComparator = new NullsFirstComparator();
    private final Observable<Set<MapMarker>> results;

    CollisionManager(MapViewport environment, MarkerIndexes indexes, LatLngProjector projector,
            Bounds worldBounds, Context context, MarkerParameters parameters) {
        this.environment = environment;
        this.indexes = indexes;
        this.projector = projector;
        this.worldBounds = worldBounds;

        // Each flag is read once here, so it stays fixed for the life of this manager.
        includeDetails = parameters.getDebugFloatingPositions().getCachedValue();
        logOversizedQueries = parameters.getEnableQueryTooLargeLogging().getCachedValue();
        useScreenPadding = parameters.getEnableOutsidePaddingReduction().getCachedValue();

        if (useScreenPadding) {
            // Pixel size of the dimension resource, used as the outward margin in collectMarkers.
            screenPadding = context.getResources()
                    .getDimensionPixelSize(com.zalrilix.presidio.freight.R.dimen.ui__spacing_unit_6x);
        } else {
            screenPadding = 0;
        }

        markers = new HashSet<>();
        readWriteLock = new ReentrantReadWriteLock();
        sourcesLock = new ReentrantReadWriteLock();

        markersSubject = com.jakewharton.rxrelay2.BehaviorRelay.create();
        updatesSubject = com.jakewharton.rxrelay2.PublishRelay.<Unit>create().toSerialized();
        redrawsSubject = com.jakewharton.rxrelay2.PublishRelay.<Unit>create().toSerialized();

        boundsCalculator = new MarkerBoundsCalculator(projector);
        placementSolver = new MarkerPlacementSolver(parameters);

        markerDisposables = new DisposableMap<>(readWriteLock);
        sourceDisposables = new DisposableMap<>(sourcesLock);

        // Marker placement runs on the main thread once the environment is ready, otherwise on
        // Schedulers.computation().
        Scheduler executor = environment.isReady()
                ? AndroidSchedulers.mainThread()
                : Schedulers.computation();

        // The executor above is picked once, from isReady at construction. Both branches build the
        // same six-input pipeline: with this flag the 250 ms throttle runs on its default
        // scheduler and observeOn moves the mapping onto executor, otherwise the throttle itself
        // emits on executor. combineLatest emits only after every input has emitted once, which is
        // why both index streams start with empty values and invalidations has a default.
        // throttleLatest passes at most one frame per 250 ms, keeping the newest, and autoConnect
        // subscribes upstream only on the first getResults subscriber.
        if (parameters.getCollisionPassThreadingFix().getCachedValue()) {
            results = Observable.combineLatest(
                    buildResultStream(), buildLabelStream(),
                    environment.mapTouches(), environment.cameraPositions(),
                    environment.paddingChanges(), invalidations.hide(),
                    FrameInput::new)
                    .throttleLatest(250, TimeUnit.MILLISECONDS)
                    .toFlowable(BackpressureStrategy.LATEST)
                    .observeOn(executor)
                    .map(input -> buildQueryStateFromRaw(input))
                    .map(this::placeMarkers)
                    .toObservable()
                    .replay(1)
                    .autoConnect(); // Replays the last result to new subscribers.
        } else {
            // Throttle the incoming frames on the executor.
            results = Observable.combineLatest(
                    buildResultStream(), buildLabelStream(),
                    environment.mapTouches(), environment.cameraPositions(),
                    environment.paddingChanges(), invalidations.hide(),
                    FrameInput::new)
                    .throttleLatest(250, TimeUnit.MILLISECONDS, executor)
                    .toFlowable(BackpressureStrategy.LATEST)
                    .map(this::buildQueryState)
                    .map(this::placeMarkers)
                    .toObservable()
                    .replay(1)
                    .autoConnect(); // Replays the last result to new subscribers.
        }
    }

    /**
     * Runs collectMarkers on the frame, which both picks the candidates and fills states with an
     * accepted CollisionState for each; used by the flagged pipeline.
     */
    private QueryState buildQueryStateFromRaw(FrameInput frame) throws Exception {
        Map<MapMarker, CollisionState> states = new HashMap<>();
        Set<MapMarker> collected = collectMarkers(frame, states);
        return new QueryState(collected, states, frame.projection, frame.padding);
    }

    /**
     * Same work as buildQueryStateFromRaw, used by the pipeline without the flag.
     */
    private QueryState buildQueryState(FrameInput frame) throws Exception {
        Map<MapMarker, CollisionState> states = new HashMap<>();
        Set<MapMarker> collected = collectMarkers(frame, states);
        return new QueryState(collected, states, frame.projection, frame.padding);
    }

    /**
     * Emits the whole registered marker set after each non-empty addMarkers or removeMarkers call;
     * as a BehaviorRelay it gives new subscribers the latest set.
     */
    Observable<Set<MapMarker>> observeMarkers() {
        return markersSubject.hide();
    }

    /**
     * Emits after each addSource call.
     */
    Observable<Unit> observeUpdates() {
        return updatesSubject.hide();
    }

    /**
     * Emits after each removeSource call.
     */
    Observable<Unit> observeRedraws() {
        return redrawsSubject.hide();
    }

    /**
     * Read lock over the marker set, also handed to the MarkerStreamTransformer in both index
     * streams.
     */
    Lock readLock() {
        return readWriteLock.readLock();
    }

    LatLngProjector getProjector() {
        return projector;
    }

    MapViewport getEnvironment() {
        return environment;
    }

    private Lock writeLock() {
        return readWriteLock.writeLock();
    }

    Observable<Set<MapMarker>> getResults() {
        return results;
    }

    // Markers with a cluster resolver are left out of the quad tree.
    private Observable<QuadTreeIndex> buildResultStream() {
        // debounce(0) moves delivery onto Schedulers.computation() and keeps only the latest set if several
        // arrive before it runs. The scan mutates and re-emits one QuadTreeIndex instance.
        return observeMarkers()
                .debounce(0, TimeUnit.MILLISECONDS, Schedulers.computation())
                .compose(new MarkerStreamTransformer<>(readLock()))
                .replay(1)
                .autoConnect()
                .map(CollisionManager::withoutHidden)
                .filter(CollisionManager::hasChanges)
                .scan(new QuadTreeIndex(worldBounds, 22, projector), this::applyChanges)
                .startWith(new QuadTreeIndex(worldBounds, 22, projector));
    }

    /**
     * Filter for the quad tree stream: keeps markers without a cluster resolver.
     */
    private static boolean isNotHidden(MapMarker marker) {
        return !marker.hasClusterResolver();
    }

    private static SetPair<MapMarker> withoutHidden(SetPair<MapMarker> markers) throws Exception {
        return markers.filter(CollisionManager::isNotHidden);
    }

    /**
     * Drops batches the filter left with neither additions nor removals, so the tree is not
     * re-emitted for changes that only touched clustered markers.
     */
    private static boolean hasChanges(SetPair<MapMarker> markers) throws Exception {
        return !markers.first().isEmpty() || !markers.second().isEmpty();
    }

    /**
     * Mutates and returns the same tree. second holds removals and first additions; removals run
     * first, so a marker present in both ends up inserted. Each added marker also gets a
     * subscription that moves it in the tree when its position or zoom range changes.
     */
    private QuadTreeIndex applyChanges(QuadTreeIndex tree, SetPair<MapMarker> changes)
            throws Exception {
        for (MapMarker removal : changes.second()) {
            tree.remove(removal);
        }
        for (MapMarker addition : changes.first()) {
            tree.insert(addition, addition.getLatLng(), addition.getZoomRange());
            subscribeMarker(addition, tree);
        }
        return tree;
    }

    /**
     * Each stream starts with the marker's current value and ignores repeats, so combineLatest
     * emits the starting pair at once; skip(1) drops it because applyChanges has just inserted the
     * marker with those values. Later changes update the tree on the computation scheduler. The
     * subscription is stored under the marker, so removeMarkers disposes it.
     */
    private void subscribeMarker(MapMarker marker, QuadTreeIndex tree) {
        markerDisposables.add(marker,
                Observable.combineLatest(
                        marker.latLngChanges().startWith(marker.getLatLng()).distinctUntilChanged(),
                        marker.state.zoomRangeChanges().startWith(marker.getZoomRange()).distinctUntilChanged(),
                        Pair2::new)
                        .skip(1)
                        .observeOn(Schedulers.computation())
                        .subscribe(pair -> updateMarkerPosition(tree, marker, pair.getFirst(), pair.getSecond())));
    }

    /**
     * Moves the marker in the tree, then requests a new frame so placement sees the new position.
     */
    private void updateMarkerPosition(QuadTreeIndex tree, MapMarker marker, UberLatLng position,
            Range2<Double> range) throws Exception {
        tree.update(marker, position, range);
        invalidate();
    }

    /**
     * Builds the geometries that markers must avoid this frame, highest ranked first.
     */
    private Collection<CollidableItem> collectAvoidables(Projection map, Bounds screenBounds,
            Size screenSize, List<CornerPadding> paddings) {
        DisplayMessagingListener timer = DiffJsonSerializer.start("mmdf_on_screen_avoidable_geometries_duration", DiffJsonSerializer.AVOIDABLE_GEOMETRIES);

        List<AvoidableCollision> unflattenedGeometries;
        // Copying under the read lock lets createCollisionShape run without the lock, so addSource
        // and removeSource are not blocked by it.
        sourcesLock.readLock().lock();
        try {
            unflattenedGeometries = new ArrayList<>(sources);
        } finally {
            sourcesLock.readLock().unlock();
        }

        List<CollidableItem> geometries = new ArrayList<>();
        for (AvoidableCollision source : unflattenedGeometries) {
            ProjectedGeometry geometry = source.createCollisionShape(map, projector, screenBounds);
            // A null shape means the source adds nothing this frame.
            if (geometry != null) {
                geometries.add(CollidableItem.of(geometry, source.getDisplayPriority()));
            }
        }
        // Each corner padding of the map becomes a geometry at MAX_PRIORITY.
        paddings.forEach(padding -> addPaddingGeometry(geometries, screenSize, padding));
        // Reverse order puts the items the comparator ranks highest first; checkOverlaps relies on
        // this order to stop early.
        Collections.sort(geometries, Collections.reverseOrder(priorityComparator));

        DiffJsonSerializer.stop(timer);
        return geometries;
    }

    /**
     * At MAX_PRIORITY, a padding corner must be avoided by every marker that priorityComparator
     * ranks below it.
     */
    private static void addPaddingGeometry(List<CollidableItem> geometries, Size screenSize,
            CornerPadding padding) {
        ProjectedGeometry geometry = CornerPaddingKt.asProjectedGeometry(padding, screenSize);
        CollidableItem collidable = CollidableItem.of(geometry, MapMarker.MAX_PRIORITY);
        geometries.add(collidable);
    }

    // Only markers with a cluster resolver go into the k-d trees.
    private Observable<Map<Range2<Double>, MarkerKdTree>> buildLabelStream() {
        // Same marker source as the quad tree stream, but each batch of changes is turned into k-d
        // trees through createKdTree and collected into a map keyed by zoom range; the empty
        // starting map lets combineLatest emit before any clustered marker exists.
        return observeMarkers()
                .debounce(0, TimeUnit.MILLISECONDS, Schedulers.computation())
                .compose(new MarkerStreamTransformer<>(readLock()))
                .replay(1)
                .autoConnect()
                .map(CollisionManager::onlyHidden)
                .filter(CollisionManager::hasLabelChanges)
                .compose(new PollRequestBuilder<>(Schedulers.computation(), this::createKdTree))
                .compose(new KdTreeMapTransformer())
                .startWith(new HashMap<>());
    }

    private static SetPair<MapMarker> onlyHidden(SetPair<MapMarker> markers) throws Exception {
        return markers.filter(MapMarker::hasClusterResolver);
    }

    /**
     * Same test as hasChanges, applied to the clustered subset.
     */
    private static boolean hasLabelChanges(SetPair<MapMarker> markers) throws Exception {
        return !markers.first().isEmpty() || !markers.second().isEmpty();
    }

    /**
     * Builds a k-d tree from one batch of clustered markers.
     */
    private MarkerKdTree createKdTree(Set<MapMarker> markers) throws Exception {
        return new MarkerKdTree(markers, indexes, projector);
    }

    /**
     * Picks the markers worth placing this frame: those the indexes return for a widened screen
     * area, whose own zoom range includes the camera zoom, and that tryPlace accepts. As a side
     * effect, states gets an accepted CollisionState for every marker returned.
     */
    private Set<MapMarker> collectMarkers(FrameInput frame, Map<MapMarker, CollisionState> states) {
        Set<MapMarker> toPlace = new HashSet<>();
        QuadTreeIndex tree = frame.tree;
        Map<Range2<Double>, MarkerKdTree> kdTrees = frame.kdTrees;
        // With nothing indexed there is nothing to query; states stays empty.
        if (tree.isEmpty() && kdTrees.isEmpty()) {
            return toPlace;
        }

        // Query the index for markers that might be on screen.
        Projection map = frame.projection;
        CameraPosition cameraPosition = frame.cameraPosition;
        Size screenSize = environment.getMapSize();
        // Worked example: a map 1080 wide with the flag off gives padding 540, so screenBounds
        // spans -540 to 1620 across and -540 to height + 540 down. Negating the padding is what
        // grows the bounds, so markers just off screen are still found.
        int padding = useScreenPadding ? screenPadding : (int) (screenSize.width / 2d);
        Bounds screenBounds = paddedBounds(screenSize, new EdgePadding(-padding, -padding, -padding, -padding));
        // One rectangle in projected world space, two when the view straddles the antimeridian,
        // none when a screen point cannot be converted.
        Collection<Bounds> tileBounds = projectBounds(screenBounds, map);
        Set<MapMarker> onScreen = new HashSet<>();
        for (Bounds search : tileBounds) {
            try {
                // The zoom is truncated for the query, so a camera zoom of 14.7 searches at level
                // 14.
                onScreen.addAll(tree.queryMarkers(search, (int) cameraPosition.zoom()));
            } catch (EventDebugFormatter e) {
                // An oversized query is dropped for that rectangle only; the other rectangles
                // still contribute.
                if (logOversizedQueries) {
                    Logger.forTag("mmdf_collision_manager")
                            .log("Attempted a too large query of IndexedQuadTree. SearchRect:%s, cameraZoom:%.2f",
                                    search, cameraPosition.zoom());
                }
            }
        }

        // Create a sorted list of entries so we can do a sorted iteration of the kdtrees
        List<Map.Entry<Range2<Double>, MarkerKdTree>> sortedSetOfEntries = new ArrayList<>(kdTrees.entrySet());
        // Ascending by lower zoom bound, so where ranges overlap, the one that starts lowest is
        // used.
        sortedSetOfEntries.sort((a, b) -> compareEntries(a, b));

        // Query the first k-d tree whose zoom range contains the camera zoom.
        for (Map.Entry<Range2<Double>, MarkerKdTree> entry : sortedSetOfEntries) {
            // Only a k-d tree whose range holds the exact camera zoom is queried.
            if (!entry.getKey().contains(Double.valueOf(cameraPosition.zoom()))) {
                continue;
            }

            DisplayMessagingListener timer = DiffJsonSerializer.start("mmdf_cluster_collision_duration", DiffJsonSerializer.CLUSTER_COLLISION);

            Set<MapMarker> results = new HashSet<>();
            for (Bounds search : tileBounds) {
                results.addAll(entry.getValue().findMarkers(search, map));
            }

            DiffJsonSerializer.stop(timer);

            // We've collected labels from the kdtrees, so now we shouldn't bother collecting from any more
            // k-d trees
            onScreen.addAll(results);
            break;
        }

        // Screen the query results for markers that should actually be placed.
        for (MapMarker marker : onScreen) {
            // Markers found outside their own zoom range are skipped before tryPlace, so they get
            // no state.
            if (marker.getZoomRange().contains(Double.valueOf(cameraPosition.zoom()))
                    && tryPlace(map, marker, states, screenBounds)) {
                toPlace.add(marker);
            }
        }

        return toPlace;
    }

    /**
     * Orders entries by the lower bound of their zoom range.
     */
    private static int compareEntries(Map.Entry<Range2<Double>, MarkerKdTree> a, Map.Entry<Range2<Double>, MarkerKdTree> b) {
        return Double.compare(a.getKey().getLower(), b.getKey().getLower());
    }

    /**
     * Accepts candidates in priority order and returns the set placed. placed grows as markers are
     * accepted and is what every later marker is checked against, so the sort order decides who
     * wins a collision. Priority markers go first through placePriorityMarkers, which removes them
     * from placeable; the rest are checked one at a time against placed markers and avoidables,
     * and get a floating position when they have a view model provider.
     */
    private Set<MapMarker> placeMarkers(QueryState previousMaps) {
        Set<MapMarker> input = previousMaps.markers;

        // Only timed when there is something to place.
        DisplayMessagingListener timer = input.size() > 0
                ? DiffJsonSerializer.start("mmdf_priority_collision_duration", DiffJsonSerializer.PRIORITY_COLLISION)
                : null;

        Map<MapMarker, CollisionState> states = previousMaps.states;
        List<MapMarker> placed = new ArrayList<>(); // Constraint for the current layout.
        List<MapMarker> placeable = new ArrayList<>(input);
        // Reverse order puts the marker the comparator ranks highest first.
        Collections.sort(placeable, Collections.reverseOrder(new ProjectedGeometryComparator()));

        Size screenSize = environment.getMapSize();
        // Unlike the widened query area in collectMarkers, this uses the map padding's edge
        // insets, which shrink the area when positive.
        Bounds screenBounds = paddedBounds(screenSize, previousMaps.padding.getEdgePadding());
        Collection<CollidableItem> avoidableGeometries = collectAvoidables(
                previousMaps.projection, screenBounds, screenSize, previousMaps.padding.getCornerPaddings());
        placePriorityMarkers(placeable, previousMaps, placed, screenBounds, avoidableGeometries);

        for (MapMarker marker: placeable) {
            CollisionState collision = states.get(marker);
            Integer priority = marker.getZIndex();
            if (collision != null) {
                markCollisions(states, placed, collision, priority);
                checkOverlaps(avoidableGeometries, marker, collision);
                // The solver sees the markers placed so far; if it finds no position,
                // applyFloating rejects the marker.
                if (collision.accepted && marker.getViewModelProvider() != null) {
                    FloatingPositionResults results = placementSolver.placeMarker(marker,
                            previousMaps, placed, avoidableGeometries, screenBounds, boundsCalculator);
                    applyFloating(marker, collision, results, placed);
                }
                if (collision.accepted) {
                    placed.add(marker);
                }
            }
        }

        DiffJsonSerializer.stop(timer);
        return new HashSet<>(placed);
    }

    // Takes the leading max-priority floating markers (at most three) off the sorted list and
    // places them together through the solver.
    private void placePriorityMarkers(List<MapMarker> placeable, QueryState previousMaps, List<MapMarker> placed, Bounds screenBounds, Collection<CollidableItem> avoidableGeometries) {
        // Rejected markers are taken off placeable too, and only accepted ones go to the solver.
        Map<MapMarker, CollisionState> states = previousMaps.states;
        List<MapMarker> priorityMarkers = new ArrayList<>();
        while (!placeable.isEmpty()) {
            MapMarker marker = placeable.get(0);
            // Stops at the first marker that does not qualify, leaving it and everything after it
            // for the main loop in placeMarkers.
            if (!isPlaceable(marker)) {
                break;
            }
            // Counts accepted markers only: with five qualifying markers that are all accepted,
            // the first three are taken, and the fourth is left in placeable after this is logged.
            if (priorityMarkers.size() >= 3) {
                Logger.forTag("mmdf_collision_manager")
                        .log(String.format(Locale.US,
                                "Attempted the permutations with more than %d markers",
                                3));
                break;
            }

            // Removed before checking, so a rejected marker is not tried again in placeMarkers.
            placeable.remove(0);
            CollisionState collision = states.get(marker);
            Integer priority = marker.getZIndex();
            if (collision != null) {
                markCollisions(states, placed, collision, priority);
                checkOverlaps(avoidableGeometries, marker, collision);
                if (collision.accepted) {
                    priorityMarkers.add(marker);
                }
            }
        }
        if (!priorityMarkers.isEmpty()) {
            // The solver places the group together against the markers already placed, and each
            // result then goes through applyFloating as a single marker would.
            placementSolver.placeAll(priorityMarkers, previousMaps, placed, avoidableGeometries, screenBounds, boundsCalculator).forEach(result -> {
                applyPlacement(states, placed, result);
            });
        }
    }

    /**
     * Results for markers with no state are ignored.
     */
    private void applyPlacement(Map<MapMarker, CollisionState> states, List<MapMarker> placed,
            Pair2<MapMarker, FloatingPositionResults> result) {
        CollisionState collision = states.get(result.getFirst());
        if (collision == null) {
            return;
        }
        applyFloating(result.getFirst(), collision, result.getSecond(), placed);
    }

    /**
     * Rejects the marker if its unfloated bounds touch the original or floated bounds of any
     * placed marker with a different z-index; markers that share a z-index never reject each other
     * here. Does nothing for a marker with no z-index, one already rejected, or one without view
     * bounds (the point-only case of tryPlace).
     */
    private void markCollisions(Map<MapMarker, CollisionState> states,
            List<MapMarker> placed, CollisionState collision, Integer priority) {
        if (priority == null
                || !collision.accepted
                || collision.original == null) {
            return;
        }
        for (MapMarker placedMarker : placed) {
            CollisionState placedState = states.get(placedMarker);
            Integer placedPriority = placedMarker.getZIndex();
            if (placedState != null && !priority.equals(placedPriority)) {
                Bounds markerBounds = collision.original;
                Bounds placedBounds = placedState.original;
                Bounds floatedBounds = placedState.placed;
                // If our original geometry collides with an existing label, reject it.
                if (markerBounds.intersects(placedBounds) || markerBounds.intersects(floatedBounds)) {
                    collision.accepted = false;
                    return;
                }
            }
        }
    }

    /**
     * Walks avoidables from highest ranked down. The first one the marker does not rank below ends
     * the walk, since every later one ranks lower still. Among those it must avoid, any geometry
     * that collides with its original bounds rejects it.
     */
    private void checkOverlaps(Collection<CollidableItem> avoidables,
            MapMarker marker, CollisionState collision) {
        if (((Integer) marker.getZIndex()) == null
                || !collision.accepted
                || collision.original == null) {
            return;
        }
        for (CollidableItem avoidable : avoidables) {
            boolean shouldAvoid = priorityComparator.compare(marker, avoidable) < 0;
            if (!shouldAvoid) {
                break;
            }
            if (avoidable.projectedGeometry().collides(collision.original)) {
                collision.accepted = false;
                break;
            }
        }
    }

    /**
     * With a best position, the view holder moves there, its bounds become state.placed for
     * markCollisions to check later markers against, and the marker joins placed. Without one, the
     * position is cleared and the marker is rejected.
     */
    private void applyFloating(MapMarker marker, CollisionState state,
            FloatingPositionResults results, List<MapMarker> placed) {
        if (results.getBest() != null) {
            marker.getViewHolder().setPosition(results.getBest().position);
            if (includeDetails) {
                marker.getViewHolder().setMarkerInfos(results.getAll());
            }
            state.placed = results.getBest().bounds;
            placed.add(marker);
        } else {
            // No suitable floating position was found.
            marker.getViewHolder().setPosition((FloatingPosition) null);
            if (includeDetails) {
                marker.getViewHolder().setMarkerInfos(Collections.emptyMap());
            }
            state.placed = null;
            state.accepted = false;
        }
    }

    /**
     * Accepts a marker if its view bounds intersect placementBounds, or, when no bounds can be
     * computed, if its projected anchor point lies inside them. That second case stores null
     * original bounds, which later makes markCollisions and checkOverlaps skip the marker.
     * Rejected markers get no state.
     */
    private boolean tryPlace(Projection map, MapMarker marker,
        Map<MapMarker, CollisionState> collisionStates, Bounds placementBounds) {
        Bounds bounds = boundsCalculator.boundsForViewHolder(marker, map);
        if (bounds == null) {
            Point2 position = ScreenProjector.project(marker.getLatLng(), map, projector);
            if (position != null && placementBounds.contains(position.x, position.y)) {
                collisionStates.put(marker, new CollisionState(null, true));
                return true;
            }
        } else if (placementBounds.intersects(bounds)) {
            collisionStates.put(marker, new CollisionState(bounds, true));
            return true;
        }
        return false;
    }

    /**
     * The update subscription is made after the lock is released; each later update from the
     * source calls invalidate.
     */
    void addSource(AvoidableCollision source) {
        sourcesLock.writeLock().lock();
        try {
            sources.add(source);
        } finally {
            sourcesLock.writeLock().unlock();
        }
        sourceDisposables.add(source, source.updates().subscribe(this::onSourceChanged));
        invalidate();
        updatesSubject.accept(Unit.INSTANCE);
    }

    private void onSourceChanged(Unit unused) throws Exception {
        invalidate();
    }

    void addMarkers(Collection<MapMarker> markers) {
        if (markers.isEmpty()) {
            return;
        }
        Lock lock = writeLock();
        lock.lock();
        try {
            this.markers.addAll(markers);
            // markerDisposables shares readWriteLock; ReentrantReadWriteLock lets the holder of
            // the write lock take its read and write locks again, so that locking nests inside
            // this block.
            subscribeMarkerUpdates(markers);
        } finally {
            lock.unlock();
        }
        // Emitted after the lock is released and picked up by both index streams.
        markersSubject.accept(this.markers);
    }

    void removeSource(AvoidableCollision source) {
        sourcesLock.writeLock().lock();
        try {
            sources.remove(source);
            // Disposes the source's update subscription within the same lock.
            sourceDisposables.remove(source);
        } finally {
            sourcesLock.writeLock().unlock();
        }
        invalidate();
        // Signals redraw listeners once the source is gone and a new frame is requested.
        redrawsSubject.accept(Unit.INSTANCE);
    }

    void removeMarkers(Collection<MapMarker> markers) {
        if (markers.isEmpty()) {
            return;
        }
        Lock lock = writeLock();
        lock.lock();
        try {
            this.markers.removeAll(markers);
            // Disposes each marker's position, zoom-range and priority subscriptions.
            markerDisposables.removeAll(markers);
        } finally {
            lock.unlock();
        }
        markersSubject.accept(this.markers);
    }

    /**
     * Any z-index or display priority change calls invalidate; these subscriptions are stored
     * under the marker next to its position subscription.
     */
    private void subscribeMarkerUpdates(Collection<MapMarker> markers) {
        for (MapMarker marker : markers) {
            markerDisposables.add(marker, Observable.merge(marker.state.zIndexChanges(), marker.state.displayPriorityChanges())
                        .subscribe(this::onMarkerChanged));
        }
    }

    private void onMarkerChanged(Unit unused) throws Exception {
        invalidate();
    }

    /**
     * A snapshot taken under the read lock, so callers can iterate without holding it.
     */
    Set<MapMarker> copyMarkers() {
        Lock lock = readLock();
        lock.lock();
        try {
            return new HashSet<>(markers);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Requests a new placement pass; frames are still throttled to at most one per 250 ms.
     */
    void invalidate() {
        invalidations.accept(Unit.INSTANCE);
    }

    /**
     * Converts the rectangle's corners and center to latitude and longitude through the map
     * projection, then to world space through the projector.
     */
    private Collection<Bounds> projectBounds(Bounds screenBounds, Projection map) {
        UberLatLng ll0 = toLatLng(screenBounds.getTopLeft(), map);
        UberLatLng ll1 = toLatLng(screenBounds.getTopRight(), map);
        UberLatLng ll2 = toLatLng(screenBounds.getBottomLeft(), map);
        UberLatLng ll3 = toLatLng(screenBounds.getBottomRight(), map);
        UberLatLng llCentralMeridian = toLatLng(screenBounds.getCenter(), map);
        // If any point cannot be converted, the list is empty and collectMarkers finds nothing
        // from the indexes this frame.
        if (ll0 == null || ll1 == null || ll2 == null || ll3 == null || llCentralMeridian == null) {
            return Collections.emptyList();
        }
        Point2 p0 = projector.project(ll0);
        Point2 p1 = projector.project(ll1);
        Point2 p2 = projector.project(ll2);
        Point2 p3 = projector.project(ll3);
        Point2 pCentralMeridian = projector.project(llCentralMeridian);
        Bounds projectedBounds = new Bounds(Arrays.asList(p0, p1, p2, p3));

        // Normally the center falls inside the box built from the four corners.
        if (projectedBounds.contains(pCentralMeridian.x, pCentralMeridian.y)) {
            return Collections.singleton(projectedBounds);
        }

        // The projected center lies outside the projected corners, so the bounds wrap across the
        // antimeridian and are split into a left and a right part.
        return splitAntimeridian(projectedBounds);
    }

    /**
     * Builds one box from longitude -180 to the left edge's longitude and one from the right
     * edge's longitude to 180, each keeping that edge's top and bottom latitudes.
     */
    private Collection<Bounds> splitAntimeridian(Bounds bounds) {
        UberLatLng topLeftLatLng = projector.unproject(new Point2(bounds.getTopLeft().getX(), bounds.getTopLeft().getY()));
        UberLatLng bottomLeftLatLng = projector.unproject(new Point2(bounds.getBottomLeft().getX(), bounds.getBottomLeft().getY()));

        Bounds leftBounds = new Bounds(Arrays.asList(
                projector.project(new UberLatLng(topLeftLatLng.latitude(), -180d)),
                projector.project(topLeftLatLng),
                projector.project(new UberLatLng(bottomLeftLatLng.latitude(), -180d)),
                projector.project(bottomLeftLatLng)
        ));

        UberLatLng topRightLatLng = projector.unproject(new Point2(bounds.getTopRight().getX(), bounds.getTopRight().getY()));
        UberLatLng bottomRightLatLng = projector.unproject(new Point2(bounds.getBottomRight().getX(), bounds.getBottomRight().getY()));

        Bounds rightBounds = new Bounds(Arrays.asList(
                projector.project(topRightLatLng),
                projector.project(new UberLatLng(topRightLatLng.latitude(), 180d)),
                projector.project(bottomRightLatLng),
                projector.project(new UberLatLng(bottomRightLatLng.latitude(), 180d))
        ));

        return Arrays.asList(leftBounds, rightBounds);
    }

    /**
     * Positive padding shrinks the rectangle and negative padding grows it: a 1000 by 800 size
     * with 20 on every side gives (20, 20) to (980, 780).
     */
    private static Bounds paddedBounds(Size size, EdgePadding padding) {
        Point2 topLeft = new Point2(padding.left, padding.top);
        Point2 topRight = new Point2(size.width - padding.right, padding.top);
        Point2 bottomLeft = new Point2(padding.left, size.height - padding.bottom);
        Point2 bottomRight = new Point2(size.width - padding.right,
                size.height - padding.bottom);
        return new Bounds(Arrays.asList(topLeft, topRight, bottomLeft, bottomRight));
    }

    private static UberLatLng toLatLng(Point2 point, Projection projection) {
        // Truncates to whole pixels, since Point takes ints.
        Point screen = new Point((int) point.getX(), (int) point.getY());
        return projection.fromScreenLocation(screen);
    }

    /**
     * True only for a marker whose z-index is MAX_PRIORITY, that has a view model provider, and
     * whose options ask to explore all permutations.
     */
    private static boolean isPlaceable(MapMarker marker) {
        return Objects.equals(marker.getZIndex(), MapMarker.MAX_PRIORITY)
                && marker.getViewModelProvider() != null
                && marker.getOptions().getExploreAllPermutations();
    }

    // See buildQueryState.
    static class QueryState {
        final Set<MapMarker> markers;
        /**
         * Accepted CollisionState per candidate, changed in place during placeMarkers.
         */
        final Map<MapMarker, CollisionState> states;
        final Projection projection;
        final MapPaddingInsets padding;

        QueryState(Set<MapMarker> markers, Map<MapMarker, CollisionState> states, Projection projection, MapPaddingInsets padding) {
            this.markers = markers;
            this.states = states;
            this.projection = projection;
            this.padding = padding;
        }
    }

    // See buildResultStream and buildLabelStream.
    static class FrameInput {
        final QuadTreeIndex tree;
        final Map<Range2<Double>, MarkerKdTree> kdTrees;
        final Projection projection;
        final CameraPosition cameraPosition;
        final MapPaddingInsets padding;

        /**
         * The invalidation value is ignored; it is taken only so the six-argument combineLatest
         * can use this constructor.
         */
        FrameInput(QuadTreeIndex tree, Map<Range2<Double>, MarkerKdTree> kdTrees, Projection projection,
                CameraPosition cameraPosition, MapPaddingInsets padding, Unit invalidation) {
            this.tree = tree;
            this.kdTrees = kdTrees;
            this.projection = projection;
            this.cameraPosition = cameraPosition;
            this.padding = padding;
        }
    }

    /**
     * A floating position with its screen bounds and scores.
     */
    static class MarkerInfo {
        final FloatingPosition position;
        final Bounds bounds;
        final Pair2<Integer, List<WeightedScore>> scores;

        MarkerInfo(FloatingPosition position, Bounds bounds, Pair2<Integer, List<WeightedScore>> scores) {
            this.position = position;
            this.bounds = bounds;
            this.scores = scores;
        }
    }

    // Per-marker collision result: its original bounds, its floated bounds and whether it is accepted.
    static class CollisionState {
        final Bounds original;
        /**
         * Null until a floating position is applied, and set back to null when none is found.
         */
        Bounds placed;
        /**
         * Set true by tryPlace; collision, overlap or floating checks can clear it, and nothing
         * here sets it back to true.
         */
        boolean accepted;

        CollisionState(Bounds original, boolean accepted) {
            this.original = original;
            this.accepted = accepted;
        }
    }
}
