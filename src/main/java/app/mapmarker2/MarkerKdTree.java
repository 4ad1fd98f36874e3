/*
 * Groups clusterable markers by their cluster factory. For each group it builds a binary tree that
 * splits the projected markers recursively, giving every node with two or more markers a cluster
 * marker made by that factory. findMarkers walks the trees against a query area and the current
 * map projection. For each region it returns either individual markers, or a cluster marker when
 * its children's on-screen bounds overlap. Cluster markers receive the tree's scope provider,
 * whose pending scopes end when refresh is called.
 */
package app.mapmarker2;

import com.uber.autodispose.ScopeProvider;
import com.zalrilix.android.map.Projection;

import geometry.Bounds;
import geometry.Point2;
import io.reactivex.CompletableSource;
import logging.Logger;
import projection.LatLngProjector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

class MarkerKdTree {
  /**
   * Adds a node to the result or queues it, and returns whether it queued one; findMarkers uses
   * this to know whether another level remains.
   */
  private interface NodeInserter {
    boolean insertIfNeeded(Set<KdNode> nodes, KdNode node);
  }

  /**
   * A node built from two or more markers is internal with two children and a cluster marker as
   * representative; a single-marker node is a leaf represented by the marker itself.
   */
  private final class KdNode {
    final Set<MapMarker> markers;
    final MapMarker representative;
    final Bounds bounds;
    final Point2 centroid;
    final boolean leaf;
    final List<KdNode> children = new ArrayList();

    KdNode(Set<MapMarker> markers, ClusterMarkerFactory clusterResolver,
        MarkerIndexes providerResolvers, double epsilon) {
      this.markers = markers;
      // An empty set gives a non-leaf node with no children at point (-1, -1) with zero-size
      // bounds; findMarkers skips nodes whose marker set is empty.
      if (markers.isEmpty()) {
        Logger.forTag("map_marker_display_kdtree").error("Creating KDTree node with no MapMarkers");
        this.leaf = false;
        this.centroid = new Point2(-1.0d, -1.0d);
        this.bounds = new Bounds(this.centroid.getX(), this.centroid.getY(), 0.0d, 0.0d);
        this.representative = clusterResolver.create(markers, scopeProvider);
        this.representative.bindProviders(providerResolvers);
        return;
      } else if (markers.size() == 1) {
        MapMarker onlyMapMarker = (MapMarker) markers.iterator().next();
        this.leaf = true;
        this.centroid = MarkerKdTree.this.projector.project(onlyMapMarker.getLatLng());
        this.bounds = toBounds(Collections.singleton(onlyMapMarker), MarkerKdTree.this.projector);
        this.representative = onlyMapMarker;
      } else {
        this.leaf = false;
        Set rightMarkers;
        Set leftMarkers = new HashSet();
        rightMarkers = new HashSet();
        int size = markers.size();
        List arrayList = new ArrayList(markers);
        // Two markers split one per side in list order, with the centroid at the center of their
        // combined bounds.
        if (size == 2) {
          leftMarkers = new HashSet(arrayList.subList(0, 1));
          rightMarkers = new HashSet(arrayList.subList(1, 2));
          this.bounds = toBounds(new HashSet(markers), MarkerKdTree.this.projector);
          this.centroid = this.bounds.getCenter();
        } else {
          // With three or more markers, each one goes left or right depending on which side of the
          // line through the center across the principal axis it lies. The bounds span the
          // projected minimum and maximum.
          MarkerPrincipalComponents markerPrincipalComponents = new MarkerPrincipalComponents(new HashSet(markers), epsilon, MarkerKdTree.this.projector);
          this.centroid = markerPrincipalComponents.center;
          this.bounds = new Bounds(Arrays.asList(new Point2[]{markerPrincipalComponents.min, markerPrincipalComponents.max}));
          if (markerPrincipalComponents.hasZeroCovariance()) {
            // No usable split axis: split the markers in two halves by list order
            size /= 2;
            // For example, with 5 markers size becomes 2, so the left side gets list items 0 to 1
            // and the right side gets items 2 to 4.
            leftMarkers = new HashSet(arrayList.subList(0, size));
            rightMarkers = new HashSet(arrayList.subList(size, arrayList.size()));
          } else {
            Iterator it = markers.iterator();
            while (it.hasNext()) {
              MapMarker mapMarker = (MapMarker) it.next();
              if (MarkerKdTree.this.projector.project(mapMarker.getLatLng()).isLeftOf(markerPrincipalComponents.center, markerPrincipalComponents.orthogonal)) {
                leftMarkers.add(mapMarker);
              } else {
                rightMarkers.add(mapMarker);
              }
            }
          }
        }
        // Guarantees two non-empty sides. For example, 4 markers all left of the axis become 3
        // left and 1 right, so each child has fewer markers and the recursion ends at leaves.
        if (leftMarkers.isEmpty() || rightMarkers.isEmpty()) {
          Logger.forTag("map_marker_display_kdtree").error("Splitting elements failed");
          MapMarker mapMarker2 = (MapMarker) arrayList.remove(0);
          leftMarkers = new HashSet(arrayList);
          rightMarkers = Collections.singleton(mapMarker2);
        }
        // The cluster marker covers all markers of this node and receives the tree's scope
        // provider, whose scope ends on refresh.
        this.representative = clusterResolver.create(markers, scopeProvider);
        this.representative.bindProviders(providerResolvers);
        // The left child comes first and the right child last; findMarkers reads them as
        // children.get(0) and the last element.
        this.children.addAll(Arrays.asList(new KdNode[]{new KdNode(leftMarkers, clusterResolver, providerResolvers, epsilon), new KdNode((Set) rightMarkers, clusterResolver, providerResolvers, epsilon)}));
      }
    }

