/*
 * Resolves a URL string to an optional Uri by delegating to HealthlineConfig.parseUri with the
 * given context. As an RxJava BiFunction, it fits wherever a function from Context and String is
 * expected.
 */
package com.zalrilix.presidio.freight.support;

import android.content.Context;
import android.net.Uri;

import com.google.common.base.Optional;
import com.zalrilix.external_web_view.core.HealthlineConfig;

import io.reactivex.functions.BiFunction;

public class WebViewUriResolver implements BiFunction<Context, String, Optional<Uri>> {

    @Override
    public Optional<Uri> apply(Context context, String url) throws Exception {
        return resolveUri(context, url);
    }

    public Optional<Uri> resolveUri(Context context, String url) {
        return HealthlineConfig.parseUri(context, url);
    }
}
