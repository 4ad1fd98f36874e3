package com.zalrilix.screenflow.sdk.api;

import errors.ErrorHandler;

import exceptions.ScreenflowException;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;

import com.zalrilix.screenflow.sdk.component.generated.NavigationApiEntry;

public class NavigationApiImpl implements NavigationApiEntry.NavigationApi {

    private static final String HTTP_PROTOCOL = "http://";
    private static final String HTTPS_PROTOCOL = "https://";

    private final ErrorHandler errorHandler;
    private Context context;

    public NavigationApiImpl(Context context, ErrorHandler errorHandler) {
        this.context = context;
        this.errorHandler = errorHandler;
    }

    @Override
    public void openUrl(String url, String target) {
        try {
          Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(sanitizeUrl(url)));
          context.startActivity(i);
        } catch (ActivityNotFoundException e) {
          errorHandler.onError(new ScreenflowException(e));
        }
    }

    /**
     * If there is no protocol, add HTTP
     */
    private String sanitizeUrl(String url) {
        if (Patterns.WEB_URL.matcher(url).matches() && !url.startsWith(HTTP_PROTOCOL) && !url.startsWith(HTTPS_PROTOCOL)) {
          url = HTTP_PROTOCOL + url;
        }
        return url;
    }

}
