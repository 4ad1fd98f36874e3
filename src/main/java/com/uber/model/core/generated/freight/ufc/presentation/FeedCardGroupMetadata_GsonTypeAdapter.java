/*
 * Converts FeedCardGroupMetadata to and from a JSON object with five keys: four nested metadata
 * objects and a "type" value. Each nested value goes through an adapter that the Gson instance
 * supplies, fetched on first use and cached in a volatile field, so write and read share one cache
 * per nested type. Writing always emits all five keys in a fixed order. Reading accepts keys in
 * any order, skips JSON nulls and unknown keys, and fills a builder whose build result is
 * returned.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** Type adapter for {@link FeedCardGroupMetadata} */
@GsonSerializable.ConstructorParameterCount(1)
final class FeedCardGroupMetadata_GsonTypeAdapter extends TypeAdapter<FeedCardGroupMetadata> {

  private final Gson gson;

  /**
   * Each cache starts null and is filled the first time write or read needs that nested type.
   * Volatile makes a stored adapter visible to other threads. Two threads racing on an empty cache
   * may each look the adapter up, and the later store replaces the earlier one.
   */
  private volatile TypeAdapter<FeedCardGroupBidsMetadata> feedCardGroupBidsMetadata_adapter;
  private volatile TypeAdapter<FeedCardGroupMetadataUnionType>
      feedCardGroupMetadataUnionType_adapter;
  private volatile TypeAdapter<FeedCardGroupNotReservedMetadata>
      feedCardGroupNotReservedMetadata_adapter;
  private volatile TypeAdapter<FeedCardGroupReservedMetadata> feedCardGroupReservedMetadata_adapter;
  private volatile TypeAdapter<FeedCardGroupSavedLoadsActiveOffersMetadata>
      feedCardGroupSavedLoadsActiveOffersMetadata_adapter;

