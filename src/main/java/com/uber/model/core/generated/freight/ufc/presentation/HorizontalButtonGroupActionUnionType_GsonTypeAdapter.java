/*
 * Maps HorizontalButtonGroupActionUnionType constants to and from JSON strings. The constructor
 * builds two lookup maps once from the enum's constants. Each constant is stored under its
 * @SerializedName value when it has one and under its Java name otherwise. After that, read and
 * write only consult these maps.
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
public final class HorizontalButtonGroupActionUnionType_GsonTypeAdapter
  extends TypeAdapter<HorizontalButtonGroupActionUnionType>
{
  private final HashMap<HorizontalButtonGroupActionUnionType, String> constantToName;
  private final HashMap<String, HorizontalButtonGroupActionUnionType> nameToConstant;
  
  public HorizontalButtonGroupActionUnionType_GsonTypeAdapter()
  {
    int length = ((HorizontalButtonGroupActionUnionType[])HorizontalButtonGroupActionUnionType.class.getEnumConstants()).length;
    // Both maps are sized to the number of enum constants, one entry per constant in each
    // direction.
    this.nameToConstant = new HashMap<>(length);
    this.constantToName = new HashMap<>(length);
    try
    {
      for (HorizontalButtonGroupActionUnionType constant : (HorizontalButtonGroupActionUnionType[])HorizontalButtonGroupActionUnionType.class.getEnumConstants())
      {
        String str = constant.name();
        // For example, a constant FOO declared with @SerializedName("foo") is stored as "foo" in
        // both maps, while an unannotated constant keeps its own name.
        SerializedName serializedName = HorizontalButtonGroupActionUnionType.class.getField(str).getAnnotation(SerializedName.class);
        if (serializedName != null) {
          str = serializedName.value();
        }
        this.nameToConstant.put(str, constant);
        this.constantToName.put(constant, str);
      }
    }
    catch (NoSuchFieldException e)
    {
      // Every enum constant is a public field of its enum, so getField by the constant's name is
      // not expected to fail; if it does, construction stops with an AssertionError instead of
      // leaving half-filled maps.
      throw new AssertionError(e);
    }
  }
  
  @Override
  public HorizontalButtonGroupActionUnionType read(JsonReader reader)
    throws IOException
  {
    // Any string that is not in the map reads as UNKNOWN instead of failing. A JSON null token
    // would make nextString throw IllegalStateException, and the object adapters in this package
    // consume nulls before they delegate here.
    HorizontalButtonGroupActionUnionType type = this.nameToConstant.get(reader.nextString());
    return type == null ? HorizontalButtonGroupActionUnionType.UNKNOWN : type;
  }
  
  @Override
  public void write(JsonWriter writer, HorizontalButtonGroupActionUnionType type)
    throws IOException
  {
    // A null constant, or one missing from the map, is written as JSON null through value(String).
    String str = type == null ? null : this.constantToName.get(type);
    writer.value(str);
  }
}
