/*
 * Converts SavedSearch to and from a JSON object with two members, savedSearchUUID and
 * savedSearchData. Neither member is handled inline. Each is delegated to an adapter resolved from
 * the shared Gson the first time that member is seen, then cached in a volatile field for later
 * calls in either direction. Output always carries both keys, using null for a missing member, and
 * input may give them in any order.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class SavedSearch_GsonTypeAdapter extends TypeAdapter<SavedSearch> {
  private final Gson gson;
  private volatile TypeAdapter<SavedSearchData> savedSearchData_adapter;
  /**
   * UUID is the schema type imported above, not java.util.UUID, so Gson must resolve an adapter
   * for that class.
   */
  private volatile TypeAdapter<UUID> uUID_adapter;

  public SavedSearch_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, SavedSearch value) throws IOException {
    // A null SavedSearch writes JSON null rather than an object with two null members.
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("savedSearchUUID");
    if (value.savedSearchUUID() == null) {
      out.nullValue();
    } else {
      TypeAdapter<UUID> uUID_adapter = this.uUID_adapter;
      if (uUID_adapter == null) {
        uUID_adapter = this.gson.getAdapter(UUID.class);
        this.uUID_adapter = uUID_adapter;
      }
      uUID_adapter.write(out, value.savedSearchUUID());
    }
    out.name("savedSearchData");
    if (value.savedSearchData() == null) {
      out.nullValue();
    } else {
      TypeAdapter<SavedSearchData> savedSearchData_adapter = this.savedSearchData_adapter;
      if (savedSearchData_adapter == null) {
        savedSearchData_adapter = this.gson.getAdapter(SavedSearchData.class);
        this.savedSearchData_adapter = savedSearchData_adapter;
      }
      savedSearchData_adapter.write(out, value.savedSearchData());
    }
    out.endObject();
  }

  @Override
  public SavedSearch read(JsonReader in) throws IOException {
    SavedSearch.Builder builder = SavedSearch.builder();
    // A top-level JSON null is consumed and returned as null.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      // Null-valued keys are consumed and skipped, leaving that member unset on the builder.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
        case "savedSearchUUID":
          TypeAdapter<UUID> uUID_adapter = this.uUID_adapter;
          if (uUID_adapter == null) {
            uUID_adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = uUID_adapter;
          }
          builder.savedSearchUUID(uUID_adapter.read(in));
          break;
        case "savedSearchData":
          TypeAdapter<SavedSearchData> savedSearchData_adapter = this.savedSearchData_adapter;
          if (savedSearchData_adapter == null) {
            savedSearchData_adapter = this.gson.getAdapter(SavedSearchData.class);
            this.savedSearchData_adapter = savedSearchData_adapter;
          }
          builder.savedSearchData(savedSearchData_adapter.read(in));
          break;
        default:
          // Other keys are skipped together with their whole value.
          in.skipValue();
          break;
      }
    }
    // endObject consumes the closing brace; build then runs on whichever of the two members were
    // present.
    in.endObject();
    return builder.build();
  }
}
