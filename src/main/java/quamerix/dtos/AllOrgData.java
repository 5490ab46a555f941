/*
 * Describes an organisation tree response. Result wraps a list of parent nodes, and each parent
 * holds a flat list of child nodes. Jackson builds every class immutably through its Lombok
 * builder, using the unprefixed builder stubs.
 */
package quamerix.dtos;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

public interface AllOrgData {
    @Builder
    @Value
    @JsonDeserialize(builder = Result.ResultBuilder.class)
    public static class Result {
        /**
         * Result has no naming strategy, so the JSON property is "result" as written.
         */
        private List<ParentNodeData> result;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class ResultBuilder {
        }
    }

    @Builder
    @Value
    @AllArgsConstructor
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = ParentNodeData.ParentNodeDataBuilder.class)
    public static class ParentNodeData {
        private String name;
        private String key;
        private String subject;
        private List<ChildNodeData> children;

        /**
         * The snake_case strategy is repeated on the builder because Jackson reads property names
         * from the builder during deserialization.
         */
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class ParentNodeDataBuilder {
        }
    }

    @Builder
    @Value
    @AllArgsConstructor
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = ChildNodeData.ChildNodeDataBuilder.class)
    public static class ChildNodeData {
        private String subject;
        private String name;
        private String key;
        /**
         * Under snake_case this field maps to the JSON key "dis_name".
         */
        private String disName;

        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class ChildNodeDataBuilder {
        }
    }
}
