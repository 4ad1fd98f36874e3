/*
 * Converts an ExtendedFeatureSpecData to and from a JSON object with seven keys: six optional
 * feature-spec payloads and a "type" discriminator. Each nested value is handed to the Gson
 * adapter for its own class. Those adapters are looked up only when first needed and then kept in
 * volatile fields, so read and write share them. Reading fills an ExtendedFeatureSpecData.Builder
 * key by key and builds the result once the object closes. Writing emits every key in a fixed
 * order.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * The value 1 matches the constructor's single Gson parameter.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ExtendedFeatureSpecData_GsonTypeAdapter
  extends TypeAdapter<ExtendedFeatureSpecData>
{
  /**
   * Gson instance that supplies every nested adapter; it is set once in the constructor and never
   * replaced.
   */
  private final Gson gson;
  /**
   * Each of these fields starts null and is filled on first use in read or write. Because they are
   * volatile, a reference stored by one thread is visible to the others.
   */
  private volatile TypeAdapter<ValvoNoFeatureSpec> valvoNoFeatureSpec_adapter;
  private volatile TypeAdapter<ExtendedFeatureSpecDataUnionType> extendedFeatureSpecDataUnionType_adapter;
  private volatile TypeAdapter<FacialBiometricsDomainFeatureSpec> facialBiometricsDomainFeatureSpec_adapter;
  private volatile TypeAdapter<ManualInputFeatureSpec> manualInputFeatureSpec_adapter;
  private volatile TypeAdapter<MinorsFeatureSpec> minorsFeatureSpec_adapter;
  private volatile TypeAdapter<RestrictedDeliveryAppleWalletFeatureSpec> restrictedDeliveryAppleWalletFeatureSpec_adapter;
  private volatile TypeAdapter<WebViewFeatureSpec> webViewFeatureSpec_adapter;
  
  public ExtendedFeatureSpecData_GsonTypeAdapter(Gson paramGson)
  {
    gson = paramGson;
  }
  
  @Override
  public ExtendedFeatureSpecData read(JsonReader paramJsonReader)
    throws IOException
  {
    // The builder is created before the null check, so a JSON null simply discards it and returns
    // null.
    ExtendedFeatureSpecData.Builder localBuilder = ExtendedFeatureSpecData.builder();
    if (paramJsonReader.peek() == JsonToken.NULL)
    {
      paramJsonReader.nextNull();
      return null;
    }
    // Keys may come in any order, and a repeated key calls the builder setter again, so the last
    // value wins.
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext())
    {
      String str = paramJsonReader.nextName();
      // A null value is consumed and no setter is called, so the field keeps whatever default the
      // builder has.
      if (paramJsonReader.peek() == JsonToken.NULL)
      {
        paramJsonReader.nextNull();
      }
      else
      {
        int i = -1;
        // The key is turned into an index here, and the next switch chooses the branch. For
        // example, "minorsData" gives 1, which goes to the MinorsFeatureSpec adapter. Any other
        // key gives -1.
        switch (str)
        {
        case "webViewData": 
          i = 3;
          break;
        case "facialBiometricsDomainData": 
          i = 5;
          break;
        case "type": 
          i = 6;
          break;
        case "restrictedDeliveryAppleWalletData": 
          i = 4;
          break;
        case "minorsData": 
          i = 1;
          break;
        case "manualInputData": 
          i = 2;
          break;
        case "valvoNoData": 
          i = 0;
          break;
        default: 
          i = -1;
        }
        switch (i)
        {
        default: 
          // The whole value of an unrecognised key is skipped, including nested objects and
          // arrays, so the reader stays aligned on the next key.
          paramJsonReader.skipValue();
          break;
        case 6: 
          if (extendedFeatureSpecDataUnionType_adapter == null) {
            extendedFeatureSpecDataUnionType_adapter = gson.getAdapter(ExtendedFeatureSpecDataUnionType.class);
          }
          ExtendedFeatureSpecDataUnionType localExtendedFeatureSpecDataUnionType = extendedFeatureSpecDataUnionType_adapter.read(paramJsonReader);
          // Only "type" is guarded like this: a null from its adapter leaves the builder's type
          // untouched. The payload setters below are called even when their adapter returns null.
          if (localExtendedFeatureSpecDataUnionType != null) {
            localBuilder.type(localExtendedFeatureSpecDataUnionType);
          }
          break;
        case 5: 
          if (facialBiometricsDomainFeatureSpec_adapter == null) {
            facialBiometricsDomainFeatureSpec_adapter = gson.getAdapter(FacialBiometricsDomainFeatureSpec.class);
          }
          localBuilder.facialBiometricsDomainData(facialBiometricsDomainFeatureSpec_adapter.read(paramJsonReader));
          break;
        case 4: 
          if (restrictedDeliveryAppleWalletFeatureSpec_adapter == null) {
            restrictedDeliveryAppleWalletFeatureSpec_adapter = gson.getAdapter(RestrictedDeliveryAppleWalletFeatureSpec.class);
          }
          localBuilder.restrictedDeliveryAppleWalletData(restrictedDeliveryAppleWalletFeatureSpec_adapter.read(paramJsonReader));
          break;
        case 3: 
          if (webViewFeatureSpec_adapter == null) {
            webViewFeatureSpec_adapter = gson.getAdapter(WebViewFeatureSpec.class);
          }
          localBuilder.webViewData(webViewFeatureSpec_adapter.read(paramJsonReader));
          break;
        case 2: 
          if (manualInputFeatureSpec_adapter == null) {
            manualInputFeatureSpec_adapter = gson.getAdapter(ManualInputFeatureSpec.class);
          }
          localBuilder.manualInputData(manualInputFeatureSpec_adapter.read(paramJsonReader));
          break;
        case 1: 
          if (minorsFeatureSpec_adapter == null) {
            minorsFeatureSpec_adapter = gson.getAdapter(MinorsFeatureSpec.class);
          }
          localBuilder.minorsData(minorsFeatureSpec_adapter.read(paramJsonReader));
          break;
        case 0: 
          if (valvoNoFeatureSpec_adapter == null) {
            valvoNoFeatureSpec_adapter = gson.getAdapter(ValvoNoFeatureSpec.class);
          }
          // This is the last case, so it needs no break.
          localBuilder.valvoNoData(valvoNoFeatureSpec_adapter.read(paramJsonReader));
        }
      }
    }
    // The object is closed before build(), so any failure inside build() happens only after the
    // JSON has been fully consumed.
    paramJsonReader.endObject();
    return localBuilder.build();
  }
  
  @Override
  public void write(JsonWriter paramJsonWriter, ExtendedFeatureSpecData paramExtendedFeatureSpecData)
    throws IOException
  {
    // A null object becomes a JSON null rather than an empty object, which matches what read
    // returns for null.
    if (paramExtendedFeatureSpecData == null)
    {
      paramJsonWriter.nullValue();
      return;
    }
    paramJsonWriter.beginObject();
    // All seven keys are always written, with null for absent values. Output therefore has a fixed
    // shape and order, while read accepts any order.
    paramJsonWriter.name("valvoNoData");
    if (paramExtendedFeatureSpecData.valvoNoData() == null) {
      paramJsonWriter.nullValue();
    } else {
      if (valvoNoFeatureSpec_adapter == null) {
        valvoNoFeatureSpec_adapter = gson.getAdapter(ValvoNoFeatureSpec.class);
      }
      valvoNoFeatureSpec_adapter.write(paramJsonWriter, paramExtendedFeatureSpecData.valvoNoData());
    }
    paramJsonWriter.name("minorsData");
    if (paramExtendedFeatureSpecData.minorsData() == null) {
      paramJsonWriter.nullValue();
    } else {
      if (minorsFeatureSpec_adapter == null) {
        minorsFeatureSpec_adapter = gson.getAdapter(MinorsFeatureSpec.class);
      }
      minorsFeatureSpec_adapter.write(paramJsonWriter, paramExtendedFeatureSpecData.minorsData());
    }
    paramJsonWriter.name("manualInputData");
    if (paramExtendedFeatureSpecData.manualInputData() == null) {
      paramJsonWriter.nullValue();
    } else {
      if (manualInputFeatureSpec_adapter == null) {
        manualInputFeatureSpec_adapter = gson.getAdapter(ManualInputFeatureSpec.class);
      }
      manualInputFeatureSpec_adapter.write(paramJsonWriter, paramExtendedFeatureSpecData.manualInputData());
    }
    paramJsonWriter.name("webViewData");
    if (paramExtendedFeatureSpecData.webViewData() == null) {
      paramJsonWriter.nullValue();
    } else {
      if (webViewFeatureSpec_adapter == null) {
        webViewFeatureSpec_adapter = gson.getAdapter(WebViewFeatureSpec.class);
      }
      webViewFeatureSpec_adapter.write(paramJsonWriter, paramExtendedFeatureSpecData.webViewData());
    }
    paramJsonWriter.name("restrictedDeliveryAppleWalletData");
    if (paramExtendedFeatureSpecData.restrictedDeliveryAppleWalletData() == null) {
      paramJsonWriter.nullValue();
    } else {
      if (restrictedDeliveryAppleWalletFeatureSpec_adapter == null) {
        restrictedDeliveryAppleWalletFeatureSpec_adapter = gson.getAdapter(RestrictedDeliveryAppleWalletFeatureSpec.class);
      }
      restrictedDeliveryAppleWalletFeatureSpec_adapter.write(paramJsonWriter, paramExtendedFeatureSpecData.restrictedDeliveryAppleWalletData());
    }
    paramJsonWriter.name("facialBiometricsDomainData");
    if (paramExtendedFeatureSpecData.facialBiometricsDomainData() == null) {
      paramJsonWriter.nullValue();
    } else {
      if (facialBiometricsDomainFeatureSpec_adapter == null) {
        facialBiometricsDomainFeatureSpec_adapter = gson.getAdapter(FacialBiometricsDomainFeatureSpec.class);
      }
      facialBiometricsDomainFeatureSpec_adapter.write(paramJsonWriter, paramExtendedFeatureSpecData.facialBiometricsDomainData());
    }
    // "type" is written last, so a reader of this output sees every payload before the
    // discriminator.
    paramJsonWriter.name("type");
    if (paramExtendedFeatureSpecData.type() == null) {
      paramJsonWriter.nullValue();
    } else {
      if (extendedFeatureSpecDataUnionType_adapter == null) {
        extendedFeatureSpecDataUnionType_adapter = gson.getAdapter(ExtendedFeatureSpecDataUnionType.class);
      }
      extendedFeatureSpecDataUnionType_adapter.write(paramJsonWriter, paramExtendedFeatureSpecData.type());
    }
    paramJsonWriter.endObject();
  }
}
