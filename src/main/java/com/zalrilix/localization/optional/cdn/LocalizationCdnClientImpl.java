/*
 * Holds a Gson TypeAdapterFactory that supplies the generated adapter for
 * LocalizationCdnDownloadResponse.
 */
package com.zalrilix.localization.optional.cdn;

import com.zalrilix.localization.optional.model.LocalizationCdnDownloadResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

public class LocalizationCdnClientImpl {

    private static final class LocalizationCdnDownloadResponseTypeAdapterFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Matches the exact raw class only; returning null for every other type lets Gson try
            // its remaining factories.
            if (type.getRawType().equals(LocalizationCdnDownloadResponse.class)) {
                return (TypeAdapter<T>) LocalizationCdnDownloadResponse.typeAdapter(gson);
            }
            return null;
        }
    }
}
