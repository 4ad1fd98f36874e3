/*
 * Converts ConfirmAgreementAction values to and from JSON objects with agreementType,
 * authorizationText and agreeButtonText. agreementType goes through an AgreementType adapter and
 * authorizationText through a RichText adapter. Each adapter is fetched from the shared Gson on
 * first use and cached in a volatile field that write and read both use, while agreeButtonText is
 * a plain string. write emits all three keys in that order with JSON null for absent values, and
 * read fills a builder from keys in any order, ignoring nulls and unknown keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ConfirmAgreementAction_GsonTypeAdapter extends TypeAdapter<ConfirmAgreementAction> {
  private volatile TypeAdapter<AgreementType> agreementType_adapter;
  private final Gson gson;
  private volatile TypeAdapter<RichText> richText_adapter;

  public ConfirmAgreementAction_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter writer, ConfirmAgreementAction value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("agreementType");
    if (value.agreementType() == null) {
      writer.nullValue();
    } else {
      if (this.agreementType_adapter == null) {
        this.agreementType_adapter = this.gson.getAdapter(AgreementType.class);
      }
      this.agreementType_adapter.write(writer, value.agreementType());
    }
    writer.name("authorizationText");
    if (value.authorizationText() == null) {
      writer.nullValue();
    } else {
      if (this.richText_adapter == null) {
        this.richText_adapter = this.gson.getAdapter(RichText.class);
      }
      this.richText_adapter.write(writer, value.authorizationText());
    }
    writer.name("agreeButtonText");
    // JsonWriter.value(String) writes JSON null for a null text, so this key is always present.
    writer.value(value.agreeButtonText());
    writer.endObject();
  }

  @Override
  public ConfirmAgreementAction read(JsonReader reader) throws IOException {
    ConfirmAgreementAction.Builder builder = ConfirmAgreementAction.builder();
    // A top-level JSON null is consumed and returned as null instead of an object.
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        // Starts at Character.MAX_VALUE, which no branch matches. The hash test only narrows the
        // candidate, and equals confirms it.
        char c = 65535;
        int hashCode = name.hashCode();
        if (hashCode != -2115682204) {
          if (hashCode != 743093574) {
            if (hashCode == 1983504203 && name.equals("agreeButtonText")) {
              c = 2;
            }
          } else if (name.equals("authorizationText")) {
            c = 1;
          }
        } else if (name.equals("agreementType")) {
          c = 0;
        }
        if (c == 0) {
          if (this.agreementType_adapter == null) {
            this.agreementType_adapter = this.gson.getAdapter(AgreementType.class);
          }
          builder.agreementType(this.agreementType_adapter.read(reader));
        } else if (c == 1) {
          if (this.richText_adapter == null) {
            this.richText_adapter = this.gson.getAdapter(RichText.class);
          }
          builder.authorizationText(this.richText_adapter.read(reader));
        } else if (c != 2) {
          reader.skipValue();
        } else {
          // nextString also returns a JSON number as text, but it throws IllegalStateException on
          // an object or array.
          builder.agreeButtonText(reader.nextString());
        }
      }
    }
    reader.endObject();
    return builder.build();
  }
}
