/*
 * Immutable OAuthInfo holding five token strings, built through the nested Builder because the
 * constructor is private. Each setter rejects null and build rejects any unset property, so every
 * instance has all five fields non-null. equals and hashCode rely on that when they call methods
 * on the fields without null checks. The getters carry SerializedName keys matching the ones the
 * Gson adapter reads and writes.
 */
package com.zalrilix.login.webview.model;

import com.google.gson.annotations.SerializedName;

final class AutoValue_OAuthInfo extends OAuthInfo {

    private final String accessToken;
    private final String expiresIn;
    private final String tokenType;
    private final String refreshToken;
    private final String idToken;

    /**
     * Private, so the Builder's build is the way in, and it passes only values the setters have
     * already checked for null.
     */
    private AutoValue_OAuthInfo(
        String accessToken,
        String expiresIn,
        String tokenType,
        String refreshToken,
        String idToken) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
        this.refreshToken = refreshToken;
        this.idToken = idToken;
    }

    @Override
    @SerializedName("accessToken")
    public String accessToken() {
        return accessToken;
    }

    @Override
    @SerializedName("expiresIn")
    public String expiresIn() {
        return expiresIn;
    }

    @Override
    @SerializedName("tokenType")
    public String tokenType() {
        return tokenType;
    }

    @Override
    @SerializedName("refreshToken")
    public String refreshToken() {
        return refreshToken;
    }

    @Override
    @SerializedName("idToken")
    public String idToken() {
        return idToken;
    }

    /**
     * Prints every field in full, including accessToken, refreshToken and idToken.
     */
    @Override
    public String toString() {
        return "OAuthInfo{"
            + "accessToken=" + accessToken + ", "
            + "expiresIn=" + expiresIn + ", "
            + "tokenType=" + tokenType + ", "
            + "refreshToken=" + refreshToken + ", "
            + "idToken=" + idToken
            + "}";
    }

    /**
     * Accepts any OAuthInfo, not just this class, and compares all five values through the other
     * object's accessors; a null value on the other side yields false, since this side's fields
     * are never null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OAuthInfo) {
            OAuthInfo that = (OAuthInfo) o;
            return this.accessToken.equals(that.accessToken())
                && this.expiresIn.equals(that.expiresIn())
                && this.tokenType.equals(that.tokenType())
                && this.refreshToken.equals(that.refreshToken())
                && this.idToken.equals(that.idToken());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field in turn: multiply by 1000003, then XOR in the field's hash, with int
        // overflow wrapping silently. For example, the first step gives 1 * 1000003 = 1000003,
        // which is then XORed with accessToken's hash. Field order matters, so swapping two values
        // usually changes the hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.accessToken.hashCode();
        h$ *= 1000003;
        h$ ^= this.expiresIn.hashCode();
        h$ *= 1000003;
        h$ ^= this.tokenType.hashCode();
        h$ *= 1000003;
        h$ ^= this.refreshToken.hashCode();
        h$ *= 1000003;
        h$ ^= this.idToken.hashCode();
        return h$;
    }

    /**
     * Collects values one setter at a time. A later call to the same setter overwrites the earlier
     * value, which is how a repeated JSON key ends up with its last value.
     */
    static final class Builder extends OAuthInfo.Builder {
        private String accessToken;
        private String expiresIn;
        private String idToken;
        private String refreshToken;
        private String tokenType;

        @Override
        public OAuthInfo.Builder setAccessToken(String accessToken) {
            // Rejects null at once, so a missing value shows up at the setter and not later in
            // equals or hashCode.
            if (accessToken == null) {
                throw new NullPointerException("Null accessToken");
            }
            this.accessToken = accessToken;
            return this;
        }

        @Override
        public OAuthInfo.Builder setExpiresIn(String expiresIn) {
            if (expiresIn == null) {
                throw new NullPointerException("Null expiresIn");
            }
            this.expiresIn = expiresIn;
            return this;
        }

        @Override
        public OAuthInfo.Builder setTokenType(String tokenType) {
            if (tokenType == null) {
                throw new NullPointerException("Null tokenType");
            }
            this.tokenType = tokenType;
            return this;
        }

        @Override
        public OAuthInfo.Builder setRefreshToken(String refreshToken) {
            if (refreshToken == null) {
                throw new NullPointerException("Null refreshToken");
            }
            this.refreshToken = refreshToken;
            return this;
        }

        @Override
        public OAuthInfo.Builder setIdToken(String idToken) {
            if (idToken == null) {
                throw new NullPointerException("Null idToken");
            }
            this.idToken = idToken;
            return this;
        }

        @Override
        public OAuthInfo build() {
            // Gathers the names of all unset properties before failing, so one exception lists
            // every gap. For example, with only tokenType and idToken unset the message reads
            // "Missing required properties: tokenType idToken".
            String missing = "";
            if (this.accessToken == null) {
                missing += " accessToken";
            }
            if (this.expiresIn == null) {
                missing += " expiresIn";
            }
            if (this.tokenType == null) {
                missing += " tokenType";
            }
            if (this.refreshToken == null) {
                missing += " refreshToken";
            }
            if (this.idToken == null) {
                missing += " idToken";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_OAuthInfo(this.accessToken, this.expiresIn, this.tokenType, this.refreshToken, this.idToken);
        }
    }
}
