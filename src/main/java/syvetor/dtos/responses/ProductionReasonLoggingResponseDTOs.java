/*
 * Immutable response models for the production reason logging calls, which Jackson reads from
 * snake_case JSON. Each class uses Lombok to make its fields final and to generate a builder, and
 * Jackson fills that builder, then calls build(). The session-plan response holds one entry per
 * subject, each with its session blocks and their reasons. The partial-bctx response instead maps
 * block numbers to reason lists. ErrorData is shared by both responses for failure details.
 */
package syvetor.dtos.responses;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import syvetor.dtos.requests.ProductionReasonLoggingRequestDTOs;

/**
 * Classes nested in an interface are implicitly public and static, so each one is built without an
 * outer instance.
 */
public interface ProductionReasonLoggingResponseDTOs {

// Error Data
@Value
@Builder
@AllArgsConstructor
@JsonDeserialize(builder = ErrorData.ErrorDataBuilder.class)
public class ErrorData {
    String errorCode;
    String message;
    String details;

/**
 * An empty prefix makes Jackson call builder methods named exactly like the JSON properties, such
 * as errorCode(...).
 */
@JsonPOJOBuilder(withPrefix = "")
public static class ErrorDataBuilder {
        // Lombok will generate all fields and methods
    }
}
//Full unwrapped response for GetAllSessionPlansWithReasons
@Value
@Builder
@AllArgsConstructor
@JsonDeserialize(builder = GetAllSessionPlansWithReasonsResponse.GetAllSessionPlansWithReasonsResponseBuilder.class)
public class GetAllSessionPlansWithReasonsResponse {
  String status;
  String message;
  List<SubjectSessionPlansData> data;

@JsonPOJOBuilder(withPrefix = "")
public static class GetAllSessionPlansWithReasonsResponseBuilder {
  // Lombok will generate all fields and methods
 }
}
// SubjectSessionPlansData
@Value
@Builder
@AllArgsConstructor
@JsonDeserialize(builder = SubjectSessionPlansData.SubjectSessionPlansDataBuilder.class)
public class SubjectSessionPlansData {
  String subject;
  /**
   * Reuses the request-side item type, so bctx entries in this response and in requests share one
   * shape.
   */
  List<ProductionReasonLoggingRequestDTOs.BctxItem> bctx;
  /**
   * Only multi-word names need explicit snake_case keys, because subject, bctx and error already
   * match their JSON names.
   */
  @JsonProperty("session_plan_list")
  List<SessionBlockWithReasons> sessionPlanList;
  ErrorData error;

@JsonPOJOBuilder(withPrefix = "")
public static class SubjectSessionPlansDataBuilder {
   // Lombok will generate all fields and methods
 }
}
// SessionBlockWithReasons
@Value
@Builder
@AllArgsConstructor
@JsonDeserialize(builder = SessionBlockWithReasons.SessionBlockWithReasonsBuilder.class)
public class SessionBlockWithReasons {
  @JsonProperty("session_block")
  Integer sessionBlock;
  @JsonProperty("shift_id")
  String shiftId;
  List<String> reasons;

@JsonPOJOBuilder(withPrefix = "")
public static class SessionBlockWithReasonsBuilder {
    // Lombok will generate all fields and methods
  }
}

// GetSessionBlocksByPartialBctx Response (unwrapped)
@Value
@Builder
@AllArgsConstructor
@JsonDeserialize(builder = GetSessionBlocksByPartialBctxResponse.GetSessionBlocksByPartialBctxResponseBuilder.class)
public class GetSessionBlocksByPartialBctxResponse {
  private final String status;
  private final String message;
  private final GetSessionBlocksByPartialBctxData data;
  private final ErrorData error;

  @JsonPOJOBuilder(withPrefix = "")
  public static class GetSessionBlocksByPartialBctxResponseBuilder {
      // Lombok will generate all fields and methods
}
}
@Value
@Builder
@AllArgsConstructor
@JsonDeserialize(builder = GetSessionBlocksByPartialBctxData.GetSessionBlocksByPartialBctxDataBuilder.class)
//the below annotation automatically converts camelCase to snake_case
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class GetSessionBlocksByPartialBctxData {
  /**
   * JSON object keys are strings, so a key such as "3" is converted to the Integer 3 when read.
   */
  private final Map<Integer, List<String>> sessionBlockReasons;

  /**
   * The naming strategy is repeated here because Jackson takes property names from the builder
   * when deserializing through it.
   */
  @JsonPOJOBuilder(withPrefix = "")
  @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
  public static class GetSessionBlocksByPartialBctxDataBuilder {
      // Lombok generates all fields and methods
  }
}}
