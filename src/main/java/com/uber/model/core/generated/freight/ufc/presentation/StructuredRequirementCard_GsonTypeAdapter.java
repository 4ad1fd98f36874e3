/*
 * Converts a StructuredRequirementCard to and from a JSON object with the keys
 * requiredTrailerCard, requirementListCard and type. Each value is handed to an adapter fetched
 * from the shared Gson on first use and cached in a field. write always emits all three keys. read
 * fills a builder from whichever keys are present, ignores null values and unknown keys, and
 * builds once the object closes.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class StructuredRequirementCard_GsonTypeAdapter extends TypeAdapter<StructuredRequirementCard> {
  /**
   * These cached adapters start null and are filled lazily. They are volatile so a value stored by
   * one thread is visible to others. Two threads racing here may both call getAdapter, and the
   * later assignment simply replaces the earlier one.
   */
  private volatile TypeAdapter<RequiredTrailerCard> requiredTrailerCard_adapter;
  private volatile TypeAdapter<RequirementListCard> requirementListCard_adapter;
  private volatile TypeAdapter<StructuredRequirementCardUnionType> structuredRequirementCardUnionType_adapter;

  public StructuredRequirementCard_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  private final Gson gson;

  @Override
  public void write(JsonWriter out, StructuredRequirementCard value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    // Keys are written in a fixed order, and a missing value is written as an explicit JSON null
    // rather than being left out.
    out.beginObject();
    out.name("requiredTrailerCard");
    if (value.requiredTrailerCard() == null) {
      out.nullValue();
    } else {
      if (this.requiredTrailerCard_adapter == null) {
        this.requiredTrailerCard_adapter = this.gson.getAdapter(RequiredTrailerCard.class);
      }
      this.requiredTrailerCard_adapter.write(out, value.requiredTrailerCard());
    }
    out.name("requirementListCard");
    if (value.requirementListCard() == null) {
      out.nullValue();
    } else {
      if (this.requirementListCard_adapter == null) {
        this.requirementListCard_adapter = this.gson.getAdapter(RequirementListCard.class);
      }
      this.requirementListCard_adapter.write(out, value.requirementListCard());
    }
    out.name("type");
    if (value.type() == null) {
      out.nullValue();
    } else {
      if (this.structuredRequirementCardUnionType_adapter == null) {
        this.structuredRequirementCardUnionType_adapter = this.gson.getAdapter(StructuredRequirementCardUnionType.class);
      }
      this.structuredRequirementCardUnionType_adapter.write(out, value.type());
    }
    out.endObject();
  }

  @Override
  public StructuredRequirementCard read(JsonReader in) throws IOException {
    // The builder is created before the null check, so a JSON null returns null and the builder is
    // discarded.
    StructuredRequirementCard.Builder builder = StructuredRequirementCard.builder();
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      // A JSON null for any key is consumed and leaves that builder field unset.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // 65535 means no key matched, which sends the second switch to its default branch.
        char c = 65535;
        // The hash selects a candidate key, and equals confirms it, because different strings can
        // share a hash. For example, only the exact string "type" with hash 3575610 maps to 2.
        switch (_name.hashCode()) {
          case -774568508:
            if (_name.equals("requiredTrailerCard")) {
              c = 0;
              break;
            }
            break;
          case -553816527:
            if (_name.equals("requirementListCard")) {
              c = 1;
              break;
            }
            break;
          case 3575610:
            if (_name.equals("type")) {
              c = 2;
              break;
            }
            break;
        }
        switch (c) {
          case 0:
            if (this.requiredTrailerCard_adapter == null) {
              this.requiredTrailerCard_adapter = this.gson.getAdapter(RequiredTrailerCard.class);
            }
            builder.requiredTrailerCard(this.requiredTrailerCard_adapter.read(in));
            break;
          case 1:
            if (this.requirementListCard_adapter == null) {
              this.requirementListCard_adapter = this.gson.getAdapter(RequirementListCard.class);
            }
            builder.requirementListCard(this.requirementListCard_adapter.read(in));
            break;
          case 2:
            if (this.structuredRequirementCardUnionType_adapter == null) {
              this.structuredRequirementCardUnionType_adapter = this.gson.getAdapter(StructuredRequirementCardUnionType.class);
            }
            StructuredRequirementCardUnionType typeRaw = this.structuredRequirementCardUnionType_adapter.read(in);
            // type is set only when the adapter returns a non-null value; otherwise the builder
            // keeps its own default.
            if (typeRaw != null) {
              builder.type(typeRaw);
              break;
            }
            break;
          default:
            // Unknown keys have their entire value skipped, nested content included, so the reader
            // stays positioned at the next key.
            in.skipValue();
            break;
        }
      }
    }
    in.endObject();
    return builder.build();
  }
}
