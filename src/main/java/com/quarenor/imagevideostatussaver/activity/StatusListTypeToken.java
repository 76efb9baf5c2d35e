/*
 * Captures ArrayList<String> as a Gson type token so the preview list parses with its generic
 * type.
 */
package com.quarenor.imagevideostatussaver.activity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class StatusListTypeToken extends TypeToken<ArrayList<String>> {
    public StatusListTypeToken() {
        super();
    }
}
