/*
 * Converts DedicatedLanesHeader to and from JSON for Gson, handling two nested fields,
 * markdownSubtitle and learnMoreAction. Both fields use nested adapters that write and read share.
 * Each adapter is fetched from the Gson instance the first time it is needed and then kept in a
 * volatile field. Reading fills a DedicatedLanesHeader.Builder key by key and builds it once the
 * object closes. A JSON null for the whole value reads back as null.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLanesLearnMoreAction;
import com.uber.model.core.generated.freight.ufc.presentation.MarkdownText;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class DedicatedLanesHeader_GsonTypeAdapter extends TypeAdapter<DedicatedLanesHeader> {
  private final Gson gson;
  /**
   * Starts null and is filled on first use in either write or read; volatile makes a stored
   * adapter visible to other threads, though two threads may each fetch it once.
   */
  private volatile TypeAdapter<DedicatedLanesLearnMoreAction> dedicatedLanesLearnMoreAction_adapter;
  private volatile TypeAdapter<MarkdownText> markdownText_adapter;

  public DedicatedLanesHeader_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, DedicatedLanesHeader object) throws IOException {
    // A null header becomes a bare JSON null, not an empty object.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("markdownSubtitle");
    // A null field still writes its key with an explicit null, so both keys appear in every
    // non-null header's output.
    if (object.markdownSubtitle() == null) {
      jsonWriter.nullValue();
    } else {
      if (markdownText_adapter == null) {
        markdownText_adapter = gson.getAdapter(MarkdownText.class);
      }
      markdownText_adapter.write(jsonWriter, object.markdownSubtitle());
    }
    jsonWriter.name("learnMoreAction");
    if (object.learnMoreAction() == null) {
      jsonWriter.nullValue();
    } else {
      if (dedicatedLanesLearnMoreAction_adapter == null) {
        dedicatedLanesLearnMoreAction_adapter = gson.getAdapter(DedicatedLanesLearnMoreAction.class);
      }
      dedicatedLanesLearnMoreAction_adapter.write(jsonWriter, object.learnMoreAction());
    }
    jsonWriter.endObject();
  }

  @Override
  public DedicatedLanesHeader read(JsonReader jsonReader) throws IOException {
    DedicatedLanesHeader.Builder builder = DedicatedLanesHeader.builder();
    // The builder is created before the null check, so for a null input it is simply discarded.
    JsonToken peek = jsonReader.peek();
    if (peek == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String nextName = jsonReader.nextName();
      // A null value is consumed and ignored, so the builder keeps whatever default it has for
      // that field.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        // 65535 marks an unrecognised name; only 0 and 1 have cases, so it reaches skipValue.
        char c = 65535;
        int hashCode = nextName.hashCode();
        // The hash check narrows the candidates cheaply and equals confirms the match, so another
        // name with the same hash still falls through to the default.
        if (hashCode != -1175892441) {
          if (hashCode == 629815119 && nextName.equals("learnMoreAction")) {
            c = 1;
          }
        } else if (nextName.equals("markdownSubtitle")) {
          c = 0;
        }
        switch (c) {
          case 0:
            if (markdownText_adapter == null) {
              markdownText_adapter = gson.getAdapter(MarkdownText.class);
            }
            builder.markdownSubtitle(markdownText_adapter.read(jsonReader));
            break;
          case 1:
            if (dedicatedLanesLearnMoreAction_adapter == null) {
              dedicatedLanesLearnMoreAction_adapter = gson.getAdapter(DedicatedLanesLearnMoreAction.class);
            }
            builder.learnMoreAction(dedicatedLanesLearnMoreAction_adapter.read(jsonReader));
            break;
          default:
            // Keys this adapter does not know are skipped whole, nested values included, so extra
            // fields do not stop parsing.
            jsonReader.skipValue();
            break;
        }
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