    /**
     * Bounds of the projected positions, used for leaves and two-marker nodes.
     */
    Bounds toBounds(Collection<MapMarker> maps, LatLngProjector latLngProjector) {
      List arrayList = new ArrayList();
      for (MapMarker mapMarker : maps) {
        arrayList.add(latLngProjector.project(mapMarker.getLatLng()));
      }
      return new Bounds(arrayList);
    }

    /**
     * Equality is by identity while the hash mixes field values; since equal nodes are the same
     * object, nodes with identical contents stay distinct in sets.
     */
    @Override
    public int hashCode() {
      return com.google.common.base.Objects.hashCode(this.centroid, this.bounds, this.representative, Boolean.valueOf(this.leaf));
    }

    @Override
    public boolean equals(Object obj) {
      return obj == this;
    }
  }

  private final double epsilon;
  private final LatLngProjector projector;
  private final ScopeProvider scopeProvider;
  private final com.jakewharton.rxrelay2.PublishRelay<kotlin.Unit> scopeSubject;
  private final Set<KdNode> rootNodes;

  /**
   * Completes on the first refresh emitted after subscription; the relay keeps nothing, so a scope
   * requested after a refresh lasts until the next one.
   */
  private CompletableSource scopeCompletable() throws Exception {
      return this.scopeSubject.firstElement().ignoreElement();
  }

