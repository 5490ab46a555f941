/*
 * Holds an immutable display name and a list of reference strings, which Jackson deserializes
 * through the Lombok builder.
 */
package quamerix.dtos;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.ArrayList;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Value;

@Value
@JsonDeserialize(builder = BCTXRefData.BCTXRefDataBuilder.class)
@Builder
@NoArgsConstructor(access = AccessLevel.PRIVATE, force = true)
@AllArgsConstructor
public class BCTXRefData {
  private String displayName;
  private ArrayList<String> bctxRef;

  @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
  public static class BCTXRefDataBuilder {
  }
}
