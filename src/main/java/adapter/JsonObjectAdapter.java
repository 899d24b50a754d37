package adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A JsonObject field takes an object as is, an object sent as JSON text, or null; anything else
 * reads as an empty object.
 */
public final class JsonObjectAdapter extends TypeAdapter<JsonObject> {

    @Override
    public void write(JsonWriter out, JsonObject value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            Streams.write(value, out);
        }
    }

    @Override
    public JsonObject read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        JsonElement element;
        if (in.peek() == JsonToken.STRING) {
            try {
                element = JsonParser.parseString(in.nextString());
            } catch (RuntimeException e) {
                element = null;
            }
        } else {
            element = Streams.parse(in);
        }
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }
}
