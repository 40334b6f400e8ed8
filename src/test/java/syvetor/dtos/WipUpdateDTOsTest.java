/*
 * Checks that a WIP update reads from its camelCase JSON and writes back unchanged, and how an
 * absent field reads.
 */
package syvetor.dtos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

class WipUpdateDTOsTest {

  private final ObjectMapper mapper = new ObjectMapper();

  @Test
  void readsAndWritesAWipUpdateWithKeyValueContext() throws Exception {
    // ctxArray entries use the wire keys k and v but expose getKey and getValue. The exact-text
    // comparison below also fixes the property order.
    String json = "{\"subjectKey\":\"s1\",\"wipSubject\":\"w\",\"ctxArray\":[{\"k\":\"line\",\"v\":\"L1\"}],"
        + "\"wipType\":\"t\",\"eventType\":\"IN\",\"qty\":5,\"eventTime\":10,\"eventIdentityTime\":11,"
        + "\"uniqueKey\":\"u\"}";

    WipUpdateDTOs.WipUpdateDTO update = mapper.readValue(json, WipUpdateDTOs.WipUpdateDTO.class);

    assertEquals("line", update.getCtxArray().get(0).getKey());
    assertEquals("L1", update.getCtxArray().get(0).getValue());
    assertEquals(json, mapper.writeValueAsString(update));
  }

  @Test
  void anAbsentQtyIsZero() throws Exception {
    // A missing qty reads as 0, not null.
    assertEquals(0, mapper.readValue("{\"subjectKey\":\"s1\"}", WipUpdateDTOs.WipUpdateDTO.class).getQty());
  }
}
