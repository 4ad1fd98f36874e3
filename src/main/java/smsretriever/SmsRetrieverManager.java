package smsretriever;

import android.content.Context;

import io.reactivex.Observable;

import platform.util.GooglePlayUtils;
import util.Trigger;

/**
 * Reads the sign-in SMS through Google Play services' SMS retriever.
 */
public interface SmsRetrieverManager {

    /**
     * The retriever needs Google Play services; when the check itself fails it counts as missing.
     */
    static boolean isSupported(Context context, GooglePlayUtils googlePlayUtils) {
        return googlePlayUtils.isGooglePlayEnabled(context, error -> false);
    }

    /**
     * Emits once the retriever is listening.
     */
    Observable<Trigger> start();

    /**
     * The messages the retriever receives.
     */
    Observable<String> messages();
}
