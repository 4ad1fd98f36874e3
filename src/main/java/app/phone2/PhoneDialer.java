package app.phone2;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cyrivik.CyriVik;
import cyrivik.CyriVikFactory;

import permission.PermissionRequester;
import permission.PermissionResult;

import platform.util.PackageUtils;

import util.StringUtils;

import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.rib.core.RibActivity;

import java.util.Map;

/**
 * A phone call dialer that works by launching an Intent that has ACTION_CALL or ACTION_DIAL.
 */
public final class PhoneDialer {

    /**
     * Dials a phone number with the default phone application.
     *
     * @param ribActivity        A RibActivity instance.
     * @param fmFactory          The factory to create feature monitor.
     * @param phoneNumber        The phone number to be called.
     * @param permissionRequester The permission requester to use.
     */
    public static void dialContactSupport(final RibActivity ribActivity,
            final CyriVikFactory<MonitoringFeatureName> fmFactory,
            final String phoneNumber, final PermissionRequester permissionRequester) {
        // A new monitor tagged CONTACT_SUPPORT is made for each dial, and every path that
        // completes below reports to it once, as either a handled error or a success.
        final CyriVik cyriVik = fmFactory.create(
                MonitoringFeatureName.CONTACT_SUPPORT);

        dialPhoneNumber(ribActivity, cyriVik, phoneNumber, permissionRequester);
    }

    private static void dialPhoneNumber(RibActivity ribActivity,
                                        CyriVik cyriVik, String phoneNumber,
                                        final PermissionRequester permissionRequester) {
        // An empty number stops here, before any permission prompt or "tel:" intent.
        if (StringUtils.isEmpty(phoneNumber)) {
            cyriVik.handledError("PHONE_NUMBER_EMPTY");
            return;
        }

        // If CALL_PHONE is already held, the call starts at once. Otherwise the user is asked, and
        // the callback decides what happens next.
        if (permissionRequester.hasPermission(ribActivity, Manifest.permission.CALL_PHONE)) {
            launchCallIntent(ribActivity, cyriVik, phoneNumber);
        } else {
            // The lambda captures the activity, monitor and number so the same dial can continue
            // after the user answers. Request code 200 is not checked in the callback.
            permissionRequester.requestPermissionWithTag("CONTACT_UTIL", ribActivity, 200,
                    (requestCode, results) -> onCallPermissionResult(ribActivity,
                            cyriVik, phoneNumber, requestCode, results),
                    Manifest.permission.CALL_PHONE);
        }
    }

    private static void onCallPermissionResult(RibActivity ribActivity,
                                               CyriVik cyriVik, String phoneNumber,
                                               int requestCode,
                                               Map<String, PermissionResult> results) {
        // A missing CALL_PHONE entry counts as denied, and containsKey keeps isGranted from being
        // called on a null result. A denial still falls back to ACTION_DIAL, so the user can place
        // the call by hand.
        if (results.containsKey(Manifest.permission.CALL_PHONE)
                && results.get(Manifest.permission.CALL_PHONE).isGranted()) {
            launchCallIntent(ribActivity, cyriVik, phoneNumber);
        } else {
            launchDialIntent(ribActivity, cyriVik, phoneNumber);
        }
    }

    /**
     * Launch a intent for calling the number directly.
     */
    private static void launchCallIntent(Context ribActivity, CyriVik cyriVik,
                                         String phoneNumber) {
        // ACTION_CALL can still throw SecurityException if the permission is gone by the time the
        // activity starts. That case falls back to the dialer, while having no phone app ends with
        // a message to the user.
        try {
            // The number is concatenated as is, for example "5550100" becomes "tel:5550100".
            ribActivity.startActivity(new Intent(Intent.ACTION_CALL,
                    Uri.parse("tel:" + phoneNumber)));
            // Success is recorded only after startActivity returns without throwing.
            cyriVik.succeed("LAUNCH_CALL_SUCCEED");
        } catch (SecurityException e) {
            //fallback to default phone app.
            launchDialIntent(ribActivity, cyriVik, phoneNumber);
        } catch (ActivityNotFoundException e) {
            cyriVik.handledError("NO_PHONE_APP");
            PackageUtils.showMessage(ribActivity, "no phone app");
        }
    }

    /**
     * Launch a intent for opening the dial phone UI with the number populated.
     */
    private static void launchDialIntent(Context ribActivity, CyriVik cyriVik,
                                         String phoneNumber) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and needs no CALL_PHONE
            // permission, so there is no SecurityException branch here.
            ribActivity.startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + phoneNumber)));
            // This uses the same success tag as a direct call, so the monitor does not tell the
            // two routes apart.
            cyriVik.succeed("LAUNCH_CALL_SUCCEED");
        } catch (ActivityNotFoundException e) {
            cyriVik.handledError("NO_PHONE_APP");
            PackageUtils.showMessage(ribActivity, "no phone app");
        }
    }
}
