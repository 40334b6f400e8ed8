/*
 * Checks the production reason logging request and response DTOs against their JSON forms with a
 * default ObjectMapper. Requests mix snake_case keys such as subject_key and bctx_list with the
 * camelCase key subjectsWithBctx, and context pairs use the short keys k and v. Responses are
 * compared whole with assertEquals, so every nested type must have value equality.
 */
package syvetor.dtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import syvetor.dtos.requests.ProductionReasonLoggingRequestDTOs.BctxItem;
import syvetor.dtos.requests.ProductionReasonLoggingRequestDTOs.GetAllSessionPlansWithReasonsRequest;
import syvetor.dtos.requests.ProductionReasonLoggingRequestDTOs.GetSessionBlocksByPartialBctxRequest;
import syvetor.dtos.requests.ProductionReasonLoggingRequestDTOs.SubjectWithBctx;
import syvetor.dtos.responses.ProductionReasonLoggingResponseDTOs.ErrorData;
import syvetor.dtos.responses.ProductionReasonLoggingResponseDTOs.GetAllSessionPlansWithReasonsResponse;
import syvetor.dtos.responses.ProductionReasonLoggingResponseDTOs.GetSessionBlocksByPartialBctxResponse;
import syvetor.dtos.responses.ProductionReasonLoggingResponseDTOs.SessionBlockWithReasons;
import syvetor.dtos.responses.ProductionReasonLoggingResponseDTOs.SubjectSessionPlansData;

class ProductionReasonLoggingDTOsTest {

  private final ObjectMapper mapper = new ObjectMapper();
  /**
   * A single line=L1 context pair is shared by the expected objects. In JSON it is written as an
   * object with keys k and v.
   */
  private final List<BctxItem> bctx = List.of(new BctxItem("line", "L1"));

  @Test
  void readsBothRequests() throws Exception {
    assertEquals(new GetAllSessionPlansWithReasonsRequest("sk", "2026-12-01",
            List.of(new SubjectWithBctx("s", bctx))),
        mapper.readValue("{\"subject_key\":\"sk\",\"session_date\":\"2026-12-01\","
                + "\"subjectsWithBctx\":[{\"subject\":\"s\",\"bctx\":[{\"k\":\"line\",\"v\":\"L1\"}]}]}",
            GetAllSessionPlansWithReasonsRequest.class));
    // The second request reads its context from bctx_list. Its constructor takes the session date,
    // the subject and the context in that order.
    assertEquals(new GetSessionBlocksByPartialBctxRequest("2026-12-01", "s", bctx),
        mapper.readValue("{\"session_date\":\"2026-12-01\",\"subject\":\"s\","
            + "\"bctx_list\":[{\"k\":\"line\",\"v\":\"L1\"}]}", GetSessionBlocksByPartialBctxRequest.class));
  }

  @Test
  void aRequestWithoutARequiredFieldFails() {
    // bctx_list is left out and the read fails, so that field is required.
    assertThrows(JsonMappingException.class, () -> mapper.readValue(
        "{\"session_date\":\"2026-12-01\",\"subject\":\"s\"}", GetSessionBlocksByPartialBctxRequest.class));
  }

  @Test
  void readsAllSessionPlansWithReasons() throws Exception {
    GetAllSessionPlansWithReasonsResponse response = mapper.readValue("""
        {"status":"ok","data":[{"subject":"s","bctx":[{"k":"line","v":"L1"}],
          "session_plan_list":[{"session_block":2,"shift_id":"A","reasons":["jam"]}],
          "error":{"errorCode":"E1","message":"m","details":"d"}}]}""",
        GetAllSessionPlansWithReasonsResponse.class);

    // The null second argument is the response field that the JSON omits. Status ok and one
    // subject entry carry session block 2, shift A and reason jam.
    assertEquals(new GetAllSessionPlansWithReasonsResponse("ok", null, List.of(new SubjectSessionPlansData(
        "s", bctx, List.of(new SessionBlockWithReasons(2, "A", List.of("jam"))),
        new ErrorData("E1", "m", "d")))), response);
  }

  @Test
  void readsSessionBlockReasonsUnderIntegerKeysOnly() throws Exception {
    // JSON object keys are always strings, but this map is keyed by Integer, so "3" is parsed into
    // 3.
    GetSessionBlocksByPartialBctxResponse response = mapper.readValue(
        "{\"status\":\"ok\",\"data\":{\"session_block_reasons\":{\"3\":[\"jam\"]}}}",
        GetSessionBlocksByPartialBctxResponse.class);

    assertEquals(Map.of(3, List.of("jam")), response.getData().getSessionBlockReasons());
    // A key that does not parse as an integer, such as three, makes the whole read fail.
    assertThrows(JsonMappingException.class, () -> mapper.readValue(
        "{\"data\":{\"session_block_reasons\":{\"three\":[\"jam\"]}}}", GetSessionBlocksByPartialBctxResponse.class));
  }
}
