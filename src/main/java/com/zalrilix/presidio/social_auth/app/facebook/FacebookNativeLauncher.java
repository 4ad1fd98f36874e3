/*
 * Builds the explicit intent that opens the Facebook app's proxy-auth activity and turns the
 * intent it returns into a SocialAuthResult. The launch intent carries the client id, comma-joined
 * scopes and, if configured, a rerequest flag. parseResult checks, in order, for a missing intent,
 * an error extra and a missing access token, then yields success with the token and expiry. All
 * failure paths use the same localized launch-failure message.
 */
package com.zalrilix.presidio.social_auth.app.facebook;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import authactivity.ActivityResultLauncher;

import authresult.SocialAuthResult;

import com.google.common.base.Joiner;

import io.reactivex.Observable;

import logging.Logger;

import com.zalrilix.presidio.freight.R;

import socialauth.SocialAuthErrorType;
import socialauth.SocialAuthLogCode;
import socialauth.SocialAuthMode;
import socialauth.SocialAuthProvider;

import util.NumberParser;

class FacebookNativeLauncher implements ActivityResultLauncher {

    private final Context context;
    private final LanneRaListener config;

    FacebookNativeLauncher(Context context, LanneRaListener config) {
        this.context = context;
        this.config = config;
    }

    /**
     * Always emits exactly one result via Observable.just, so every input intent, including null,
     * ends in a result.
     */
    @Override
    public Observable<SocialAuthResult> parseResult(Intent intent) {
        // A null result intent is reported as a loading error with no cause attached.
        if (intent == null) {
            return Observable.just(SocialAuthResult.error(SocialAuthProvider.FACEBOOK, SocialAuthMode.NATIVE, SocialAuthErrorType.ERROR_LOADING, context.getString(R.string.facebook_activity_launch_failure), null));

        }

        String error = intent.getStringExtra("error");
        String errorReason = intent.getStringExtra("error_reason");


        // The error extra is checked before the access token, so an intent carrying both yields an
        // error or cancel result; an empty error string is treated as no error.
        if (error != null && !error.isEmpty()) {
            SocialAuthResult errorReasonType;
            // Only the reason "user_denied" counts as a cancel; any other or absent reason is
            // logged and returned as a loading error.
            if ("user_denied".equals(errorReason)) {
                errorReasonType = SocialAuthResult.cancelled(SocialAuthProvider.FACEBOOK, SocialAuthMode.NATIVE);
            } else {
                Logger.forKey(SocialAuthLogCode.SOCIAL_AUTH_INVALID_AUTH_TOKEN)
                        .error("Error loading Facebook app [" + error + "]"
                                + errorReason + ".");
                errorReasonType = SocialAuthResult.error(SocialAuthProvider.FACEBOOK, SocialAuthMode.NATIVE, SocialAuthErrorType.ERROR_LOADING, context.getString(R.string.facebook_activity_launch_failure), null);
            }
            return Observable.just(errorReasonType);
        }

        String accessToken = intent.getStringExtra("access_token");
        // The expires_in extra is a string; 0L is the default handed to NumberParser along with
        // it, and the parsed value is passed to the success result as is.
        long expires = NumberParser.parseLong(intent.getStringExtra("expires_in"), 0L);

        // Only a null token is rejected here; the token is not otherwise checked before the
        // success result is built.
        if (accessToken == null) {
            Logger.forKey(SocialAuthLogCode.SOCIAL_AUTH_INVALID_AUTH_TOKEN).error("No Facebook access token.");
            return Observable.just(SocialAuthResult.error(SocialAuthProvider.FACEBOOK, SocialAuthMode.NATIVE, SocialAuthErrorType.ERROR_LOADING, context.getString(R.string.facebook_activity_launch_failure), null));
        }

        return Observable.just(SocialAuthResult.success(SocialAuthProvider.FACEBOOK, SocialAuthMode.NATIVE, accessToken, expires, null));
    }

    public Intent getLaunchIntent() {
        return buildAuthIntent();
    }

    /**
     * Same error as the null-intent case except that the exception is attached as the cause, where
     * the other error results pass null.
     */
    SocialAuthResult toLaunchFailure(ActivityNotFoundException e) {
        return SocialAuthResult.error(SocialAuthProvider.FACEBOOK, SocialAuthMode.NATIVE, SocialAuthErrorType.ERROR_LOADING, context.getString(R.string.facebook_activity_launch_failure), e);
    }

    @Override
    public SocialAuthResult cancelledResult() {
        return SocialAuthResult.cancelled(SocialAuthProvider.FACEBOOK, SocialAuthMode.NATIVE);
    }

    /**
     * Targets the proxy-auth activity in the Facebook app package by explicit class name; if that
     * app is absent, starting the intent raises ActivityNotFoundException, which the interactor
     * catches.
     */
    private Intent buildAuthIntent() {
        Intent facebookIntent = new Intent();

        // Scopes are joined with commas, so scopes email and public_profile become
        // "email,public_profile".
        facebookIntent.setClassName("com.facebook.katana", "com.facebook.katana.ProxyAuth")
                .putExtra("client_id", config.getClientId())
                .putExtra("scope", Joiner.on(",").join(config.getScopes()));

        // auth_type is added only when the config asks to rerequest; otherwise the extra is left
        // out entirely.
        if (config.shouldRerequest()) {
            facebookIntent.putExtra("auth_type", "rerequest");
        }

        return facebookIntent;
    }


}
