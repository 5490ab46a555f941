/*
 * Immutable node carrying a name, key, subject and a list of child nodes; Jackson builds it from
 * JSON through the Lombok-generated builder.
 */
package quamerix.dtos;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.Builder;
import lombok.Getter;
import lombok.Value;

import java.util.ArrayList;

@Value
@Builder
@Getter
@JsonDeserialize(builder = ParentDisplayNameNode.ParentDisplayNameNodeBuilder.class)
public class ParentDisplayNameNode {

    String name;
    String key;
    String subject;
    ArrayList<ChildDisplayNameNode> children;

    /**
     * An empty prefix makes Jackson call builder methods named exactly after the JSON fields.
     */
    @JsonPOJOBuilder(withPrefix = "")
    public static class ParentDisplayNameNodeBuilder {
    }

}
