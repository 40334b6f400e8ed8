/*
 * Checks that Jackson reads the WIP data query DTOs from JSON with a default ObjectMapper. Unknown
 * keys at any level are skipped, and the nested filter and extraction-function objects are bound
 * by value, so whole objects can be compared with assertEquals.
 */
package draberen.dtos.wip_management;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.List;
import org.junit.jupiter.api.Test;

class WipDataRequestDTOsTest {

  private final ObjectMapper mapper = new ObjectMapper();

  @Test
  void readsAWipDataQueryDroppingUnknownKeys() throws Exception {
    // The keys unknown and extra match no property, yet the read still succeeds, so both the
    // request and FilterDTO tolerate keys they do not know.
    WipDataRequestDTOs.WipDataRequest request = mapper.readValue("""
        {"subjectKey":"s1","wipType":["IN"],"dptId":"d9","unknown":1,
         "filters":[{"key":"line","values":["L1","L2"],"type":"in","dimension":"line_id","extra":true}]}""",
        WipDataRequestDTOs.WipDataRequest.class);

    assertEquals(WipDataRequestDTOs.WipDataRequest.builder()
        .subjectKey("s1").wipType(List.of("IN")).dptId("d9")
        .filters(List.of(new WipDataRequestDTOs.FilterDTO("line", List.of("L1", "L2"), "in", "line_id")))
        .build(), request);
    // The JSON carries no anomaly flag, so isAnomalyFilter reads as false.
    assertFalse(request.isAnomalyFilter());
  }

  @Test
  void readsAFunctionalDimensionWithItsExtractionFunction() throws Exception {
    WipDataRequestDTOs.FunctionalDimension dimension = mapper.readValue("""
        {"type":"extraction","dimension":"ts","outputName":"day",
         "extractionFn":{"type":"timeFormat","function":"yyyy-MM-dd"}}""",
        WipDataRequestDTOs.FunctionalDimension.class);

    assertEquals(new WipDataRequestDTOs.FunctionalDimension("extraction", "ts", "day",
        new WipDataRequestDTOs.ExtractionFunction("timeFormat", "yyyy-MM-dd")), dimension);
  }
}
