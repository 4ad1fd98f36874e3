/*
 * Translates FacialBiometricsDomainUseCase constants to and from JSON strings through two lookup
 * tables built once in the constructor. Each constant's JSON name is its @SerializedName value if
 * it has one, and otherwise its Java name. read looks the string up and falls back to
 * _UNKNOWN_FALLBACK, and write does the reverse lookup.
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
public final class FacialBiometricsDomainUseCase_GsonTypeAdapter
  extends TypeAdapter<FacialBiometricsDomainUseCase>
{
  /**
   * Both maps have one entry per constant, unless two constants share a JSON name; in that case
   * the later constant replaces the earlier one in nameToConstant.
   */
  private final HashMap<String, FacialBiometricsDomainUseCase> nameToConstant;
  private final HashMap<FacialBiometricsDomainUseCase, String> constantToName;
  
  public FacialBiometricsDomainUseCase_GsonTypeAdapter()
  {
    // The maps are sized to the number of constants, four here.
    int i = FacialBiometricsDomainUseCase.class.getEnumConstants().length;
    nameToConstant = new HashMap<>(i);
    constantToName = new HashMap<>(i);
    try
    {
      FacialBiometricsDomainUseCase[] arrayOfFacialBiometricsDomainUseCase = FacialBiometricsDomainUseCase.class.getEnumConstants();
      int j = arrayOfFacialBiometricsDomainUseCase.length;
      for (int k = 0; k < j; k++)
      {
        FacialBiometricsDomainUseCase localFacialBiometricsDomainUseCase = arrayOfFacialBiometricsDomainUseCase[k];
        String str = localFacialBiometricsDomainUseCase.name();
        // getField uses the constant's own name, so it finds the public field Java creates for
        // every enum constant.
        SerializedName localSerializedName = FacialBiometricsDomainUseCase.class.getField(str).getAnnotation(SerializedName.class);
        if (localSerializedName != null) {
          str = localSerializedName.value();
        }
        nameToConstant.put(str, localFacialBiometricsDomainUseCase);
        constantToName.put(localFacialBiometricsDomainUseCase, str);
      }
    }
    catch (NoSuchFieldException localNoSuchFieldException)
    {
      // The field is looked up by the constant's own name, so this branch is not expected to run;
      // if it does, construction fails with an AssertionError.
      throw new AssertionError(localNoSuchFieldException);
    }
  }
  
  @Override
  public FacialBiometricsDomainUseCase read(JsonReader paramJsonReader)
    throws IOException
  {
    // This method does not check for JSON null, so nextString throws on a null token. The shown
    // callers consume null before calling read.
    FacialBiometricsDomainUseCase localFacialBiometricsDomainUseCase = nameToConstant.get(paramJsonReader.nextString());
    // Any string with no match gives _UNKNOWN_FALLBACK, never null. For example, "CAR_RENTALS"
    // gives CAR_RENTALS and "BIKE" gives _UNKNOWN_FALLBACK.
    return localFacialBiometricsDomainUseCase == null ? FacialBiometricsDomainUseCase._UNKNOWN_FALLBACK : localFacialBiometricsDomainUseCase;
  }
  
  @Override
  public void write(JsonWriter paramJsonWriter, FacialBiometricsDomainUseCase paramFacialBiometricsDomainUseCase)
    throws IOException
  {
    // A null constant is written as JSON null. Otherwise the JSON name stored in constantToName is
    // written.
    paramJsonWriter.value(paramFacialBiometricsDomainUseCase == null ? null : constantToName.get(paramFacialBiometricsDomainUseCase));
  }
}
