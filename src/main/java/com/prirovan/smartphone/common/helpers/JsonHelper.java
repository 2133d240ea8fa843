/*
 * Wraps a single shared Gson so every conversion in the app uses the same naming and escaping.
 * Overloads differ by source (a String or a parsed JsonElement) and by target (a Class or a
 * generic Type). The root variants first pick one named member of a top-level object and
 * deserialize only that member. The list helpers read an array as JsonObjects and convert each
 * element in turn.
 */
package com.prirovan.smartphone.common.helpers;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

public class JsonHelper {

    protected static final JsonParser parser = new JsonParser();
    protected static final Gson gson = new GsonBuilder()
            .disableHtmlEscaping()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * For example, with {"data":{"id":1}} and root "data", only {"id":1} is bound. A root key that
     * is absent yields a null element, and Gson returns null for it.
     */
    public static <T> T fromJson(String json, String root, Class<T> classOfT) {
        JsonElement jsonElement = fromJsonToRootElement(json, root);

        return gson.fromJson(jsonElement, classOfT);
    }

    public static <T> T fromJson(JsonObject json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(JsonElement json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /**
     * getAsJsonObject throws IllegalStateException when the element is not an object. Unlike the
     * String variant, this one does not reject an empty root.
     */
    public static <T> T fromJson(JsonElement json, String root, Class<T> classOfT) {
        JsonObject jsonObject = json.getAsJsonObject();
        JsonElement jsonElement = jsonObject.get(root);

        return gson.fromJson(jsonElement, classOfT);
    }

    /**
     * Descends two levels, e.g. {"a":{"b":[1,2]}} with root1 "a" and root2 "b" binds [1,2] to
     * type.
     */
    public static <T> T fromJson(String json, String root1, String root2, Type type) {

        JsonElement jsonElement = fromJsonToRootElement(json, root1);

        return fromJson(jsonElement, root2, type);
    }

    public static <T> T fromJson(JsonElement element, String root, Type type) {

        JsonObject jsonObject = element.getAsJsonObject();
        JsonElement jsonElement = jsonObject.get(root);

        return gson.fromJson(jsonElement, type);
    }

    /**
     * Every array element must be a JSON object, so an array of numbers or strings fails while
     * being read as JsonObject. An empty array gives an empty list.
     */
    public static <T> ArrayList<T> listFromJson(String json, Class<T> classOfT) {

        Type jsonType = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        ArrayList<JsonObject> jsonElementArray = gson.fromJson(json, jsonType);
        ArrayList<T> objectArray = new ArrayList<>();

        for (JsonObject jsonObject : jsonElementArray) {
            T object = gson.fromJson(jsonObject, classOfT);
            objectArray.add(object);
        }

        return objectArray;
    }

    public static <T> ArrayList<T> listFromJson(JsonElement element, Class<T> classOfT) {

        Type jsonType = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        ArrayList<JsonObject> jsonElementArray = gson.fromJson(element, jsonType);
        ArrayList<T> objectArray = new ArrayList<>();

        for (JsonObject jsonObject : jsonElementArray) {
            T object = gson.fromJson(jsonObject, classOfT);
            objectArray.add(object);
        }

        return objectArray;
    }

    public static ArrayList<String> stringListFromJson(JsonElement element) {
        Type jsonType = new TypeToken<ArrayList<String>>() {
        }.getType();

        return gson.fromJson(element, jsonType);
    }

    public static String toJson(Serializable object) {
        return gson.toJson(object);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static String toJson(Object object, String key) {
        JsonObject jsonObject = new JsonObject();
        // Nests the serialized tree under one key: toJson(user, "user") gives {"user":{...}} with
        // snake_case field names.
        jsonObject.add(key, gson.toJsonTree(object));
        return jsonObject.toString();
    }

    /**
     * Gson reads numbers in Object slots as Double, so {"n":1} gives n = 1.0.
     */
    public static Map<String, Object> toMap(String json) {
        Map<String, Object> mapObject = gson.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
        return mapObject;
    }

    public static JsonElement fromJsonToRootElement(String json, String root) {
        // A root that StringUtils.isNullOrEmpty flags throws before any parsing happens.
        if (!StringUtils.isNullOrEmpty(root)) {
            JsonElement jsonElement = parser.parse(json);
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            // If the key is absent, get returns null.
            return jsonObject.get(root);
        } else {
            String message = "root argument is mandatory; otherwise use fromJson(json, classOfT) instead";
            throw new IllegalArgumentException(message);
        }
    }
}
