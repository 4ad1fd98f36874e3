/*
 * Converts a Carrier to and from a JSON object with the keys name, mcc and mnc. write always emits
 * all three keys and writes an explicit null for a missing value. read skips null values and
 * unknown keys and passes the rest into a Carrier.Builder. Both directions share one String
 * adapter, fetched lazily from the Gson instance given at construction.
 */
package com.uber.reporter.model.meta;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

final class Carrier_GsonTypeAdapter extends TypeAdapter<Carrier> {

  /**
   * Filled on first use and declared volatile so that a value stored by one thread is seen by the
   * others. If two threads both find it empty, each fetches the adapter, which only repeats the
   * lookup.
   */
  private volatile TypeAdapter<String> string_adapter;

  private final Gson gson;

  Carrier_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, Carrier object) throws IOException {
    // A null Carrier is written as JSON null, and read turns JSON null back into null.
    if (object == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("name");
    if (object.name() == null) {
      out.nullValue();
    }
    else {
      TypeAdapter<String> string_adapter = this.string_adapter;
      if (string_adapter == null) {
        this.string_adapter = string_adapter = gson.getAdapter(String.class);
      }
      string_adapter.write(out, object.name());
    }
    out.name("mcc");
    if (object.mcc() == null) {
      out.nullValue();
    }
    else {
      TypeAdapter<String> string_adapter = this.string_adapter;
      if (string_adapter == null) {
        this.string_adapter = string_adapter = gson.getAdapter(String.class);
      }
      string_adapter.write(out, object.mcc());
    }
    out.name("mnc");
    if (object.mnc() == null) {
      out.nullValue();
    }
    else {
      TypeAdapter<String> string_adapter = this.string_adapter;
      if (string_adapter == null) {
        this.string_adapter = string_adapter = gson.getAdapter(String.class);
      }
      string_adapter.write(out, object.mnc());
    }
    out.endObject();
  }

  @Override
  public Carrier read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    Carrier.Builder builder_ = Carrier.builder();
    while (in.hasNext()) {
      String jsonName_ = in.nextName();
      // A null value is consumed and skipped, leaving that builder field unset, so {"name":null}
      // reads the same as an object with no name key.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      int char_ = -1;
      // The key's String hash picks a candidate case and equals confirms it, because different
      // strings can share a hash; char_ stays -1 for any key that matches none of the three.
      switch (jsonName_.hashCode()) {
      case 3373707:
        if (jsonName_.equals("name")) {
          char_ = 0;
        }
        break;
      case 108258:
        if (jsonName_.equals("mnc")) {
          char_ = 2;
        }
        break;
      case 107917:
        if (jsonName_.equals("mcc")) {
          char_ = 1;
        }
        break;
      }
      switch (char_) {
      case 0:
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        // If a key appears twice, the later setter call overwrites the earlier value.
        builder_.setName(string_adapter.read(in));
        break;
      case 1:
        TypeAdapter<String> string_adapter_ = this.string_adapter;
        if (string_adapter_ == null) {
          this.string_adapter = string_adapter_ = gson.getAdapter(String.class);
        }
        builder_.setMcc(string_adapter_.read(in));
        break;
      case 2:
        TypeAdapter<String> string_adapter__ = this.string_adapter;
        if (string_adapter__ == null) {
          this.string_adapter = string_adapter__ = gson.getAdapter(String.class);
        }
        builder_.setMnc(string_adapter__.read(in));
        break;
      // An unknown key is skipped together with its whole value, nested or not, so extra fields in
      // the input do not stop parsing.
      default:
        in.skipValue();
        break;
      }
    }
    in.endObject();
    return builder_.build();
  }

  @Override
  public String toString() {
    return ("TypeAdapter(" + "Carrier" + ")");
  }
}
