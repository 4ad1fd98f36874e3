/*
 * Holds the latest value of each piece of driver state in a BehaviorRelay and exposes read-only
 * streams of it. Writes come through package-private setters, which wrap the value in a Guava
 * Optional so that null can be emitted as absent, since RxJava 2 streams cannot carry null.
 * Subscribers receive the most recent value on subscribing and every later one.
 */
package driver.state;

import com.google.common.base.Optional;
import com.uber.model.core.generated.freight.ufo.Carrier;
import com.uber.model.core.generated.freight.ufo.DriverAvailabilityInfo;
import com.uber.model.core.generated.freight.ufo.DriverInfo;
import com.uber.model.core.generated.freight.ufo.SupportContactRes;
import com.uber.model.core.generated.freight.ufo.UpgradeSetting;
import com.uber.model.core.generated.freight.ufo.User;
import com.uber.model.core.generated.freight.ufo.UserRoleInfo;

import io.reactivex.Observable;

import java.util.List;

import com.jakewharton.rxrelay2.BehaviorRelay;

public class DriverStateRelay {
  /**
   * Relays are created with no initial value, so a subscriber sees nothing until the first setter
   * call for that field.
   */
  private final BehaviorRelay<Optional<List<DriverAvailabilityInfo>>> availableDrivers =
      BehaviorRelay.create();
  private final BehaviorRelay<Optional<Carrier>> carrier = BehaviorRelay.create();
  private final BehaviorRelay<Optional<List<DriverAvailabilityInfo>>> overviewDrivers =
      BehaviorRelay.create();
  private final BehaviorRelay<Optional<DriverInfo>> driverInfo = BehaviorRelay.create();
  private final BehaviorRelay<Optional<SupportContactRes>> contact = BehaviorRelay.create();
  private final BehaviorRelay<Optional<List<DriverAvailabilityInfo>>> unavailableDrivers =
      BehaviorRelay.create();
  private final BehaviorRelay<Optional<UpgradeSetting>> upgradeSetting = BehaviorRelay.create();
  private final BehaviorRelay<Optional<User>> user = BehaviorRelay.create();
  private final BehaviorRelay<Optional<UserRoleInfo>> userRoleInfo = BehaviorRelay.create();

  public Observable<Optional<List<DriverAvailabilityInfo>>> getAvailableDrivers() {
    // toSerialized wraps the relay for serialized access, and hide stops callers from casting the
    // returned Observable back to a relay and pushing values into it.
    return availableDrivers.toSerialized().hide();
  }

  public Observable<Optional<Carrier>> getCarrier() {
    return carrier.toSerialized().hide();
  }

  public Observable<Optional<SupportContactRes>> getContact() {
    return contact.toSerialized().hide();
  }

  public Observable<Optional<List<DriverAvailabilityInfo>>> getUnavailableDrivers() {
    return unavailableDrivers.toSerialized().hide();
  }

  public Observable<Optional<UpgradeSetting>> getUpgradeSetting() {
    return upgradeSetting.toSerialized().hide();
  }

  public Observable<Optional<User>> getUser() {
    return user.toSerialized().hide();
  }

  public Observable<Optional<UserRoleInfo>> getUserRoleInfo() {
    return userRoleInfo.toSerialized().hide();
  }

  /**
   * Pushes absent into each of the eight relays it names. Current subscribers see a cleared value,
   * and later subscribers receive absent rather than the earlier data.
   */
  public void clearAll() {
    setAvailableDrivers(null);
    setCarrier(null);
    setDriverInfo(null);
    setContact(null);
    setUnavailableDrivers(null);
    setUpgradeSetting(null);
    setUser(null);
    setUserRoleInfo(null);
  }

  /**
   * Package-private, so only classes in driver.state can write here; null becomes
   * Optional.absent().
   */
  void setAvailableDrivers(List<DriverAvailabilityInfo> list) {
    availableDrivers.accept(Optional.fromNullable(list));
  }

  void setCarrier(Carrier carrier) {
    this.carrier.accept(Optional.fromNullable(carrier));
  }

  void setDriverInfo(DriverInfo info) {
    driverInfo.accept(Optional.fromNullable(info));
  }

  void setContact(SupportContactRes res) {
    contact.accept(Optional.fromNullable(res));
  }

  void setUnavailableDrivers(List<DriverAvailabilityInfo> list) {
    unavailableDrivers.accept(Optional.fromNullable(list));
  }

  void setUpgradeSetting(UpgradeSetting value) {
    upgradeSetting.accept(Optional.fromNullable(value));
  }

  void setUser(User value) {
    user.accept(Optional.fromNullable(value));
  }

  void setUserRoleInfo(UserRoleInfo info) {
    userRoleInfo.accept(Optional.fromNullable(info));
  }

  void setOverviewDrivers(List<DriverAvailabilityInfo> list) {
    overviewDrivers.accept(Optional.fromNullable(list));
  }
}
