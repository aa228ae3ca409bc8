/*
 * Gson type adapter for Float that writes values as they are and reads leniently. A JSON null, a
 * blank string or an unparsable string reads as 0, numeric strings are trimmed and parsed, and
 * other tokens are read as a double and narrowed.
 */
package com.dalsatix.feidao.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson 的浮点数适配器：null、空字符串或无法解析的字符串读成 0，数字字符串按数字读取
 */
public class FloatlNullAdapter extends TypeAdapter<Float> {

    @Override
    public void write(JsonWriter out, Float value) throws IOException {
        // A null Float is written as JSON null, not 0, so writing is not the mirror of reading.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.value(value);
    }

    @Override
    public Float read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            // The null token must be consumed, or the reader would stay on it.
            in.nextNull();
            return 0f;
        }
        if (token == JsonToken.STRING) {
            String value = in.nextString();
            if (WonderfulStringUtils.isEmpty(value)) {
                return 0f;
            }
            try {
                // For example, " 3.5 " trims to 3.5, while "abc" throws and becomes 0.
                return Float.valueOf(value.trim());
            } catch (NumberFormatException e) {
                return 0f;
            }
        }
        // Numbers are read as double and cast, so 1e40 becomes Infinity; a boolean or object token
        // makes nextDouble throw.
        return (float) in.nextDouble();
    }
}
