/*
 * Immutable request naming a factory by id and carrying the list of factory configs to insert or
 * update, deserialized from JSON through its builder.
 */
package quamerix.dtos.request;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import quamerix.dtos.organization.FactoryLayoutNodeModel;

@Value
@Builder
@AllArgsConstructor
@JsonDeserialize(builder = InsertOrUpdateFactoryConfigReq.InsertOrUpdateFactoryConfigReqBuilder.class)
public class InsertOrUpdateFactoryConfigReq {

    String factoryId;

    List<FactoryLayoutNodeModel.FactoryConfig> factoryConfigList;

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class InsertOrUpdateFactoryConfigReqBuilder {
    }
}
