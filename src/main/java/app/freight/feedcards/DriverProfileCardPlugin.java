/*
 * Renders a driver-profile feed entry as a profile card, a section divider and a permissions card,
 * and relays permission edits to a listener. The constructor pulls its collaborators out of the
 * dependencies once. createNewPlugin gives the permissions card the card's permissions and
 * profile, the user role info from the driver state streams, and a callback. When that callback
 * fires with updated permissions, onPermissionsChanged adds the driver's UUID string and
 * dispatcher status before calling the listener.
 */
package app.freight.feedcards;

import app.experiment2.CachedExperiments;
import app.freight.feed.FeedCardModel;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.freight.ufc.presentation.DriverProfile;
import com.uber.model.core.generated.freight.ufc.presentation.DriverProfileCard;
import com.uber.model.core.generated.freight.ufo.DriverPermissions;
import com.zalrilix.freight_ui.driver_profile.DriverPermissionCardFactory;
import com.zalrilix.freight_ui.driver_profile.DriverProfileCardFactory;
import divider.DividerItemBinder;
import divider.DividerType;
import driver.state.DriverStateStreams;
import freight.flags.FreightFlags;
import java.util.List;
import com.google.common.collect.ImmutableList;
import ui.grid.GridAdapter;

public class DriverProfileCardPlugin implements PluginFactory<FeedCardModel, List<GridAdapter.GridItem<?>>> {

    private final CachedExperiments driverProfileSource;
    private final DriverPermissionsListener permissionsListener;
    private final DriverStateStreams dataSource;

    public interface DriverProfileCardDependencies {
        CachedExperiments getDriverProfileSource();
        DriverStateStreams getDriverDataSource();
        DriverPermissionsListener getPermissionsListener();
    }

    public interface DriverPermissionsListener {
        void onPermissionsChanged(DriverPermissions updated, String driverUuid, boolean isDispatcher);
    }

    public DriverProfileCardPlugin(DriverProfileCardDependencies dependencies) {
        this.driverProfileSource = dependencies.getDriverProfileSource();
        this.permissionsListener = dependencies.getPermissionsListener();
        this.dataSource = dependencies.getDriverDataSource();
    }

    @Override
    public List<GridAdapter.GridItem<?>> createNewPlugin(FeedCardModel cardModel) {
        // Callers must check isApplicable first; any other model type makes this cast throw
        // ClassCastException.
        FeedCardModel.DriverProfileCardModel driverProfileCardModel =
                (FeedCardModel.DriverProfileCardModel) cardModel;
        DriverProfileCard driverProfileCard = driverProfileCardModel.getDriverProfileCard();
        DriverPermissions driverPermissions = driverProfileCard.driverPermissions();
        DriverProfile driverProfile = driverProfileCard.driverProfile();

        // getUserRoleInfo is called once while the rows are built. The lambda captures this card's
        // driverProfile, so each permissions card reports edits for its own driver.
        return ImmutableList.of(
                new DriverProfileCardFactory(driverProfile),
                new DividerItemBinder(DividerType.section()),
                new DriverPermissionCardFactory(
                        driverPermissions,
                        driverProfile,
                        dataSource.getUserRoleInfo(),
                        updated -> onPermissionsChanged(driverProfile, updated)));
    }

    private void onPermissionsChanged(DriverProfile driverProfile, DriverPermissions permissions) {
        // A null isDispatcher counts as false. The null check short-circuits before the Boolean is
        // unboxed, so a missing value sends false instead of throwing.
        permissionsListener.onPermissionsChanged(permissions, driverProfile.driverUUID().toString(),
                driverProfile.isDispatcher() != null && driverProfile.isDispatcher());
    }

    @Override
    public boolean isApplicable(FeedCardModel cardModel) {
        return cardModel instanceof FeedCardModel.DriverProfileCardModel;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFlags.create().driverProfileAndPermissionFlag();
    }

    @Override
    public String getTag() {
        // Fixed tag string; every getTag override in these plugins returns a different value.
        return "b2197b98-0c9c-4a0d-884d-e0234ccfc72f";
    }
}
