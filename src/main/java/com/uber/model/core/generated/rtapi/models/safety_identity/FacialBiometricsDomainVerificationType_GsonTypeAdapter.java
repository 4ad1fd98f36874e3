/*
 * Translates FacialBiometricsDomainVerificationType constants to and from JSON strings using two
 * maps filled in the constructor. A @SerializedName annotation on a constant overrides its Java
 * name. read looks the string up and returns UNKNOWN when there is no match. write looks up the
 * stored name and writes it, or writes JSON null for a null constant.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class FacialBiometricsDomainVerificationType_GsonTypeAdapter
  extends TypeAdapter<FacialBiometricsDomainVerificationType>
{
  /**
   * nameToConstant maps each JSON name to its constant, and constantToName stores the reverse.
   * With distinct names, each map holds three entries.
   */
  private final HashMap<String, FacialBiometricsDomainVerificationType> nameToConstant;
  private final HashMap<FacialBiometricsDomainVerificationType, String> constantToName;
  
  public FacialBiometricsDomainVerificationType_GsonTypeAdapter()
  {
    // The maps are sized to the number of enum constants before they are filled.
    int i = FacialBiometricsDomainVerificationType.class.getEnumConstants().length;
    nameToConstant = new HashMap<>(i);
    constantToName = new HashMap<>(i);
    try
    {
      FacialBiometricsDomainVerificationType[] arrayOfFacialBiometricsDomainVerificationType = FacialBiometricsDomainVerificationType.class.getEnumConstants();
      int j = arrayOfFacialBiometricsDomainVerificationType.length;
      for (int k = 0; k < j; k++)
      {
        FacialBiometricsDomainVerificationType localFacialBiometricsDomainVerificationType = arrayOfFacialBiometricsDomainVerificationType[k];
        String str = localFacialBiometricsDomainVerificationType.name();
        // getAnnotation returns null when the constant has no @SerializedName, and the plain name
        // is then kept.
        SerializedName localSerializedName = FacialBiometricsDomainVerificationType.class.getField(str).getAnnotation(SerializedName.class);
        if (localSerializedName != null) {
          str = localSerializedName.value();
        }
        nameToConstant.put(str, localFacialBiometricsDomainVerificationType);
        constantToName.put(localFacialBiometricsDomainVerificationType, str);
      }
    }
    catch (NoSuchFieldException localNoSuchFieldException)
    {
      // Every constant name is also a public field name, so reaching this branch means the enum's
      // reflection data disagrees with its constants.
      throw new AssertionError(localNoSuchFieldException);
    }
  }
  
  @Override
  public FacialBiometricsDomainVerificationType read(JsonReader paramJsonReader)
    throws IOException
  {
    // Like the use-case adapter, this one expects a string token, so a JSON null must be handled
    // by the caller.
    FacialBiometricsDomainVerificationType localFacialBiometricsDomainVerificationType = nameToConstant.get(paramJsonReader.nextString());
    // The fallback here is UNKNOWN, unlike the use-case adapter's _UNKNOWN_FALLBACK. For example,
    // "SELFIE" reads as UNKNOWN, which is indistinguishable from an explicit "UNKNOWN".
    return localFacialBiometricsDomainVerificationType == null ? FacialBiometricsDomainVerificationType.UNKNOWN : localFacialBiometricsDomainVerificationType;
  }
  
  @Override
  public void write(JsonWriter paramJsonWriter, FacialBiometricsDomainVerificationType paramFacialBiometricsDomainVerificationType)
    throws IOException
  {
    // Because of that fallback, an unrecognised input string is written back as "UNKNOWN" rather
    // than the original text.
    paramJsonWriter.value(paramFacialBiometricsDomainVerificationType == null ? null : constantToName.get(paramFacialBiometricsDomainVerificationType));
  }
}
