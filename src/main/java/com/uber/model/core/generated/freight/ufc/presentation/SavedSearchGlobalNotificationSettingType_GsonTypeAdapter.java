/*
 * Converts SavedSearchGlobalNotificationSettingType to and from a JSON object carrying a boolean
 * unknown, an optional email setting, an optional push setting and a type discriminator. write
 * emits all four keys in a fixed order with explicit nulls for absent values. read fills the
 * type's builder from keys in any order and then calls build(). The nested settings and the type
 * are delegated to adapters obtained lazily from the shared Gson. For type, that is whichever
 * adapter Gson returns for SavedSearchGlobalNotificationSettingTypeUnionType, such as the
 * string-table adapter in this package.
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
final class SavedSearchGlobalNotificationSettingType_GsonTypeAdapter extends TypeAdapter<SavedSearchGlobalNotificationSettingType> {
  /**
   * These three adapter fields are filled on first use by either write or read. volatile makes a
   * stored adapter visible to other threads.
   */
  private volatile TypeAdapter<SavedSearchEmailNotificationSetting> savedSearchEmailNotificationSetting_adapter;
  private volatile TypeAdapter<SavedSearchGlobalNotificationSettingTypeUnionType> savedSearchGlobalNotificationSettingTypeUnionType_adapter;
  private volatile TypeAdapter<SavedSearchPushNotificationSetting> savedSearchPushNotificationSetting_adapter;
  private final Gson gson;
  public SavedSearchGlobalNotificationSettingType_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }
  @Override
  public void write(JsonWriter jsonWriter, SavedSearchGlobalNotificationSettingType object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("unknown");
    // unknown is written as a plain JSON value, and the key is always present.
    jsonWriter.value(object.unknown());
    jsonWriter.name("emailSetting");
    if (object.emailSetting() == null) {
      jsonWriter.nullValue();
    } else {
      if (savedSearchEmailNotificationSetting_adapter == null) {
        savedSearchEmailNotificationSetting_adapter = gson.getAdapter(SavedSearchEmailNotificationSetting.class);
      }
      savedSearchEmailNotificationSetting_adapter.write(jsonWriter, object.emailSetting());
    }
    jsonWriter.name("pushNotificationSetting");
    if (object.pushNotificationSetting() == null) {
      jsonWriter.nullValue();
    } else {
      if (savedSearchPushNotificationSetting_adapter == null) {
        savedSearchPushNotificationSetting_adapter = gson.getAdapter(SavedSearchPushNotificationSetting.class);
      }
      savedSearchPushNotificationSetting_adapter.write(jsonWriter, object.pushNotificationSetting());
    }
    // type is written last, but read does not depend on key order, so type may appear anywhere in
    // the input.
    jsonWriter.name("type");
    if (object.type() == null) {
      jsonWriter.nullValue();
    } else {
      if (savedSearchGlobalNotificationSettingTypeUnionType_adapter == null) {
        savedSearchGlobalNotificationSettingTypeUnionType_adapter = gson.getAdapter(SavedSearchGlobalNotificationSettingTypeUnionType.class);
      }
      savedSearchGlobalNotificationSettingTypeUnionType_adapter.write(jsonWriter, object.type());
    }
    jsonWriter.endObject();
  }
  @Override
  public SavedSearchGlobalNotificationSettingType read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    SavedSearchGlobalNotificationSettingType.Builder builder = SavedSearchGlobalNotificationSettingType.builder();
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A null value under any key is consumed and skipped before the switch, so the type adapter
      // never receives a null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
      case "unknown":
        // nextBoolean requires a true or false token; a quoted string such as "true" makes it
        // throw.
        builder.unknown(jsonReader.nextBoolean());
        break;
      case "emailSetting":
        if (savedSearchEmailNotificationSetting_adapter == null) {
          savedSearchEmailNotificationSetting_adapter = gson.getAdapter(SavedSearchEmailNotificationSetting.class);
        }
        builder.emailSetting(savedSearchEmailNotificationSetting_adapter.read(jsonReader));
        break;
      case "pushNotificationSetting":
        if (savedSearchPushNotificationSetting_adapter == null) {
          savedSearchPushNotificationSetting_adapter = gson.getAdapter(SavedSearchPushNotificationSetting.class);
        }
        builder.pushNotificationSetting(savedSearchPushNotificationSetting_adapter.read(jsonReader));
        break;
      case "type":
        if (savedSearchGlobalNotificationSettingTypeUnionType_adapter == null) {
          savedSearchGlobalNotificationSettingTypeUnionType_adapter = gson.getAdapter(SavedSearchGlobalNotificationSettingTypeUnionType.class);
        }
        SavedSearchGlobalNotificationSettingTypeUnionType typeUnionType = savedSearchGlobalNotificationSettingTypeUnionType_adapter.read(jsonReader);
        // A null result from the type adapter leaves the builder's type unchanged instead of
        // setting it to null. With the string-table adapter, an unknown string arrives as
        // UNKNOWN_FALLBACK rather than null.
        if (typeUnionType != null) {
          builder.type(typeUnionType);
        }
        break;
      default:
        // Unrecognised keys are skipped with their whole value.
        jsonReader.skipValue();
        break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
