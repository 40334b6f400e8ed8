package syvetor.dtos;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.With;

/**
 * Wire field names shared by the event DTOs; each constant is the JSON key a field maps to, so
 * changing a value changes the serialized form and breaks readers of already written events.
 */
public interface EventDTOs {
  String KEY = "key";
  String VALUE = "value";
  String VID = "v_id";
  String W1 = "w1";
  String A = "a";
  String W2 = "w2";
  String EI = "ei";
  String W3 = "w3";
  String DT = "dt";
  String SRC_DT = "src_dt";
  String TZ = "tz";
  String OS = "os";
  String ES = "es";
  String CC = "cc";
  String I = "i";
  String O = "o";
  String SUB = "sub";
  String CTX = "ctx";
  String WIP_OVERRIDE_CTX = "wip_override_ctx";
  String AUX = "aux";
  String ECX = "ecx";
  String SNM = "snm";
  String DNRK = "dnrk";
  String GID = "gid";
  String RND = "rnd";
  String HSK = "hsk";
  String DNM = "dnm";
  String DNR = "dnr";
  String NUM = "num";
  String TAG = "tag";
  String AD = "ad";
  String AT = "at";
  String UR = "ur";
  String EPF = "epf";
  String MI = "mi";
  String AV = "av";
  String ID = "id";
  String LINKED_EVENT_ID = "linked_event_id";
  String UNIQUE_EVENT_ID = "unique_event_id";
  String AC = "ac";
  String TY = "ty";
  String NM = "nm";
  String VAL = "vl";
  String CV = "cv";
  String SHIFT = "shift";
  String SHIFT_DN = "shift_dn";
  String TEAM = "team";
  String AUDIT_ID = "audit_id";
  String AUDIT_CYCLE = "audit_cycle";
  String AUDIT_DIS_NAME = "audit_disName";
  String RE_AUDIT_ID = "re_audit_id";
  String SEARCH_ID = "search_id";
  String SEARCH_DN = "search_dn";
  String RECORD_CATEGORY = "record_category";
  String STATUS = "status";
  String SRC_IDS = "src_ids";
  String PLAN_ID = "plan_id";
  String PT_ID = "pt_id";
  String RES_SUB = "res_subject";
  String RES_DN = "res_dn";
  String RF = "rf";
  String DV = "dv";
  String K = "k";
  String V = "v";
  String AUDIT_CYCLE_ID = "audit_cycle_id";
  String OPERATOR_ID = "operator_id";
  String OPERATION = "operation";
  String SOURCE_NAME = "source_name";
  String PACK_WISE_DATA = "pack_wise_data";
  String WIP_OVERRIDE_DATA = "wip_override_data";
  String INSPECTION_STATUS = "inspection_status";
  String PACK_NAME = "pack_name";
  String PACK_QUAN = "pack_quantity";

  /**
   * Immutable event envelope read through its Lombok builder; unknown JSON fields are ignored and
   * null fields are left out when writing.
   */
  @Value
  @With
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
  @JsonIgnoreProperties(ignoreUnknown = true)
  @Builder(toBuilder = true, builderClassName = "EventDTOBuilder", builderMethodName = "builder")
  @JsonDeserialize(builder = EventDTO.EventDTOBuilder.class)
  final class EventDTO {
    @JsonProperty(KEY)
    String key;
    @JsonProperty(VALUE)
    EventValueDTO value;

    /**
     * Kept out of JSON so the derived id is not written back as a field; throws
     * NullPointerException when value or ei is absent.
     */
    @JsonIgnore
    public long getEid() {
      return value.getEi().getId();
    }

    /**
     * Event date and id joined by an underscore, e.g. date "d" and id 42 give "d_42"; the date is
     * concatenated as it stands, so a null date gives "null_42".
     */
    @JsonIgnore
    public String getSequenceId() {
      return getValue().getEi().getDt() + "_" + getValue().getEi().getId();
    }

    // device address, event date and event id joined
    @JsonIgnore
    public String getKafkaKey() {
      // Any null in w2 or ei throws, while a null ad or dt becomes the text "null" in the key
      // rather than failing.
      return getValue().getW2().getAd() + "_" + getValue().getEi().getDt() + "_" + getValue().getEi().getId();
    }

    @JsonIgnore
    public String getDeviceId() {
      return getValue().getW2().getAd();
    }

    /**
     * Jackson fills this builder through un-prefixed setters named like the fields, so the builder
     * needs the same naming and unknown-field rules as the class.
     */
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class EventDTOBuilder {
    }
  }

  /**
   * Pairs an event with an optional failure; a null failedDeDuplicationResult means no failure is
   * recorded.
   */
  @Value
  @AllArgsConstructor
  @Builder(toBuilder = true, builderClassName = "DeDuplicationInfoBuilder", builderMethodName = "builder")
  @JsonDeserialize(builder = DeDuplicationInfo.DeDuplicationInfoBuilder.class)
  final class DeDuplicationInfo {

    /**
     * The constructor and builder reject a null event with NullPointerException.
     */
    @NonNull
    EventDTO eventDTO;
    FailedDeDuplicationResult failedDeDuplicationResult;

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class DeDuplicationInfoBuilder {
    }
  }

  @Value
  @AllArgsConstructor
  @Builder(toBuilder = true, builderClassName = "FailedDeDuplicationResultBuilder", builderMethodName = "builder")
  @JsonDeserialize(builder = FailedDeDuplicationResult.FailedDeDuplicationResultBuilder.class)
  final class FailedDeDuplicationResult {
    /**
     * Short wire names "aq" and "ft"; both are required, so a missing value fails when the object
     * is built.
     */
    @JsonProperty("aq")
    @NonNull
    Integer acceptedQuantity;
    @JsonProperty("ft")
    @NonNull
    EventValidation.FailureType failureType;

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class FailedDeDuplicationResultBuilder {
    }
  }

  @Value
  @Builder
  class EventLinkedId {
    String id;

    /**
     * Serialized as the bare id string, not as an object, in both directions.
     */
    @JsonCreator
    public EventLinkedId(String id) {
      this.id = id;
    }

    @JsonValue
    @Override
    public String toString() {
      return this.id;
    }
  }

  /**
   * Same bare-string JSON form as EventLinkedId; kept as a separate type so the two ids cannot be
   * passed in place of each other.
   */
  @Value
  @Builder
  class EventUniqueId {
    String id;

    @JsonCreator
    public EventUniqueId(String id) {
      this.id = id;
    }

    @JsonValue
    @Override
    public String toString() {
      return this.id;
    }
  }

}
