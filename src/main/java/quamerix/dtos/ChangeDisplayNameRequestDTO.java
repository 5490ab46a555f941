/*
 * Carries a request to rename a subject's display name, with the old name, the new name, and
 * whether the subject id refers to a station or a line.
 */
package quamerix.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder
@JsonDeserialize(builder = ChangeDisplayNameRequestDTO.ChangeDisplayNameRequestDTOBuilder.class)
public class ChangeDisplayNameRequestDTO {

  @JsonProperty("subject_key")
  private @NonNull String subjectKey;

  @JsonProperty("subject_id")
  private @NonNull String subjectId;

  @JsonProperty("previous_display_name")
  private @NonNull String previousDisplayName;

  @JsonProperty("new_display_name")
  private @NonNull String newDisplayName;

  /**
   * Enum values are matched by constant name, so "STATION" or "LINE" is expected.
   */
  @JsonProperty("subject_id_level")
  private @NonNull SubjectIdLevel subjectIdLevel;

  @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
  public static class ChangeDisplayNameRequestDTOBuilder {
  }

  public enum SubjectIdLevel {
    STATION,
    LINE
  }
}
