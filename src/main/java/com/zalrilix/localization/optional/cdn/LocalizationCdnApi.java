/*
 * Retrofit interface that fetches one localization payload from a URL given at call time.
 */
package com.zalrilix.localization.optional.cdn;

import okhttp3.HttpUrl;

import com.zalrilix.localization.optional.model.LocalizationCdnDownloadResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit API for downloading localizations from a CDN.
 */
public interface LocalizationCdnApi {

    /**
     * The full request URL comes from the url argument, not from a base path.
     */
    @Streaming
    @GET
    Single<LocalizationCdnDownloadResponse> download(@Url HttpUrl url);
}
