/*
 * Immutable result holding a comparison result together with a key and a display name. Jackson
 * reads it through the builder, while the all-arguments constructor and the forced private
 * no-arguments constructor exist alongside.
 */
package quamerix.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE, force = true)
@JsonDeserialize(builder = DisplayNameModel.DisplayNameModelBuilder.class)
public class DisplayNameModel {

    /**
     * These constants name the JSON properties, so the annotations below and any other code using
     * them share the same spelling.
     */
    public static final String COMPUTED_RESULT="ComparisonResult";

    public static final String KEY="key";

    public static final String DISPLAY_NAME="displayName";

    /**
     * Read and written under "ComparisonResult", with a capital letter, unlike the other two
     * properties.
     */
    @JsonProperty(COMPUTED_RESULT)
    @NonNull
    int comparisonResult;

    @JsonProperty(DISPLAY_NAME)
    String displayName;

    @JsonProperty(KEY)
    String key;

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class DisplayNameModelBuilder {
    }

}
