package com.raldeza.player.data.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads a JSON object as a Map whose whole numbers in the int range are Integers (Gson alone reads every number as a Double).
 */
public final class IntMapTypeAdapter implements JsonDeserializer<Map<String, Object>> {
    @Override
    public Map<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            boolean number = value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber();
            double d = number ? value.getAsDouble() : 0;
            boolean fitsInt = d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE;
            map.put(entry.getKey(), number && fitsInt && d == Math.rint(d) ? Integer.valueOf((int) d) : context.deserialize(value, Object.class));
        }
        return map;
    }
}
