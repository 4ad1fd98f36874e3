/*
 * Defines the write side of driver state as a ClientProtocol, so a realtime transaction can hand
 * it to the data transaction hooks, which fill it from service responses. Passing null to a setter
 * records a cleared value, and the implementation shown always returns true.
 */
package driver.state;

import realtime.ClientProtocol;

import com.uber.model.core.generated.freight.ufo.Carrier;
import com.uber.model.core.generated.freight.ufo.DriverAvailabilityInfo;
import com.uber.model.core.generated.freight.ufo.SupportContactRes;
import com.uber.model.core.generated.freight.ufo.UpgradeSetting;
import com.uber.model.core.generated.freight.ufo.User;
import com.uber.model.core.generated.freight.ufo.UserRoleInfo;

import java.util.List;

public interface DriverStateSink extends ClientProtocol {

  boolean setCarrier(Carrier carrier);

  boolean setContact(SupportContactRes supportContactRes);

  boolean setUpgradeSetting(UpgradeSetting upgradeSetting);

  boolean setUser(User user);

  boolean setUserRoleInfo(UserRoleInfo userRoleInfo);


  boolean setOverviewDrivers(List<DriverAvailabilityInfo> overviewList);

  boolean setAvailableDrivers(List<DriverAvailabilityInfo> drivers);

  boolean setUnavailableDrivers(List<DriverAvailabilityInfo> drivers);

}
