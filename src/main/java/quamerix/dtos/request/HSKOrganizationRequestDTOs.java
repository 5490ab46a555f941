/*
 * Groups organization request bodies under one interface, whose SUBJECT_KEY constant is implicitly
 * public static final and is shared by the nested request class.
 */
package quamerix.dtos.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

public interface HSKOrganizationRequestDTOs {

    String SUBJECT_KEY = "subject_key";

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = HSKOrganizationRequestV2.HSKOrganizationRequestV2Builder.class)
    class HSKOrganizationRequestV2 {
        @JsonProperty(SUBJECT_KEY)
        String subjectKey;
        List<String> domRoles;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class HSKOrganizationRequestV2Builder {
        }
    }
}
