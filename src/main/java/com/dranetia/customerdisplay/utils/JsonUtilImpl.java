package com.dranetia.customerdisplay.utils;

import com.dranetia.customerdisplay.domain.utils.IJsonUtil;
import com.google.gson.Gson;

/**
 * IJsonUtil on Gson: JSON names are the Java field names.
 */
public class JsonUtilImpl implements IJsonUtil {
    private final Gson gson = new Gson();

    @Override
    public String toJson(Object object) {
        return gson.toJson(object);
    }

    @Override
    public <T> T toObj(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
