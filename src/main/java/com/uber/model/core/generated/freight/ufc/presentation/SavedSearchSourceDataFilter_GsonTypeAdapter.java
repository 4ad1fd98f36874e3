/*
 * Converts SavedSearchSourceDataFilter to and from a JSON object with a searchTerm string and a
 * destinationLocationFilter object. The string is handled by the reader and writer directly. The
 * nested filter goes through an adapter looked up from the shared Gson on first use and cached in
 * a volatile field for both directions.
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
final class SavedSearchSourceDataFilter_GsonTypeAdapter extends TypeAdapter<SavedSearchSourceDataFilter> {
  private final Gson gson;
  private volatile TypeAdapter<DestinationLocationFilter> destinationLocationFilter_adapter;

  public SavedSearchSourceDataFilter_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, SavedSearchSourceDataFilter value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("searchTerm");
    // value(String) writes JSON null for a null searchTerm, so both keys are present in every
    // non-null output.
    out.value(value.searchTerm());
    out.name("destinationLocationFilter");
    if (value.destinationLocationFilter() == null) {
      out.nullValue();
    } else {
      TypeAdapter<DestinationLocationFilter> destinationLocationFilter_adapter = this.destinationLocationFilter_adapter;
      if (destinationLocationFilter_adapter == null) {
        destinationLocationFilter_adapter = this.gson.getAdapter(DestinationLocationFilter.class);
        this.destinationLocationFilter_adapter = destinationLocationFilter_adapter;
      }
      destinationLocationFilter_adapter.write(out, value.destinationLocationFilter());
    }
    out.endObject();
  }

  @Override
  public SavedSearchSourceDataFilter read(JsonReader in) throws IOException {
    SavedSearchSourceDataFilter.Builder builder = SavedSearchSourceDataFilter.builder();
    // A top-level JSON null is consumed and returned as null.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      // Null values are skipped before the switch, so nextString and the nested adapter never see
      // a null token here.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
        case "searchTerm":
          // A JSON number is also accepted here and kept as its text.
          builder.searchTerm(in.nextString());
          break;
        case "destinationLocationFilter":
          TypeAdapter<DestinationLocationFilter> destinationLocationFilter_adapter = this.destinationLocationFilter_adapter;
          if (destinationLocationFilter_adapter == null) {
            destinationLocationFilter_adapter = this.gson.getAdapter(DestinationLocationFilter.class);
            this.destinationLocationFilter_adapter = destinationLocationFilter_adapter;
          }
          builder.destinationLocationFilter(destinationLocationFilter_adapter.read(in));
          break;
        default:
          // Unrecognised keys are skipped together with their whole value.
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return builder.build();
  }
}
