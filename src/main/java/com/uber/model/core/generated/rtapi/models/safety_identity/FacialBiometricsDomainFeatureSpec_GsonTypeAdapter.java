/*
 * Converts a FacialBiometricsDomainFeatureSpec to and from a JSON object with three keys: a
 * serialized payload string, a verification type and a use case. The two enum-valued keys go
 * through their enum adapters, which gson supplies and this class caches on first use. Reading
 * collects the keys into a builder in any order and skips unknown keys. Writing always emits all
 * three keys, using null where a value is absent.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class FacialBiometricsDomainFeatureSpec_GsonTypeAdapter
  extends TypeAdapter<FacialBiometricsDomainFeatureSpec>
{
  private final Gson gson;
  /**
   * Both enum adapters are fetched lazily and shared between read and write.
   */
  private volatile TypeAdapter<FacialBiometricsDomainUseCase> facialBiometricsDomainUseCase_adapter;
  private volatile TypeAdapter<FacialBiometricsDomainVerificationType> facialBiometricsDomainVerificationType_adapter;
  
  public FacialBiometricsDomainFeatureSpec_GsonTypeAdapter(Gson paramGson)
  {
    gson = paramGson;
  }
  
  @Override
  public FacialBiometricsDomainFeatureSpec read(JsonReader paramJsonReader)
    throws IOException
  {
    FacialBiometricsDomainFeatureSpec.Builder localBuilder = FacialBiometricsDomainFeatureSpec.builder();
    if (paramJsonReader.peek() == JsonToken.NULL)
    {
      paramJsonReader.nextNull();
      return null;
    }
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext())
    {
      String str = paramJsonReader.nextName();
      if (paramJsonReader.peek() == JsonToken.NULL)
      {
        paramJsonReader.nextNull();
      }
      else
      {
        int i = -1;
        // The key's hash picks a case and equals confirms the match. Only exact key names are
        // accepted, for example "useCase" gives 2.
        switch (str.hashCode())
        {
        case 642733045: 
          if (str.equals("verificationType")) {
            i = 1;
          }
          break;
        case 1439726111: 
          if (str.equals("serializedFacialBiometricsDomainPayload")) {
            i = 0;
          }
          break;
        case -148530857: 
          if (str.equals("useCase")) {
            i = 2;
          }
          break;
        }
        switch (i)
        {
        default: 
          paramJsonReader.skipValue();
          break;
        case 2: 
          if (facialBiometricsDomainUseCase_adapter == null) {
            facialBiometricsDomainUseCase_adapter = gson.getAdapter(FacialBiometricsDomainUseCase.class);
          }
          // The enum adapter maps any unrecognised string to a fallback constant instead of null.
          // For example, "FOO" becomes _UNKNOWN_FALLBACK here and UNKNOWN for verificationType.
          localBuilder.useCase(facialBiometricsDomainUseCase_adapter.read(paramJsonReader));
          break;
        case 1: 
          if (facialBiometricsDomainVerificationType_adapter == null) {
            facialBiometricsDomainVerificationType_adapter = gson.getAdapter(FacialBiometricsDomainVerificationType.class);
          }
          localBuilder.verificationType(facialBiometricsDomainVerificationType_adapter.read(paramJsonReader));
          break;
        case 0: 
          // The payload is kept as an opaque string; this adapter does not parse its contents.
          localBuilder.serializedFacialBiometricsDomainPayload(paramJsonReader.nextString());
        }
      }
    }
    paramJsonReader.endObject();
    return localBuilder.build();
  }
  
  @Override
  public void write(JsonWriter paramJsonWriter, FacialBiometricsDomainFeatureSpec paramFacialBiometricsDomainFeatureSpec)
    throws IOException
  {
    if (paramFacialBiometricsDomainFeatureSpec == null)
    {
      paramJsonWriter.nullValue();
      return;
    }
    paramJsonWriter.beginObject();
    paramJsonWriter.name("serializedFacialBiometricsDomainPayload");
    // A null payload is written as a JSON null through JsonWriter.value.
    paramJsonWriter.value(paramFacialBiometricsDomainFeatureSpec.serializedFacialBiometricsDomainPayload());
    paramJsonWriter.name("verificationType");
    if (paramFacialBiometricsDomainFeatureSpec.verificationType() == null) {
      paramJsonWriter.nullValue();
    } else {
      if (facialBiometricsDomainVerificationType_adapter == null) {
        facialBiometricsDomainVerificationType_adapter = gson.getAdapter(FacialBiometricsDomainVerificationType.class);
      }
      facialBiometricsDomainVerificationType_adapter.write(paramJsonWriter, paramFacialBiometricsDomainFeatureSpec.verificationType());
    }
    paramJsonWriter.name("useCase");
    if (paramFacialBiometricsDomainFeatureSpec.useCase() == null) {
      paramJsonWriter.nullValue();
    } else {
      if (facialBiometricsDomainUseCase_adapter == null) {
        facialBiometricsDomainUseCase_adapter = gson.getAdapter(FacialBiometricsDomainUseCase.class);
      }
      facialBiometricsDomainUseCase_adapter.write(paramJsonWriter, paramFacialBiometricsDomainFeatureSpec.useCase());
    }
    // Keys are written in the order payload, verificationType, useCase, and read accepts them in
    // any order.
    paramJsonWriter.endObject();
  }
}
