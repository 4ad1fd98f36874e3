/*
 * Converts a ListContentCardAction to and from a JSON object holding a cardDeeplinkAction, an
 * educationDetailsRouteAction and a type value. write emits all three names in that order and
 * writes null for absent ones. read fills a ListContentCardAction builder from the keys in any
 * order. Each value goes through the adapter Gson supplies for its type, which is fetched on first
 * use and kept in a field. The type value reaches whatever adapter Gson holds for
 * ListContentCardActionUnionType.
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
final class ListContentCardAction_GsonTypeAdapter
    extends TypeAdapter<ListContentCardAction> {
  /**
   * Each field is filled lazily by write or read, whichever first needs that type. volatile lets
   * another thread see a filled-in adapter, and a race may fetch it twice.
   */
  private volatile TypeAdapter<CardDeeplinkAction> cardDeeplinkAction_adapter;
  private volatile TypeAdapter<EducationDetailsRouteAction> educationDetailsRouteAction_adapter;
  private volatile TypeAdapter<ListContentCardActionUnionType> listContentCardActionUnionType_adapter;
  private final Gson gson;
  public ListContentCardAction_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void write(JsonWriter jsonWriter, ListContentCardAction object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("cardDeeplinkAction");
    // Nulls are written explicitly after the name, and no adapter is fetched for a field that is
    // null.
    if (object.cardDeeplinkAction() == null) {
      jsonWriter.nullValue();
    } else {
      if (cardDeeplinkAction_adapter == null) {
        cardDeeplinkAction_adapter = gson.getAdapter(CardDeeplinkAction.class);
      }
      cardDeeplinkAction_adapter.write(jsonWriter, object.cardDeeplinkAction());
    }
    jsonWriter.name("educationDetailsRouteAction");
    if (object.educationDetailsRouteAction() == null) {
      jsonWriter.nullValue();
    } else {
      if (educationDetailsRouteAction_adapter == null) {
        educationDetailsRouteAction_adapter = gson.getAdapter(EducationDetailsRouteAction.class);
      }
      educationDetailsRouteAction_adapter.write(jsonWriter, object.educationDetailsRouteAction());
    }
    jsonWriter.name("type");
    if (object.type() == null) {
      jsonWriter.nullValue();
    } else {
      if (listContentCardActionUnionType_adapter == null) {
        listContentCardActionUnionType_adapter = gson.getAdapter(ListContentCardActionUnionType.class);
      }
      listContentCardActionUnionType_adapter.write(jsonWriter, object.type());
    }
    jsonWriter.endObject();
  }

  @SuppressWarnings("unchecked")
  @Override
  public ListContentCardAction read(JsonReader jsonReader) throws IOException {
    ListContentCardAction.Builder builder = ListContentCardAction.builder();
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A JSON null value is consumed and ignored, so the builder keeps its own value for that
      // field, just as when the key is absent.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "cardDeeplinkAction":
          if (cardDeeplinkAction_adapter == null) {
            cardDeeplinkAction_adapter = gson.getAdapter(CardDeeplinkAction.class);
          }
          builder.cardDeeplinkAction(cardDeeplinkAction_adapter.read(jsonReader));
          break;
        case "educationDetailsRouteAction":
          if (educationDetailsRouteAction_adapter == null) {
            educationDetailsRouteAction_adapter = gson.getAdapter(EducationDetailsRouteAction.class);
          }
          builder.educationDetailsRouteAction(educationDetailsRouteAction_adapter.read(jsonReader));
          break;
        case "type":
          if (listContentCardActionUnionType_adapter == null) {
            listContentCardActionUnionType_adapter = gson.getAdapter(ListContentCardActionUnionType.class);
          }
          ListContentCardActionUnionType typeNext = listContentCardActionUnionType_adapter.read(jsonReader);
          // Only a non-null result reaches the builder, so a null returned by the delegate adapter
          // leaves the type the builder already holds. The two action fields, by contrast, are
          // passed on as read.
          if (typeNext != null) {
            builder.type(typeNext);
          }
          break;
        default:
          // Unrecognized keys are skipped with their whole value so the next name is read
          // correctly.
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }

}
