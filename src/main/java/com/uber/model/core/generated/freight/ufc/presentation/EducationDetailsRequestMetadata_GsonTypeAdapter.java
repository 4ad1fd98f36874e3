/*
 * Converts EducationDetailsRequestMetadata to and from a JSON object with the keys
 * thirdPartyBrokerAgreementMetadata and type, passing each value to the adapter the shared Gson
 * returns for its class. write emits both keys in that order; read takes them in any order into a
 * builder and calls build when the object closes. The two nested adapters are looked up on first
 * need and cached in fields that write and read share, so whichever runs first does the lookup.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class EducationDetailsRequestMetadata_GsonTypeAdapter extends TypeAdapter<EducationDetailsRequestMetadata> {
  /**
   * Volatile so one thread sees an adapter another thread stored; two threads that both find it
   * null each look it up, and the later store simply replaces the earlier.
   */
  private volatile TypeAdapter<ThirdPartyBrokerAgreementMetadata> thirdPartyBrokerAgreementMetadata_adapter;
  private volatile TypeAdapter<EducationDetailsRequestMetadataUnionType> educationDetailsRequestMetadataUnionType_adapter;
  private final Gson gson;

  public EducationDetailsRequestMetadata_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, EducationDetailsRequestMetadata educationDetailsRequestMetadata) throws IOException {
    if (educationDetailsRequestMetadata == null) {
      jsonWriter.nullValue();
      return;
    }
    // Both keys are named even when a value is null; a JsonWriter with serializeNulls off drops
    // the name together with the null.
    jsonWriter.beginObject();
    jsonWriter.name("thirdPartyBrokerAgreementMetadata");
    if (educationDetailsRequestMetadata.thirdPartyBrokerAgreementMetadata() == null) {
      jsonWriter.nullValue();
    } else {
      if (thirdPartyBrokerAgreementMetadata_adapter == null) {
        thirdPartyBrokerAgreementMetadata_adapter = gson.getAdapter(ThirdPartyBrokerAgreementMetadata.class);
      }
      thirdPartyBrokerAgreementMetadata_adapter.write(jsonWriter, educationDetailsRequestMetadata.thirdPartyBrokerAgreementMetadata());
    }
    jsonWriter.name("type");
    if (educationDetailsRequestMetadata.type() == null) {
      jsonWriter.nullValue();
    } else {
      if (educationDetailsRequestMetadataUnionType_adapter == null) {
        educationDetailsRequestMetadataUnionType_adapter = gson.getAdapter(EducationDetailsRequestMetadataUnionType.class);
      }
      educationDetailsRequestMetadataUnionType_adapter.write(jsonWriter, educationDetailsRequestMetadata.type());
    }
    jsonWriter.endObject();
  }

  @Override
  public EducationDetailsRequestMetadata read(JsonReader jsonReader) throws IOException {
    EducationDetailsRequestMetadata.Builder builder = EducationDetailsRequestMetadata.builder();
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A null value is consumed and skipped before the switch, so {"type": null} leaves the
      // builder as if type were absent, and no nested adapter is handed a JSON null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
      case "thirdPartyBrokerAgreementMetadata":
        if (thirdPartyBrokerAgreementMetadata_adapter == null) {
          thirdPartyBrokerAgreementMetadata_adapter = gson.getAdapter(ThirdPartyBrokerAgreementMetadata.class);
        }
        builder.thirdPartyBrokerAgreementMetadata(thirdPartyBrokerAgreementMetadata_adapter.read(jsonReader));
        break;
      case "type":
        if (educationDetailsRequestMetadataUnionType_adapter == null) {
          educationDetailsRequestMetadataUnionType_adapter = gson.getAdapter(EducationDetailsRequestMetadataUnionType.class);
        }
        EducationDetailsRequestMetadataUnionType typeRaw = educationDetailsRequestMetadataUnionType_adapter.read(jsonReader);
        // A null result from the type adapter is not passed on, keeping whatever type the builder
        // already holds.
        if (typeRaw != null) {
          builder.type(typeRaw);
        }
        break;
      default:
        jsonReader.skipValue();
        break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
