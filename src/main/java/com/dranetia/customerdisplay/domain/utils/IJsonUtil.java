/*
 * Converts objects to JSON strings and back into a requested class.
 */
package com.dranetia.customerdisplay.domain.utils;

public interface IJsonUtil {
    String toJson(Object object);
    <T> T toObj(String json, Class<T> clazz);
}
