/*
 * Chooses floating label positions for map markers by scoring each candidate position and keeping
 * the highest score. findBestPlacement is the core: for each position it computes screen bounds
 * and rejects the position if an accepted marker or collidable item of higher display priority
 * overlaps it. Otherwise it scores equal-priority overlaps, avoidable collisions, staying in the
 * current position and visibility on screen. placeMarker runs it over all of one marker's
 * positions. placeAll expands every marker into candidates, tries each cartesian-product
 * combination of one candidate per marker, and keeps the combination whose summed scores are
 * highest, with score weights taken from the RankScore instance.
 */
package app.mapmarker2;

import app.mapmarker.parameters.MarkerParameters;
import com.google.common.collect.Lists;
import com.zalrilix.android.map.Projection;
import com.zalrilix.map_marker_ui.FloatingPosition;
import core.model.Pair2;
import geometry.Bounds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class MarkerPlacementSolver {
	/**
	 * Orders by display priority with null lowest; a positive result means the first argument
	 * outranks the second.
	 */
	private final NullsFirstComparator comparator = new NullsFirstComparator();
	private final RankScore boundsCalculator = new FloatingPositionRankScore();
	/**
	 * When set, every unblocked position's MarkerInfo is kept in the result map; otherwise the map
	 * stays empty and only the best survives.
	 */
	private final boolean cacheEnabled;

	public MarkerPlacementSolver(MarkerParameters parameters) {
		cacheEnabled = parameters.getDebugFloatingPositions().getCachedValue();
	}

	List<Pair2<MapMarker, FloatingPositionResults>> placeAll(List<MapMarker> list, CollisionManager.QueryState queryState, Collection<MapMarker> collection, Collection<CollidableItem> collidableItems, Bounds bounds, MarkerBoundsCalculator markerBoundsCalculator) {
		// Expansion runs before the combination search, so markers with no usable candidate get
		// their empty results first, followed by the winning combination's results. The search
		// grows multiplicatively: 3 markers with 4 candidates each give 64 combinations, each
		// re-scoring 3 markers. An empty input yields a single empty combination and so an empty
		// list.
		List arrayList = new ArrayList();
		arrayList.addAll(pickBest(placeCombinations(Lists.cartesianProduct(expandPositions(list, marker -> {
			addEmptyResult(arrayList, marker);
		}, markerBoundsCalculator, queryState.projection)), queryState, collection, collidableItems, bounds, markerBoundsCalculator)));
		return arrayList;
	}

	private static void addEmptyResult(List list, MapMarker marker) {
		list.add(new Pair2(marker, new FloatingPositionResults(null, Collections.emptyMap())));
	}

	FloatingPositionResults placeMarker(MapMarker marker, CollisionManager.QueryState queryState, Collection<MapMarker> markers, Collection<CollidableItem> collidableItems, Bounds bounds, MarkerBoundsCalculator boundsCalculator) {
		// Scores every position the marker's view model provider offers, with no combination
		// candidates counted against it.
		return findBestPlacement(marker, getFloatingPositions(marker), queryState, Collections.emptyList(), markers, collidableItems, bounds, boundsCalculator);
	}

	FloatingPositionResults findBestPlacement(MapMarker marker, List<FloatingPosition> floatingPositions, CollisionManager.QueryState queryState, List<MarkerPlacementSolver.Candidate> candidates, Collection<MapMarker> markers, Collection<CollidableItem> collidableItems, Bounds bounds, MarkerBoundsCalculator boundsCalculator) {
		int collisionCount;
		PositionCalculator positionProvider = marker.getViewModelProvider();
		// Without a provider or without positions, the result has no best placement and an empty
		// map.
		if (positionProvider == null) {
			return new FloatingPositionResults(null, Collections.emptyMap());
		} else if (floatingPositions.isEmpty()) {
			return new FloatingPositionResults(null, Collections.emptyMap());
		} else {
			Map hashMap = new HashMap();
			CollisionManager.MarkerInfo best = null;
			Integer bestScore = null;
			for (FloatingPosition position : floatingPositions) {
				// Positions whose bounds come back null are skipped entirely and never appear in
				// the map.
				Bounds positionBounds = boundsCalculator.boundsForPosition(marker, queryState.projection, position, positionProvider.getSpacing(marker.getViewHolder()));
				if (positionBounds != null) {
					collisionCount = 0;
					List overlapRatios = new ArrayList();
					Iterator<MapMarker> markerIterator = markers.iterator();
					while (true) {
						if (!markerIterator.hasNext()) {
							break;
						}
						MapMarker other = markerIterator.next();
						CollisionManager.CollisionState collisionState = queryState.states.get(other);
						int order = comparator.compareNullable(other, marker);
						// Markers without state, unaccepted markers and lower-priority markers are
						// ignored; an equal-priority marker adds the fraction of this position
						// covered by its original and placed bounds.
						if (collisionState != null && collisionState.accepted && order >= 0 && (positionBounds.overlaps(collisionState.original) || positionBounds.overlaps(collisionState.placed))) {
							// A higher-priority marker already occupies this position.
							if (order > 0) {
								collisionCount = 1;
								break;
							}
							double ratio = overlapRatio(positionBounds, collisionState.original, collisionState.placed);
							overlapRatios.add(ratio);
						}
					}
					if (collisionCount == 0) {
						// Other members of the same combination count regardless of priority once
						// their state is accepted, with their hypothetical candidate bounds
						// standing in for a placed position.
						for (MarkerPlacementSolver.Candidate candidate : candidates) {
							CollisionManager.CollisionState candidateState = queryState.states.get(candidate.marker);
							if (candidateState != null && candidateState.accepted && (positionBounds.overlaps(candidateState.original) || positionBounds.overlaps(candidate.bounds))) {
								overlapRatios.add(overlapRatio(positionBounds, candidateState.original, candidate.bounds));
							}
						}
						Iterator<CollidableItem> itemIterator = collidableItems.iterator();
						int avoidableCollisions = 0;
						int blocked = 0;
						while (true) {
							if (!itemIterator.hasNext()) {
								// Reaching the end without a higher-priority hit leaves the
								// position usable.
								blocked = 0;
								break;
							}
							CollidableItem item = itemIterator.next();
							// A colliding item of higher priority blocks the position, a
							// lower-priority one counts only as an avoidable collision, and an
							// equal-priority one counts as full overlap 1.0.
							if (item.projectedGeometry().collides(positionBounds)) {
								int itemOrder = comparator.compareNullable(item, marker);
								if (itemOrder > 0) {
									blocked = 1;
									break;
								} else if (itemOrder < 0) {
									avoidableCollisions++;
								} else {
									overlapRatios.add(1.0d);
								}
							}
						}
						if (blocked == 0) {
							Pair2<Integer, List<WeightedScore>> scorePlacement = scorePlacement(marker, position, positionBounds, bounds, overlapRatios, avoidableCollisions);
							// Only a strictly higher total replaces the best, so on ties the
							// earlier position in list order wins.
							if (bestScore == null || scorePlacement.getFirst().intValue() > bestScore.intValue()) {
								bestScore = scorePlacement.getFirst();
								best = new CollisionManager.MarkerInfo(position, positionBounds, scorePlacement);
							}
							if (cacheEnabled) {
								hashMap.put(position, new CollisionManager.MarkerInfo(position, positionBounds, scorePlacement));
							}
						}
					}
				}
			}
			return new FloatingPositionResults(best, hashMap);
		}
	}

	/**
	 * Builds named weighted scores and sums their totals: one equal-priority entry per overlap
	 * ratio, one avoidable-collision entry carrying the count, a current-position bonus, and
	 * exactly one of the on-screen, partially-on-screen or off-screen entries.
	 */
	private Pair2<Integer, List<WeightedScore>> scorePlacement(MapMarker mapMarker, FloatingPosition floatingPosition, Bounds bounds, Bounds screenBounds, List<Double> overlapRatios, int avoidableCollisions) {
		List<WeightedScore> arrayList = new ArrayList<>();
		overlapRatios.forEach(item -> addPriorityScore(arrayList, item));
		int avoidableCollisionCountScore = boundsCalculator.getAvoidableCollisionCountScore();
		arrayList.add(new WeightedScore("avoidableCollision", avoidableCollisions, avoidableCollisionCountScore));
		FloatingPosition position = mapMarker.getViewHolder().getPosition();
		// Reference comparison: only the very FloatingPosition instance the holder already uses
		// earns the bonus.
		if (position != null && position == floatingPosition) {
			double collisionScore = boundsCalculator.getCurrentPositionScore();
			double maxOverlap = overlapRatios.stream().max(Comparator.naturalOrder()).orElse(0.0d);
			Double.isNaN(collisionScore);
			// The bonus shrinks with the worst overlap: weight 100 and a maximum ratio of 0.25
			// give (int) 75, and full overlap gives 0.
			arrayList.add(new WeightedScore("currentPosition", 1, (int) (collisionScore * (1.0d - maxOverlap))));
		}
		// Containment is tested before overlap, so a fully visible position gets only the
		// on-screen score.
		if (screenBounds.contains(bounds)) {
			int onScreenScore = boundsCalculator.getOnScreenScore();
			arrayList.add(new WeightedScore("onScreen", 1, onScreenScore));
		} else if (screenBounds.overlaps(bounds)) {
			int partialScreenScore = boundsCalculator.getPartiallyOnScreenScore();
			arrayList.add(new WeightedScore("partiallyOnScreen", 1, partialScreenScore));
		} else {
			arrayList.add(new WeightedScore("offScreen", 1, boundsCalculator.getOffscreenScore()));
		}
		int total = 0;
		for (WeightedScore score : arrayList) {
			total += score.getTotal();
		}
		return new Pair2<>(Integer.valueOf(total), arrayList);
	}

	private void addPriorityScore(List<WeightedScore> list, Double d) {
		double eqPriorityScore = boundsCalculator.getEqualPriorityCollisionScore();
		double doubleValue = d;
		Double.isNaN(eqPriorityScore);
		// The weight is scaled by the overlap ratio and truncated: weight 50 and ratio 0.3 give
		// 15.
		list.add(new WeightedScore("equalPriorityCollision", 1, (int) (eqPriorityScore * doubleValue)));
	}

	private List<FloatingPosition> getFloatingPositions(MapMarker mapMarker) {
		PositionCalculator positionProvider = mapMarker.getViewModelProvider();
		if (positionProvider == null) {
			return Collections.emptyList();
		}
		return positionProvider.getPositions(mapMarker.getViewHolder());
	}

	/**
	 * Produces one candidate list per marker, in input order, as input to the cartesian product;
	 * markers that yield none go to the consumer instead.
	 */
	private List<List<MarkerPlacementSolver.Candidate>> expandPositions(List<MapMarker> list, Consumer<MapMarker> consumer, MarkerBoundsCalculator calculator, Projection projection) {
		List arrayList = new ArrayList();
		list.forEach(item -> expandMarker(consumer, calculator, projection, arrayList, item));
		return arrayList;
	}

	/**
	 * Markers without positions go to the consumer and are left out of the combinations. Positions
	 * whose bounds are null are skipped, and a marker left with no candidates also goes to the
	 * consumer.
	 */
	private void expandMarker(Consumer consumer, MarkerBoundsCalculator calculator, Projection projection, List list, MapMarker marker) {
		List<FloatingPosition> floatingPositions = getFloatingPositions(marker);
		if (floatingPositions.isEmpty()) {
			consumer.accept(marker);
			return;
		}
		List arrayList = new ArrayList();
		floatingPositions.forEach(floatingPosition -> addCandidate(marker, calculator, projection, arrayList, floatingPosition));
		if (arrayList.isEmpty()) {
			consumer.accept(marker);
			return;
		}
		list.add(arrayList);
	}

	/**
	 * Computes the candidate's screen bounds once here; they later serve as this marker's
	 * hypothetical footprint when the other members of a combination are scored.
	 */
	private static void addCandidate(MapMarker mapMarker, MarkerBoundsCalculator boundsCalculator, Projection projection, List list, FloatingPosition floatingPosition) {
		if (mapMarker.getViewModelProvider() != null) {
			Bounds bounds = boundsCalculator.boundsForPosition(mapMarker, projection, floatingPosition, mapMarker.getViewModelProvider().getSpacing(mapMarker.getViewHolder()));
			if (bounds != null) {
				list.add(new Candidate(mapMarker, floatingPosition, bounds));
			}
		}
	}

	private Map<List<Candidate>, List<Pair2<MapMarker, FloatingPositionResults>>> placeCombinations(List<List<Candidate>> list, CollisionManager.QueryState queryState, Collection<MapMarker> collection, Collection<CollidableItem> collidableItems, Bounds bounds, MarkerBoundsCalculator boundsCalculator) {
		Map<List<Candidate>, List<Pair2<MapMarker, FloatingPositionResults>>> linkedHashMap = new LinkedHashMap<>();
		// LinkedHashMap keeps combinations in cartesian-product order, which decides ties in
		// pickBest.
		list.forEach(combination -> placeCombination(linkedHashMap, queryState, collection, collidableItems, bounds, boundsCalculator, combination));
		return linkedHashMap;
	}

	/**
	 * Scores each candidate of one combination with only its own position, treating the rest of
	 * the combination as placed, and stores the per-marker results under the combination list as
	 * key.
	 */
	private void placeCombination(Map map, CollisionManager.QueryState queryState, Collection collection, Collection collidableItems, Bounds bounds, MarkerBoundsCalculator calculator, List list) {
		map.put(list, new ArrayList());
		int i = 0;
		while (i < list.size()) {
			MarkerPlacementSolver.Candidate candidate = (MarkerPlacementSolver.Candidate) list.get(i);
			// Every other candidate of the combination counts as already placed.
			List others = new ArrayList();
			others.addAll(list.subList(0, i));
			i++;
			others.addAll(list.subList(i, list.size()));
			((List) map.get(list)).add(new Pair2(candidate.marker, findBestPlacement(candidate.marker, Collections.singletonList(candidate.position), queryState, others, collection, collidableItems, bounds, calculator)));
		}
	}

	/**
	 * Sums each marker's best score per combination, counting 0 for markers that got no best
	 * placement, and keeps the first combination with the strictly highest sum; an empty map gives
	 * an empty list.
	 */
	private static List<Pair2<MapMarker, FloatingPositionResults>> pickBest(Map<List<Candidate>, List<Pair2<MapMarker, FloatingPositionResults>>> map) {
		int bestTotal = Integer.MIN_VALUE;
		List<Pair2<MapMarker, FloatingPositionResults>> bestResults = null;
		for (List<MarkerPlacementSolver.Candidate> key : map.keySet()) {
			List<Pair2<MapMarker, FloatingPositionResults>> results = map.get(key);
			int total = 0;
			for (Pair2<MapMarker, FloatingPositionResults> result : results) {
				CollisionManager.MarkerInfo best = result.getSecond().getBest();
				if (!(best == null || best.scores == null)) {
					total += best.scores.getFirst().intValue();
				}
			}
			if (total > bestTotal) {
				bestResults = results;
				bestTotal = total;
			}
		}
		if (bestResults != null) {
			return bestResults;
		}
		return Collections.emptyList();
	}

	/**
	 * Returns the share of bounds' area covered by the union of first and second, by
	 * inclusion-exclusion: area 100 with overlaps 40 and 30 that share 10 gives (40 + 30 - 10) /
	 * 100 = 0.6. A zero or negative area yields 0.
	 */
	private static double overlapRatio(Bounds bounds, Bounds first, Bounds second) {
		double area = bounds.getArea();
		if (area > 0.0d) {
			double firstOverlap = bounds.overlapArea(first);
			double secondOverlap = bounds.overlapArea(second);
			double d = firstOverlap + secondOverlap;
			if (firstOverlap > 0.0d && secondOverlap > 0.0d) {
				d -= bounds.intersection(first).overlapArea(second);
			}
			return d / area;
		}
		return 0.0d;
	}

	/**
	 * One marker paired with one of its floating positions and the bounds that position would
	 * occupy.
	 */
	static class Candidate {
		final MapMarker marker;
		final FloatingPosition position;
		final Bounds bounds;

		Candidate(MapMarker mapMarker, FloatingPosition floatingPosition, Bounds candidateBounds) {
			marker = mapMarker;
			position = floatingPosition;
			bounds = candidateBounds;
		}
	}
}
