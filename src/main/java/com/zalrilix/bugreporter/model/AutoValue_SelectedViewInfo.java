/*
 * Converts SelectedViewInfo values to and from JSON through Gson, and supplies the concrete value
 * class whose constructor forwards a bound Rect, an analytics id and a Bitmap to its superclass.
 * Gson is asked for the adapter of each property type on first use, and the result is then cached
 * in a volatile field. write emits all three keys in order, nulls included. read fills a builder
 * from SelectedViewInfo.builder(), skipping null values and unrecognised keys, then builds.
 */
package com.zalrilix.bugreporter.model;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SelectedViewInfo extends $AutoValue_SelectedViewInfo {

  AutoValue_SelectedViewInfo(
      Rect bound,
      String analyticsId,
      Bitmap bitmapWithSelection) {
    super(bound, analyticsId, bitmapWithSelection);
  }

  static final class GsonTypeAdapter extends TypeAdapter<SelectedViewInfo> {

    private final Gson gson;
    private volatile TypeAdapter<Rect> rect_adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Whatever adapter Gson returns for Bitmap.class is used unchanged; this class adds no bitmap
     * encoding of its own, so how a bitmap appears in JSON depends on how that Gson instance was
     * configured.
     */
    private volatile TypeAdapter<Bitmap> bitmap_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SelectedViewInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("bound");
      if (object.getBound() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Rect> rect_adapter = this.rect_adapter;
        if (rect_adapter == null) {
          rect_adapter = gson.getAdapter(Rect.class);
          this.rect_adapter = rect_adapter;
        }
        rect_adapter.write(jsonWriter, object.getBound());
      }
      jsonWriter.name("analyticsId");
      if (object.getAnalyticsId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getAnalyticsId());
      }
      jsonWriter.name("bitmapWithSelection");
      if (object.getBitmapWithSelection() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Bitmap> bitmap_adapter = this.bitmap_adapter;
        if (bitmap_adapter == null) {
          bitmap_adapter = gson.getAdapter(Bitmap.class);
          this.bitmap_adapter = bitmap_adapter;
        }
        bitmap_adapter.write(jsonWriter, object.getBitmapWithSelection());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SelectedViewInfo read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as null, matching write's output for a null
      // object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      SelectedViewInfo.Builder builder = SelectedViewInfo.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A JSON null value is consumed and skipped, so a property sent as null stays unset on the
        // builder rather than being set to null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "bound":
            TypeAdapter<Rect> rect_adapter = this.rect_adapter;
            if (rect_adapter == null) {
              rect_adapter = gson.getAdapter(Rect.class);
              this.rect_adapter = rect_adapter;
            }
            builder.setBound(rect_adapter.read(jsonReader));
            break;
          case "analyticsId":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.setAnalyticsId(string_adapter.read(jsonReader));
            break;
          case "bitmapWithSelection":
            TypeAdapter<Bitmap> bitmap_adapter = this.bitmap_adapter;
            if (bitmap_adapter == null) {
              bitmap_adapter = gson.getAdapter(Bitmap.class);
              this.bitmap_adapter = bitmap_adapter;
            }
            builder.setBitmapWithSelection(bitmap_adapter.read(jsonReader));
            break;
          default:
            // Unknown keys are skipped together with their whole value, so extra fields in the
            // input are ignored.
            jsonReader.skipValue();
        }
      }
      // Leaves the reader positioned after this object before the builder produces the value.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "SelectedViewInfo" + ")";
    }

  }

}
