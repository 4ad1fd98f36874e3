/*
 * Turns a driver availability record into a DriverViewModel for list rows. It derives the name and
 * initials, a location line, a status pill text and color, and a readable permission summary.
 * Blanks are filled with empty strings or fallback resource text. A record with no driver bio
 * yields null, so callers must handle that. The permission text comes from describePermissions,
 * which is public and can also be used on its own.
 */
package com.zalrilix.freight.driver;

import android.content.Context;
import android.text.TextUtils;

import com.uber.model.core.generated.freight.ufo.Driver;
import com.uber.model.core.generated.freight.ufo.DriverAvailabilityInfo;
import com.uber.model.core.generated.freight.ufo.DriverLocation;
import com.uber.model.core.generated.freight.ufo.DriverPermissions;
import com.uber.model.core.generated.freight.ufo.DriverProfileAvailabilityType;
import com.zalrilix.freight.driver.model.DriverViewModel;
import com.zalrilix.ui.core.UiExtensionsKt;

import java.util.ArrayList;
import java.util.List;

public class DriverViewModelMapper {

  private final Context context;

  public DriverViewModelMapper(Context context) {
    this.context = context;
  }

  public DriverViewModel toViewModel(DriverAvailabilityInfo driverAvailabilityInfo) {
    final Driver driver = driverAvailabilityInfo.driverBioInfo();
    if (driver == null) {
      return null;
    }

    final String firstName = driver.firstName();
    final String lastName = driver.lastName();
    final String name;
    final String initials;
    final String uuid = driver.uuid();
    // Both names are needed; if either is empty, the name and initials are both blank. Otherwise
    // the initials are the first letter of each, so a first name starting with A and a last name
    // starting with B give "AB".
    if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName)) {
      initials = "";
      name = "";
    } else {
      initials = "" + firstName.charAt(0) + lastName.charAt(0);
      name = firstName + " " + lastName;
    }

    final String location;
    final DriverLocation latestLocation = driverAvailabilityInfo.latestLocation();
    if (latestLocation != null) {
      location = latestLocation.cityStateString();
    } else {
      // The location is kept empty here rather than set to the fallback text, because the EMPTY
      // pill check below depends on seeing no location.
      location = "";
    }

    final int iconColor;
    final String pillText;
    final DriverProfileAvailabilityType profileAvailability = driverAvailabilityInfo.profileAvailabilityType();
    if (profileAvailability != null) {
      final int pillTextRes;
      final int pillColorRes;
      switch (profileAvailability) {
        case EMPTY:
          // An EMPTY driver with no known location is shown as offline rather than empty.
          if (TextUtils.isEmpty(location)) {
            pillTextRes = com.zalrilix.presidio.freight.R.string.driver_offline;
            pillColorRes = com.zalrilix.presidio.freight.R.attr.driverOffline;
          } else {
            pillTextRes = com.zalrilix.presidio.freight.R.string.driver_empty;
            pillColorRes = com.zalrilix.presidio.freight.R.attr.driverEmpty;
          }
          break;
        case LOADED:
          pillTextRes = com.zalrilix.presidio.freight.R.string.driver_loaded;
          pillColorRes = com.zalrilix.presidio.freight.R.attr.driverLoaded;
          break;
        default:
          pillTextRes = com.zalrilix.presidio.freight.R.string.driver_unknown;
          pillColorRes = com.zalrilix.presidio.freight.R.attr.driverUnknown;
          break;
      }
      // Colors come from theme attributes, so they follow the current theme of the context.
      iconColor = UiExtensionsKt.resolveAttr(context, pillColorRes).getColor();
      pillText = context.getResources().getString(pillTextRes);
    } else {
      pillText = "";
      // With no availability type there is no pill text, and -1 is passed as the color.
      iconColor = -1;
    }

    final DriverPermissions driverPermissions = driverAvailabilityInfo.driverPermissions();
    final String driverPermissionText = describePermissions(driverPermissions);

    // The location falls back to the uf_none string only here, after the pill has been chosen, and
    // a missing uuid becomes an empty string.
    return DriverViewModel.builder()
        .iconColor(iconColor)
        .initials(initials)
        .location(location == null || TextUtils.isEmpty(location)
            ? context.getResources().getString(com.zalrilix.presidio.freight.R.string.uf_none) : location)
        .pillText(pillText)
        .name(name)
        .loads(driverAvailabilityInfo.numUpcomingLoadsText())
        .uuid(uuid != null ? uuid : "")
        .driverPermissions(driverPermissions)
        .driverPermissionText(driverPermissionText)
        .deadheadText(driverAvailabilityInfo.deadheadText())
        .build();
  }

  /**
   * Produces "<rates> <on|off>, <booking> <on|off>" from the uf_rates, uf_booking, uf_on and
   * uf_off strings; for example, visible prices with booking not allowed give rates followed by
   * on, then booking followed by off. Null permissions give the permission-loading error string
   * instead.
   */
  public String describePermissions(DriverPermissions driverPermissions) {
    if (driverPermissions == null) {
      return context.getString(com.zalrilix.presidio.freight.R.string.uf_error_loading_permission);
    } else {
      final Boolean canSeePrice = driverPermissions.canSeePrice();
      final Boolean canBookLoad = driverPermissions.canBookLoad();
      final String rates;
      final String booking;
      final List<String> rateParts = new ArrayList<>();
      rateParts.add(context.getString(com.zalrilix.presidio.freight.R.string.uf_rates));
      rateParts.add(context.getString(canSeePrice ? com.zalrilix.presidio.freight.R.string.uf_on : com.zalrilix.presidio.freight.R.string.uf_off));
      rates = TextUtils.join(" ", rateParts);

      final List<String> bookingParts = new ArrayList<>();
      bookingParts.add(context.getString(com.zalrilix.presidio.freight.R.string.uf_booking));
      bookingParts.add(context.getString(canBookLoad ? com.zalrilix.presidio.freight.R.string.uf_on : com.zalrilix.presidio.freight.R.string.uf_off));
      booking = TextUtils.join(" ", bookingParts);

      final List<String> textParts = new ArrayList<>();
      textParts.add(rates);
      textParts.add(booking);

      return TextUtils.join(", ", textParts);
    }
  }
}
