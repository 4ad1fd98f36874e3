/*
 * Converts a Network to and from a JSON object with a latency_band key and a type key. write
 * always emits both keys and writes an explicit null for a missing value. read accepts either
 * latency_band or latencyBand for the same field, skips null values and unknown keys, and builds
 * the result through Network.builder(). Both directions share one String adapter, fetched lazily
 * from the Gson instance passed in.
 */
package com.uber.reporter.model.meta;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

final class Network_GsonTypeAdapter extends TypeAdapter<Network> {

  /**
   * Filled on first use and declared volatile so other threads see the stored adapter; a race
   * between threads only repeats the lookup.
   */
  private volatile TypeAdapter<String> string_adapter;

  private final Gson gson;

  Network_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, Network object) throws IOException {
    if (object == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    // Output always uses latency_band, so an object read with latencyBand and written back comes
    // out under the snake_case key.
    out.name("latency_band");
    if (object.latencyBand() == null) {
      out.nullValue();
    }
    else {
      TypeAdapter<String> string_adapter = this.string_adapter;
      if (string_adapter == null) {
        this.string_adapter = string_adapter = gson.getAdapter(String.class);
      }
      string_adapter.write(out, object.latencyBand());
    }
    out.name("type");
    if (object.type() == null) {
      out.nullValue();
    }
    else {
      TypeAdapter<String> string_adapter = this.string_adapter;
      if (string_adapter == null) {
        this.string_adapter = string_adapter = gson.getAdapter(String.class);
      }
      string_adapter.write(out, object.type());
    }
    out.endObject();
  }

  @Override
  public Network read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    Network.Builder builder_ = Network.builder();
    while (in.hasNext()) {
      String jsonName_ = in.nextName();
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      int char_ = -1;
      // The hash selects a candidate key and equals confirms it; any other key leaves char_ at -1
      // and falls to skipValue.
      switch (jsonName_.hashCode()) {
      case -980557610:
        if (jsonName_.equals("latency_band")) {
          char_ = 1;
        }
        break;
      case 3575610:
        if (jsonName_.equals("type")) {
          char_ = 2;
        }
        break;
      case -171042733:
        if (jsonName_.equals("latencyBand")) {
          char_ = 0;
        }
        break;
      }
      // Both the camelCase and the snake_case key fall through to setLatencyBand, so if an object
      // holds both, the one read last wins. Example: {"latencyBand":"a","latency_band":"b"} yields
      // latencyBand b.
      switch (char_) {
      case 0:
      case 1:
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        builder_.setLatencyBand(string_adapter.read(in));
        break;
      case 2:
        TypeAdapter<String> string_adapter_ = this.string_adapter;
        if (string_adapter_ == null) {
          this.string_adapter = string_adapter_ = gson.getAdapter(String.class);
        }
        builder_.setType(string_adapter_.read(in));
        break;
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
    return ("TypeAdapter(" + "Network" + ")");
  }
}
