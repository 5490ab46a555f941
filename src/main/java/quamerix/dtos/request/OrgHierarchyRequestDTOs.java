/*
 * Holds an organization hierarchy request carrying only a subject key, read from JSON under the
 * key subject_key via its builder.
 */
package quamerix.dtos.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

public interface OrgHierarchyRequestDTOs {

    @Value
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = OrgRequestV2.OrgRequestV2Builder.class)
    class OrgRequestV2 {
        @JsonProperty("subject_key")
        String subjectKey;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OrgRequestV2Builder {
        }
    }

}
