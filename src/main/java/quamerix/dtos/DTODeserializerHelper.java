/*
 * Custom Jackson deserializers that reduce Mongo extended-JSON wrappers to plain values and trim
 * incoming strings. Each reads one JSON value and returns a single Java value, so fields annotated
 * to use them accept either the wrapped or the bare form.
 */
package quamerix.dtos;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StringDeserializer;

import java.io.IOException;

public interface DTODeserializerHelper {

    // Accepts both Mongo extended JSON ({"$numberLong": ...}) and plain numbers
    class MongoLongDeserializer extends JsonDeserializer<Long> {
        @Override
        public Long deserialize(final JsonParser jp, final DeserializationContext deserializationContext)
                throws IOException, JsonProcessingException {

            // The whole value is read as a tree so that an object wrapper and a bare scalar can
            // both be inspected.
            final JsonNode node = jp.readValueAsTree();

            // For {"$numberLong":"42"} the inner text "42" is parsed by asLong to 42.
            if (node.get("$numberLong") != null)
                return node.get("$numberLong").asLong();

            // A bare 42 gives 42, while text that does not parse as a number gives 0 rather than
            // an error.
            return node.asLong();
        }
    }

    // Accepts both Mongo extended JSON ({"$oid": ...}) and plain strings
    class ObjectIdStringDeserializer extends JsonDeserializer<String> {
        @Override
        public String deserialize(final JsonParser jp, final DeserializationContext deserializationContext)
                throws IOException, JsonProcessingException {

            final JsonNode node = jp.readValueAsTree();

            if (node.get("$oid") != null)
                return node.get("$oid").asText();

            // A bare string is returned as is, and a number or boolean comes back as its text
            // form.
            return node.asText();
        }
    }

    class WhiteSpaceDesrializer extends StringDeserializer {
        @Override
        public String deserialize(JsonParser p, DeserializationContext ctxt)
                throws IOException {

            final String deserializedElement = super.deserialize(p, ctxt);
            // For example "  sewing " becomes "sewing", and null passes through unchanged.
            return deserializedElement != null ? deserializedElement.trim() : null;

        }
    }
}
