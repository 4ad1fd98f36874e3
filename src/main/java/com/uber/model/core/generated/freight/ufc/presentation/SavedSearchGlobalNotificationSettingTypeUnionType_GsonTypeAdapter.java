/*
 * Maps each SavedSearchGlobalNotificationSettingTypeUnionType constant to a JSON string and back.
 * The constructor builds two lookup tables once from the enum's constants. After that, write looks
 * up a constant's string and read looks up a string's constant, falling back to UNKNOWN_FALLBACK
 * for strings it does not know. It takes no Gson instance, which matches its zero-argument
 * constructor.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class SavedSearchGlobalNotificationSettingTypeUnionType_GsonTypeAdapter
    extends TypeAdapter<SavedSearchGlobalNotificationSettingTypeUnionType> {
  /**
   * Both maps are filled together in the constructor and are not changed afterwards, so write and
   * read are plain lookups.
   */
  private final HashMap<SavedSearchGlobalNotificationSettingTypeUnionType, String> constantToName;
  private final HashMap<String, SavedSearchGlobalNotificationSettingTypeUnionType> nameToConstant;

  public SavedSearchGlobalNotificationSettingTypeUnionType_GsonTypeAdapter() {
    // The maps are sized to the number of enum constants.
    int n = ((SavedSearchGlobalNotificationSettingTypeUnionType[]) SavedSearchGlobalNotificationSettingTypeUnionType.class.getEnumConstants()).length;
    this.nameToConstant = new HashMap<String, SavedSearchGlobalNotificationSettingTypeUnionType>(n);
    this.constantToName = new HashMap<SavedSearchGlobalNotificationSettingTypeUnionType, String>(n);
    try {
      SavedSearchGlobalNotificationSettingTypeUnionType[] enumConstants;
      for (SavedSearchGlobalNotificationSettingTypeUnionType savedSearchGlobalNotificationSettingTypeUnionType : enumConstants = (SavedSearchGlobalNotificationSettingTypeUnionType[]) SavedSearchGlobalNotificationSettingTypeUnionType.class.getEnumConstants()) {
        String str = savedSearchGlobalNotificationSettingTypeUnionType.name();
        // Each enum constant is a public field with the same name, so getField finds it. If the
        // field carries @SerializedName, that value replaces the constant name as the JSON string.
        // For example, a constant A annotated with value "b" is written and read as "b", while an
        // unannotated constant uses its own name.
        SerializedName serializedName = SavedSearchGlobalNotificationSettingTypeUnionType.class.getField(str).getAnnotation(SerializedName.class);
        if (serializedName != null) {
          str = serializedName.value();
        }
        // If two constants end up with the same string, the later one wins in nameToConstant,
        // while constantToName still holds both.
        this.nameToConstant.put(str, savedSearchGlobalNotificationSettingTypeUnionType);
        this.constantToName.put(savedSearchGlobalNotificationSettingTypeUnionType, str);
      }
      return;
    }
    catch (NoSuchFieldException noSuchFieldException) {
      // getField cannot fail for a real enum constant, so a NoSuchFieldException is rethrown as an
      // AssertionError.
      throw new AssertionError(noSuchFieldException);
    }
  }

  @Override
  public SavedSearchGlobalNotificationSettingTypeUnionType read(JsonReader jsonReader) throws IOException {
    // Consumes one string token. A string that is not in the table maps to UNKNOWN_FALLBACK
    // instead of null.
    SavedSearchGlobalNotificationSettingTypeUnionType savedSearchGlobalNotificationSettingTypeUnionType = this.nameToConstant.get(jsonReader.nextString());
    if (savedSearchGlobalNotificationSettingTypeUnionType != null) return savedSearchGlobalNotificationSettingTypeUnionType;
    return SavedSearchGlobalNotificationSettingTypeUnionType.UNKNOWN_FALLBACK;
  }

  @Override
  public void write(JsonWriter jsonWriter, SavedSearchGlobalNotificationSettingTypeUnionType savedSearchGlobalNotificationSettingTypeUnionType) throws IOException {
    // A null constant writes a JSON null. Every non-null constant has an entry, because the
    // constructor added all of them.
    String serializedValue = savedSearchGlobalNotificationSettingTypeUnionType == null ? null : this.constantToName.get(savedSearchGlobalNotificationSettingTypeUnionType);
    jsonWriter.value(serializedValue);
  }
}
