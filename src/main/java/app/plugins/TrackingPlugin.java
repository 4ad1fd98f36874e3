/*
 * Builds the tracking section of a product detail page: a localized title, an optional truck
 * assignment row, an optional tracking info row and a section divider. The constructor takes the
 * listener, the analytics tracker and the job UUID from TrackingDependencies, and takes a Context
 * from the parent view for resolving the title string. Taps on the two rows go to assignTruck and
 * onTrackingInfo. Each build that shows a truck assignment logs an analytics event carrying the
 * product UUID and the truck number.
 */
package app.plugins;

import android.content.Context;
import android.view.ViewGroup;

import com.uber.freightui.core.base.Padding;
import com.uber.model.core.analytics.generated.platform.analytics.freight.AssignTruckMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import com.uber.model.core.generated.freight.ufc.presentation.TrackingCard;
import com.uber.model.core.generated.freight.ufc.presentation.TruckAssignment;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.tracking_info.TrackingInfoBinder;
import com.zalrilix.freight_ui.truck_assignment.TruckAssignmentBinder;

import divider.DividerItemBinder;
import divider.DividerType;
import jobdetails.JobDetails2;
import com.zalrilix.presidio.freight.R;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import ui.grid.GridAdapter.GridItem;
import strings.StringResolver;
import app.list.TitleCard2;

import java.util.ArrayList;
import java.util.List;

public class TrackingPlugin implements PluginFactory {
  private final TrackingListener listener;
  /**
   * Taken from the parent view at construction, so parentView must already be available when the
   * plugin is created.
   */
  private final Context context;
  private final AnalyticsTracker analytics;
  /**
   * Captured once from the commitment store and sent as its string form in the truck event.
   */
  private final UUID jobUuid;

  @Override
  public Object createNewPlugin(Object o) {
    return buildItems((ProductDetailCard) o);
  }

  @Override
  public boolean isApplicable(Object o) {
    return canHandle((ProductDetailCard) o);
  }

  public interface TrackingDependencies {
    TrackingListener trackingListener();
    JobDetails2 getCommitmentStore();
    AnalyticsTracker presidioAnalytics();
    ViewGroup parentView();
  }

  public interface TrackingListener {
    void assignTruck(TruckAssignment truckAssignment);
    void onTrackingInfo();
  }

  public TrackingPlugin(TrackingDependencies deps) {
    listener = deps.trackingListener();
    context = deps.parentView().getContext();
    analytics = deps.presidioAnalytics();
    jobUuid = deps.getCommitmentStore().getUuid();
  }

  public List<GridItem> buildItems(ProductDetailCard productDetailCard) {
    TrackingCard trackingCard = productDetailCard.trackingCard();
    // A missing tracking card throws IllegalArgumentException before any item is built.
    if (trackingCard == null) {
      throw new IllegalArgumentException("trackingCard should not be null");
    }

    List<GridItem> items = new ArrayList<>();

    // Resolved on every build, with no format arguments.
    String title = StringResolver.resolve(context, null, R.string.tracking, new Object[0]);
    TitleCard2 titleCard = new TitleCard2(title);
    // Only the title gets horizontal padding; the other rows use their binders' own layout.
    titleCard.setPadding(Padding.horizontalPadding());
    items.add(titleCard);

    if (trackingCard.truckAssignment() != null) {
      TruckAssignment truckAssignment = trackingCard.truckAssignment();
      // The lambda keeps this truck assignment, so a tap reports the assignment that was present
      // when the list was built.
      items.add(new TruckAssignmentBinder(() -> onTruckAssignmentTapped(truckAssignment), truckAssignment));

      // Logged on every build that has a truck assignment, so rebuilding the list logs the event
      // again.
      analytics.trackCustom("fa9cf498-b855", AssignTruckMetadata.builder()
          .productUUID(jobUuid.toString())
          .truckNumber(truckAssignment.truckNumber())
          .build());
    }

    if (trackingCard.trackingInfo() != null) {
      items.add(new TrackingInfoBinder(() -> onTrackingInfoTapped(), trackingCard.trackingInfo()));
    }

    // The section divider is always added, so a card with neither row still yields the title and
    // the divider.
    items.add(new DividerItemBinder(DividerType.section()));

    return items;
  }

  private void onTruckAssignmentTapped(TruckAssignment truckAssignment) {
    listener.assignTruck(truckAssignment);
  }

  private void onTrackingInfoTapped() {
    listener.onTrackingInfo();
  }

  public boolean canHandle(ProductDetailCard productDetailCard) {
    return productDetailCard.isTrackingCard();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return CardSwitches.create().trackingCard();
  }
}
