package com.jalrelix.radio.common;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes a whole Double without a fraction (2.0 as 2), as DefaultDeserializer reads it back; other
 * values are written as they are.
 */
public class DoublePrimitiveAdapter implements JsonSerializer<Double>
{
    @Override
    public JsonElement serialize(Double value, Type typeOfSrc, JsonSerializationContext context)
    {
        // Whole values within long's range; NaN, infinities and larger values fail the comparison.
        if (value == (long) value.doubleValue())
            return new JsonPrimitive(value.longValue());

        // This line is reached by fractions such as 2.5, by NaN and infinities, and by values
        // beyond long's range. All of these are written as Doubles.
        return new JsonPrimitive(value);
    }
}