  public FeedCardGroupMetadata_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, FeedCardGroupMetadata value) throws IOException {
    // A null object becomes a bare JSON null rather than an object whose members are all null.
    if (value == null) {
      out.nullValue();
      return;
    }
    // All five keys are always written, with absent members as explicit nulls, so the output never
    // omits a key. A value with only bids metadata set still writes four nulls alongside it.
    out.beginObject();
    out.name("feedCardGroupReservedMetadata");
    if (value.feedCardGroupReservedMetadata() == null) {
      out.nullValue();
    } else {
      // The volatile field is read once into a local. The null check and the write call then use
      // that same reference, even if another thread fills the field in between.
      TypeAdapter<FeedCardGroupReservedMetadata> feedCardGroupReservedMetadata_adapter =
          this.feedCardGroupReservedMetadata_adapter;
      if (feedCardGroupReservedMetadata_adapter == null) {
        feedCardGroupReservedMetadata_adapter =
            gson.getAdapter(FeedCardGroupReservedMetadata.class);
        this.feedCardGroupReservedMetadata_adapter = feedCardGroupReservedMetadata_adapter;
      }
      feedCardGroupReservedMetadata_adapter.write(out, value.feedCardGroupReservedMetadata());
    }
    out.name("feedCardGroupBidsMetadata");
    if (value.feedCardGroupBidsMetadata() == null) {
      out.nullValue();
    } else {
      TypeAdapter<FeedCardGroupBidsMetadata> feedCardGroupBidsMetadata_adapter =
          this.feedCardGroupBidsMetadata_adapter;
      if (feedCardGroupBidsMetadata_adapter == null) {
        feedCardGroupBidsMetadata_adapter = gson.getAdapter(FeedCardGroupBidsMetadata.class);
        this.feedCardGroupBidsMetadata_adapter = feedCardGroupBidsMetadata_adapter;
      }
      feedCardGroupBidsMetadata_adapter.write(out, value.feedCardGroupBidsMetadata());
    }
    out.name("feedCardGroupSavedLoadsActiveOffersMetadata");
    if (value.feedCardGroupSavedLoadsActiveOffersMetadata() == null) {
      out.nullValue();
    } else {
      TypeAdapter<FeedCardGroupSavedLoadsActiveOffersMetadata>
          feedCardGroupSavedLoadsActiveOffersMetadata_adapter =
              this.feedCardGroupSavedLoadsActiveOffersMetadata_adapter;
      if (feedCardGroupSavedLoadsActiveOffersMetadata_adapter == null) {
        feedCardGroupSavedLoadsActiveOffersMetadata_adapter =
            gson.getAdapter(FeedCardGroupSavedLoadsActiveOffersMetadata.class);
        this.feedCardGroupSavedLoadsActiveOffersMetadata_adapter =
            feedCardGroupSavedLoadsActiveOffersMetadata_adapter;
      }
      feedCardGroupSavedLoadsActiveOffersMetadata_adapter.write(
          out, value.feedCardGroupSavedLoadsActiveOffersMetadata());
    }
    out.name("feedCardGroupNotReservedMetadata");
    if (value.feedCardGroupNotReservedMetadata() == null) {
      out.nullValue();
    } else {
      TypeAdapter<FeedCardGroupNotReservedMetadata> feedCardGroupNotReservedMetadata_adapter =
          this.feedCardGroupNotReservedMetadata_adapter;
      if (feedCardGroupNotReservedMetadata_adapter == null) {
        feedCardGroupNotReservedMetadata_adapter =
            gson.getAdapter(FeedCardGroupNotReservedMetadata.class);
        this.feedCardGroupNotReservedMetadata_adapter = feedCardGroupNotReservedMetadata_adapter;
      }
      feedCardGroupNotReservedMetadata_adapter.write(
          out, value.feedCardGroupNotReservedMetadata());
    }
    // "type" is written last, through the same lazy-cache step as the four metadata members.
    out.name("type");
    if (value.type() == null) {
      out.nullValue();
    } else {
      TypeAdapter<FeedCardGroupMetadataUnionType> feedCardGroupMetadataUnionType_adapter =
          this.feedCardGroupMetadataUnionType_adapter;
      if (feedCardGroupMetadataUnionType_adapter == null) {
        feedCardGroupMetadataUnionType_adapter =
            gson.getAdapter(FeedCardGroupMetadataUnionType.class);
        this.feedCardGroupMetadataUnionType_adapter = feedCardGroupMetadataUnionType_adapter;
      }
      feedCardGroupMetadataUnionType_adapter.write(out, value.type());
    }
    out.endObject();
  }

  @Override
  public FeedCardGroupMetadata read(JsonReader in) throws IOException {
    // The builder exists before the null check and is simply dropped when the input is a JSON
    // null.
    FeedCardGroupMetadata.Builder builder = FeedCardGroupMetadata.builder();
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    // Keys may arrive in any order. A repeated key calls the same builder setter again with the
    // later value.
    while (in.hasNext()) {
      String _name = in.nextName();
      // A JSON null member is consumed and skipped here, so no setter and no nested adapter ever
      // receives a NULL token. A member sent as null leaves the builder exactly as if the key were
      // absent.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
        case "feedCardGroupReservedMetadata":
          TypeAdapter<FeedCardGroupReservedMetadata> feedCardGroupReservedMetadata_adapter =
              this.feedCardGroupReservedMetadata_adapter;
          if (feedCardGroupReservedMetadata_adapter == null) {
            feedCardGroupReservedMetadata_adapter =
                gson.getAdapter(FeedCardGroupReservedMetadata.class);
            this.feedCardGroupReservedMetadata_adapter = feedCardGroupReservedMetadata_adapter;
          }
          builder.feedCardGroupReservedMetadata(feedCardGroupReservedMetadata_adapter.read(in));
          break;
        case "feedCardGroupBidsMetadata":
          TypeAdapter<FeedCardGroupBidsMetadata> feedCardGroupBidsMetadata_adapter =
              this.feedCardGroupBidsMetadata_adapter;
          if (feedCardGroupBidsMetadata_adapter == null) {
            feedCardGroupBidsMetadata_adapter = gson.getAdapter(FeedCardGroupBidsMetadata.class);
            this.feedCardGroupBidsMetadata_adapter = feedCardGroupBidsMetadata_adapter;
          }
          builder.feedCardGroupBidsMetadata(feedCardGroupBidsMetadata_adapter.read(in));
          break;
        case "feedCardGroupSavedLoadsActiveOffersMetadata":
          TypeAdapter<FeedCardGroupSavedLoadsActiveOffersMetadata>
              feedCardGroupSavedLoadsActiveOffersMetadata_adapter =
                  this.feedCardGroupSavedLoadsActiveOffersMetadata_adapter;
          if (feedCardGroupSavedLoadsActiveOffersMetadata_adapter == null) {
            feedCardGroupSavedLoadsActiveOffersMetadata_adapter =
                gson.getAdapter(FeedCardGroupSavedLoadsActiveOffersMetadata.class);
            this.feedCardGroupSavedLoadsActiveOffersMetadata_adapter =
                feedCardGroupSavedLoadsActiveOffersMetadata_adapter;
          }
          builder.feedCardGroupSavedLoadsActiveOffersMetadata(
              feedCardGroupSavedLoadsActiveOffersMetadata_adapter.read(in));
          break;
        case "feedCardGroupNotReservedMetadata":
          TypeAdapter<FeedCardGroupNotReservedMetadata> feedCardGroupNotReservedMetadata_adapter =
              this.feedCardGroupNotReservedMetadata_adapter;
          if (feedCardGroupNotReservedMetadata_adapter == null) {
            feedCardGroupNotReservedMetadata_adapter =
                gson.getAdapter(FeedCardGroupNotReservedMetadata.class);
            this.feedCardGroupNotReservedMetadata_adapter = feedCardGroupNotReservedMetadata_adapter;
          }
          builder.feedCardGroupNotReservedMetadata(
              feedCardGroupNotReservedMetadata_adapter.read(in));
          break;
        case "type":
          TypeAdapter<FeedCardGroupMetadataUnionType> feedCardGroupMetadataUnionType_adapter =
              this.feedCardGroupMetadataUnionType_adapter;
          if (feedCardGroupMetadataUnionType_adapter == null) {
            feedCardGroupMetadataUnionType_adapter =
                gson.getAdapter(FeedCardGroupMetadataUnionType.class);
            this.feedCardGroupMetadataUnionType_adapter = feedCardGroupMetadataUnionType_adapter;
          }
          // Even for a non-null token, the nested adapter may hand back null. The check keeps that
          // null out of the builder, so the type stays whatever the builder already held.
          FeedCardGroupMetadataUnionType typeRaw = feedCardGroupMetadataUnionType_adapter.read(in);
          if (typeRaw != null) {
            builder.type(typeRaw);
          }
          break;
        // Keys not matched above are skipped whole, including nested objects or arrays. For
        // example, "extra":[1,{"a":2}] is consumed without error.
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    // Tracing {"feedCardGroupBidsMetadata":{},"type":null,"extra":1}: bids is read through its
    // adapter, the null type is skipped, and extra is skipped. The builder is then built with only
    // bids set.
    return builder.build();
  }
}
