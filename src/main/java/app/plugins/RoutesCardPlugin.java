/*
 * Converts a routes card into grid items: an optional title, an optional description followed by
 * padding, one facility list section per route, and then padding and a section divider. The
 * dependencies supply the analytics tracker, the job details and the page context. The job details
 * and page context feed the DedicatedLaneMetadata sent with each event. buildItems logs one event
 * per call, and each section's impression listener logs another event through trackRoutesTap.
 */
package app.plugins;

import android.text.TextUtils;

import com.uber.freightui.core.base.ImpressionListener;
import com.uber.freightui.routes.FacilityListSection;
import com.uber.freightui.routes.FacilitySummaryItem;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DedicatedLaneMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.common.waypoint.WaypointType;
import com.uber.model.core.generated.freight.ufc.LaneFacilitySummary;
import com.uber.model.core.generated.freight.ufc.RouteInfo;
import com.uber.model.core.generated.freight.ufc.RouteWaypoint;
import com.uber.model.core.generated.freight.ufc.RoutesCard;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import com.zalrilix.analytics.core.AnalyticsTracker;

import divider.DividerItemBinder;
import divider.DividerType;
import jobdetails.JobDetails2;
import com.zalrilix.presidio.freight.R;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import ui.grid.GridAdapter.GridItem;
import app.spacing.Padding2xBinder;
import freight.text.SecondaryMarkdownTextItem;
import app.list.TitleCard2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plugin that generates Routes card.
 */
public class RoutesCardPlugin implements PluginFactory {
  private final AnalyticsTracker analytics;
  /**
   * Kept as a source rather than a captured UUID, so productOrJobUuid is read again each time
   * metadata is built.
   */
  private final JobDetails2 jobUuidSource;
  private final PageContextV2 pageContext;

  @Override
  public Object createNewPlugin(Object o) {
    return buildItems((ProductDetailCard) o);
  }

  @Override
  public boolean isApplicable(Object o) {
    return canHandle((ProductDetailCard) o);
  }

  /**
   * Dependencies required by the plugin.
   */
  public interface RoutesCardDependencies {
    PageContextV2 getPageContext();
    JobDetails2 getCommitmentStore();
    AnalyticsTracker presidioAnalytics();
  }

  public RoutesCardPlugin(RoutesCardDependencies deps) {
    analytics = deps.presidioAnalytics();
    jobUuidSource = deps.getCommitmentStore();
    pageContext = deps.getPageContext();
  }

  public List<GridItem> buildItems(ProductDetailCard productDetailCard) {
    List<GridItem> items = new ArrayList<>();
    RoutesCard routesCard = productDetailCard.routesCard();
    if (routesCard != null) {
      if (routesCard.title() != null) {
        items.add(new TitleCard2(routesCard.title()));
      }
      // The description is rendered as small paragraph markdown, and extra padding follows it only
      // when it exists.
      if (routesCard.description() != null) {
        items.add(new SecondaryMarkdownTextItem(routesCard.description().get(), R.style.Platform_TextStyle_ParagraphSmall));
        items.add(new Padding2xBinder());
      }
      if (routesCard.routesInfo() != null) {
        items.addAll(buildRouteItems(routesCard.routesInfo()));
      }
      // The trailing padding and divider are added whenever a routes card exists, even when it has
      // no title, description or routes.
      items.add(new Padding2xBinder());
      items.add(new DividerItemBinder(DividerType.section()));
    }

    // This sits outside the null check, so the event fires on every call, including when there is
    // no routes card and the returned list is empty.
    analytics.trackCustom("f800074a-013b", buildMetadata().build());

    return items;
  }

  /**
   * Both event sites call this, so their payloads carry the same page context and the UUID current
   * at that moment.
   */
  private DedicatedLaneMetadata.Builder buildMetadata() {
    return DedicatedLaneMetadata.builder()
          .pageSeenOn(pageContext)
          .productUUID(jobUuidSource.productOrJobUuid().get());
  }

  public boolean canHandle(ProductDetailCard productDetailCard) {
    return productDetailCard.isRoutesCard();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return CardSwitches.create().routesCard();
  }

  private List<GridItem> buildRouteItems(List<RouteInfo> routeInfoList) {
    List<GridItem> result = new ArrayList<>();
    for (RouteInfo routeInfo : routeInfoList) {
      List<FacilitySummaryItem> facilitySummaryItems = new ArrayList<>();
      List<RouteWaypoint> routeWaypoints = routeInfo.routeWaypoints();
      // A route with no waypoints still produces a section, with an empty facility list.
      if (!routeWaypoints.isEmpty()) {
        for (RouteWaypoint waypoint : routeWaypoints) {
          if (waypoint.facilitySummary() != null) {
            LaneFacilitySummary laneFacilitySummary = waypoint.facilitySummary();
            // First and last are decided by equals against the end entries, so a single-waypoint
            // route counts as both. The final constructor argument is the inverse of
            // displayCircles: for waypoints A, B and C, only B gets true.
            boolean first = routeWaypoints.get(0).equals(waypoint);
            boolean last = routeWaypoints.get(routeWaypoints.size() - 1).equals(waypoint);
            boolean displayCircles = first || last;

            facilitySummaryItems.add(new FacilitySummaryItem(
                    laneFacilitySummary.businessName(),
                    TextUtils.join(", ", Arrays.asList(laneFacilitySummary.streetAddress(), laneFacilitySummary.cityState())),
                    laneFacilitySummary.averageRating(),
                    WaypointType.PICKUP.equals(laneFacilitySummary.waypointType()),
                    !displayCircles));
          }
        }
      }
      FacilityListSection routesSectionItem = new FacilityListSection(facilitySummaryItems);
      // The cast picks ImpressionListener as the method reference's target type, so trackRoutesTap
      // runs when that section reports an impression.
      routesSectionItem.setImpressionListener((ImpressionListener) this::trackRoutesTap);
      result.add(routesSectionItem);
    }
    return result;
  }

  /**
   * Invoked through each section's impression listener, and logs its own event id with freshly
   * built metadata.
   */
  private void trackRoutesTap() {
    analytics.trackCustom("92a04834-1757", buildMetadata().build());
  }
}
