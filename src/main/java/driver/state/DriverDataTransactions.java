/*
 * Applies the responses of four realtime service calls to driver state. Each overridden
 * transaction hook casts the incoming protocol to DriverStateSink and passes the typed result to a
 * matching apply method. That method reads the response payload and calls the sink's setters. A
 * result whose data() is null leaves the sink untouched. When the sink is the pending state of a
 * DriverStateSync, the setters only record values; they reach subscribers when that sync's
 * transaction publishes them.
 */
package driver.state;

import realtime.ApiResult;
import realtime.ClientProtocol;

import com.uber.model.core.generated.freight.ufo.ActOnAppMessageRes;
import com.uber.model.core.generated.freight.ufo.Carrier;
import com.uber.model.core.generated.freight.ufo.CarrierDriversGrouping;
import com.uber.model.core.generated.freight.ufo.DriverAvailabilityInfo;
import com.uber.model.core.generated.freight.ufo.GetCarrierDriversOverviewRes;
import com.uber.model.core.generated.freight.ufo.GetCarrierTeamDriversRes;
import com.uber.model.core.generated.freight.ufo.OnAppBootRes;
import com.uber.model.core.generated.freight.ufo.SupportContactRes;
import com.uber.model.core.generated.freight.ufo.UpgradeSetting;
import com.uber.model.core.generated.freight.ufo.User;
import com.uber.model.core.generated.freight.ufo.UserRoleInfo;
import com.uber.model.core.generated.rtapi.services.ufo.ActOnAppMessageErrors;
import com.uber.model.core.generated.rtapi.services.ufo.GetCarrierDriversOverviewErrors;
import com.uber.model.core.generated.rtapi.services.ufo.GetCarrierTeamDriversErrors;
import com.uber.model.core.generated.rtapi.services.ufo.OnAppBootErrors;
import com.uber.model.core.generated.rtapi.services.ufo.UfoDataTransactions;

import java.util.ArrayList;
import java.util.List;

public class DriverDataTransactions extends UfoDataTransactions {

  /**
   * Each hook casts without a check, so the protocol passed in must implement DriverStateSink or a
   * ClassCastException is thrown. The raw ApiResult then reaches the typed apply method through an
   * unchecked conversion.
   */
  @Override
  public void actOnAppMessageTransaction(ClientProtocol clientProtocol, ApiResult apiResult) {
    applyActOnAppMessage((DriverStateSink) clientProtocol, apiResult);
  }

  @Override
  public void getCarrierDriversOverviewTransaction(
      ClientProtocol clientProtocol, ApiResult apiResult) {
    applyDriversOverview((DriverStateSink) clientProtocol, apiResult);
  }

  @Override
  public void getCarrierTeamDriversTransaction(ClientProtocol clientProtocol, ApiResult apiResult) {
    applyTeamDrivers((DriverStateSink) clientProtocol, apiResult);
  }

  @Override
  public void onAppBootTransaction(ClientProtocol clientProtocol, ApiResult apiResult) {
    applyOnAppBoot((DriverStateSink) clientProtocol, apiResult);
  }

  /**
   * Copies five boot fields into the sink and skips each one that is null rather than clearing it.
   * For example, a boot response without a user keeps whatever user the sink already holds.
   */
  public void applyOnAppBoot(
      DriverStateSink sink, ApiResult<OnAppBootRes, OnAppBootErrors> apiResult) {
    OnAppBootRes response = apiResult.data();
    if (response != null) {
      Carrier carrier = response.carrier();
      if (carrier != null) {
        sink.setCarrier(carrier);
      }

      SupportContactRes supportContact = response.contact();
      if (supportContact != null) {
        sink.setContact(supportContact);
      }

      User user = response.user();
      if (user != null) {
        sink.setUser(user);
      }

      UserRoleInfo roleInfo = response.userRoleInfo();
      if (roleInfo != null) {
        sink.setUserRoleInfo(roleInfo);
      }

      UpgradeSetting upgradeSetting = response.upgradeSetting();
      if (upgradeSetting != null) {
        sink.setUpgradeSetting(upgradeSetting);
      }
    }
  }

  /**
   * Both lists are passed on without a null check, so a missing list reaches the sink as null and
   * replaces any earlier one.
   */
  public void applyTeamDrivers(
      DriverStateSink sink,
      ApiResult<GetCarrierTeamDriversRes, GetCarrierTeamDriversErrors> apiResult) {
    GetCarrierTeamDriversRes response = apiResult.data();
    if (response != null) {
      sink.setAvailableDrivers(response.availableDrivers());
      sink.setUnavailableDrivers(response.unavailableDrivers());
    }
  }

  /**
   * Flattens every driver group into one list in group order; for example, groups of 2 and 3
   * drivers give a list of 5. An empty group list still sets an empty list, while a null one sets
   * nothing.
   */
  public void applyDriversOverview(
      DriverStateSink sink,
      ApiResult<GetCarrierDriversOverviewRes, GetCarrierDriversOverviewErrors> apiResult) {
    GetCarrierDriversOverviewRes response = apiResult.data();
    if (response != null) {
      List<CarrierDriversGrouping> groups = response.driverGroups();
      if (groups != null) {
        List<DriverAvailabilityInfo> drivers = new ArrayList<>();

        for (CarrierDriversGrouping group : groups) {
          drivers.addAll(group.drivers());
        }

        sink.setOverviewDrivers(drivers);
      }
    }
  }

  /**
   * Writes nothing to the sink for any result.
   */
  public void applyActOnAppMessage(DriverStateSink sink,
      ApiResult<ActOnAppMessageRes, ActOnAppMessageErrors> apiResult) {
  }
}
