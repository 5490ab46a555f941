/*
 * Defines immutable JSON response shapes for subject lookups: a result for one subject and gate
 * key, and a batch wrapper that groups many such results under one subject key. Each class is
 * built through its Lombok builder, which Jackson also uses to deserialize, and null fields are
 * left out of the serialized JSON. Static factory methods set the status and decide which fields
 * are filled for each outcome.
 */
package quamerix.dtos.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

public class SubjectLookupResponseDTOs {

    /**
     * Response DTO for a single subject lookup operation
     */
    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = SubjectLookupResponse.SubjectLookupResponseBuilder.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class SubjectLookupResponse {

        @NonNull
        Status status;

        /**
         * Only success sets this; notFound and error leave it null, so NON_NULL drops it from
         * their JSON.
         */
        String subjectId;

        String queriedSubjectKey;

        String queriedGateKey;

        /**
         * When made by notFound or error this holds exactly one message, or is null when the given
         * message is null, so the key is omitted rather than written as an empty list.
         */
        List<String> errors;

        public enum Status {
            SUCCESS,     // Lookup was successful
            NOT_FOUND,   // Subject not found in the org hierarchy
            ERROR        // An error occurred during processing
        }

        public static SubjectLookupResponse success(
                @NonNull String subjectId,
                @NonNull String queriedSubjectKey,
                @NonNull String queriedGateKey) {
            
            return SubjectLookupResponse.builder()
                    .status(Status.SUCCESS)
                    .subjectId(subjectId)
                    .queriedSubjectKey(queriedSubjectKey)
                    .queriedGateKey(queriedGateKey)
                    .build();
        }

        public static SubjectLookupResponse notFound(
                @NonNull String queriedSubjectKey,
                @NonNull String queriedGateKey,
                String errorMessage) {
            
            return SubjectLookupResponse.builder()
                    .status(Status.NOT_FOUND)
                    .queriedSubjectKey(queriedSubjectKey)
                    .queriedGateKey(queriedGateKey)
                    .errors(errorMessage != null ? Collections.singletonList(errorMessage) : null)
                    .build();
        }

        public static SubjectLookupResponse error(
                @NonNull String queriedSubjectKey,
                @NonNull String queriedGateKey,
                String errorMessage) {
            
            return SubjectLookupResponse.builder()
                    .status(Status.ERROR)
                    .queriedSubjectKey(queriedSubjectKey)
                    .queriedGateKey(queriedGateKey)
                    .errors(errorMessage != null ? Collections.singletonList(errorMessage) : null)
                    .build();
        }

        /**
         * The empty body lets Lombok fill in the generated builder, while this annotation tells
         * Jackson its setters have no prefix, so a JSON field such as "status" maps to status(...)
         * and build() produces the object.
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class SubjectLookupResponseBuilder {
        }
    }

    /**
     * Response DTO for a batch subject lookup operation
     */
    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = BatchSubjectLookupResponse.BatchSubjectLookupResponseBuilder.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class BatchSubjectLookupResponse {

        @NonNull
        Status status;

        @NonNull
        String queriedSubjectKey;

        /**
         * Required non-null; failure passes an empty list, so a response built by any factory
         * always serializes a results array.
         */
        @NonNull
        List<SubjectLookupResponse> results;

        List<String> errors;

        public enum Status {
            SUCCESS,      // All lookups were successful or handled appropriately 
            PARTIAL_SUCCESS, // Some lookups succeeded, some had issues
            FAILURE       // The entire batch operation failed
        }

        /**
         * success and partialSuccess differ only in status, and the caller chooses between them;
         * neither sets errors, so only failure carries a batch-level message.
         */
        public static BatchSubjectLookupResponse success(
                @NonNull String queriedSubjectKey,
                @NonNull List<SubjectLookupResponse> results) {
            
            return BatchSubjectLookupResponse.builder()
                    .status(Status.SUCCESS)
                    .queriedSubjectKey(queriedSubjectKey)
                    .results(results)
                    .build();
        }

        public static BatchSubjectLookupResponse partialSuccess(
                @NonNull String queriedSubjectKey,
                @NonNull List<SubjectLookupResponse> results) {
            
            return BatchSubjectLookupResponse.builder()
                    .status(Status.PARTIAL_SUCCESS)
                    .queriedSubjectKey(queriedSubjectKey)
                    .results(results)
                    .build();
        }

        /**
         * A failure holds no per-subject results and at most one error message; a null message
         * leaves errors null and out of the JSON.
         */
        public static BatchSubjectLookupResponse failure(
                @NonNull String queriedSubjectKey,
                String errorMessage) {
            
            return BatchSubjectLookupResponse.builder()
                    .status(Status.FAILURE)
                    .queriedSubjectKey(queriedSubjectKey)
                    .results(Collections.emptyList())
                    .errors(errorMessage != null ? Collections.singletonList(errorMessage) : null)
                    .build();
        }

        /**
         * Same Jackson builder mapping as for the single response, applied to the batch builder.
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class BatchSubjectLookupResponseBuilder {
        }
    }
}
