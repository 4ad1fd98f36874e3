/*
 * Enumerates the use cases a facial biometrics domain spec can carry. Its JSON form is handled by
 * the adapter named in the annotation.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(FacialBiometricsDomainUseCase_GsonTypeAdapter.class)
public enum FacialBiometricsDomainUseCase
{
  /**
   * _UNKNOWN_FALLBACK is what the adapter returns for any JSON string that matches no constant's
   * name.
   */
  UNKNOWN,  CAR_RENTALS,  PROFILE_PHOTO_SUBMISSION,  _UNKNOWN_FALLBACK;
  
  /**
   * Built once from values(), so getEntries returns the same list on every call.
   */
  private static final EnumEntries<FacialBiometricsDomainUseCase> ENTRIES = EnumEntriesKt.enumEntries(values());
  
  public static EnumEntries<FacialBiometricsDomainUseCase> getEntries()
  {
    return ENTRIES;
  }
}
