/*
 * Enum of named regular expressions, each compiled once when the enum loads. A static map, filled
 * in declaration order, leads from the pattern text back to its constant. Callers test strings
 * with matched or take a Matcher for finer use.
 */
package com.jalrelix.radio.common;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regular expression patterns.
 */
public enum Regex
{
    NONE(""),

    /**
     * Matches strings of alphanumeric characters only.
     */
    ALPHANUMERIC("^[a-zA-Z0-9]*$"),

    ALPHANUMERIC_UNDERSCORE ("^[a-zA-Z0-9_]*$"),

    RULE_FUNCTION_VARIABLE ("^@[a-zA-Z0-9_]*$"),
    
    /**
     * Matches a well-formed e-mail address.
     */
    EMAIL("^[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+$");

    static final private Map<String, Regex> lookup = new LinkedHashMap<>();

    static
    {
        for (Regex regexDef : EnumSet.allOf(Regex.class)) lookup.put(regexDef.pattern, regexDef);
    }

    /**
     * Returns null for any text that is not exactly one of the patterns.
     */
    static public Regex get(String pattern)
    {
        return lookup.get(pattern);
    }

    private String  pattern;
    private Pattern compiledPattern;

    Regex(String pattern)
    {
        this.pattern = pattern;
        this.compiledPattern = Pattern.compile(pattern);
    }

    public String value()
    {
        return pattern;
    }

    public Matcher matcher(String str)
    {
        return compiledPattern.matcher(str);
    }

	/**
	 * Uses find, which for the anchored patterns means the whole string must match, while NONE's
	 * empty pattern finds a match in any string. Because ALPHANUMERIC and the like use *, an empty
	 * string matches them too.
	 */
	public boolean matched(String str)
	{
		Matcher m = compiledPattern.matcher(str);

		return m.find();
	}
}
