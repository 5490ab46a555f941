/*
 * Holds a subject display-names request with a subject key and a tmp_tag value, both read from
 * snake_case JSON keys through a Lombok builder.
 */
package quamerix.dtos.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.Builder;
import lombok.Value;

public interface SubjectDisplayNamesRequestDTOs {


    @Value
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = SubjectDisplayNamesRequestV2.SubjectDisplayNamesRequestV2Builder.class)
    class SubjectDisplayNamesRequestV2 {
        @JsonProperty("subject_key")
        String subjectKey;
        @JsonProperty("tmp_tag")
        String tmpTag;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class SubjectDisplayNamesRequestV2Builder {
        }
    }
}
