/*
 * Builds a fresh map from one JSON object, putting each key's array into a list in its original
 * order.
 */
package parser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Reads the location map in the form ServerManager.saveLocationMap writes: a JSON object of string arrays. */
public final class LocationMapParser {
    public static Map<String, List<String>> parse(String json) throws JSONException {
        Map<String, List<String>> map = new HashMap<>();
        // Throws JSONException when the text is not a JSON object, so the caller gets no partial
        // map.
        JSONObject object = new JSONObject(json);
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // A value that is not an array throws here and stops the whole parse, not just this
            // key.
            JSONArray array = object.getJSONArray(key);
            List<String> values = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) values.add(array.getString(i));
            // Keys of a JSONObject are unique, so no list is overwritten.
            map.put(key, values);
        }
        return map;
    }
}
