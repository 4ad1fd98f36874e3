/*
 * Converts MessageModel to and from a JSON object with the keys message_uuid, message_type,
 * group_uuid, content and status. Writing emits each key in that fixed order. Reading takes the
 * object's keys in whatever order they arrive, routes each one to its builder setter and calls
 * build() once the object ends. Adapters for the field types come from the shared Gson on first
 * use and are kept in volatile fields, so later calls skip the lookup.
 */
package com.uber.reporter.model.internal;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

final class MessageModel_GsonTypeAdapter extends TypeAdapter<MessageModel> {
  private final Gson gson;
  /**
   * These caches are filled lazily. A race between threads only repeats the getAdapter lookup and
   * stores an equivalent adapter, and string_adapter serves both uuid fields.
   */
  private volatile TypeAdapter<Integer> integer_adapter;
  private volatile TypeAdapter<MessageBean> messageBean_adapter;
  private volatile TypeAdapter<MessageType> messageType_adapter;
  private volatile TypeAdapter<String> string_adapter;

  MessageModel_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(
      JsonWriter jsonWriter,
      MessageModel object) throws IOException {
    // A null model becomes a bare JSON null instead of an object.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("message_uuid");
    // Each property is checked before its adapter is fetched, so a null value calls nullValue and
    // never touches the cache; with Gson's serializeNulls off, the writer then drops the key as
    // well.
    if (object.messageUuid() == null) {
      jsonWriter.nullValue();
    } else {
      // Copying the volatile field into a local reads it once, so the null check and the write use
      // the same adapter.
      TypeAdapter<String> string_adapter = this.string_adapter;
      if (string_adapter == null) {
        string_adapter = gson.getAdapter(String.class);
        this.string_adapter = string_adapter;
      }
      string_adapter.write(jsonWriter, object.messageUuid());
    }
    jsonWriter.name("message_type");
    if (object.messageType() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<MessageType> messageType_adapter = this.messageType_adapter;
      if (messageType_adapter == null) {
        messageType_adapter = gson.getAdapter(MessageType.class);
        this.messageType_adapter = messageType_adapter;
      }
      messageType_adapter.write(jsonWriter, object.messageType());
    }
    jsonWriter.name("group_uuid");
    if (object.groupUuid() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> string_adapter = this.string_adapter;
      if (string_adapter == null) {
        string_adapter = gson.getAdapter(String.class);
        this.string_adapter = string_adapter;
      }
      string_adapter.write(jsonWriter, object.groupUuid());
    }
    jsonWriter.name("content");
    if (object.messageBean() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<MessageBean> messageBean_adapter = this.messageBean_adapter;
      if (messageBean_adapter == null) {
        messageBean_adapter = gson.getAdapter(MessageBean.class);
        this.messageBean_adapter = messageBean_adapter;
      }
      messageBean_adapter.write(jsonWriter, object.messageBean());
    }
    jsonWriter.name("status");
    if (object.status() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Integer> integer_adapter = this.integer_adapter;
      if (integer_adapter == null) {
        integer_adapter = gson.getAdapter(Integer.class);
        this.integer_adapter = integer_adapter;
      }
      integer_adapter.write(jsonWriter, object.status());
    }
    jsonWriter.endObject();
  }

  @Override
  public MessageModel read(JsonReader jsonReader) throws IOException {
    // A top-level JSON null is consumed and returned as a null model, which mirrors write.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    MessageModel.Builder builder$ = MessageModel.builder();
    while (jsonReader.hasNext()) {
      String name$ = jsonReader.nextName();
      // A null member value is consumed and skipped, so its setter is never called and build()
      // sees the property as if the key were absent; for example, {"status": null} leaves status
      // unset.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (name$) {
        case "message_uuid":
          TypeAdapter<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            string_adapter = gson.getAdapter(String.class);
            this.string_adapter = string_adapter;
          }
          builder$.messageUuid(string_adapter.read(jsonReader));
          break;
        case "message_type":
          TypeAdapter<MessageType> messageType_adapter = this.messageType_adapter;
          if (messageType_adapter == null) {
            messageType_adapter = gson.getAdapter(MessageType.class);
            this.messageType_adapter = messageType_adapter;
          }
          builder$.messageType(messageType_adapter.read(jsonReader));
          break;
        case "group_uuid":
          // This uses the same shared string cache as message_uuid, under a different local name,
          // because locals declared in one case stay in scope for the whole switch block.
          TypeAdapter<String> string_adapter1 = this.string_adapter;
          if (string_adapter1 == null) {
            string_adapter1 = gson.getAdapter(String.class);
            this.string_adapter = string_adapter1;
          }
          builder$.groupUuid(string_adapter1.read(jsonReader));
          break;
        case "content":
          TypeAdapter<MessageBean> messageBean_adapter = this.messageBean_adapter;
          if (messageBean_adapter == null) {
            messageBean_adapter = gson.getAdapter(MessageBean.class);
            this.messageBean_adapter = messageBean_adapter;
          }
          builder$.messageBean(messageBean_adapter.read(jsonReader));
          break;
        case "status":
          TypeAdapter<Integer> integer_adapter = this.integer_adapter;
          if (integer_adapter == null) {
            integer_adapter = gson.getAdapter(Integer.class);
            this.integer_adapter = integer_adapter;
          }
          builder$.status(integer_adapter.read(jsonReader));
          break;
        // The whole value of an unknown key is skipped, nested objects included, so extra fields
        // in the input do not stop parsing.
        default:
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    // build() runs once, after endObject, so a key that appears twice keeps the value read last.
    return builder$.build();
  }

  @Override
  public String toString() {
    // The capacity 27 presizes the buffer for the 25-character result TypeAdapter(MessageModel).
    return new StringBuilder(27)
        .append("TypeAdapter(").append("MessageModel").append(")").toString();
  }
}
