/*
 * Serializes a BlockerCallbackRequest as a JSON object with one member, "blockerCallbackData".
 * That member's contents are produced and consumed by whatever adapter the Gson instance supplies
 * for BlockerCallbackUActionData. The adapter is fetched on the first non-null write or read and
 * kept in a field that both methods share. A null request maps to JSON null in both directions.
 */
package com.uber.model.core.generated.edge.services.request_blockers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.uaction.model.BlockerCallbackUActionData;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class BlockerCallbackRequest_GsonTypeAdapter
  extends TypeAdapter<BlockerCallbackRequest> {

  private final Gson gson;
  /**
   * Lazily fetched and reused. volatile publishes the stored reference across threads, and
   * concurrent first uses may each perform the lookup.
   */
  private volatile TypeAdapter<BlockerCallbackUActionData> blockerCallbackUActionData_adapter;

  public BlockerCallbackRequest_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, BlockerCallbackRequest value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }

    jsonWriter.beginObject();

    jsonWriter.name("blockerCallbackData");
    // When the data is absent, the member is still written, with an explicit null value, and no
    // adapter lookup happens.
    if (value.blockerCallbackData() == null) {
      jsonWriter.nullValue();
    } else {
      if (blockerCallbackUActionData_adapter == null) {
        blockerCallbackUActionData_adapter = gson.getAdapter(BlockerCallbackUActionData.class);
      }
      blockerCallbackUActionData_adapter.write(jsonWriter, value.blockerCallbackData());
    }

    jsonWriter.endObject();
  }

  @Override
  public BlockerCallbackRequest read(JsonReader jsonReader) throws IOException {
    BlockerCallbackRequest.Builder builder = BlockerCallbackRequest.builder();

    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
        while (jsonReader.hasNext()) {
          final String _name = jsonReader.nextName();
          final JsonToken peek = jsonReader.peek();
          // A JSON null for the member is consumed and not passed to the builder, so it matches an
          // absent member.
          if (peek == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
          switch (_name) {
            case "blockerCallbackData":
              if (blockerCallbackUActionData_adapter == null) {
                blockerCallbackUActionData_adapter = gson.getAdapter(BlockerCallbackUActionData.class);
              }
              builder.blockerCallbackData(blockerCallbackUActionData_adapter.read(jsonReader));
              break;
            default:
              // Members other than "blockerCallbackData" are skipped, including any nested
              // structure they contain.
              jsonReader.skipValue();
              break;
          }
        }
    jsonReader.endObject();
    return builder.build();
  }

}
