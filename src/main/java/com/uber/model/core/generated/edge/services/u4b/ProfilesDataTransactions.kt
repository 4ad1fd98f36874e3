package com.uber.model.core.generated.edge.services.u4b

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.ServiceKey

import logging.Logger

/**
 * Each open method is called from ProfilesClient.withTransaction with the ApiResult,
 * success or error. A subclass overrides only the calls whose data it must update. The default
 * only logs, so a missing override never fails the call.
 */
abstract class ProfilesDataTransactions<D : ClientProtocol> {
  /** Add delegatee to user's profile */
  open fun
      addDelegateeToProfileTransaction(
      data: D,
      response: ApiResult<
          AddDelegateeToProfileResponse, AddDelegateeToProfileErrors>
  ) {

    // The log is keyed by the ProfilesApi service, so every unhandled transaction below lands
    // under the same key. The data is left unchanged.
    Logger
        .forKey(ServiceKey("com.uber.model.core.generated.edge.services.u4b.ProfilesApi"))
        .log("Was called but not overridden!")
  }
  /** Create new Profile. */
  open fun
      createProfileTransaction(

      data: D,
      response: ApiResult<
          CreateProfileResponse, CreateProfileErrors>
  ) {

    Logger
        .forKey(ServiceKey("com.uber.model.core.generated.edge.services.u4b.ProfilesApi"))
        .log("Was called but not overridden!")
  }
  /** Delete profile */
  open fun
      deleteProfileTransaction(

      data: D,
      response: ApiResult<
          DeleteProfileResponse, DeleteProfileErrors>
  ) {

    Logger
        .forKey(ServiceKey("com.uber.model.core.generated.edge.services.u4b.ProfilesApi"))
        .log("Was called but not overridden!")
  }
  /** Retrieve auto switch */
  open fun
      getProfileAutoSwitchTransaction(

      data: D,
      response: ApiResult<
          GetProfileAutoSwitchResponse, GetProfileAutoSwitchErrors>
  ) {

    Logger
        .forKey(ServiceKey("com.uber.model.core.generated.edge.services.u4b.ProfilesApi"))
        .log("Was called but not overridden!")
  }
  /**
   * Gets all profiles
   */
  open fun
      getProfilesTransaction(

      data: D,
      response: ApiResult<
          GetProfilesResponse, GetProfilesErrors>
  ) {

    Logger
        .forKey(ServiceKey("com.uber.model.core.generated.edge.services.u4b.ProfilesApi"))
        .log("Was called but not overridden!")
  }
  /** Update a specific profile. */
  open fun
      patchProfileTransaction(

      data: D,
      response: ApiResult<
          PatchProfileResponse, PatchProfileErrors>
  ) {

    Logger
        .forKey(ServiceKey("com.uber.model.core.generated.edge.services.u4b.ProfilesApi"))
        .log("Was called but not overridden!")
  }
  /** Remove delegatee from user's profile */
  open fun
      removeDelegateeFromProfileTransaction(

      data: D,
      response: ApiResult<
          RemoveDelegateeFromProfileResponse, RemoveDelegateeFromProfileErrors>
  ) {

    Logger
        .forKey(ServiceKey("com.uber.model.core.generated.edge.services.u4b.ProfilesApi"))
        .log("Was called but not overridden!")
  }
}
