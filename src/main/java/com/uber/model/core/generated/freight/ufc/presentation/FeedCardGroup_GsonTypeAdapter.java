/*
 * Converts FeedCardGroup to and from a JSON object with three keys: a list of cards, a header, and
 * group metadata. Each value is handled by an adapter that the Gson instance supplies. The adapter
 * is fetched on first need and kept in a volatile field that write and read share. The metadata
 * adapter is fetched by FeedCardGroupMetadata.class, so nested metadata is handled by whatever
 * Gson registers for that class. Writing emits all three keys in a fixed order. Reading accepts
 * them in any order and skips nulls and unknown keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

/** Type adapter for {@link FeedCardGroup} */
@GsonSerializable.ConstructorParameterCount(1)
final class FeedCardGroup_GsonTypeAdapter extends TypeAdapter<FeedCardGroup> {

  private final Gson gson;

  /**
   * These caches start null and are filled lazily. A race can cause a duplicate lookup, and the
   * later store replaces the earlier one.
   */
  private volatile TypeAdapter<FeedCardGroupHeader> feedCardGroupHeader_adapter;
  private volatile TypeAdapter<FeedCardGroupMetadata> feedCardGroupMetadata_adapter;
  private volatile TypeAdapter<ImmutableList<FeedCard>> immutableList__feedCard_adapter;

  public FeedCardGroup_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, FeedCardGroup value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("cards");
    // A null list is written as an explicit null, not as an empty array.
    if (value.cards() == null) {
      out.nullValue();
    } else {
      TypeAdapter<ImmutableList<FeedCard>> immutableList__feedCard_adapter =
          this.immutableList__feedCard_adapter;
      if (immutableList__feedCard_adapter == null) {
        // The list adapter is looked up by a type built from ImmutableList and FeedCard, because a class
        // literal alone loses the element type. The cast is unchecked and holds only while this
        // key matches the field's declared type.
        immutableList__feedCard_adapter =
            (TypeAdapter<ImmutableList<FeedCard>>) gson.getAdapter(
                TypeToken.getParameterized(ImmutableList.class, FeedCard.class));
        this.immutableList__feedCard_adapter = immutableList__feedCard_adapter;
      }
      // Each card is serialized by the element adapter that the list adapter obtained for
      // FeedCard.
      immutableList__feedCard_adapter.write(out, value.cards());
    }
    // The header key is always present in the output, holding null when the value has no header.
    out.name("header");
    if (value.header() == null) {
      out.nullValue();
    } else {
      TypeAdapter<FeedCardGroupHeader> feedCardGroupHeader_adapter =
          this.feedCardGroupHeader_adapter;
      if (feedCardGroupHeader_adapter == null) {
        feedCardGroupHeader_adapter = gson.getAdapter(FeedCardGroupHeader.class);
        this.feedCardGroupHeader_adapter = feedCardGroupHeader_adapter;
      }
      feedCardGroupHeader_adapter.write(out, value.header());
    }
    // Group metadata is written last, delegated to the adapter found for FeedCardGroupMetadata.
    out.name("feedCardGroupMetadata");
    if (value.feedCardGroupMetadata() == null) {
      out.nullValue();
    } else {
      TypeAdapter<FeedCardGroupMetadata> feedCardGroupMetadata_adapter =
          this.feedCardGroupMetadata_adapter;
      if (feedCardGroupMetadata_adapter == null) {
        feedCardGroupMetadata_adapter = gson.getAdapter(FeedCardGroupMetadata.class);
        this.feedCardGroupMetadata_adapter = feedCardGroupMetadata_adapter;
      }
      feedCardGroupMetadata_adapter.write(out, value.feedCardGroupMetadata());
    }
    out.endObject();
  }

  @Override
  public FeedCardGroup read(JsonReader in) throws IOException {
    FeedCardGroup.Builder builder = FeedCardGroup.builder();
    // A top-level JSON null yields a null FeedCardGroup, and the freshly made builder goes unused.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      // A null member is consumed and skipped, so "cards":null leaves the builder's cards unset
      // rather than handing it a null list.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
        case "cards":
          TypeAdapter<ImmutableList<FeedCard>> immutableList__feedCard_adapter =
              this.immutableList__feedCard_adapter;
          // Reading builds the same parameterized type key as writing, and both store into one
          // field, so whichever method runs first fills the cache for the other.
          if (immutableList__feedCard_adapter == null) {
            immutableList__feedCard_adapter =
                (TypeAdapter<ImmutableList<FeedCard>>) gson.getAdapter(
                    TypeToken.getParameterized(ImmutableList.class, FeedCard.class));
            this.immutableList__feedCard_adapter = immutableList__feedCard_adapter;
          }
          // The list adapter consumes the whole JSON array, including each FeedCard element,
          // before the loop moves to the next key.
          builder.cards(immutableList__feedCard_adapter.read(in));
          break;
        case "header":
          TypeAdapter<FeedCardGroupHeader> feedCardGroupHeader_adapter =
              this.feedCardGroupHeader_adapter;
          if (feedCardGroupHeader_adapter == null) {
            feedCardGroupHeader_adapter = gson.getAdapter(FeedCardGroupHeader.class);
            this.feedCardGroupHeader_adapter = feedCardGroupHeader_adapter;
          }
          builder.header(feedCardGroupHeader_adapter.read(in));
          break;
        case "feedCardGroupMetadata":
          TypeAdapter<FeedCardGroupMetadata> feedCardGroupMetadata_adapter =
              this.feedCardGroupMetadata_adapter;
          if (feedCardGroupMetadata_adapter == null) {
            feedCardGroupMetadata_adapter = gson.getAdapter(FeedCardGroupMetadata.class);
            this.feedCardGroupMetadata_adapter = feedCardGroupMetadata_adapter;
          }
          builder.feedCardGroupMetadata(feedCardGroupMetadata_adapter.read(in));
          break;
        // Unrecognized keys are skipped together with their full nested value, so unknown members
        // cannot break parsing.
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return builder.build();
  }
}
