/*
 * Immutable request pairing a subject key with a list of organization nodes kept as raw Jackson
 * JsonNode trees, deserialized from JSON via its builder.
 */
package quamerix.dtos.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.experimental.PackagePrivate;

@Value
@Builder
@AllArgsConstructor
@JsonDeserialize(builder = RecreateMongoCollectionRequest.RecreateMongoCollectionRequestBuilder.class)
public class RecreateMongoCollectionRequest {

    @PackagePrivate
    static final String SUBJECT_KEY = "subject_key";

    @JsonProperty(SUBJECT_KEY)
    String subjectKey;
    /**
     * JsonNode leaves each node untyped, so JSON of any shape is accepted here; the JSON key is
     * the field name orgNodes.
     */
    List<JsonNode> orgNodes;

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class RecreateMongoCollectionRequestBuilder {
    }
}