  MarkerKdTree(Set<MapMarker> set, MarkerIndexes markerIndexes, LatLngProjector latLngProjector) {
      // Tolerance passed to MarkerPrincipalComponents for every node of this tree.
      this.epsilon = 1.0E-8d;
      this.scopeSubject = com.jakewharton.rxrelay2.PublishRelay.create();
      this.projector = latLngProjector;
      this.scopeProvider = () -> scopeCompletable();

      // Grouping by factory means a cluster only holds markers sharing one factory; markers
      // without one are logged and left out of the tree.
      Map map = new HashMap();
      for (MapMarker mapMarker : set) {
          ClusterMarkerFactory clusterResolver = mapMarker.getClusterResolver();
          if (clusterResolver == null) {
              Logger.forTag("map_marker_display_kdtree").error("Provided the KDTree with a marker that has no clusterResolver");
          } else {
              Set set2 = (Set) map.get(clusterResolver);
              if (set2 == null) {
                  set2 = new HashSet();
                  map.put(clusterResolver, set2);
              }
              set2.add(mapMarker);
          }
      }
      Set hashSet = new HashSet();
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
          // One root per factory group; each group has at least one marker, because a set is
          // created only when a marker is added.
          hashSet.add(new KdNode((Set) entry.getValue(), (ClusterMarkerFactory) entry.getKey(), markerIndexes, this.epsilon));
      }
      this.rootNodes = hashSet;
  }

  /**
   * Returns the representatives of the nodes chosen for the query bounds, using projection to
   * measure on-screen marker bounds. A root whose bounds intersect is taken whole if it is a leaf,
   * or else walked level by level. At each node, if both children's representatives have a cluster
   * resolver and their on-screen bounds overlap, the node itself is shown when its centroid lies
   * in the query, and its subtree is not visited. Otherwise each child is shown if it is a leaf
   * centered in the query, or queued for the next level.
   */
  Set<MapMarker> findMarkers(Bounds bounds, Projection projection) {
      Set hashSet = new HashSet();
      Iterator it = this.rootNodes.iterator();
      while (it.hasNext()) {
          KdNode kdNode = (KdNode) it.next();
          if (kdNode.bounds.intersects(bounds)) {
              if (!kdNode.markers.isEmpty()) {
                  if (kdNode.leaf) {
                      hashSet.add(kdNode);
                  } else {
                      Set singleton = Collections.singleton(kdNode);
                      NodeInserter inserter = (nodes, node) -> addLeafOrQueue(bounds, hashSet, nodes, node);
                      boolean changed = true;
                      // The walk stops when a level queues no nodes; changed is false exactly when
                      // nothing was queued.
                      while (singleton.size() > 0 && changed) {
                          Set hashSet2 = new HashSet();
                          changed = false;
                          for (KdNode kdNode2 : (Set<KdNode>) singleton) {
                              if (kdNode2.bounds.intersects(bounds)) {
                                  KdNode kdNode3 = (KdNode) kdNode2.children.get(0);
                                  KdNode kdNode4 = (KdNode) kdNode2.children.get(kdNode2.children.size() - 1);
                                  Bounds boundsFor = boundsFor(kdNode3, projection);
                                  Bounds boundsFor2 = boundsFor(kdNode4, projection);
                                  // A null on-screen bounds for either child skips merging and
                                  // descends into both children.
                                  if (kdNode3.representative.hasClusterResolver() && kdNode4.representative.hasClusterResolver() && boundsFor != null && boundsFor2 != null && boundsFor.intersects(boundsFor2)) {
                                      // If the centroid lies outside the query, neither this node
                                      // nor its subtree contributes.
                                      if (kdNode2.centroid.isWithin(bounds)) {
                                          hashSet.add(kdNode2);
                                      }
                                  } else {
                                      boolean insertIfNeeded = inserter.insertIfNeeded(hashSet2, kdNode3);
                                      boolean insertIfNeeded2 = inserter.insertIfNeeded(hashSet2, kdNode4);
                                      if (insertIfNeeded || insertIfNeeded2) {
                                          changed = true;
                                      }
                                  }
                              }
                          }
                          singleton = hashSet2;
                      }
                  }
              }
          }
      }
      // Maps chosen nodes to their representatives: the marker itself for leaves, the cluster
      // marker for internal nodes.
      Set hashSet2 = new HashSet();
      for (KdNode node : (Set<KdNode>) hashSet) {
          hashSet2.add(node.representative);
      }
      return hashSet2;
  }

  private static boolean addLeafOrQueue(Bounds bounds, Set set, Set set2, KdNode kdNode) {
      if (kdNode.leaf) {
          if (kdNode.centroid.isWithin(bounds)) {
              set.add(kdNode);
          }
          return false;
      }
      set2.add(kdNode);
      return true;
  }

  /**
   * Builds a new calculator on each call; findMarkers treats a null result as no overlap.
   */
  private Bounds boundsFor(KdNode kdNode, Projection projection) {
      return new MarkerBoundsCalculator(this.projector).boundsForViewHolder(kdNode.representative, projection);
  }

  /**
   * Completes every scope currently waiting on scopeSubject, which ends the scopes of the cluster
   * markers this tree created.
   */
  void refresh() {
      this.scopeSubject.accept(kotlin.Unit.INSTANCE);
  }
}
