/*
 * Gives Gson a FloatlNullAdapter for boxed and primitive floats; returning null for other types
 * lets Gson fall through to its remaining adapter factories.
 */
package com.dalsatix.feidao.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public  class MyTypeAdapterFactory<T> implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (rawType == Float.class || rawType == float.class) {
            return (TypeAdapter<T>) new FloatlNullAdapter();
        }
        return null;
    }
}
