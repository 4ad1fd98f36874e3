/*
 * Builds the public read streams of driver state on top of a DriverStateRelay. Most getters
 * compose Transformers.filterAndGet to turn a stream of Optional values into a stream of the bare
 * type, as their return types show. The two driver list getters pass the relay's Optional stream
 * through unchanged.
 */
package driver.state;

import com.google.common.base.Optional;
import com.uber.model.core.generated.freight.ufo.Carrier;
import com.uber.model.core.generated.freight.ufo.DriverAvailabilityInfo;
import com.uber.model.core.generated.freight.ufo.SupportContactRes;
import com.uber.model.core.generated.freight.ufo.UpgradeSetting;
import com.uber.model.core.generated.freight.ufo.User;
import com.uber.model.core.generated.freight.ufo.UserRoleInfo;
import com.zalrilix.rx2.java.Transformers;

import io.reactivex.Observable;

import java.util.List;

public class DriverStateStreams {

  private final DriverStateRelay relay;

  public DriverStateStreams(DriverStateRelay relay) {
    this.relay = relay;
  }

  public Observable<Carrier> getCarrier() {
    return relay.getCarrier().compose(Transformers.filterAndGet());
  }

  /**
   * Kept as Optional so subscribers also see the absent value pushed when the lists are cleared.
   */
  public Observable<Optional<List<DriverAvailabilityInfo>>> getAvailableDrivers() {
    return relay.getAvailableDrivers();
  }

  public Observable<Optional<List<DriverAvailabilityInfo>>> getUnavailableDrivers() {
    return relay.getUnavailableDrivers();
  }

  public Observable<SupportContactRes> getContact() {
    return relay.getContact().compose(Transformers.filterAndGet());
  }

  public Observable<UpgradeSetting> getUpgradeSetting() {
    return relay.getUpgradeSetting().compose(Transformers.filterAndGet());
  }

  public Observable<User> getUser() {
    return relay.getUser().compose(Transformers.filterAndGet());
  }

  public Observable<UserRoleInfo> getUserRoleInfo() {
    return relay.getUserRoleInfo().compose(Transformers.filterAndGet());
  }
}
