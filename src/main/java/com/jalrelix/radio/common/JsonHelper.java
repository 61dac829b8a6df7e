/*
 * Static JSON utilities over two shared Gson instances with the same adapters. gson pretty-prints
 * and backs toJson and fromJson, while gsonStore writes compact output and backs toJsonStore and
 * the conversion methods. The conversions serialize an object with gsonStore and parse the text
 * back into the target type, so anything Gson can write can be reshaped into maps, lists or
 * another class. Both shared instances turn off HTML escaping, so characters such as < and = are
 * written as they are.
 */
package com.jalrelix.radio.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JsonHelper
{
    /**
     * The quoted 'Z' is a literal character, so this pattern writes no real offset.
     * OPTIONAL_DATE_FORMAT ends with an unquoted Z, which SimpleDateFormat writes as an offset
     * such as +0100.
     */
    public static final String DEFAULT_DATE_FORMAT      = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String OPTIONAL_DATE_FORMAT     = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    public static final String DEFAULT_DATE_ONLY_FORMAT = "yyyy-MM-dd";

	@SuppressWarnings("rawtypes")
    private static final Gson   gson                  = new GsonBuilder()
            														.registerTypeAdapter(Object.class, new DefaultDeserializer())
            														.registerTypeAdapter(Date.class, new UTCDateAdapter())
            														.registerTypeAdapter(Double.class, new DoublePrimitiveAdapter())
            														.setDateFormat(DEFAULT_DATE_FORMAT)
            														.disableHtmlEscaping()
            														.setPrettyPrinting()
            														.create();

    private static final Gson   gsonStore             = new GsonBuilder()
            														.registerTypeAdapter(Object.class, new DefaultDeserializer())
            														.registerTypeAdapter(Date.class, new UTCDateAdapter())
            														.registerTypeAdapter(Double.class, new DoublePrimitiveAdapter())
            														.setDateFormat(DEFAULT_DATE_FORMAT)
            														.disableHtmlEscaping()
            														.create();

    /**
     * Anonymous TypeToken subclasses keep the full generic type at runtime, which a plain class
     * literal loses to erasure, so Gson knows the key and value types.
     */
    public static final Type    _obj_map_type         = new TypeToken<LinkedHashMap<String, Object>>()
            														{
            														}.getType();

    public static final Type    _long_map_type        = new TypeToken<LinkedHashMap<String, Long>>()
            														{
            														}.getType();

    public static final Type    _int_map_type         = new TypeToken<LinkedHashMap<String, Integer>>()
            														{
            														}.getType();

    public static final Type    _list_obj_map_type    = new TypeToken<List<LinkedHashMap<String, Object>>>()
            														{
            														}.getType();

    public static final Type    _list_int_map_type    = new TypeToken<List<LinkedHashMap<String, Integer>>>()
            														{
            														}.getType();

    public static final Type    _string_map_type      = new TypeToken<LinkedHashMap<String, String>>()
            														{
            														}.getType();

    @SuppressWarnings("rawtypes")
	public static String toJsonIgnoreFields(Object json, List<String> fieldsToIgnore)
    {
    	 // Builds a new Gson on every call. Unlike the shared instances it keeps Gson's default
    	 // HTML escaping and does not pretty-print, so a character such as < is written as a
    	 // Unicode escape.
    	 return new GsonBuilder()
		            	.addSerializationExclusionStrategy(new FieldNamesExclusionStrategy(fieldsToIgnore))
				       .registerTypeAdapter(Object.class, new DefaultDeserializer())
		               .registerTypeAdapter(Date.class, new UTCDateAdapter())
		               .registerTypeAdapter(Double.class, new DoublePrimitiveAdapter())
		               .setDateFormat(DEFAULT_DATE_FORMAT)
		               .create()
		               .toJson(json);
    }

    public static String toJson(Object json)
    {
      // A String argument is taken as the text of a JSON object and re-serialized from its parsed
      // map, not quoted as a JSON string; text that is not an object fails to parse.
      if (json instanceof String) json = toMap(json);

        return (gson.toJson(json));
    }

    public static String toJsonStore(Object json)
    {
      if (json instanceof String) json = toMap(json);

        return (gsonStore.toJson(json));
    }

    public static <T> T fromJson(final String json, final Type typeOfT)
    {
        // A null string yields null instead of being handed to Gson.
        if (json == null)
            return (null);

        return (gson.fromJson(json, typeOfT));
    }

    public static Map<String, Object> toMap(final Object fromObject)
    {
        // A String is used as JSON text directly. Any other object is serialized first, so the
        // result is a fresh map holding nested objects as plain values.
        String json = (fromObject instanceof String) ? (String) fromObject : gsonStore.toJson(fromObject);

        return (gsonStore.fromJson(json, JsonHelper._obj_map_type));
    }

    public static List<Map<String, Object>> toMapList(final Object fromObject)
    {
        String json = (fromObject instanceof String) ? (String) fromObject : gsonStore.toJson(fromObject);

        // The text must be a JSON array of objects.
        return (gsonStore.fromJson(json, JsonHelper._list_obj_map_type));
    }

    public static <T> T toType(final Object from, Type toType)
    {
		String json = from instanceof String ? (String) from : gsonStore.toJson(from);

        return gsonStore.fromJson(json, toType);
    }

    /**
     * Unlike toType, a String argument is serialized as a JSON string literal rather than parsed,
     * so it converts only to types that accept a string.
     */
    public static <T> T toMap(final Object from, Type toType)
    {
        String json = gsonStore.toJson(from);

        return gsonStore.fromJson(json, toType);
    }

	public static String toOneLine(String json)
	{
		// Parses with gson and writes back with the compact gsonStore, so formatting whitespace is
		// dropped while the LinkedHashMap keeps the key order.
		Object o = fromJson(json, _obj_map_type);
		json = toJsonStore(o);
		return json;
	}
}
