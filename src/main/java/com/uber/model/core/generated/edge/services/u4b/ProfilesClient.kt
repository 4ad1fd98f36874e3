/*
 * Exposes each endpoint of ProfilesApi as a method that returns an RxJava Single of an ApiResult
 * typed by that endpoint's response and errors. Every method builds its call the same way. The
 * apiClientFactory on realtimeClient makes a realtime call for ProfilesApi, given one lambda that
 * turns a raw error into the endpoint's Errors type and one that invokes the matching ProfilesApi
 * method. Seven methods end in withTransaction, which passes the data of type D and the ApiResult
 * to the matching hook on dataTransactions. getSelectedProfile, requestVerification and
 * selectProfile end in toSingle and reach no hook.
 */
package com.uber.model.core.generated.edge.services.u4b

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

import com.uber.model.core.EmptyBody

import io.reactivex.Single

/**
 * D links the two collaborators: the hooks on dataTransactions take a D, so the RealtimeClient
 * must be built for the same D. The class and its methods are open, so a subclass can replace any
 * single endpoint.
 */
open class ProfilesClient<D : ClientProtocol>(
    private val realtimeClient: RealtimeClient<D>,
    private val dataTransactions: ProfilesDataTransactions<D>
) {

  /** Add delegatee to user's profile */
  open fun addDelegateeToProfile(
      request: AddDelegateeToProfileRequest
  ): Single<
      ApiResult<
          AddDelegateeToProfileResponse, AddDelegateeToProfileErrors>> {

    // Most endpoints wrap the request in a one-entry map under the key "request" and pass that
    // map, not the request itself, to ProfilesApi. Unless a subclass of ProfilesDataTransactions
    // overrides it, addDelegateeToProfileTransaction only logs.
    return realtimeClient
        .apiClientFactory()
        .realtimeCall(ProfilesApi::class.java)
        .call(
            { AddDelegateeToProfileErrors.create(it) },
            { mapOf("request" to request).let { params -> it.addDelegateeToProfile(params) } }
        )
        .withTransaction({ data, response -> dataTransactions.addDelegateeToProfileTransaction(data, response) })
  }

  /** Create new Profile. */
  open fun createProfile(
      request: CreateProfileRequest
  ): Single<
      ApiResult<
          CreateProfileResponse, CreateProfileErrors>> {

    // Same shape as addDelegateeToProfile. createProfileTransaction receives D together with the
    // whole ApiResult, which is typed by both CreateProfileResponse and CreateProfileErrors, so an
    // override has to handle both outcomes.
    return realtimeClient
        .apiClientFactory()
        .realtimeCall(ProfilesApi::class.java)
        .call(
            { CreateProfileErrors.create(it) },
            { mapOf("request" to request).let { params -> it.createProfile(params) } }
        )
        .withTransaction({ data, response -> dataTransactions.createProfileTransaction(data, response) })
  }

  /** Delete profile */
  open fun deleteProfile(
      request: DeleteProfileRequest
  ): Single<
      ApiResult<
          DeleteProfileResponse, DeleteProfileErrors>> {

    // The lambda passes response straight through, so a change to the response or error type here
    // must be matched in the signature of deleteProfileTransaction.
    return realtimeClient
        .apiClientFactory()
        .realtimeCall(ProfilesApi::class.java)
        .call(
            { DeleteProfileErrors.create(it) },
            { mapOf("request" to request).let { params -> it.deleteProfile(params) } }
        )
        .withTransaction({ data, response -> dataTransactions.deleteProfileTransaction(data, response) })
  }

  /** Retrieve auto switch */
  open fun getProfileAutoSwitch(
      request: GetProfileAutoSwitchRequest
  ): Single<
      ApiResult<
          GetProfileAutoSwitchResponse, GetProfileAutoSwitchErrors>> {

    return realtimeClient
        .apiClientFactory()
        .realtimeCall(ProfilesApi::class.java)
        .call(
            { GetProfileAutoSwitchErrors.create(it) },
            { mapOf("request" to request).let { params -> it.getProfileAutoSwitch(params) } }
        )
        .withTransaction(
            { data, response ->
              dataTransactions.getProfileAutoSwitchTransaction(
                  data,
                  response
              )
            })
  }

  /**
   * Gets all profiles
   *
   */
  open fun getProfiles(
      request: GetProfilesRequest
  ): Single<
      ApiResult<
          GetProfilesResponse, GetProfilesErrors>> {

    // Example: a GetProfilesRequest r becomes mapOf("request" to r), ProfilesApi.getProfiles
    // receives that map, and the resulting ApiResult plus the current D go to
    // getProfilesTransaction.
    return realtimeClient
        .apiClientFactory()
        .realtimeCall(ProfilesApi::class.java)
        .call(
            { GetProfilesErrors.create(it) },
            { mapOf("request" to request).let { params -> it.getProfiles(params) } }
        )
        .withTransaction({ data, response -> dataTransactions.getProfilesTransaction(data, response) })
  }

  /**
   * Retrieve selected profile for user
   *
   */
  open fun getSelectedProfile(
      userUUID: UUID
  ): Single<
      ApiResult<
          GetSelectedProfileResponse, GetSelectedProfileErrors>> {

    // Unlike the map-based calls, userUUID goes to ProfilesApi as its own argument, with EmptyBody
    // as the body. ProfilesDataTransactions has no hook for this call, so a selected-profile
    // result never passes through dataTransactions.
    return realtimeClient
        .apiClientFactory()
        .realtimeCall(ProfilesApi::class.java)
        .call(
            { GetSelectedProfileErrors.create(it) },
            { it.getSelectedProfile(userUUID, EmptyBody) }
        )
        .toSingle() // no data transaction for this call
  }

  /** Update a specific profile. */
  open fun patchProfile(
      request: PatchProfileRequest
  ): Single<
      ApiResult<
          PatchProfileResponse, PatchProfileErrors>> {

    // Mirrors createProfile, with PatchProfileErrors.create mapping the raw error and
    // patchProfileTransaction receiving the result.
    return realtimeClient
        .apiClientFactory()
        .realtimeCall(ProfilesApi::class.java)
        .call(
            { PatchProfileErrors.create(it) },
            { mapOf("request" to request).let { params -> it.patchProfile(params) } }
        )
        .withTransaction({ data, response -> dataTransactions.patchProfileTransaction(data, response) })
  }

  /** Remove delegatee from user's profile */
  open fun removeDelegateeFromProfile(
      request: RemoveDelegateeFromProfileRequest
  ): Single<
      ApiResult<
          RemoveDelegateeFromProfileResponse, RemoveDelegateeFromProfileErrors>> {

    // The counterpart of addDelegateeToProfile, with its own separate hook,
    // removeDelegateeFromProfileTransaction.
    return realtimeClient
        .apiClientFactory()
        .realtimeCall(ProfilesApi::class.java)
        .call(
            { RemoveDelegateeFromProfileErrors.create(it) },
            { mapOf("request" to request).let { params -> it.removeDelegateeFromProfile(params) } }
        )
        .withTransaction(
            { data, response ->
              dataTransactions.removeDelegateeFromProfileTransaction(
                  data,
                  response
              )
            })
  }

  /**
   * Request a verification.
   *
   */
  open fun requestVerification(
      request: RequestVerificationRequest
  ): Single<
      ApiResult<
          RequestVerificationResponse, RequestVerificationErrors>> {

    // Uses toSingle() alone, so a verification result never reaches dataTransactions.
    return realtimeClient
        .apiClientFactory()
        .realtimeCall(ProfilesApi::class.java)
        .call(
            { RequestVerificationErrors.create(it) },
            { mapOf("request" to request).let { params -> it.requestVerification(params) } }
        )
        .toSingle() // no data transaction for this call
  }

  /** Select profile for user */
  @JvmOverloads
  open fun selectProfile(
      ifMatch: UUID? = null,
      mobileConfig: String? = null,
      clientVersion: String? = null,
      clientBuildVersion: String? = null,
      clientOs: String? = null,
      clientOsVersion: String? = null,
      clientLanguage: String? = null,
      marketplaceContext: String? = null,
      clientDeviceModel: String? = null,
      clientProduct: String? = null,
      clientFormFactor: String? = null,
      clientUuid: String? = null,
      additionalHeader: String? = null,
      request: SelectProfileRequest
  ): Single<
      ApiResult<
          Unit, SelectProfileErrors>> {

    // Success carries Unit, so a caller learns only that the call succeeded, not which profile is
    // selected. Every header argument defaults to null and comes before request, so Kotlin callers
    // usually pass request by name.
    return realtimeClient
        .apiClientFactory()
        .realtimeCall(ProfilesApi::class.java)
        .call(
            { SelectProfileErrors.create(it) },
            {
              // The header values reach ProfilesApi.selectProfile by position, and all but ifMatch
              // are String?. Swapping two of them here would still compile but would send values
              // to the wrong parameters. The "request" map always goes last.
              mapOf("request" to request).let { params ->
                it.selectProfile(
                    ifMatch,
                    mobileConfig,
                    clientVersion,
                    clientBuildVersion,
                    clientOs,
                    clientOsVersion,
                    clientLanguage,
                    marketplaceContext,
                    clientDeviceModel,
                    clientProduct,
                    clientFormFactor,
                    clientUuid,
                    additionalHeader,
                    params
                )
              }
            }
        )
        .toSingle() // no data transaction for this call
  }
}
