package com.uber.model.core.generated.rtapi.services.identity;

import io.reactivex.Single;

import java.util.Map;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of the identity service: the app's session tokens. The paths start with /, so
 * they resolve from the base URL's host root.
 */
public interface IdentityApi {
    @POST("/rt/identity/revoke-auth-session")
    Single<Unit> revokeAuthSession(@Body Map<String, Object> body);

    @POST("/rt/identity/invalidate-token")
    Single<Unit> invalidateToken(@Body Map<String, Object> body);

    @POST("/rt/identity/oauth2/token")
    Single<TokenResponse> token(@Body Map<String, Object> body);

    @POST("/rt/identity/sso-exchange-token")
    Single<TokenResponse> ssoExchangeToken(@Body Map<String, Object> body);
}
