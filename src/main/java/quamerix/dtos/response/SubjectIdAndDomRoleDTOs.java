/*
 * Nested in an interface, the class is implicitly public and static; it pairs a subject id with a
 * role string for JSON exchange.
 */
package quamerix.dtos.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

public interface SubjectIdAndDomRoleDTOs {
    /**
     * Null fields are omitted on output, and unknown JSON properties are skipped on input.
     */
    @Data
    @Builder
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = OrganizationSubjectDomRole.OrganizationSubjectDomRoleBuilder.class)
    class OrganizationSubjectDomRole {
        String subjectId;
        String domRole;

        /**
         * Ignoring unknowns here matters because Jackson deserializes through this builder.
         */
        @JsonPOJOBuilder(withPrefix = "")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OrganizationSubjectDomRoleBuilder {
        }
    }
}
