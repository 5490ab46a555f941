/*
 * Immutable wrapper around a single subject string, created from JSON through its Lombok builder.
 */
package quamerix.dtos;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.Builder;
import lombok.Getter;
import lombok.Value;

@Value
@Builder
@Getter
@JsonDeserialize(builder = SubjectObject.SubjectObjectBuilder.class)
public class SubjectObject {
    String subject;

    /**
     * Builder methods carry no prefix, so they match the JSON field name subject.
     */
    @JsonPOJOBuilder(withPrefix = "")
    public static class SubjectObjectBuilder {
    }
}
