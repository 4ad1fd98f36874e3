/*
 * Public face of the localization download value. create builds the generated value class, which
 * rejects nulls, and typeAdapter returns a new Gson adapter on each call, as
 * LocalizationCdnClientImpl's factory uses it.
 */
package com.zalrilix.localization.optional.model;

import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

public abstract class LocalizationCdnDownloadResponse {

    /**
     * Creates a response from its values.
     */
    public static LocalizationCdnDownloadResponse create(String locale, Long
            localizationId, Map<String, String> localizations) {
        return new AutoValue_LocalizationCdnDownloadResponse(locale, localizationId, localizations);
    }

    /**
     * Creates the Gson type adapter for this class.
     */
    public static TypeAdapter<LocalizationCdnDownloadResponse> typeAdapter(Gson gson) {
        return new AutoValue_LocalizationCdnDownloadResponse.GsonTypeAdapter(gson);
    }

    public abstract String locale();

    /**
     * The generated adapter writes and reads this value under the name localization_id on its own.
     */
    @SerializedName("localization_id")
    public abstract Long localizationId();

    public abstract Map<String, String> localizations();
}
