/*
 * Gson exclusion strategy that drops every field whose name is in the given list, in whatever
 * class declares it; no class is skipped as a whole.
 */
package com.jalrelix.radio.common;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import java.util.List;

public class FieldNamesExclusionStrategy implements ExclusionStrategy
{

    private List<String> fieldsToIgnore;

    public FieldNamesExclusionStrategy(List<String> fieldsToIgnore)
    {
        this.fieldsToIgnore = fieldsToIgnore;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes field)
    {
        return fieldsToIgnore.contains(field.getName());
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz)
    {
        return false;
    }

}
