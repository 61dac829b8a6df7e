/*
 * Converts Date values to and from JSON strings for Gson: writing uses the default format in UTC,
 * while reading tries the three formats in turn and returns the first that parses, throwing
 * JsonParseException when none does.
 */
package com.jalrelix.radio.common;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes dates in UTC as JsonHelper.DEFAULT_DATE_FORMAT and reads any of JsonHelper's three date
 * formats, a value without an offset being taken as UTC.
 */
public class UTCDateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date>
{
    /**
     * Tried in this order; DateFormat.parse(String) ignores text after what it matched, so an
     * earlier pattern that matches only a prefix wins over a later, fuller one.
     */
    private static final String[] READ_FORMATS = { JsonHelper.DEFAULT_DATE_FORMAT, JsonHelper.OPTIONAL_DATE_FORMAT, JsonHelper.DEFAULT_DATE_ONLY_FORMAT };

    private static SimpleDateFormat utcFormat(String pattern)
    {
        // SimpleDateFormat is not thread-safe, so each call gets its own.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Non-lenient parsing rejects out-of-range fields, such as a thirteenth month, instead of
        // rolling them into the next year.
        format.setLenient(false);
        return format;
    }

    @Override
    public JsonElement serialize(Date date, Type typeOfSrc, JsonSerializationContext context)
    {
        return new JsonPrimitive(utcFormat(JsonHelper.DEFAULT_DATE_FORMAT).format(date));
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        String value = json.getAsString();
        for (String pattern : READ_FORMATS)
        {
            try
            {
                return utcFormat(pattern).parse(value);
            }
            catch (ParseException e)
            {
            }
        }
        // Reached only when every pattern failed; the rejected text is kept in the message.
        throw new JsonParseException("Unparseable date: " + value);
    }
}
