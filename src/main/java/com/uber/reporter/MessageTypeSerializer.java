/*
 * Gson adapter that writes a MessageType as a JSON string primitive holding its message id and
 * reads it back by parsing the element's string with MessageTypeParser; a round trip works only
 * for ids the parser accepts.
 */
package com.uber.reporter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.uber.reporter.model.internal.MessageType;

import java.lang.reflect.Type;

public final class MessageTypeSerializer implements JsonDeserializer, JsonSerializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return deserializeMessageType(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // The raw interfaces make src an Object, so a value other than a MessageType throws
        // ClassCastException here.
        return serializeMessageType((MessageType) src, typeOfSrc, context);
    }

    public MessageType deserializeMessageType(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Only the element's string value is consulted; the type and the context play no part.
        return MessageTypeParser.parse(json.getAsString());
    }

    public JsonElement serializeMessageType(MessageType src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getMessageId());
    }
}
