/*
 * Declares the profile service's HTTP endpoints for Retrofit. Each method is a POST to a fixed
 * path whose body the configured converter serializes, and each returns an RxJava Single that
 * emits the decoded response or an error. Most calls carry their fields in a Map body.
 * getSelectedProfile instead sends an EmptyBody and identifies the caller through a UUID header.
 */
package com.uber.model.core.generated.edge.services.u4b;

import kotlin.Unit;

import com.uber.model.core.EmptyBody;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ProfilesApi {
    /**
     * The map's keys become the JSON body's field names, so they must match what the endpoint
     * expects.
     */
    @POST("/rt/profiles/add-delegatee-to-profile")
    Single<AddDelegateeToProfileResponse> addDelegateeToProfile(@Body Map<String, Object> map);

    @POST("/rt/profiles/v2/create-profile")
    Single<CreateProfileResponse> createProfile(@Body Map<String, Object> map);

    @POST("/rt/profiles/v2/delete-profile")
    Single<DeleteProfileResponse> deleteProfile(@Body Map<String, Object> map);

    @POST("/rt/profiles/get-profile-auto-switch")
    Single<GetProfileAutoSwitchResponse> getProfileAutoSwitch(@Body Map<String, Object> map);

    @POST("/rt/profiles/v2/get-profiles")
    Single<GetProfilesResponse> getProfiles(@Body Map<String, Object> map);

    @POST("/rt/profiles/get-selected-profile")
    Single<GetSelectedProfileResponse> getSelectedProfile(@Header("x-uber-uuid") UUID uuid, @Body EmptyBody emptyBody);

    @POST("/rt/profiles/v2/patch-profile")
    Single<PatchProfileResponse> patchProfile(@Body Map<String, Object> map);

    @POST("/rt/profiles/remove-delegatee-from-profile")
    Single<RemoveDelegateeFromProfileResponse> removeDelegateeFromProfile(@Body Map<String, Object> map);

    @POST("/rt/profiles/v2/request-verification")
    Single<RequestVerificationResponse> requestVerification(@Body Map<String, Object> map);

    /**
     * Each argument becomes its own request header, and Retrofit leaves out any header whose
     * argument is null, so callers may pass null for context they lack. The Unit result only
     * signals completion and carries no data.
     */
    @POST("/rt/profiles/select-profile")
    Single<Unit> selectProfile(@Header("x-uber-uuid") UUID uuid, @Header("x-uber-client-name") String clientName, @Header("x-uber-web-application-id") String webApplicationId, @Header("x-uber-device-id") String deviceId, @Header("x-uber-app-variant") String appVariant, @Header("x-uber-device-location-latitude") String deviceLocationLatitude, @Header("x-uber-device-location-longitude") String deviceLocationLongitude, @Header("x-uber-target-location-latitude") String targetLocationLatitude, @Header("x-uber-target-location-longitude") String targetLocationLongitude, @Header("x-uber-locale") String locale, @Header("x-uber-timezone") String timezone, @Header("x-uber-device-os") String deviceOs, @Header("x-uber-client-user-session-id") String clientUserSessionId, @Body Map<String, Object> map);
}
