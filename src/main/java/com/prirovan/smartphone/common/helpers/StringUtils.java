package com.prirovan.smartphone.common.helpers;

import android.support.v4.util.Pair;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Clase de funcionalidad agrupada en helpers de String.
 */
public class StringUtils {
    /**
     * Helpers for null-tolerant string checks, URL and form encoding, and truncation.
     */
    private static final String TAG = "StringUtils";

    public static final String EMPTY_STRING = "";

    private StringUtils() {
    }

    /**
     * Revisa que una cadena sea nula o vacía
     *
     * @param value la cadena
     * @return boolean
     */
    public static boolean isNullOrEmpty(String value) {
        // Also treats the literal text "null" in any case, and whitespace-only text, as empty.
        return (value == null || value.equalsIgnoreCase("null") || "".equals(value) || isEmpty(value));
    }

    /**
     * Revisa que una cadena no sea nula, vacía ni solo espacios
     *
     * @param value la cadena
     * @return boolean
     */
    public static boolean isNotBlank(String value) {
        return value != null && !value.isEmpty() && !value.trim().isEmpty();
    }


    public static boolean isEmpty(String value) {
        // Throws on null; callers must check for null first.
        return value.replaceAll("\\s+", "").isEmpty();
    }

    /**
     * Devuelve una cadena o la cadena vacía si el valor actual es una cadena nula
     *
     * @param value la cadena
     */
    public static String tryString(String value) {
        return tryString(value, "");
    }

    /**
     * Devuelve una cadena o la cadena vacía si el valor actual es una cadena nula
     *
     * @param value        la cadena
     * @param defaultValue el valor por defecto
     */
    public static String tryString(String value, String defaultValue) {
        if (isNullOrEmpty(value)) return defaultValue;
        return value;
    }

