/*
 * Immutable record of a subject, name, key and display name, read from JSON through its
 * Lombok-generated builder.
 */
package quamerix.dtos;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
@JsonDeserialize(builder = ChildDisplayNameNode.ChildDisplayNameNodeBuilder.class)
public class ChildDisplayNameNode {

    String subject;

    String name;

    String key;

    String displayName;

    /**
     * The empty prefix makes Jackson match JSON properties to builder methods named exactly like
     * the fields, such as subject(...).
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class ChildDisplayNameNodeBuilder {}
}
