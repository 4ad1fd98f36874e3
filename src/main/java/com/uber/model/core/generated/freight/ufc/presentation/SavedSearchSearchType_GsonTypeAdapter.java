/*
 * Serializes SavedSearchSearchType as a JSON object with an unknown flag, optional
 * sourceDataFilter and destinationDataFilter objects, and a type tag. write emits all four keys in
 * a fixed order, using null for missing members. read accepts the keys in any order, skips null
 * and unrecognised entries, and fills a builder. The three nested adapters are fetched from the
 * shared Gson on first use and kept in volatile fields that write and read both consult.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class SavedSearchSearchType_GsonTypeAdapter extends TypeAdapter<SavedSearchSearchType> {
  private final Gson gson;
  /**
   * These caches start null and are filled the first time the matching member is written or read
   * with a non-null value.
   */
  private volatile TypeAdapter<SavedSearchDestinationDataFilter> savedSearchDestinationDataFilter_adapter;
  private volatile TypeAdapter<SavedSearchSearchTypeUnionType> savedSearchSearchTypeUnionType_adapter;
  private volatile TypeAdapter<SavedSearchSourceDataFilter> savedSearchSourceDataFilter_adapter;

  public SavedSearchSearchType_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, SavedSearchSearchType value) throws IOException {
    // Null input writes JSON null, the counterpart of read returning null for a JSON null.
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("unknown");
    // The unknown flag is written unconditionally, ahead of the nested filters.
    out.value(value.unknown());
    out.name("sourceDataFilter");
    if (value.sourceDataFilter() == null) {
      out.nullValue();
    } else {
      // The volatile cache is read once into a local; on a miss Gson is asked and the result is
      // stored so later calls reuse it. Concurrent first calls may each perform the lookup, and
      // the field ends up holding one of the results.
      TypeAdapter<SavedSearchSourceDataFilter> savedSearchSourceDataFilter_adapter = this.savedSearchSourceDataFilter_adapter;
      if (savedSearchSourceDataFilter_adapter == null) {
        savedSearchSourceDataFilter_adapter = this.gson.getAdapter(SavedSearchSourceDataFilter.class);
        this.savedSearchSourceDataFilter_adapter = savedSearchSourceDataFilter_adapter;
      }
      savedSearchSourceDataFilter_adapter.write(out, value.sourceDataFilter());
    }
    out.name("destinationDataFilter");
    if (value.destinationDataFilter() == null) {
      out.nullValue();
    } else {
      TypeAdapter<SavedSearchDestinationDataFilter> savedSearchDestinationDataFilter_adapter = this.savedSearchDestinationDataFilter_adapter;
      if (savedSearchDestinationDataFilter_adapter == null) {
        savedSearchDestinationDataFilter_adapter = this.gson.getAdapter(SavedSearchDestinationDataFilter.class);
        this.savedSearchDestinationDataFilter_adapter = savedSearchDestinationDataFilter_adapter;
      }
      savedSearchDestinationDataFilter_adapter.write(out, value.destinationDataFilter());
    }
    out.name("type");
    if (value.type() == null) {
      out.nullValue();
    } else {
      TypeAdapter<SavedSearchSearchTypeUnionType> savedSearchSearchTypeUnionType_adapter = this.savedSearchSearchTypeUnionType_adapter;
      if (savedSearchSearchTypeUnionType_adapter == null) {
        savedSearchSearchTypeUnionType_adapter = this.gson.getAdapter(SavedSearchSearchTypeUnionType.class);
        this.savedSearchSearchTypeUnionType_adapter = savedSearchSearchTypeUnionType_adapter;
      }
      savedSearchSearchTypeUnionType_adapter.write(out, value.type());
    }
    out.endObject();
  }

  @Override
  public SavedSearchSearchType read(JsonReader in) throws IOException {
    SavedSearchSearchType.Builder builder = SavedSearchSearchType.builder();
    // A top-level JSON null is consumed and returned as null.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      // A key with a JSON null value is consumed and skipped; e.g.
      // {"sourceDataFilter":null,"unknown":true} sets only unknown on the builder.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
        case "unknown":
          // nextBoolean accepts only a JSON boolean token and throws on anything else.
          builder.unknown(in.nextBoolean());
          break;
        case "sourceDataFilter":
          TypeAdapter<SavedSearchSourceDataFilter> savedSearchSourceDataFilter_adapter = this.savedSearchSourceDataFilter_adapter;
          if (savedSearchSourceDataFilter_adapter == null) {
            savedSearchSourceDataFilter_adapter = this.gson.getAdapter(SavedSearchSourceDataFilter.class);
            this.savedSearchSourceDataFilter_adapter = savedSearchSourceDataFilter_adapter;
          }
          builder.sourceDataFilter(savedSearchSourceDataFilter_adapter.read(in));
          break;
        case "destinationDataFilter":
          TypeAdapter<SavedSearchDestinationDataFilter> savedSearchDestinationDataFilter_adapter = this.savedSearchDestinationDataFilter_adapter;
          if (savedSearchDestinationDataFilter_adapter == null) {
            savedSearchDestinationDataFilter_adapter = this.gson.getAdapter(SavedSearchDestinationDataFilter.class);
            this.savedSearchDestinationDataFilter_adapter = savedSearchDestinationDataFilter_adapter;
          }
          builder.destinationDataFilter(savedSearchDestinationDataFilter_adapter.read(in));
          break;
        case "type":
          TypeAdapter<SavedSearchSearchTypeUnionType> savedSearchSearchTypeUnionType_adapter = this.savedSearchSearchTypeUnionType_adapter;
          if (savedSearchSearchTypeUnionType_adapter == null) {
            savedSearchSearchTypeUnionType_adapter = this.gson.getAdapter(SavedSearchSearchTypeUnionType.class);
            this.savedSearchSearchTypeUnionType_adapter = savedSearchSearchTypeUnionType_adapter;
          }
          // A null from the delegate is not passed on, so the builder keeps whatever type it
          // already had.
          SavedSearchSearchTypeUnionType typeRead = savedSearchSearchTypeUnionType_adapter.read(in);
          if (typeRead != null) {
            builder.type(typeRead);
          }
          break;
        default:
          // Unrecognised keys are skipped together with their nested content.
          in.skipValue();
          break;
      }
    }
    in.endObject();
    // endObject consumes the closing brace before build runs on the members collected.
    return builder.build();
  }
}