    public static String capitalizeFirstLetter(String text) {
        // Throws on null or empty text, since substring(0, 1) needs at least one character.
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    public static boolean isString(Object var) {
        try {
            // Only null yields false; any other object has a string form.
            return toString(var) != null;
        } catch (Exception e) {
            return false;
        }
    }

    private static String toString(Object text) {
        return text instanceof String ? (String) text : (text != null ? String.valueOf(text) : null);
    }

    /**
     * Decode a Url parameter like;
     *
     * @param encodedString the parameter
     * @return the decoded parameter
     */
    public static String decodeString(String encodedString) {
        try {
            // On failure the empty string is returned, so a failed decode is indistinguishable
            // from an empty parameter.
            return URLDecoder.decode(encodedString, StandardCharsets.UTF_8.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return EMPTY_STRING;
        }
    }

    /**
     * Encode a Url parameter like;
     *
     * @param decodedString the parameter
     * @return the encoded parameter
     */
    public static String encodeString(String decodedString) {
        try {
            return URLEncoder.encode(decodedString, StandardCharsets.UTF_8.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return EMPTY_STRING;
        }
    }

    /**
     * Function to decode complex binary characters and symbols for android widget;
     *
     * @param encodedString the parameter
     * @return the decoded parameter
     */
    public static String htmlDecodeString(String encodedString) {
        return Html.fromHtml(encodedString).toString();
    }

    /**
     * Method to concatenate a list of String
     *
     * @param linker   the connector value
     * @param elements the list of String
     * @return the concatenated String
     */
    public static String concatLinearly(String linker, String... elements) {

        // Null elements and empty strings are skipped.
        if ((linker == null) || (elements == null)) {
            return null;
        }

        String concatString = "";

        for (int i = 0; i < elements.length; i++) {
            String item = elements[i];
            if (item != null && item.length() > 0) {
                concatString += item;
                // The linker is left out only after the last element, so ("-", "a", "b", "")
                // yields "a-b-".
                if (i < elements.length - 1) {
                    concatString += linker;
                }
            }
        }

        return concatString;

    }

    /**
     * Ellipsize a string.
     *
     * @param stringToEllipsize     the string to be ellipsized
     * @param maxCharacters         the max number of characters before it gets ellipsized
     * @param charactersAfterEllips the number of characters kept after the ellipsis
     * @return the ellipsized String
     */
    public static String ellipsize(String stringToEllipsize, int maxCharacters, int charactersAfterEllips) {
        // Some sanity checks
        if (maxCharacters < 3) {
            throw new IllegalArgumentException("maxCharacters must be at least 3 because the ellipsis already take up 3 characters");
        }
        // Three characters are reserved for "...", e.g. maxCharacters 10 and 2 after gives
        // "abcde...yz" for a 20-character input.
        int charsBeforeEllips = maxCharacters - 3;
        if (charactersAfterEllips > charsBeforeEllips) {
            throw new IllegalArgumentException("charactersAfterEllipsis must be less than maxCharacters");
        }
        // If there's no need to ellipsize, then just return the original string
        if (stringToEllipsize != null && stringToEllipsize.length() >= maxCharacters) {
            // Ellipsize it
            String part1 = stringToEllipsize.substring(0, charsBeforeEllips - charactersAfterEllips);
            String part2 = stringToEllipsize.substring(stringToEllipsize.length() - charactersAfterEllips);
            return part1 + "..." + part2;
        } else {
            return stringToEllipsize;
        }
    }

    /**
     * Returns the length that the specified CharSequence would have if
     * spaces and control characters were trimmed from the beginning and
     * end, like {@link String#trim String.trim()}.
     */
    public static int getTrimmedLength(CharSequence s) {
        int len = s.length();

        int start = 0;
        // Any character at or below the space code point counts as trimmable, matching
        // String.trim().
        while (start < len && s.charAt(start) <= ' ') {
            start++;
        }

        int end = len;
        while (end > start && s.charAt(end - 1) <= ' ') {
            end--;
        }

        return end - start;
    }

    public static Matcher regularExpression(String pattern, String input) {
        Pattern p = Pattern.compile(pattern);
        return p.matcher(input);
    }


    /**
     * Encodes a key-value pair map to a application/x-www-form-urlencoded String
     *
     * @param data the map of data to encode
     * @return the encoded string
     */
    public static String formUrlEncode(Map<String, String> data) {

        if (data == null) {
            return "";
        }

        List<String> results = new ArrayList<String>();

        for (Map.Entry<String, String> pair : data.entrySet()) {
            try {
                // Only values are encoded; keys are joined as given.
                results.add(pair.getKey()
                        + "="
                        + URLEncoder.encode(pair.getValue(), "utf-8"));
            } catch (UnsupportedEncodingException ignored) {
                /* If it wasn't utf-8 we're mostly screwed */
                Log.e(TAG, "Could not utf-8 encode.");
            }
        }

        return TextUtils.join("&", results);

    }

    /**
     * Decodes a key-value pair string to a map
     *
     * @param data the encoded key-value pairs
     * @return a list of parameters (each item is a key-value)
     */
    public static List<Pair<String, String>> formUrlDecode(String data) {
        if (TextUtils.isEmpty(data)) {
            return Collections.emptyList();

        } else {
            final List<Pair<String, String>> result = new ArrayList<Pair<String, String>>();
            final String[] parameters = data.split("&");
            for (String parameter : parameters) {
                // A parameter without "=" or without a value decodes to an empty value, and a
                // value holding "=" is cut at the first one.
                final String[] parameterPair = parameter.split("=");
                final String key = parameterPair[0];
                final String value = parameterPair.length > 1 ? parameterPair[1] : "";
                try {
                    result.add(Pair.create(key, URLDecoder.decode(value, "utf-8")));
                } catch (UnsupportedEncodingException e) {
                    Log.d("Ignoring", "Unable to decode parameter", e);
                }
            }
            return result;
        }
    }

    public static Map<String, String> getQueryString(String query) {
        Map<String, String> queryValues = new HashMap<>();
        try {

            if (!StringUtils.isNullOrEmpty(query)) {
                // Pairs are split on spaces, not on "&"; a pair missing its value is dropped and a
                // repeated key keeps the last value.
                String[] parts = query.split(" ");
                for (String part : parts) {
                    String[] keyValue = part.split("=");
                    if (keyValue.length > 1)
                        queryValues.put(keyValue[0], keyValue[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return queryValues;
    }

    public static String capitalize(String input) {
        StringBuilder result = new StringBuilder();
        if (input != null) {
            String[] words = input.split(" ");
            // Empty words, from leading spaces or two spaces in a row, are kept as spaces.
            if (words.length > 0 && words[0].length() > 0) {
                result.append(Character.toUpperCase(words[0].charAt(0)) + words[0].subSequence(1, words[0].length()).toString().toLowerCase());
            }
            for (int i = 1; i < words.length; i++) {
                result.append(" ");
                if (words[i].length() > 0) {
                    result.append(Character.toUpperCase(words[i].charAt(0)) + words[i].subSequence(1, words[i].length()).toString().toLowerCase());
                }
            }
        }
        return result.toString();
    }


}
