/*
 * Groups two immutable JSON request bodies for looking up a subject by key: one against a single
 * gate key, one against a list of gate keys. Jackson builds each one through its Lombok builder,
 * and the static of factories use the same builder, so both paths pass through the null checks in
 * the generated constructor.
 */
package quamerix.dtos.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

public class SubjectLookupRequestDTOs {
    
    @Data @Builder @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = SubjectLookupRequest.SubjectLookupRequestBuilder.class)
    public static final class SubjectLookupRequest {
        @NonNull private final String subjectKey,gateKey;

        public static SubjectLookupRequest of(
            @NonNull final String subjectKey,
            @NonNull final String gateKey
        ) {
            return SubjectLookupRequest.builder()
                .subjectKey(subjectKey)
                .gateKey(gateKey)
                .build();
        }

        /**
         * An empty prefix lets Jackson match JSON property names such as subjectKey directly to
         * the builder's methods; Lombok generates the rest of this class.
         */
        @JsonPOJOBuilder(withPrefix = "",buildMethodName = "build")
        public static class SubjectLookupRequestBuilder {}
    }

    @Data @Builder @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = BatchSubjectLookupRequest.BatchSubjectLookupRequestBuilder.class)
    public static final class BatchSubjectLookupRequest {
        @NonNull private final String subjectKey;
        /**
         * Only the list reference is null-checked, so null elements inside it are not rejected.
         */
        @NonNull private final List<String> gateKeys;

        public static BatchSubjectLookupRequest of(@NonNull final String subjectKey, @NonNull final List<String> gateKeys) {
            return BatchSubjectLookupRequest.builder()
                .subjectKey(subjectKey)
                .gateKeys(gateKeys)
                .build();
        }

        @JsonPOJOBuilder(withPrefix = "",buildMethodName = "build")
        public static class BatchSubjectLookupRequestBuilder {}
    }
    
}
