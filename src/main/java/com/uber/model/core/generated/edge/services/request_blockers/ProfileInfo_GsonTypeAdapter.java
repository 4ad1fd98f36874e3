/*
 * Maps a ProfileInfo to and from a JSON object holding two string members plus two lists:
 * availableProfileTypes as strings and availableProfiles as ProfileLite elements. The lists are
 * written and read by ImmutableList adapters that the Gson instance builds on first use. Those
 * adapters are cached in fields shared by write and read. A null ProfileInfo and a JSON null map
 * to each other, and null members are skipped on read.
 */
package com.uber.model.core.generated.edge.services.request_blockers;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class ProfileInfo_GsonTypeAdapter
  extends TypeAdapter<ProfileInfo> {

  private final Gson gson;
  /**
   * Each list adapter is fetched lazily and reused. volatile publishes the reference across
   * threads, and concurrent first calls may each fetch it.
   */
  private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
  private volatile TypeAdapter<ImmutableList<ProfileLite>> immutableList__profileLite_adapter;

  public ProfileInfo_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, ProfileInfo value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }

    jsonWriter.beginObject();

    jsonWriter.name("profileUUID");
    jsonWriter.value(value.profileUUID());

    jsonWriter.name("profileType");
    jsonWriter.value(value.profileType());

    jsonWriter.name("availableProfileTypes");
    // A null list is emitted as explicit JSON null without fetching an adapter, so the member name
    // always appears.
    if (value.availableProfileTypes() == null) {
      jsonWriter.nullValue();
    } else {
      if (immutableList__string_adapter == null) {
        // The raw cast converts the TypeAdapter<?> returned for a parameterized TypeToken into the
        // ImmutableList<String> field type, as an unchecked assignment.
        immutableList__string_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
      }
      immutableList__string_adapter.write(jsonWriter, value.availableProfileTypes());
    }

    jsonWriter.name("availableProfiles");
    if (value.availableProfiles() == null) {
      jsonWriter.nullValue();
    } else {
      if (immutableList__profileLite_adapter == null) {
        // Each list element is written by whatever adapter Gson resolves for ProfileLite, so the
        // element shape is decided there.
        immutableList__profileLite_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ProfileLite.class));
      }
      immutableList__profileLite_adapter.write(jsonWriter, value.availableProfiles());
    }

    jsonWriter.endObject();
  }

  @Override
  public ProfileInfo read(JsonReader jsonReader) throws IOException {
    ProfileInfo.Builder builder = ProfileInfo.builder();

    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
        while (jsonReader.hasNext()) {
          final String _name = jsonReader.nextName();
          final JsonToken peek = jsonReader.peek();
          // Null member values are consumed and dropped, leaving the builder's defaults untouched.
          if (peek == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
          switch (_name) {
            case "profileUUID":
              builder.profileUUID(jsonReader.nextString());
              break;
            case "profileType":
              // nextString also returns the text of a number token, so 7 is read as "7".
              builder.profileType(jsonReader.nextString());
              break;
            case "availableProfileTypes":
              if (immutableList__string_adapter == null) {
                immutableList__string_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
              }
              // The list adapter reads the entire JSON array, leaving the reader at the next
              // member name.
              builder.availableProfileTypes(immutableList__string_adapter.read(jsonReader));
              break;
            case "availableProfiles":
              if (immutableList__profileLite_adapter == null) {
                immutableList__profileLite_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ProfileLite.class));
              }
              builder.availableProfiles(immutableList__profileLite_adapter.read(jsonReader));
              break;
            default:
              // Unknown members are skipped together with any nested content.
              jsonReader.skipValue();
              break;
          }
        }
    jsonReader.endObject();
    return builder.build();
  }

}
