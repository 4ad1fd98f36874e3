/*
 * Builds sign-in token requests by copying the next URL, state token and all-cookies flag straight
 * into the generated request builder, with no checks of its own.
 */
package webauth;

import com.uber.model.core.generated.rtapi.services.webauth.ArchSigninTokenRequest;

/**
 * Default implementation of SigninTokenRequestFactory.
 */
public class DefaultSigninTokenRequestFactory implements SigninTokenRequestFactory {

    @Override
    public ArchSigninTokenRequest createSigninTokenRequest(String nextUrl, String stateToken,
        boolean allCookies) {
        return ArchSigninTokenRequest.builder().nextURL(nextUrl).stateToken(stateToken)
            .allCookies(allCookies).build();
    }
}
