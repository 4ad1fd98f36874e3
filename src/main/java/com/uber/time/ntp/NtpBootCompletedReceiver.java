/*
 * Starts an NTP fetch through a CarouselItemFieldReader when the device finishes booting. The
 * fetch starts only if the action is boot-completed, the application context is a PortalHolder, a
 * portal can be found and the reporter enables NTP. Any failed check is logged instead, and
 * nothing starts.
 */
package com.uber.time.ntp;

import android.content.Context;
import android.content.Intent;

import com.uber.broadcast.MonitoredBroadcastReceiver;
import dependencies.NtpTimeDependencyPortal;
import logging.Logger;
import portal.ComponentLocator;
import portal.PortalHolder;

public class NtpBootCompletedReceiver extends MonitoredBroadcastReceiver {

  @Override
  public void handleReceive(Context context, Intent intent) {
    Logger.info("[ntp][reboot]:device rebooted.");
    // Every broadcast is logged above, but only the boot-completed action continues; any other
    // action is reported under NTP_SUSPICIOUS_REBOOT_ACTION with its action string.
    if ("android.intent.action.BOOT_COMPLETED".equals(intent.getAction())) {
      handleBootCompleted(context);
    } else {
      Logger.error(NtpMonitoringKey.NTP_SUSPICIOUS_REBOOT_ACTION)
          .log("reboot_action:%s", intent.getAction());
    }
  }

  private void handleBootCompleted(Context context) {
    Context applicationContext = context.getApplicationContext();
    // The portal lookup is attempted only when the application context implements PortalHolder.
    if (applicationContext instanceof PortalHolder) {
      NtpTimeDependencyPortal portal = ComponentLocator.find(
          context,
          NtpTimeDependencyPortal.class);

      if (portal != null) {
        // When the reporter or NTP switch is off, no fetch is started at boot.
        if (isNtpDisabled(portal)) { return; }
        CarouselItemFieldReader fetcher = new CarouselItemFieldReader(context, portal);
        fetcher.start();
      } else {
        NtpLogs.logPortalNotRegistered();
      }
    } else {
      Logger.tag("ur_ntp_portal")
          .report("PortalHolder is implemented for :%s", applicationContext.getPackageName());
    }
  }

  private boolean isNtpDisabled(NtpTimeDependencyPortal portal) {
    return !portal.getReporter().isEnabled() || !portal.getReporter().isNtpEnabled();
  }
}
