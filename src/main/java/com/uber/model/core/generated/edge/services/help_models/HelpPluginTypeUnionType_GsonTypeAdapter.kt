/*
 * Same name-to-constant mapping as the Java enum adapters, written with Kotlin's safe call and
 * elvis operators: the SerializedName value if the constant's field carries one, else the
 * constant's name.
 */
package com.uber.model.core.generated.edge.services.help_models

import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Maps each HelpPluginTypeUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
class HelpPluginTypeUnionType_GsonTypeAdapter : TypeAdapter<HelpPluginTypeUnionType>() {
    private val constantToName = HashMap<HelpPluginTypeUnionType, String>()
    private val nameToConstant = HashMap<String, HelpPluginTypeUnionType>()

    init {
        for (constant in HelpPluginTypeUnionType.values()) {
            // There is no try/catch, since Kotlin has no checked exceptions; a failed getField
            // would propagate out of the constructor.
            val name = HelpPluginTypeUnionType::class.java.getField(constant.name)
                .getAnnotation(SerializedName::class.java)?.value ?: constant.name
            nameToConstant[name] = constant
            constantToName[constant] = name
        }
    }

    /**
     * A string that matches no key, such as one outside the enum, returns UNKNOWN.
     */
    override fun read(jsonReader: JsonReader): HelpPluginTypeUnionType =
        nameToConstant[jsonReader.nextString()] ?: HelpPluginTypeUnionType.UNKNOWN

    override fun write(jsonWriter: JsonWriter, value: HelpPluginTypeUnionType?) {
        jsonWriter.value(if (value == null) null else constantToName[value])
    }
}
