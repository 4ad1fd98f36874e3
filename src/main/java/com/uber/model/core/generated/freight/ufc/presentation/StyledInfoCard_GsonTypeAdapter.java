/*
 * Converts a StyledInfoCard to and from a JSON object with six keys: title, subtitle,
 * illustration, styledInfoCardType, backgroundColor and illustrationPosition. Nested values go
 * through adapters obtained lazily from the shared Gson and cached in volatile fields; title and
 * subtitle share one StyledText adapter. styledInfoCardType is handled as a plain string with no
 * adapter. read maps each key name to an index, then dispatches on that index to fill a builder,
 * skipping null values and unknown keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class StyledInfoCard_GsonTypeAdapter extends TypeAdapter<StyledInfoCard> {
  /**
   * Each cached adapter stays null until its first use in write or read. volatile makes a stored
   * adapter visible to other threads.
   */
  private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;
  private volatile TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter;
  private volatile TypeAdapter<StyledInfoCardIllustrationPosition> styledInfoCardIllustrationPosition_adapter;
  private volatile TypeAdapter<StyledText> styledText_adapter;

  public StyledInfoCard_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  private final Gson gson;

  @Override
  public void write(JsonWriter out, StyledInfoCard value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    // All six keys are always emitted in this order, with JSON null standing in for absent values.
    out.beginObject();
    out.name("title");
    if (value.title() == null) {
      out.nullValue();
    } else {
      if (this.styledText_adapter == null) {
        this.styledText_adapter = this.gson.getAdapter(StyledText.class);
      }
      this.styledText_adapter.write(out, value.title());
    }
    out.name("subtitle");
    if (value.subtitle() == null) {
      out.nullValue();
    } else {
      // The same cached StyledText adapter serves both title and subtitle, so whichever is handled
      // first creates it.
      if (this.styledText_adapter == null) {
        this.styledText_adapter = this.gson.getAdapter(StyledText.class);
      }
      this.styledText_adapter.write(out, value.subtitle());
    }
    out.name("illustration");
    if (value.illustration() == null) {
      out.nullValue();
    } else {
      if (this.platformIllustration_adapter == null) {
        this.platformIllustration_adapter = this.gson.getAdapter(PlatformIllustration.class);
      }
      this.platformIllustration_adapter.write(out, value.illustration());
    }
    out.name("styledInfoCardType");
    // JsonWriter.value writes JSON null when given a null string, so this field needs no explicit
    // null check.
    out.value(value.styledInfoCardType());
    out.name("backgroundColor");
    if (value.backgroundColor() == null) {
      out.nullValue();
    } else {
      if (this.semanticBackgroundColor_adapter == null) {
        this.semanticBackgroundColor_adapter = this.gson.getAdapter(SemanticBackgroundColor.class);
      }
      this.semanticBackgroundColor_adapter.write(out, value.backgroundColor());
    }
    out.name("illustrationPosition");
    if (value.illustrationPosition() == null) {
      out.nullValue();
    } else {
      if (this.styledInfoCardIllustrationPosition_adapter == null) {
        this.styledInfoCardIllustrationPosition_adapter = this.gson.getAdapter(StyledInfoCardIllustrationPosition.class);
      }
      this.styledInfoCardIllustrationPosition_adapter.write(out, value.illustrationPosition());
    }
    out.endObject();
  }

  @Override
  public StyledInfoCard read(JsonReader in) throws IOException {
    StyledInfoCard.Builder builder = StyledInfoCard.builder();
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // 65535 is the no-match marker that routes the second switch to its default branch.
        char c = 65535;
        // Indexes follow the write order, from title as 0 to illustrationPosition as 5. For
        // example, "backgroundColor" gives 4 and reads a SemanticBackgroundColor.
        switch (_name) {
          case "subtitle":
            c = 1;
            break;
          case "illustrationPosition":
            c = 5;
            break;
          case "title":
            c = 0;
            break;
          case "illustration":
            c = 2;
            break;
          case "backgroundColor":
            c = 4;
            break;
          case "styledInfoCardType":
            c = 3;
            break;
        }
        switch (c) {
          case 0:
            if (this.styledText_adapter == null) {
              this.styledText_adapter = this.gson.getAdapter(StyledText.class);
            }
            builder.title(this.styledText_adapter.read(in));
            break;
          case 1:
            if (this.styledText_adapter == null) {
              this.styledText_adapter = this.gson.getAdapter(StyledText.class);
            }
            builder.subtitle(this.styledText_adapter.read(in));
            break;
          case 2:
            if (this.platformIllustration_adapter == null) {
              this.platformIllustration_adapter = this.gson.getAdapter(PlatformIllustration.class);
            }
            builder.illustration(this.platformIllustration_adapter.read(in));
            break;
          case 3:
            // nextString also accepts a JSON number and returns its text; an object or array here
            // makes the reader throw IllegalStateException.
            builder.styledInfoCardType(in.nextString());
            break;
          case 4:
            if (this.semanticBackgroundColor_adapter == null) {
              this.semanticBackgroundColor_adapter = this.gson.getAdapter(SemanticBackgroundColor.class);
            }
            builder.backgroundColor(this.semanticBackgroundColor_adapter.read(in));
            break;
          case 5:
            if (this.styledInfoCardIllustrationPosition_adapter == null) {
              this.styledInfoCardIllustrationPosition_adapter = this.gson.getAdapter(StyledInfoCardIllustrationPosition.class);
            }
            // Unlike the type field in StructuredRequirementCard, the result is passed to the
            // builder even if it is null.
            builder.illustrationPosition(this.styledInfoCardIllustrationPosition_adapter.read(in));
            break;
          default:
            // Any unrecognized key has its whole value skipped, so unknown keys do not break
            // parsing.
            in.skipValue();
            break;
        }
      }
    }
    in.endObject();
    return builder.build();
  }
}
