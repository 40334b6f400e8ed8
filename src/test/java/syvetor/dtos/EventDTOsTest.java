/*
 * Pins the JSON contract of the event DTOs with a default ObjectMapper. It covers short wire keys
 * such as ei, w2, aq and ft, ids derived from the nested event info, required fields that make a
 * read fail, and whether unknown keys are skipped or rejected. Most cases read a JSON string,
 * check getters or equality, then write the object back and compare the exact text, so property
 * order and omitted properties both matter.
 */
package syvetor.dtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.UnrecognizedPropertyException;
import org.junit.jupiter.api.Test;

class EventDTOsTest {

  private final ObjectMapper mapper = new ObjectMapper();

  @Test
  void readsAnEventAndDerivesItsIdsAndKeys() throws Exception {
    // This is the expected output: the input below with every x key removed. It shows that unknown
    // keys are dropped on read and that the derived ids are not written.
    String json = "{\"key\":\"k1\",\"value\":{\"w2\":{\"ad\":\"dev-7\"},\"ei\":{\"id\":42,\"dt\":\"2026-12-01\"}}}";
    EventDTOs.EventDTO event = mapper.readValue(
        "{\"key\":\"k1\",\"x\":1,\"value\":{\"w2\":{\"ad\":\"dev-7\",\"x\":1},\"x\":1,"
            + "\"ei\":{\"id\":42,\"dt\":\"2026-12-01\",\"x\":1}}}", EventDTOs.EventDTO.class);

    assertEquals(42, event.getEid());
    // The sequence id joins ei.dt and ei.id with an underscore, so 2026-12-01 and 42 give
    // 2026-12-01_42. The Kafka key then puts the device id from w2.ad in front, giving
    // dev-7_2026-12-01_42.
    assertEquals("2026-12-01_42", event.getSequenceId());
    assertEquals("dev-7_2026-12-01_42", event.getKafkaKey());
    assertEquals("dev-7", event.getDeviceId());
    assertEquals(json, mapper.writeValueAsString(event));
  }

  @Test
  void anEventWithoutEiHasNoEid() throws Exception {
    EventDTOs.EventDTO event = mapper.readValue("{\"key\":\"k1\",\"value\":{}}", EventDTOs.EventDTO.class);

    // With no ei object, the eid getter throws NullPointerException instead of returning null.
    assertThrows(NullPointerException.class, event::getEid);
  }

  @Test
  void readsAndWritesADeDuplicationResult() throws Exception {
    String json = "{\"eventDTO\":{\"key\":\"k\",\"value\":{\"ei\":{\"id\":1,\"dt\":\"d\"}}},"
        + "\"failedDeDuplicationResult\":{\"aq\":3,\"ft\":\"DUPLICATE\"}}";

    EventDTOs.DeDuplicationInfo info = mapper.readValue(json, EventDTOs.DeDuplicationInfo.class);

    assertEquals(EventValidation.FailureType.DUPLICATE, info.getFailedDeDuplicationResult().getFailureType());
    assertEquals(json, mapper.writeValueAsString(info));
    // An absent failedDeDuplicationResult reads as null, while the explicit null in the next test
    // is rejected.
    assertNull(mapper.readValue("{\"eventDTO\":{\"key\":\"k\"}}", EventDTOs.DeDuplicationInfo.class)
        .getFailedDeDuplicationResult());
  }

  @Test
  void aDeDuplicationResultWithoutARequiredFieldFails() {
    assertThrows(JsonMappingException.class,
        () -> mapper.readValue("{\"failedDeDuplicationResult\":null}", EventDTOs.DeDuplicationInfo.class));
    // Both aq and ft must be present for a FailedDeDuplicationResult to be read.
    assertThrows(JsonMappingException.class,
        () -> mapper.readValue("{\"ft\":\"DUPLICATE\"}", EventDTOs.FailedDeDuplicationResult.class));
    assertThrows(JsonMappingException.class,
        () -> mapper.readValue("{\"aq\":3}", EventDTOs.FailedDeDuplicationResult.class));
  }

  @Test
  void readsATagFromItsWireKeysAndWritesItBackWithoutNulls() throws Exception {
    String json = "{\"shift\":\"A\",\"audit_cycle\":2,\"audit_disName\":\"Audit\","
        + "\"src_ids\":{\"plan_id\":\"p1\",\"search_dn\":\"sd\"},\"res_subject\":\"r\"}";
    // This is the same tag with unknown x keys at both levels. They are skipped, so it reads equal
    // to the clean JSON.
    String withUnknownKeys = "{\"shift\":\"A\",\"audit_cycle\":2,\"audit_disName\":\"Audit\",\"x\":1,"
        + "\"src_ids\":{\"plan_id\":\"p1\",\"search_dn\":\"sd\",\"x\":1},\"res_subject\":\"r\"}";

    EventDTOs.Tag tag = mapper.readValue(withUnknownKeys, EventDTOs.Tag.class);

    assertEquals("Audit", tag.getAuditDisName());
    assertEquals("r", tag.getResSub());
    assertEquals("p1", tag.getSrcIds().getPlanId());
    assertEquals(json, mapper.writeValueAsString(tag));
    EventDTOs.Tag same = mapper.readValue(json, EventDTOs.Tag.class);
    assertEquals(same, tag);
    assertEquals(same.hashCode(), tag.hashCode());
    // Changing only the nested search_dn breaks equality, so equals also compares the contents of
    // srcIds.
    assertNotEquals(mapper.readValue(json.replace("\"sd\"", "\"other\""), EventDTOs.Tag.class), tag);
  }

  @Test
  void eventIdsAreBareJsonStrings() throws Exception {
    // Both id wrappers serialize as a bare JSON string rather than an object, and they read back
    // from one.
    assertEquals("\"l-1\"", mapper.writeValueAsString(new EventDTOs.EventLinkedId("l-1")));
    assertEquals("l-1", mapper.readValue("\"l-1\"", EventDTOs.EventLinkedId.class).getId());
    assertEquals("\"u-1\"", mapper.writeValueAsString(new EventDTOs.EventUniqueId("u-1")));
    assertEquals("u-1", mapper.readValue("\"u-1\"", EventDTOs.EventUniqueId.class).getId());
  }

  @Test
  void readsAPackingPtIdAndRejectsUnknownKeys() throws Exception {
    String json = "{\"category_id\":\"c\",\"a_ctx\":3,\"name\":\"n\"}";

    EventDTOs.PackingEventPtIdDTO2 ptId = mapper.readValue(json, EventDTOs.PackingEventPtIdDTO2.class);

    assertEquals(new EventDTOs.PackingEventPtIdDTO2("c", 3, "n"), ptId);
    // Unlike the other DTOs here, an unknown key makes this read fail.
    assertThrows(UnrecognizedPropertyException.class,
        () -> mapper.readValue("{\"name\":\"n\",\"x\":1}", EventDTOs.PackingEventPtIdDTO2.class));
  }
}
