/*
 * String helpers for query parsing, number parsing that falls back to zero, and whitespace or
 * digit checks. The parsers log or print errors and return empty or zero results instead of
 * throwing, while isBlank and isDigitsOnly need a non-null string.
 */
package app.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class StringUtils {
    public static final int NONE = 0;

    /**
     * Takes only the text between the first and second '?', splits it on '&' and each part on '='.
     * Values are URL-decoded as UTF-8, a bare key maps to "", and empty parts are skipped; later
     * duplicates overwrite earlier ones. Example: " /p?a=1&b&&c=x%20y " gives a="1", b="", c="x
     * y". The argument must not be null.
     */
    public static Map<String, String> parseQueryParams(String urlWithQueryString) {
        Map<String, String> queries = new HashMap<>();
        String searchUrl = urlWithQueryString.trim();
        String query = null;
        String[] queryArray = searchUrl.split("[?]");
        if (searchUrl.length() > 1 && queryArray.length > 1 && queryArray[1] != null) {
            query = queryArray[1];
        }

        if (query == null) {
            return queries;
        } else {
            String[] strArray = query.split("[&]");
            int count = strArray.length;

            for (int index = 0; index < count; ++index) {
                String str = strArray[index];
                String[] key_value = str.split("[=]");
                // Only the first two pieces are used, so "a=1=2" stores a as "1", and "=v" stores
                // v under the empty key. A decode failure such as a bad %-escape drops just that
                // pair.
                if (key_value.length > 1) {
                    try {
                        queries.put(key_value[0], URLDecoder.decode(key_value[1], "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (!key_value[0].equals("")) {
                    queries.put(key_value[0], "");
                }
            }

            return queries;
        }
    }

    /**
     * Returns 0 for null, empty, non-numeric or out-of-range input: "42" gives 42, while "4x" and
     * "2147483648" give 0 after logging.
     */
    public static int parseIntOrZero(String value) {
        int result = 0;
        if (TextUtils.isEmpty(value)) {
            return result;
        } else {
            try {
                result = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                Logger.verbose("j", "NumberFormatException:" + e.toString());
            } catch (Exception e) {
                Logger.verbose("j", "Exception:" + e.toString());
            }

            return result;
        }
    }

    /**
     * Same rules for long, so "9223372036854775808" gives 0.
     */
    public static long parseLongOrZero(String value) {
        long result = 0;
        if (TextUtils.isEmpty(value)) {
            return result;
        } else {
            try {
                result = Long.parseLong(value);
            } catch (NumberFormatException e) {
                Logger.verbose("j", "NumberFormatException:" + e.toString());
            } catch (Exception e) {
                Logger.verbose("j", "Exception:" + e.toString());
            }

            return result;
        }
    }

    /**
     * Strips spaces from each String value in place, writing back to keys already present, and
     * returns the same map cast to String values. Non-String values are left as they are and are
     * not checked by the cast. An empty map gives null because the result is assigned only inside
     * the loop.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map<String, String> decodeMapValues(Map<String, Object> params) {
        Map<String, String> deploymentParams = null;
        Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();

        while( iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();

            try {
                if (entry.getValue() != null && entry.getValue() instanceof String) {
                    params.put(entry.getKey(), removeSpaces((String) entry.getValue()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            deploymentParams = (Map) params;
        }

        return deploymentParams;
    }

    /**
     * Removes only the ASCII space character, so tabs and other whitespace remain; null or empty
     * input gives "".
     */
    public static String removeSpaces(String value) {
        return !TextUtils.isEmpty(value) ? value.replaceAll(" ", "") : "";
    }

    /**
     * Empty or all-whitespace input counts as blank, so "\t " is blank and " a" is not. str must
     * not be null.
     */
    public static boolean isBlank(String str) {
        int strLen;
        if ((strLen = str.length()) != 0) {
            for (int index = 0; index < strLen; ++index) {
                if (!Character.isWhitespace(str.charAt(index))) {
                    return false;
                }
            }

            return true;
        } else {
            return true;
        }
    }

    /**
     * Walks from the last character to the first, and the empty string returns true.
     * Character.isDigit also accepts non-ASCII decimal digits, unlike the [0-9] class used by
     * extractDigits.
     */
    public static boolean isDigitsOnly(String str) {
        int index = str.length();

        while (true) {
            --index;
            if (index < 0) {
                return true;
            }

            if (!Character.isDigit(str.charAt(index))) {
                return false;
            }
        }
    }

    public static String extractDigits(String str) {
        // Input without digits, null or empty gives "": "a1b2" gives "12" and "ab" gives "".
        return !TextUtils.isEmpty(str) ? str.replaceAll("[^0-9]", "") : "";
    }
}
