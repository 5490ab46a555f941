/*
 * Immutable pairing of a subject id with its display name, read from JSON through the Lombok
 * builder, whose methods carry the field names.
 */
package quamerix.dtos;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
@JsonDeserialize(builder = DisplayNameObject.DisplayNameObjectBuilder.class)
public class DisplayNameObject {

    String subjectId;

    String displayName;


    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class DisplayNameObjectBuilder {}
}
