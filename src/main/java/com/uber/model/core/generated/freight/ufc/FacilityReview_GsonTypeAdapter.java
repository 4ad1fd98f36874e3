/*
 * Converts FacilityReview to and from JSON for Gson: a nested ratingValue plus two strings,
 * reviewText and reviewMetadata. The RatingValue adapter is looked up lazily from the Gson
 * instance and cached in a volatile field for both write and read. Reading dispatches each key to
 * a builder setter and builds after the object closes. Unknown keys and null values are skipped.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class FacilityReview_GsonTypeAdapter extends TypeAdapter<FacilityReview> {
  private final Gson gson;
  private volatile TypeAdapter<RatingValue> ratingValue_adapter;

  public FacilityReview_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, FacilityReview object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("ratingValue");
    // Missing ratings are written as explicit null so the key is always present.
    if (object.ratingValue() == null) {
      jsonWriter.nullValue();
    } else {
      if (ratingValue_adapter == null) {
        ratingValue_adapter = gson.getAdapter(RatingValue.class);
      }
      ratingValue_adapter.write(jsonWriter, object.ratingValue());
    }
    jsonWriter.name("reviewText");
    // A null string here is emitted as JSON null by the writer.
    jsonWriter.value(object.reviewText());
    jsonWriter.name("reviewMetadata");
    jsonWriter.value(object.reviewMetadata());
    jsonWriter.endObject();
  }

  @Override
  public FacilityReview read(JsonReader jsonReader) throws IOException {
    FacilityReview.Builder builder = FacilityReview.builder();
    JsonToken peek = jsonReader.peek();
    if (peek == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String nextName = jsonReader.nextName();
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        char c = 65535;
        int hashCode = nextName.hashCode();
        // Each name is compared with constant hashes first and then confirmed with equals; a name
        // matching neither check keeps 65535 and is skipped.
        if (hashCode != -2114584921) {
          if (hashCode != -1896135515) {
            if (hashCode == 396585428 && nextName.equals("ratingValue")) {
              c = 0;
            }
          } else if (nextName.equals("reviewText")) {
            c = 1;
          }
        } else if (nextName.equals("reviewMetadata")) {
          c = 2;
        }
        switch (c) {
          case 0:
            if (ratingValue_adapter == null) {
              ratingValue_adapter = gson.getAdapter(RatingValue.class);
            }
            RatingValue read = ratingValue_adapter.read(jsonReader);
            // If the nested adapter returns null, the builder is left untouched rather than given
            // a null rating.
            if (read == null) {
              break;
            } else {
              builder.ratingValue(read);
              break;
            }
          case 1:
            // nextString fails on object or array tokens, ending the read for the whole review.
            builder.reviewText(jsonReader.nextString());
            break;
          case 2:
            builder.reviewMetadata(jsonReader.nextString());
            break;
          default:
            // Any key other than the three known ones is skipped whole.
            jsonReader.skipValue();
            break;
        }
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
