/*
 * Static helpers for push-related intents. They check the app's target SDK, recognise a launch
 * that came from a push, read the forwarded intent and rebroadcast a push click to the app's own
 * package.
 */
package com.zalrilix.notification.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.parameters2.ParameterProvider;

import com.zalrilix.push_notification.model.trace.PushParameters;

public class PushIntentUtils {

  public static boolean isTargetSdkAtLeast(int version, Context context) {
    return context.getApplicationInfo().targetSdkVersion >= version;
  }

  public static boolean isLaunchedFromPush(Intent intent) {
    // The constant is placed first so that a missing extra yields false rather than an exception.
    return "app_launched_from_push".equals(
        intent.getStringExtra("com.zalrilix.presidio.EXTRA_LAUNCH_SOURCE"));
  }

  public static void sendPushClickBroadcast(Context context, Intent pushIntent, ParameterProvider parameterProvider) {
    Intent intent = new Intent("com.zalrilix.presidio.PUSH_NOTIFICATION_ACTION_CLICK");
    // Limits delivery to receivers in this app's own package.
    intent.setPackage(context.getPackageName());
    // When the fillInAnalyticsURL flag is on, every extra of the push intent is copied. Otherwise
    // only the forwarded intent, push id and push type are copied, with missing strings sent as
    // empty. With no extras at all, the broadcast carries none.
    if (parameterProvider != null && PushParameters.create(parameterProvider).fillInAnalyticsURL().getCachedValue().booleanValue()) {
      intent.putExtras(pushIntent);
    } else {
      Bundle extras = pushIntent.getExtras();
      if (extras != null) {
        Intent forwardedIntent = (Intent) extras.getParcelable("com.zalrilix.presidio.EXTRA_FORWARDED_INTENT");
        String pushId = extras.getString("com.zalrilix.presidio.EXTRA_PUSH_ID", "");
        String pushType = extras.getString("com.zalrilix.presidio.PUSH_TYPE", "");
        intent.putExtra("com.zalrilix.presidio.EXTRA_FORWARDED_INTENT", forwardedIntent);
        intent.putExtra("com.zalrilix.presidio.EXTRA_PUSH_ID", pushId);
        intent.putExtra("com.zalrilix.presidio.PUSH_TYPE", pushType);
      }
    }
    context.sendBroadcast(intent);
  }

  public static Intent getForwardedIntent(Intent intent) {
    return intent.getParcelableExtra("com.zalrilix.presidio.EXTRA_FORWARDED_INTENT");
  }
}
