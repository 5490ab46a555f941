/*
 * Serializes a SubjectObject by emitting its getSubject() value as a JSON field name rather than
 * as a value.
 */
package quamerix.dtos;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public interface SerializerHelper {

    // Writes the subject of a SubjectObject as a JSON field name
    class SubjectSerializer extends JsonSerializer<SubjectObject> {

        @Override
        public void serialize(SubjectObject value, JsonGenerator gen, SerializerProvider serializers)
                throws IOException, JsonProcessingException {

            // Only a field name is written here, so the surrounding serializer must write the
            // value that follows.
            gen.writeFieldName(value.getSubject());

        }
    }

}
