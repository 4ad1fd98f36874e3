/*
 * Enumerates the verification types a facial biometrics domain spec can request. Its JSON form is
 * handled by the adapter named in the annotation.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(FacialBiometricsDomainVerificationType_GsonTypeAdapter.class)
public enum FacialBiometricsDomainVerificationType
{
  /**
   * There is no separate fallback constant, so the adapter returns UNKNOWN both for "UNKNOWN" and
   * for any unrecognised string.
   */
  UNKNOWN,  FACE_PHOTO_ONE_TO_ONE_VERIFICATION,  INITIATE_WEB_FLOW;
  
  /**
   * Computed once from values(); getEntries returns this same instance.
   */
  private static final EnumEntries<FacialBiometricsDomainVerificationType> ENTRIES = EnumEntriesKt.enumEntries(values());
  
  public static EnumEntries<FacialBiometricsDomainVerificationType> getEntries()
  {
    return ENTRIES;
  }
}
