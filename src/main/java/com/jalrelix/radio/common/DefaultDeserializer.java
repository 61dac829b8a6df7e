/*
 * Gson deserializer that turns any JSON tree into plain Java values. These are null, Boolean,
 * String, a number narrowed to Integer, Long or Double, an Object[] for arrays and an
 * insertion-ordered LinkedHashMap for objects. Arrays and objects recurse by asking the context to
 * deserialize each child as Object, so nested values are converted by whatever the Gson instance
 * uses for Object.
 */
package com.jalrelix.radio.common;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

public class DefaultDeserializer implements JsonDeserializer<Object>
{
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException
    {
        if (json.isJsonNull())
        {
            return null;
        }
        else if (json.isJsonPrimitive())
        {
            return handlePrimitive(json.getAsJsonPrimitive());
        }
        else if (json.isJsonArray())
        {
            return handleArray(json.getAsJsonArray(), context);
        }
        else
        {
            return handleObject(json.getAsJsonObject(), context);
        }

    }

    private Object handleArray(JsonArray json, JsonDeserializationContext context)
    {
        // Arrays become an Object[] rather than a List, with elements kept in JSON order.
        Object[] array = new Object[json.size()];
        for (int i = 0; i < array.length; i++)
        {
            array[i] = context.deserialize(json.get(i), Object.class);
        }
        return array;
    }

    private Object handleObject(JsonObject json, JsonDeserializationContext context)
    {
        // LinkedHashMap keeps the keys in the order they appear in the JSON.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, JsonElement> entry : json.entrySet())
        {
            map.put(entry.getKey(), context.deserialize(entry.getValue(), Object.class));
        }
        return map;
    }

    @SuppressWarnings("boxing")
    private Object handlePrimitive(JsonPrimitive json)
    {
        if (json.isBoolean())
        {
            return json.getAsBoolean();
        }
        else if (json.isString())
        {
            return json.getAsString();
        }
        else
        {
            // toBigIntegerExact throws when the fractional part is non-zero, which separates whole
            // numbers from fractional ones. Whole values that fit in an int come back as Integer
            // and larger ones as Long. Example: 5 gives Integer 5, 2.0 gives Integer 2, 3000000000
            // gives Long and 1.5 gives Double.
            BigDecimal bigDec = json.getAsBigDecimal();
            // Find out if it is an int type
            try
            {
                bigDec.toBigIntegerExact();
                try
                {
                    return bigDec.intValueExact();
                }
                catch (ArithmeticException e)
                {
                }
                return bigDec.longValue();
            }
            catch (ArithmeticException e)
            {
            }
            // Just return it as a double
            return bigDec.doubleValue();
        }
    }
}
