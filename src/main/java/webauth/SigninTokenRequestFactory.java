package webauth;

import com.uber.model.core.generated.rtapi.services.webauth.ArchSigninTokenRequest;

/**
 * A factory interface for creating ArchSigninTokenRequest objects.
 */
public interface SigninTokenRequestFactory {
    /**
     * Builds one request from the next URL, state token and all-cookies flag.
     */
    ArchSigninTokenRequest createSigninTokenRequest(
        String nextUrl, String stateToken, boolean allCookies);
}
