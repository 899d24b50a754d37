package adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a double (kind 0) or long (kind 1) field leniently: null, "" or text that is no number
 * read as 0.
 */
public final class NumberTypeAdapter extends TypeAdapter<Number> {

    private final int kind;

    public NumberTypeAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        out.value(value);
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        double value = 0;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
        } else if (in.peek() == JsonToken.BOOLEAN) {
            value = in.nextBoolean() ? 1 : 0;
        } else {
            String text = in.nextString();
            try {
                if (kind == 1) {
                    return Long.parseLong(text);
                }
                value = Double.parseDouble(text);
            } catch (NumberFormatException e) {
                try {
                    value = Double.parseDouble(text);
                } catch (NumberFormatException e2) {
                    value = 0;
                }
            }
        }
        if (kind == 1) {
            return (long) value;
        }
        return value;
    }
}
