/*
 * Maps ChartTypeUnionType constants to JSON strings and back, using each constant's SerializedName
 * value when present and its Java name otherwise. The constructor builds both lookup maps once by
 * reflection, after which read and write only do map lookups.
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

public final class ChartTypeUnionType_GsonTypeAdapter
  extends TypeAdapter<ChartTypeUnionType>
{
  private final HashMap<String, ChartTypeUnionType> nameToConstant;
  private final HashMap<ChartTypeUnionType, String> constantToName;
  
  public ChartTypeUnionType_GsonTypeAdapter()
  {
    int length = ChartTypeUnionType.class.getEnumConstants().length;
    nameToConstant = new HashMap<>(length);
    constantToName = new HashMap<>(length);
    try
    {
      for (ChartTypeUnionType enumS : ChartTypeUnionType.class.getEnumConstants())
      {
        String name = enumS.name();
        // Every enum constant is a public static field of the same name, so getField finds it.
        // That is why NoSuchFieldException is turned into an AssertionError.
        SerializedName serializedName = ChartTypeUnionType.class.getField(name).getAnnotation(SerializedName.class);
        String constantName = serializedName != null ? serializedName.value() : name;
        nameToConstant.put(constantName, enumS);
        constantToName.put(enumS, constantName);
      }
    }
    catch (NoSuchFieldException e)
    {
      throw new AssertionError(e);
    }
  }
  
  @Override
  public ChartTypeUnionType read(JsonReader in)
    throws IOException
  {
    ChartTypeUnionType result = nameToConstant.get(in.nextString());
    // A string that matches no constant reads as UNKNOWN instead of null.
    return result == null ? ChartTypeUnionType.UNKNOWN : result;
  }
  
  @Override
  public void write(JsonWriter out, ChartTypeUnionType value)
    throws IOException
  {
    // A null constant is written as a JSON null string value.
    out.value(value == null ? null : constantToName.get(value));
  }
}
