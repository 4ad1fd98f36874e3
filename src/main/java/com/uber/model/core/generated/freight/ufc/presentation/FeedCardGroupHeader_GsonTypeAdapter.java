/*
 * Converts FeedCardGroupHeader, a union of three header kinds plus a type discriminator, to and
 * from a JSON object. Its members are feedCardGroupTextHeader, feedCardGroupDayHeader, emptyHeader
 * and type. write emits all four names in that order, writing null for absent ones and delegating
 * present ones to adapters fetched lazily from the shared Gson. read fills a
 * FeedCardGroupHeader.Builder from members in any order. Neither method checks that exactly one
 * header is present or that it agrees with type.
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
final class FeedCardGroupHeader_GsonTypeAdapter extends TypeAdapter<FeedCardGroupHeader> {
  /**
   * Cached per adapter instance: each starts null, is fetched from gson once a non-null value of
   * that type is written or read, and is then reused. volatile makes a stored reference visible to
   * other threads.
   */
  private volatile TypeAdapter<EmptyFeedCardGroupHeader> emptyFeedCardGroupHeader_adapter;
  private volatile TypeAdapter<FeedCardGroupDayHeader> feedCardGroupDayHeader_adapter;
  private volatile TypeAdapter<FeedCardGroupHeaderUnionType> feedCardGroupHeaderUnionType_adapter;
  private volatile TypeAdapter<FeedCardGroupTextHeader> feedCardGroupTextHeader_adapter;
  private final Gson gson;

  public FeedCardGroupHeader_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, FeedCardGroupHeader object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("feedCardGroupTextHeader");
    if (object.feedCardGroupTextHeader() == null) {
      jsonWriter.nullValue();
    } else {
      if (feedCardGroupTextHeader_adapter == null) {
        feedCardGroupTextHeader_adapter = gson.getAdapter(FeedCardGroupTextHeader.class);
      }
      feedCardGroupTextHeader_adapter.write(jsonWriter, object.feedCardGroupTextHeader());
    }
    jsonWriter.name("feedCardGroupDayHeader");
    if (object.feedCardGroupDayHeader() == null) {
      jsonWriter.nullValue();
    } else {
      if (feedCardGroupDayHeader_adapter == null) {
        feedCardGroupDayHeader_adapter = gson.getAdapter(FeedCardGroupDayHeader.class);
      }
      feedCardGroupDayHeader_adapter.write(jsonWriter, object.feedCardGroupDayHeader());
    }
    // The accessor emptyHeader pairs with the JSON name emptyHeader while its value type is
    // EmptyFeedCardGroupHeader. write and read must keep using the same name, or a round trip
    // loses this member.
    jsonWriter.name("emptyHeader");
    if (object.emptyHeader() == null) {
      jsonWriter.nullValue();
    } else {
      if (emptyFeedCardGroupHeader_adapter == null) {
        emptyFeedCardGroupHeader_adapter = gson.getAdapter(EmptyFeedCardGroupHeader.class);
      }
      emptyFeedCardGroupHeader_adapter.write(jsonWriter, object.emptyHeader());
    }
    jsonWriter.name("type");
    if (object.type() == null) {
      jsonWriter.nullValue();
    } else {
      if (feedCardGroupHeaderUnionType_adapter == null) {
        feedCardGroupHeaderUnionType_adapter = gson.getAdapter(FeedCardGroupHeaderUnionType.class);
      }
      feedCardGroupHeaderUnionType_adapter.write(jsonWriter, object.type());
    }
    jsonWriter.endObject();
  }

  @Override
  public FeedCardGroupHeader read(JsonReader jsonReader) throws IOException {
    FeedCardGroupHeader.Builder builder = FeedCardGroupHeader.builder();
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // Consuming the null here means none of the four adapters below ever handles a JSON null
      // token, and a null member leaves that builder field unset.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
      case "feedCardGroupTextHeader":
        if (feedCardGroupTextHeader_adapter == null) {
          feedCardGroupTextHeader_adapter = gson.getAdapter(FeedCardGroupTextHeader.class);
        }
        builder.feedCardGroupTextHeader(feedCardGroupTextHeader_adapter.read(jsonReader));
        break;
      case "feedCardGroupDayHeader":
        if (feedCardGroupDayHeader_adapter == null) {
          feedCardGroupDayHeader_adapter = gson.getAdapter(FeedCardGroupDayHeader.class);
        }
        builder.feedCardGroupDayHeader(feedCardGroupDayHeader_adapter.read(jsonReader));
        break;
      case "emptyHeader":
        if (emptyFeedCardGroupHeader_adapter == null) {
          emptyFeedCardGroupHeader_adapter = gson.getAdapter(EmptyFeedCardGroupHeader.class);
        }
        builder.emptyHeader(emptyFeedCardGroupHeader_adapter.read(jsonReader));
        break;
      case "type":
        if (feedCardGroupHeaderUnionType_adapter == null) {
          feedCardGroupHeaderUnionType_adapter = gson.getAdapter(FeedCardGroupHeaderUnionType.class);
        }
        // Only a non-null result is stored, so a type the adapter resolves to null leaves the
        // builder's type as it was.
        FeedCardGroupHeaderUnionType type = feedCardGroupHeaderUnionType_adapter.read(jsonReader);
        if (type != null) {
          builder.type(type);
        }
        break;
      default:
        // Extra names are skipped value and all, so the reader stays positioned at the next member
        // name.
        jsonReader.skipValue();
        break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
