/*
 * Serializes RingSubViewInfo as a JSON object that mixes five plain strings with four nested
 * values: adMetadata, actionType, the ctaUrls string map and ringStyle. Each nested value goes
 * through an adapter obtained from the shared Gson the first time read or write needs it. That
 * adapter is cached in a volatile field, so the two methods share the lookups. write emits keys in
 * one fixed order, while read takes any order, ignores null members and unknown keys, and
 * assembles the result through the builder.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class RingSubViewInfo_GsonTypeAdapter extends TypeAdapter<RingSubViewInfo> {
  private final Gson gson;
  /**
   * Covers the whole ImmutableMap<String, String>. It is resolved through a parameterized type
   * token because a Class literal cannot carry the key and value types.
   */
  private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;
  private volatile TypeAdapter<AdMetadata> adMetadata_adapter;
  /**
   * Enum values also go through Gson adapters rather than being written by name here, so whatever
   * adapter Gson supplies for RingStyle decides the wire string.
   */
  private volatile TypeAdapter<RingStyle> ringStyle_adapter;
  private volatile TypeAdapter<RingActionType> ringActionType_adapter;

  public RingSubViewInfo_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, RingSubViewInfo object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("messageUuid");
    // Plain string properties go straight to the writer. A null one is passed as a null string,
    // which the writer treats as a JSON null, subject to its serializeNulls setting.
    jsonWriter.value(object.messageUuid());
    jsonWriter.name("ctaUrl");
    jsonWriter.value(object.ctaUrl());
    jsonWriter.name("provider");
    jsonWriter.value(object.provider());
    jsonWriter.name("adMetadata");
    if (object.adMetadata() == null) {
      jsonWriter.nullValue();
    } else {
      if (adMetadata_adapter == null) {
        adMetadata_adapter = gson.getAdapter(AdMetadata.class);
      }
      adMetadata_adapter.write(jsonWriter, object.adMetadata());
    }
    jsonWriter.name("actionType");
    // The RingActionType adapter is fetched only once a non-null actionType has to be written.
    if (object.actionType() == null) {
      jsonWriter.nullValue();
    } else {
      if (ringActionType_adapter == null) {
        ringActionType_adapter = gson.getAdapter(RingActionType.class);
      }
      ringActionType_adapter.write(jsonWriter, object.actionType());
    }
    jsonWriter.name("templateId");
    jsonWriter.value(object.templateId());
    jsonWriter.name("flowNodeId");
    jsonWriter.value(object.flowNodeId());
    jsonWriter.name("ctaUrls");
    if (object.ctaUrls() == null) {
      jsonWriter.nullValue();
    } else {
      if (immutableMap__string_string_adapter == null) {
        // getAdapter returns an adapter with an unknown type argument. The cast restores
        // ImmutableMap<String, String> and holds because the token was built with exactly those
        // types.
        immutableMap__string_string_adapter = (TypeAdapter<ImmutableMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
      }
      immutableMap__string_string_adapter.write(jsonWriter, object.ctaUrls());
    }
    jsonWriter.name("ringStyle");
    if (object.ringStyle() == null) {
      jsonWriter.nullValue();
    } else {
      if (ringStyle_adapter == null) {
        ringStyle_adapter = gson.getAdapter(RingStyle.class);
      }
      ringStyle_adapter.write(jsonWriter, object.ringStyle());
    }
    jsonWriter.endObject();
  }

  @Override
  public RingSubViewInfo read(JsonReader jsonReader) throws IOException {
    RingSubViewInfo.Builder builder = RingSubViewInfo.builder();
    // A JSON null in place of the object is consumed and returns null.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      // Skipping nulls makes an explicit null and a missing key equivalent. For example,
      // "ctaUrls": null leaves the builder's ctaUrls untouched.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (name) {
        case "messageUuid":
          builder.messageUuid(jsonReader.nextString());
          break;
        case "ctaUrl":
          builder.ctaUrl(jsonReader.nextString());
          break;
        case "provider":
          builder.provider(jsonReader.nextString());
          break;
        case "adMetadata":
          if (adMetadata_adapter == null) {
            adMetadata_adapter = gson.getAdapter(AdMetadata.class);
          }
          builder.adMetadata(adMetadata_adapter.read(jsonReader));
          break;
        case "actionType":
          if (ringActionType_adapter == null) {
            ringActionType_adapter = gson.getAdapter(RingActionType.class);
          }
          builder.actionType(ringActionType_adapter.read(jsonReader));
          break;
        case "templateId":
          builder.templateId(jsonReader.nextString());
          break;
        case "flowNodeId":
          builder.flowNodeId(jsonReader.nextString());
          break;
        case "ctaUrls":
          // Same cached field as in write, so the parameterized lookup happens at most once per
          // thread race.
          if (immutableMap__string_string_adapter == null) {
            immutableMap__string_string_adapter = (TypeAdapter<ImmutableMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
          }
          builder.ctaUrls(immutableMap__string_string_adapter.read(jsonReader));
          break;
        case "ringStyle":
          if (ringStyle_adapter == null) {
            ringStyle_adapter = gson.getAdapter(RingStyle.class);
          }
          builder.ringStyle(ringStyle_adapter.read(jsonReader));
          break;
        default:
          // Unknown keys are skipped whole, so extra fields from the server do not break parsing.
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    // build() runs only after endObject has consumed the closing brace, so the reader is
    // positioned past this object.
    return builder.build();
  }

}
