/*
 * Checks JsonHelper's conversions. Dates are written and read in UTC whatever the default zone,
 * and an unknown date format is refused. Whole doubles are written without a fraction and read
 * back as Integer or Long. The test also covers pretty and one-line output, ignored fields, and
 * conversions between objects, maps and typed maps.
 */
package com.jalrelix.radio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParseException;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class JsonHelperTest {

	static class Item {
		String name;
		Double price;
		Date inserted;
		String secret;
	}

	@Test
	public void datesAreWrittenAndReadInUtcWhateverTheLocalZone() {
		TimeZone local = TimeZone.getDefault();
		// The default zone is JVM-wide, so it is set to a non-UTC zone to expose any
		// zone-dependent formatting and restored in finally.
		TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"));
		try {
			Item item = new Item();
			// 1577934245006 ms is 2020-01-01T00:00Z (1577836800000) plus one day plus 3h 4m
			// 5.006s, which is 2020-01-02T03:04:05.006Z.
			item.inserted = new Date(1577934245006L);
			assertTrue(JsonHelper.toJsonStore(item).contains("\"inserted\":\"2020-01-02T03:04:05.006Z\""));

			// 00:04:05.006 at -0300 is the same instant as 03:04:05.006Z, so both forms must give
			// the same millis.
			for (String date : new String[] { "2020-01-02T03:04:05.006Z", "2020-01-02T00:04:05.006-0300" }) {
				Item read = JsonHelper.fromJson("{\"inserted\":\"" + date + "\"}", Item.class);
				assertEquals(1577934245006L, read.inserted.getTime());
			}
			Item dateOnly = JsonHelper.fromJson("{\"inserted\":\"2020-01-02\"}", Item.class);
			// A bare date is read as midnight UTC: 1577836800000 plus 86400000 is 1577923200000,
			// not midnight in the local zone.
			assertEquals(1577923200000L, dateOnly.inserted.getTime());
		} finally {
			TimeZone.setDefault(local);
		}
	}

	@Test(expected = JsonParseException.class)
	public void anUnknownDateFormatIsRefused() {
		JsonHelper.fromJson("{\"inserted\":\"02/01/2020\"}", Item.class);
	}

	@Test
	public void wholeDoublesAreWrittenWithoutAFractionAndReadBackAsNumbersOfTheirKind() {
		Map<String, Object> values = new LinkedHashMap<String, Object>();
		values.put("whole", 2.0);
		values.put("half", 2.5);
		values.put("big", 3000000000.0);
		String json = JsonHelper.toJsonStore(values);
		assertEquals("{\"whole\":2,\"half\":2.5,\"big\":3000000000}", json);

		Map<String, Object> read = JsonHelper.toMap(json);
		// assertEquals(Object, Object) boxes 2 as an Integer, so the read value must be an
		// Integer. 3000000000 is above Integer.MAX_VALUE (2147483647) and comes back as a Long.
		assertEquals(2, read.get("whole"));
		assertEquals(2.5, read.get("half"));
		assertEquals(3000000000L, read.get("big"));
	}

	@Test
	public void objectsMapsListsTypesAndOneLine() {
		Item item = new Item();
		item.name = "Café <forte>";
		item.price = 4.0;
		item.secret = "senha";

		String pretty = JsonHelper.toJson(item);
		assertTrue(pretty.contains("\n"));
		assertEquals("{\"name\":\"Café <forte>\",\"price\":4,\"secret\":\"senha\"}", JsonHelper.toOneLine(pretty));
		assertEquals("{\"name\":\"Café \\u003cforte\\u003e\",\"price\":4}", JsonHelper.toJsonIgnoreFields(item, Arrays.asList("secret")));

		Map<String, Object> map = JsonHelper.toMap(item);
		assertEquals(Integer.valueOf(4), map.get("price"));
		Item back = JsonHelper.toType(map, Item.class);
		assertEquals("Café <forte>", back.name);
		assertEquals(4.0, back.price, 0);
		Map<String, Integer> ints = JsonHelper.toMap(Collections.singletonMap("price", 4.0), JsonHelper._int_map_type);
		assertEquals(Integer.valueOf(4), ints.get("price"));

		List<Map<String, Object>> list = JsonHelper.toMapList("[{\"a\":[1,\"b\"]}]");
		// A nested JSON array is read back as an Object[] holding Integer 1 and "b".
		assertEquals(Arrays.asList(1, "b"), Arrays.asList((Object[]) list.get(0).get("a")));
		// A String that is already JSON is written as it is, not quoted as a JSON string.
		assertEquals("{\"a\":1}", JsonHelper.toJsonStore("{\"a\":1}"));
	}
}
