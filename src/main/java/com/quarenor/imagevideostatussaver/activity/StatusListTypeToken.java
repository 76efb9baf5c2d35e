package com.quarenor.imagevideostatussaver.activity;

import java.util.ArrayList;

import types.TypeReference;

/**
 * The anonymous-style subclass keeps the ArrayList<String> generic type at runtime for the
 * deserializer.
 */
public final class StatusListTypeToken extends TypeReference<ArrayList<String>> {
    public StatusListTypeToken() {
        super();
    }
}
