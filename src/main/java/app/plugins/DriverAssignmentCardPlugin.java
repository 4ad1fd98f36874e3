/*
 * Converts a driver assignment card into grid rows: a driver row, a truck assignment row and a
 * tracking row when those parts exist, then a section divider. Change-driver requests, expired
 * decline timers, truck taps and tracking taps are all routed to one DriverAssignmentListener. A
 * single analytics metadata builder collects the product UUID and, when a truck is assigned, the
 * driver UUID and truck number. That builder is sent once for the assignment event and, when
 * tracking info exists, again with the GPS status added. The product UUID is read once at
 * construction.
 */
package app.plugins;

import com.uber.model.core.analytics.generated.platform.analytics.freight.AssignTruckMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.DriverAssignmentCard;
import com.uber.model.core.generated.freight.ufc.presentation.DriverAssignmentCardStatus;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import com.uber.model.core.generated.freight.ufc.presentation.TruckAssignment;
import com.uber.model.core.generated.freight.ufo.DriverAvailabilityType;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.driver_assignment_card.DriverAssignmentCardItem;
import com.zalrilix.freight_ui.tracking_info.TrackingInfoBinder;
import com.zalrilix.freight_ui.truck_assignment.TruckAssignmentBinder;

import java.util.ArrayList;
import java.util.List;

import divider.DividerItemBinder;
import divider.DividerType;
import ui.grid.GridAdapter.GridItem;
import jobdetails.JobDetails2;
import com.zalrilix.presidio.freight.R;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import util.StringUtils;

/**
 * Converter {@link PluginFactory} responsible for building {@link DriverAssignmentCardItem}s
 * from a {@link DriverAssignmentCard}.
 */
public class DriverAssignmentCardPlugin implements PluginFactory<ProductDetailCard, List<GridItem>> {
    private final DriverAssignmentCardPlugin.DriverAssignmentListener listener;
    private final AnalyticsTracker analytics;
    /**
     * Captured from the commitment store in the constructor and reused by every build.
     */
    private final UUID productUuid;

    @Override
    public PluginSwitch pluginSwitch() {
        return CardSwitches.create().driverAssignmentCard();
    }

    @Override
    public boolean isApplicable(ProductDetailCard detailCard) {
        return isDriverAssignmentCard(detailCard);
    }

    @Override
    public List<GridItem> createNewPlugin(ProductDetailCard detailCard) {
        return buildCards(detailCard);
    }

    public DriverAssignmentCardPlugin(final DriverAssignmentCardPlugin.DriverAssignmentDependencies dependencies) {
        this.listener = dependencies.getListener();
        this.analytics = dependencies.presidioAnalytics();
        productUuid = dependencies.getCommitmentStore().getUuid();
    }

    /**
     * Build {@link GridItem}s for the {@link ProductDetailCard}
     */
    public List<GridItem> buildCards(ProductDetailCard detailCard) {
        DriverAssignmentCard driverAssignmentCard = detailCard.driverAssignmentCard();
        // Unlike a missing optional part, a missing driver assignment card is an error.
        if (driverAssignmentCard == null) {
            throw new IllegalArgumentException("driverAssignmentCard should not be null");
        }

        List<GridItem> grid = new ArrayList<>();

        // The header reads tracking when a truck is assigned and driver otherwise.
        int title = driverAssignmentCard.truckAssignment() != null ?
                R.string.tracking :
                R.string.driver;
        String driverName = driverAssignmentCard.driverName();
        String driverInitial = driverAssignmentCard.driverInitial();
        DriverAvailabilityType driverAvailabilityType = driverAssignmentCard.driverAvailabilityType();
        DriverAssignmentCardStatus driverAssignmentCardStatus = driverAssignmentCard.driverAssignmentCardStatus();

        grid.add(new DriverAssignmentCardItem(title,
                driverName,
                driverInitial,
                driverAvailabilityType,
                driverAssignmentCardStatus,
                new DriverAssignmentCardItem.DriverAssignmentCardListener() {
                    // Change-driver requests hand the whole card back to the listener.
                    @Override
                    public void onChangeDriverRequested() {
                        listener.onDriverSelected(driverAssignmentCard);
                    }

                    // An expired decline timer is reported to the listener as a driver action tap.
                    @Override
                    public void onDeclineTimerExpired() {
                        listener.onDriverActionTapped();
                    }
                }
                )
        );

        // One builder feeds both events, so fields set before the first build are still present in
        // the second.
        final AssignTruckMetadata.Builder metadataBuilder = AssignTruckMetadata.builder();
        metadataBuilder.productUUID(productUuid.toString());
        if (driverAssignmentCard.truckAssignment() != null) {

            TruckAssignment truckAssignment = driverAssignmentCard.truckAssignment();
            // Truck assignment card
            grid.add(
                    new TruckAssignmentBinder(
                            () -> onTruckAssignmentClicked(truckAssignment),
                            truckAssignment));

            // Driver UUID and truck number are added only when present; a null or empty truck
            // number leaves that field unset.
            if (truckAssignment.driverUUID() != null) {
                metadataBuilder.driverUUID(truckAssignment.driverUUID().toString());
            }

            if (!StringUtils.isEmpty(truckAssignment.truckNumber())) {
                metadataBuilder.truckNumber(truckAssignment.truckNumber());
            }
        }

        // Sent on every build, with or without a truck assignment.
        analytics.trackCustom("7552e8b0-2dc0",
                metadataBuilder.build()
        );

        if (driverAssignmentCard.trackingInfo() != null) {
            // Tracking card
            grid.add(new TrackingInfoBinder(
                    this::onTrackingClicked,
                    driverAssignmentCard.trackingInfo())
            );
            // Reuses the builder with gpsStatus added. Example: with a truck carrying driver UUID
            // and truck number, this event holds product UUID, driver UUID, truck number and GPS
            // status, while the first held all but GPS status.
            analytics.trackCustom("975f50e8-29ec",
                    metadataBuilder.gpsStatus(driverAssignmentCard.trackingInfo().status()).build()
            );
        }

        grid.add(new DividerItemBinder(DividerType.section()));
        return grid;
    }

    /**
     * Forwards truck taps to the listener.
     */
    private void onTruckAssignmentClicked(TruckAssignment truckAssignment) {
        listener.onTruckSelected(truckAssignment);
    }

    /**
     * Forwards tracking taps to the listener.
     */
    private void onTrackingClicked() {
        listener.onTrackingTapped();
    }

    public boolean isDriverAssignmentCard(final ProductDetailCard productDetailCard) {
        return productDetailCard.isDriverAssignmentCard();
    }

    /**
     * Dependencies required by {@link DriverAssignmentCardPlugin}.
     */
    public interface DriverAssignmentDependencies {
        /**
         * Source of the product UUID read once in the constructor.
         */
        JobDetails2 getCommitmentStore();

        DriverAssignmentCardPlugin.DriverAssignmentListener getListener();

        AnalyticsTracker presidioAnalytics();
    }

    /** Receives driver, truck and tracking actions. */
    public interface DriverAssignmentListener {
        void onDriverSelected(DriverAssignmentCard driverAssignmentCard);

        void onTruckSelected(TruckAssignment truckAssignment);

        void onDriverActionTapped();

        void onTrackingTapped();
    }

}
