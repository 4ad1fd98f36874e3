/*
 * Batches driver state changes and publishes them to a DriverStateRelay. Writers get the inner
 * pending state as the sink. Each setter stores its value and raises a matching dirty flag on the
 * outer object. runTransaction runs a callback against that state, then pushes every flagged value
 * to the relay and lowers its flag. A value set outside a transaction, through getState or
 * protocol, waits for the next runTransaction, and untouched fields are not re-sent.
 */
package driver.state;

import realtime.ClientProtocol;
import realtime.StateSyncTransaction;

import time.Clock;

import com.uber.model.core.generated.freight.ufo.Carrier;
import com.uber.model.core.generated.freight.ufo.DriverAvailabilityInfo;
import com.uber.model.core.generated.freight.ufo.SupportContactRes;
import com.uber.model.core.generated.freight.ufo.UpgradeSetting;
import com.uber.model.core.generated.freight.ufo.User;
import com.uber.model.core.generated.freight.ufo.UserRoleInfo;

import java.util.List;

public class DriverStateSync implements StateSyncTransaction<DriverStateSink> {

  private final Clock clock;
  private final PendingState state;
  private final DriverStateRelay relay;

  /**
   * Clock time in milliseconds when the latest transaction began; it stays null before the first
   * one.
   */
  private Long syncedAt;

  @Override
  public DriverStateSink protocol() {
    return getState();
  }

  public DriverStateSync(DriverStateRelay relay, Clock clock) {
    this.relay = relay;
    this.clock = clock;
    state = new PendingState();
  }


  /**
   * Sets all eight pending fields to null inside a transaction, so each one is flagged and the
   * relay receives absent for every one of them.
   */
  public void clearPending() {
    runTransaction(DriverStateSync::clearSink);
  }

  private static void clearSink(DriverStateSink sink) {
    sink.setAvailableDrivers(null);
    sink.setCarrier(null);
    sink.setOverviewDrivers(null);
    sink.setContact(null);
    sink.setUnavailableDrivers(null);
    sink.setUser(null);
    sink.setUserRoleInfo(null);
    sink.setUpgradeSetting(null);
  }

  @Override
  public void runTransaction(TransactionCallback<DriverStateSink> callback) {
    syncedAt = clock.currentTimeMillis();
    // The callback writes into the pending state; nothing reaches the relay until the flag checks
    // below.
    callback.call(state);

    if (dirtyAvailableDrivers) {
      relay.setAvailableDrivers(state.availableDrivers);
      dirtyAvailableDrivers = false;
    }

    if (dirtyCarrier) {
      relay.setCarrier(state.carrier);
      dirtyCarrier = false;
    }
    if (dirtyContact) {
      relay.setContact(state.contact);
      dirtyContact = false;
    }

    if (dirtyUnavailableDrivers) {
      relay.setUnavailableDrivers(state.unavailableDrivers);
      dirtyUnavailableDrivers = false;
    }

    if (dirtyUpgradeSetting) {
      relay.setUpgradeSetting(state.getUpgradeSetting());
      // The getter call just above raises this flag again as a side effect, so the flag must be
      // lowered after that call, or the setting would be re-published on every later transaction.
      dirtyUpgradeSetting = false;
    }

    if (dirtyUser) {
      relay.setUser(state.user);
      dirtyUser = false;
    }

    if (dirtyUserRoleInfo) {
      relay.setUserRoleInfo(state.userRoleInfo);
      dirtyUserRoleInfo = false;
    }

    if (dirtyOverviewDrivers) {
      relay.setOverviewDrivers(state.getOverviewDrivers());
      dirtyOverviewDrivers = false;
    }

  }

  public DriverStateSink getState() {
    return state;
  }
  /**
   * The dirty flags live on the outer class because the non-static PendingState sets them and
   * runTransaction reads and clears them; two more are declared at the end of the class.
   */
  private boolean dirtyCarrier;

  private boolean dirtyContact;

  private boolean dirtyUpgradeSetting;
  private boolean dirtyUser;
  private boolean dirtyUserRoleInfo;
  private boolean dirtyOverviewDrivers;

  /**
   * Holds values waiting to be published and never touches the relay itself.
   */
  private class PendingState implements DriverStateSink {

    private List<DriverAvailabilityInfo> availableDrivers;
    private List<DriverAvailabilityInfo> overviewDrivers;
    private Carrier carrier;
    private SupportContactRes contact;
    private List<DriverAvailabilityInfo> unavailableDrivers;
    private UpgradeSetting upgradeSetting;
    private User user;
    private UserRoleInfo userRoleInfo;


    public boolean setCarrier(Carrier carrier) {
      this.carrier = carrier;
      dirtyCarrier = true;
      return true;
    }

    public List<DriverAvailabilityInfo> getOverviewDrivers() {
      return this.overviewDrivers;
    }

    public boolean setOverviewDrivers(
        List<DriverAvailabilityInfo> overviewDrivers) {
      dirtyOverviewDrivers = true;
      this.overviewDrivers = overviewDrivers;
      return true;
    }

    public boolean setAvailableDrivers(List<DriverAvailabilityInfo> availableDrivers) {
        this.availableDrivers = availableDrivers;
      dirtyAvailableDrivers = true;
      return true;
    }

    public boolean setUnavailableDrivers(
        List<DriverAvailabilityInfo> unavailableDrivers) {
      this.unavailableDrivers = unavailableDrivers;
      dirtyUnavailableDrivers = true;
      return true;
    }

    public boolean setContact(SupportContactRes contact) {
      this.contact = contact;
      dirtyContact = true;
      return true;
    }

    // Reading the setting also marks it for publishing.
    public UpgradeSetting getUpgradeSetting() {
      dirtyUpgradeSetting = true;
      return upgradeSetting;
    }

    public boolean setUpgradeSetting(UpgradeSetting upgradeSetting) {
      this.upgradeSetting = upgradeSetting;
      dirtyUpgradeSetting = true;
      return true;
    }

    public boolean setUser(User user) {
      this.user = user;
      dirtyUser = true;
      return true;
    }

    public boolean setUserRoleInfo(UserRoleInfo userRoleInfo) {
      this.userRoleInfo = userRoleInfo;
      dirtyUserRoleInfo = true;
      return true;
    }

  }
  private boolean dirtyAvailableDrivers;
  private boolean dirtyUnavailableDrivers;
}
