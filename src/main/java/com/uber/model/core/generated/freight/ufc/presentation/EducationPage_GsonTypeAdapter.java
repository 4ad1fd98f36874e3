/*
 * Converts EducationPage to and from a JSON object with three keys:
 * shellAppointmentPendingEducationPage, shellAppointmentUpdatedEducationPage and type. write emits
 * all three in that order, null or not, delegating each present value to an adapter from the
 * shared Gson; read consumes keys in any order into a builder and calls build after the closing
 * brace. The three adapters are looked up lazily and cached in fields that write and read share,
 * so each is fetched only when its own key carries a non-null value.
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
final class EducationPage_GsonTypeAdapter extends TypeAdapter<EducationPage> {
  private volatile TypeAdapter<ShellAppointmentPendingEducationPage> shellAppointmentPendingEducationPage_adapter;
  private volatile TypeAdapter<ShellAppointmentUpdatedEducationPage> shellAppointmentUpdatedEducationPage_adapter;
  /**
   * Caches whatever adapter Gson returns for EducationPageUnionType; this class does not choose
   * that adapter itself.
   */
  private volatile TypeAdapter<EducationPageUnionType> educationPageUnionType_adapter;
  private final Gson gson;

  public EducationPage_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, EducationPage educationPage) throws IOException {
    if (educationPage == null) {
      jsonWriter.nullValue();
      return;
    }
    // Each of the three members is written on its own, with no link in this method between type
    // and which page is non-null.
    jsonWriter.beginObject();
    jsonWriter.name("shellAppointmentPendingEducationPage");
    if (educationPage.shellAppointmentPendingEducationPage() == null) {
      jsonWriter.nullValue();
    } else {
      if (shellAppointmentPendingEducationPage_adapter == null) {
        shellAppointmentPendingEducationPage_adapter = gson.getAdapter(ShellAppointmentPendingEducationPage.class);
      }
      shellAppointmentPendingEducationPage_adapter.write(jsonWriter, educationPage.shellAppointmentPendingEducationPage());
    }
    jsonWriter.name("shellAppointmentUpdatedEducationPage");
    if (educationPage.shellAppointmentUpdatedEducationPage() == null) {
      jsonWriter.nullValue();
    } else {
      if (shellAppointmentUpdatedEducationPage_adapter == null) {
        shellAppointmentUpdatedEducationPage_adapter = gson.getAdapter(ShellAppointmentUpdatedEducationPage.class);
      }
      shellAppointmentUpdatedEducationPage_adapter.write(jsonWriter, educationPage.shellAppointmentUpdatedEducationPage());
    }
    jsonWriter.name("type");
    if (educationPage.type() == null) {
      jsonWriter.nullValue();
    } else {
      if (educationPageUnionType_adapter == null) {
        educationPageUnionType_adapter = gson.getAdapter(EducationPageUnionType.class);
      }
      educationPageUnionType_adapter.write(jsonWriter, educationPage.type());
    }
    jsonWriter.endObject();
  }

  @Override
  public EducationPage read(JsonReader jsonReader) throws IOException {
    EducationPage.Builder builder = EducationPage.builder();
    // JSON null in place of the object returns null, leaving the freshly made builder unused.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // Null members are consumed without calling the builder, so an explicit null and a missing
      // key read the same.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
      case "shellAppointmentPendingEducationPage":
        if (shellAppointmentPendingEducationPage_adapter == null) {
          shellAppointmentPendingEducationPage_adapter = gson.getAdapter(ShellAppointmentPendingEducationPage.class);
        }
        builder.shellAppointmentPendingEducationPage(shellAppointmentPendingEducationPage_adapter.read(jsonReader));
        break;
      case "shellAppointmentUpdatedEducationPage":
        if (shellAppointmentUpdatedEducationPage_adapter == null) {
          shellAppointmentUpdatedEducationPage_adapter = gson.getAdapter(ShellAppointmentUpdatedEducationPage.class);
        }
        builder.shellAppointmentUpdatedEducationPage(shellAppointmentUpdatedEducationPage_adapter.read(jsonReader));
        break;
      case "type":
        if (educationPageUnionType_adapter == null) {
          educationPageUnionType_adapter = gson.getAdapter(EducationPageUnionType.class);
        }
        EducationPageUnionType typeRaw = educationPageUnionType_adapter.read(jsonReader);
        // type is set only for a non-null result, so the builder's own starting type survives an
        // adapter that yields null.
        if (typeRaw != null) {
          builder.type(typeRaw);
        }
        break;
      default:
        // Unrecognized keys are skipped whole, so an object with an extra page kind still parses
        // with the known members filled.
        jsonReader.skipValue();
        break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
