/*
 * Obtains the user's phone number through Google Play Services pickers and turns it into a
 * PhoneNumberRetrieverResult. One path starts with canRetrieveNumber, which checks the SIM and
 * Play Services before calling apiClient.d(). The a(Bundle) callback then launches the hint
 * picker, and the activity's result goes to parseActivityResult. The other path,
 * requestPhoneNumberHint, obtains a PendingIntent from the identity API and launches it, and
 * parseFromIntent reads its result. Both paths launch under request code 2222, and both end in
 * parsePhoneNumber, which splits the number into a country ISO code and mobile digits.
 */
package app.phone;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;

import logging.Logger;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.h_2;

import java.util.Locale;

import kj.f_2;
import kj.g_2;

import platform.util.PhoneNumberUtil;

public class PhoneNumberHintClient implements
        h_2.b_2,
        h_2.c_2 {

  /**
   * Receives 1002, 1003 or 1004 from reportError, depending on the failure message, or 0 from the
   * third callback registered in requestPhoneNumberHint.
   */
  public interface ErrorListener { void onError(int type); }

  private final h_2 apiClient;
  private final com.google.android.gms.common.c_2 availability;
  private final Context context;
  private final Activity activity;

  /**
   * Registers this object through both of its callback interfaces on the builder, so the a(...)
   * overloads below receive apiClient's events. Context and activity are stored after the client
   * is built.
   */
  public PhoneNumberHintClient(View view, Context context, Activity activity) {
    apiClient = new h_2.a_2(context)
            .a(je.a_2.b)
            .a(view)
            .a((h_2.b_2) this)
            .a((h_2.c_2)this)
            .a();

    availability = com.google.android.gms.common.c_2.a();

    this.context = context;
    this.activity = activity;
  }

  @Override
  public void a(Bundle connectionHint) {
    Logger.log("Google Phone Number Hint: Google API Client is connected.", new Object[0]);

    launchHintPicker();
  }

  @Override
  public void a(int errorCode) {
    Logger.log("Google Login: Google Play Services was suspended. (Code: " + errorCode + ")", new Object[0]);
  }

  @Override
  public void a(ConnectionResult result) {
    Logger.log("Google Phone Number Hint: Google Play Services connection failed", new Object[0]);
    PhoneNumberLogTag.logTag().report("Unable to connect to service");
  }

  /**
   * Checks that a SIM card is ready and that Google Play Services is available,
   * and if so starts connecting the API client.
   *
   * @return true if the API client is being connected, false if not.
   */
  public boolean canRetrieveNumber() {
    // A null TelephonyManager, a SIM state other than ready, or any availability result other than
    // SUCCESS each return false without touching apiClient.
    TelephonyManager phoneManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

    if (phoneManager != null) {
      if (phoneManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
        if (availability.a(context) == ConnectionResult.SUCCESS) {
          apiClient.d();
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Parses the activity result coming from the hint picker of Google Play.
   *
   * @param resultCode Result code from activity
   * @param data Data from activity
   * @return Phone number object, or error type
   */
  public PhoneNumberRetrieverResult parseActivityResult(int resultCode, Intent data) {
    // A cancelled picker that returns no intent falls through to the OUTSIDE_DIALOG_TAPPED check.
    if (data == null && resultCode != Activity.RESULT_CANCELED) {
      PhoneNumberLogTag.logTag().report("Google Play phone number retrieval activity returned invalid intent");
      return PhoneNumberRetrieverResult.ofErrors(
              PhoneNumberRetrieverResult.RetrieverError.INVALID_CREDENTIALS);
    }

    // This is checked before the numeric codes, so a cancel maps to OUTSIDE_DIALOG_TAPPED whatever
    // the intent holds.
    if (resultCode == Activity.RESULT_CANCELED) {
      return PhoneNumberRetrieverResult.ofErrors(
              PhoneNumberRetrieverResult.RetrieverError.OUTSIDE_DIALOG_TAPPED);
    }

    // Codes 1001 and 1002 map to their own errors and are tested before the RESULT_OK check, so
    // they never reach UNEXPECTED_ACTIVITY_RESULT.
    if (resultCode == 1001) {
      return PhoneNumberRetrieverResult.ofErrors(
              PhoneNumberRetrieverResult.RetrieverError.NONE_OF_THE_ABOVE_TAPPED);
    }

    if (resultCode == 1002) {
      return PhoneNumberRetrieverResult.ofErrors(
              PhoneNumberRetrieverResult.RetrieverError.NO_HINT_AVAILABLE);
    }

    if (resultCode != Activity.RESULT_OK) {
      PhoneNumberLogTag.logTag().report("Google Play phone number retrieval activity returned invalid result. Code: " + resultCode);
      return PhoneNumberRetrieverResult.ofErrors(
              PhoneNumberRetrieverResult.RetrieverError.UNEXPECTED_ACTIVITY_RESULT);
    }

    // A missing credential extra or a null credential.e() both give INVALID_CREDENTIALS before any
    // parsing happens.
    Credential credential = (Credential) data.getParcelableExtra("com.google.android.gms.credentials.Credential");

    if (credential == null || credential.e() == null) {
      return PhoneNumberRetrieverResult.ofErrors(
              PhoneNumberRetrieverResult.RetrieverError.INVALID_CREDENTIALS);
    }

    String telephone = credential.e();

    if (telephone != null) {
      return parsePhoneNumber(telephone);
    }

    return PhoneNumberRetrieverResult.ofErrors(
            PhoneNumberRetrieverResult.RetrieverError.INVALID_CREDENTIALS);
  }

  public PhoneNumberRetrieverResult parseFromIntent(Intent intent) {
    String phoneNumber;

    try {
      // Only the d_2 exception type is caught, and it maps to GOOGLE_IDENTITY_API_ERROR; a null
      // number then maps to INVALID_CREDENTIALS.
      phoneNumber = com.google.android.gms.auth.api.identity.b_2.a(context).b(intent);
    } catch (com.google.android.gms.common.api.d_2 e) {
      Logger.log("an error occurred when making google identity api call to get phone number from intent " + e.getMessage(), new Object[0]);
      return PhoneNumberRetrieverResult.ofErrors(PhoneNumberRetrieverResult.RetrieverError.GOOGLE_IDENTITY_API_ERROR);
    }

    if (phoneNumber == null) {
      return PhoneNumberRetrieverResult.ofErrors(
              PhoneNumberRetrieverResult.RetrieverError.INVALID_CREDENTIALS);
    }

    return parsePhoneNumber(phoneNumber);
  }

  /**
   * The country code is found first because parseMobileDigits needs it. If either step returns
   * null, the result is INVALID_CREDENTIALS and the failing step is reported under the tag.
   */
  static PhoneNumberRetrieverResult parsePhoneNumber(String phoneNumber) {
    String countryIsoCode;
    String mobiledigits;

    countryIsoCode = parseCountryIso(phoneNumber);
    if (countryIsoCode != null) {
      mobiledigits = parseMobileDigits(phoneNumber, countryIsoCode);
      if (mobiledigits != null) {
        return PhoneNumberRetrieverResult.ofPhoneNumber(
                new PhoneNumberRetrieverResult.PhoneNumber2(countryIsoCode, mobiledigits));
      } else {
        PhoneNumberLogTag.logTag().report("mobiledigits not available");
        return PhoneNumberRetrieverResult.ofErrors(
                PhoneNumberRetrieverResult.RetrieverError.INVALID_CREDENTIALS);
      }
    } else {
      PhoneNumberLogTag.logTag().report("countryIsoCode not available");
      return PhoneNumberRetrieverResult.ofErrors(
              PhoneNumberRetrieverResult.RetrieverError.INVALID_CREDENTIALS);
    }
  }

  private void launchHintPicker() {
    HintRequest hintRequest =
            new HintRequest.a_2()
                    .a(new CredentialPickerConfig.a_2().a(true).a())
                    .a(true)
                    .a();

    // The picker's PendingIntent is sent with request code 2222 and with no fill-in intent or
    // flags. If sending fails, the failure is only reported, so no activity result follows.
    PendingIntent intent = je.a_2.e.a(apiClient, hintRequest);

    try {
      activity
              .startIntentSenderForResult(
                      intent.getIntentSender(),
                      2222,
                      null,
                      0,
                      0,
                      0);
    } catch (IntentSender.SendIntentException e) {
      PhoneNumberLogTag.logTag().report("Failed to start activity");
    }
  }


    /**
     * Registers three callbacks on the identity API task: the PendingIntent is launched, failures
     * go through reportError, and the third callback reports code 0. An exception thrown while
     * building or registering these is only logged, and the listener hears nothing.
     */
    public void requestPhoneNumberHint(ErrorListener errorListener) {
      try {
        final GetPhoneNumberHintIntentRequest request = GetPhoneNumberHintIntentRequest.a().a();
        com.google.android.gms.auth.api.identity.b_2
            .a(context)
            .a(request)
            .a((g_2<PendingIntent>) intent -> {
              launchPendingIntent(intent);
            })
            .a((f_2) e -> {
              reportError(errorListener, e);
            })
            .a(() -> {
              reportUnknownError(errorListener);
            });
      } catch (Exception err) {
        Logger.log("an error occurred when making google identity api call to get phone number hint intent " + err.getMessage(), new Object[0]);
      }
    }

    private void launchPendingIntent(final PendingIntent intent) {
      try {
        // Uses the same request code 2222 as launchHintPicker, so the activity receives the
        // results of both pickers under one code.
        activity.startIntentSenderForResult(intent.getIntentSender(), 2222, null, 0, 0, 0);
      } catch (IntentSender.SendIntentException e) {
        Logger.log("launching the PendingIntent failed " + e.getMessage(), new Object[0]);
      }
    }


    /**
     * Maps by message prefix: "16..." gives 1002, "20..." gives 1003, and anything else gives
     * 1004. A null message calls no listener.
     */
    private static void reportError(ErrorListener errorListener, Exception e) {
      String errMsg = e.getMessage();
      if (errMsg != null) {
        if (errMsg.startsWith("16")) {
          errorListener.onError(1002);
        } else if (errMsg.startsWith("20")) {
          errorListener.onError(1003);
        } else {
          errorListener.onError(1004);
        }
      }
    }



    private static void reportUnknownError(ErrorListener errorListener) {
      errorListener.onError(0);
    }

  protected static String parseCountryIso(String phoneNumber) {
    // Passes the default locale's country to PhoneNumberUtil along with the number.
    return PhoneNumberUtil.getCountryIsoCode(phoneNumber, Locale.getDefault().getCountry());
  }

  protected static String parseMobileDigits(String phoneNumber, String countryIsoCode) {
    return PhoneNumberUtil.getMobileDigits(phoneNumber, countryIsoCode);
  }

  public void disconnect() {
    apiClient.e();
  }
}
