/*
 * Immutable request that replaces one BCTX reference with another for a subject, read from JSON
 * through its Lombok builder; no field is null-checked, so absent properties leave fields null.
 */
package quamerix.dtos.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data @Builder @AllArgsConstructor
@JsonDeserialize(builder = UpdateBCTXRefReq.UpdateBCTXRefReqBuilder.class)
public final class UpdateBCTXRefReq {
    static final String SUBJECT_KEY = "subject_key";
    /**
     * Maps this field to the snake_case JSON name, while the other fields keep their Java names.
     */
    @JsonProperty(SUBJECT_KEY)
    private final String subjectKey;

    private final String previousBCTXRef;
    private final String updatedBCTXRef;
    private final List<String> subjectIdsOfBCTXRef;

    @JsonPOJOBuilder(withPrefix = "",buildMethodName = "build")
    public static class UpdateBCTXRefReqBuilder {}
}
