/*
 * Immutable request identifying a subject by key and id, mapped to the JSON keys subject_key and
 * subject_id and deserialized through its builder.
 */
package quamerix.dtos.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

@Value
@Builder
@AllArgsConstructor
@JsonDeserialize(builder = SubjectKeyAndSubjectIdReq.SubjectKeyAndSubjectIdReqBuilder.class)
public class SubjectKeyAndSubjectIdReq {

    @JsonProperty("subject_key")
    String subjectKey;

    @JsonProperty("subject_id")
    String subjectId;

    /**
     * Jackson builds instances through this class; Lombok fills its empty body with unprefixed
     * setters and build().
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class SubjectKeyAndSubjectIdReqBuilder {
    }
}
