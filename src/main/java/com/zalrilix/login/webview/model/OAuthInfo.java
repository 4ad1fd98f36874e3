/*
 * Public face of the OAuth token value: five string accessors, a package-private builder() that
 * returns the concrete Builder, and typeAdapter. typeAdapter wraps OAuthInfo_GsonTypeAdapter in
 * nullSafe, so a JSON null maps to a null OAuthInfo and back. Because builder() is
 * package-private, code outside this package cannot reach it.
 */
package com.zalrilix.login.webview.model;

import com.ryanharter.auto.value.gson.GenerateTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GenerateTypeAdapter
public abstract class OAuthInfo {

    @SerializedName("accessToken")
    public abstract String accessToken();

    @SerializedName("expiresIn")
    public abstract String expiresIn();

    @SerializedName("idToken")
    public abstract String idToken();

    @SerializedName("refreshToken")
    public abstract String refreshToken();

    @SerializedName("tokenType")
    public abstract String tokenType();

    static Builder builder() {
        return new AutoValue_OAuthInfo.Builder();
    }

    /**
     * Each call builds a fresh adapter with its own cached String adapter.
     */
    public static TypeAdapter<OAuthInfo> typeAdapter(Gson gson) {
        return new OAuthInfo_GsonTypeAdapter(gson).nullSafe();
    }

    public abstract static class Builder {

        public abstract OAuthInfo build();

        public abstract Builder setAccessToken(String accessToken);

        public abstract Builder setExpiresIn(String expiresIn);

        public abstract Builder setIdToken(String idToken);

        public abstract Builder setRefreshToken(String refreshToken);

        public abstract Builder setTokenType(String tokenType);
    }
}
