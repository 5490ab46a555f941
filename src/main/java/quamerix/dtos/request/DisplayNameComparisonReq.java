/*
 * Immutable request body carrying a subject key, subject id and display name, read from JSON
 * through its Lombok-generated builder.
 */
package quamerix.dtos.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.experimental.PackagePrivate;

@Value
@Builder
@AllArgsConstructor
@JsonDeserialize(builder = DisplayNameComparisonReq.DisplayNameComparisonReqBuilder.class)
public class DisplayNameComparisonReq {

    @PackagePrivate
    static final String SUBJECT_KEY = "subject_key";
    @PackagePrivate
    static final String SUBJECT_ID = "subject_id";
    @PackagePrivate
    static final String DISPLAY_NAME = "displayName";

    @JsonProperty(SUBJECT_KEY)
    String subjectKey;

    @JsonProperty(SUBJECT_ID)
    String subjectId;

    @JsonProperty(DISPLAY_NAME)
    String displayName;

    /**
     * With withPrefix "", Jackson matches JSON keys to the builder's unprefixed setters, such as
     * subjectKey(...), and then calls build().
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class DisplayNameComparisonReqBuilder {
    }
}
