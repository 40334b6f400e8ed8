/*
 * Defines the JSON shapes for events and a few related records, along with the string keys those
 * shapes serialize under. An EventDTO holds a key and an EventValueDTO, which holds the device
 * address (W2DTO) and the event's id and date (EiDTO). The derived getters on EventDTO walk that
 * chain and join its parts with underscores. DeDuplicationInfo pairs an EventDTO with an optional
 * FailedDeDuplicationResult, and Tag carries string attributes, an int audit cycle and a nested
 * SrcIds. Jackson builds each of these classes through its builder, while EventLinkedId and
 * EventUniqueId are read and written as bare strings through a creator constructor and toString.
 */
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
import lombok.Getter;
import lombok.NonNull;
import lombok.Value;
import lombok.With;

/**
 * Wire field names shared by the event DTOs; each constant is the JSON key a field maps to, so
 * changing a value changes the serialized form and breaks readers of already written events.
 *
 * Holder for the JSON shapes of hub events; each nested class is immutable once built and is read
 * by Jackson through its builder rather than through a constructor.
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
  /**
   * The key is "vl", which differs from the constant's own name, so match JSON against the string
   * value rather than the identifier.
   */
  String VAL = "vl";
  String CV = "cv";
  String SHIFT = "shift";
  String SHIFT_DN = "shift_dn";
  String TEAM = "team";
  String AUDIT_ID = "audit_id";
  String AUDIT_CYCLE = "audit_cycle";
  /**
   * Unlike the surrounding snake-case keys, this one is mixed case, and it reaches JSON exactly as
   * written.
   */
  String AUDIT_DIS_NAME = "audit_disName";
  String RE_AUDIT_ID = "re_audit_id";
  String SEARCH_ID = "search_id";
  String SEARCH_DN = "search_dn";
  String RECORD_CATEGORY = "record_category";
  String STATUS = "status";
  String SRC_IDS = "src_ids";
  String PLAN_ID = "plan_id";
  String PT_ID = "pt_id";
  /**
   * The constant name is shorter than its key "res_subject", so searching JSON for "res_sub" will
   * not find this field.
   */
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

    @JsonIgnore
    public long getEid() {
      return value.getEi().getId();
    }

    /**
     * Joins ei.dt and ei.id with an underscore, so dt "d" and id 42 give "d_42". A null dt is
     * concatenated as the text "null", giving "null_42". A null value or ei throws
     * NullPointerException.
     */
    @JsonIgnore
    public String getSequenceId() {
      return getValue().getEi().getDt() + "_" + getValue().getEi().getId();
    }

    // device address, event date and event id joined
    @JsonIgnore
    public String getKafkaKey() {
      // The result is the sequence id prefixed with the device address: ad "dev7", dt "d" and id
      // 42 yield "dev7_d_42". A null ad or dt shows up as "null", and a missing w2 or ei throws
      // NullPointerException.
      return getValue().getW2().getAd() + "_" + getValue().getEi().getDt() + "_" + getValue().getEi().getId();
    }

    @JsonIgnore
    public String getDeviceId() {
      // Reads w2.ad directly, so it returns null when the address is absent but throws
      // NullPointerException when value or w2 itself is null.
      return getValue().getW2().getAd();
    }

    /**
     * Declared empty so Lombok fills it in. Its annotations tell Jackson that setters have no
     * prefix (key(...), value(...)) and that build() finishes the object, with the same snake-case
     * naming and unknown-key skipping as the class.
     */
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class EventDTOBuilder {
    }
  }

  /**
   * The value of an event: the device it came from (w2) and its identity (ei).
   */
  @Value
  @Builder
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonDeserialize(builder = EventValueDTO.EventValueDTOBuilder.class)
  final class EventValueDTO {
    @JsonProperty(W2)
    W2DTO w2;
    @JsonProperty(EI)
    EiDTO ei;

    /**
     * Jackson's default builder prefix is "with", so without withPrefix = "" it would look for
     * withW2 and withEi and find no setters.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class EventValueDTOBuilder {
    }
  }

  // the device address of an event
  @Value
  @Builder
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonDeserialize(builder = W2DTO.W2DTOBuilder.class)
  final class W2DTO {
    /**
     * Stays null when the incoming JSON has no "ad", and NON_NULL then omits it again on output,
     * so a round trip keeps the key absent.
     */
    @JsonProperty(AD)
    String ad;

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class W2DTOBuilder {
    }
  }

  // the event id and the event date; a null date stays null
  @Value
  @Builder
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonDeserialize(builder = EiDTO.EiDTOBuilder.class)
  final class EiDTO {
    /**
     * A primitive long: a builder that never sets it, or JSON without "id", yields 0. Unlike the
     * String fields it is always written, because NON_NULL only drops nulls.
     */
    @JsonProperty(ID)
    long id;
    /**
     * Kept as the string received; nothing here parses it or checks its format.
     */
    @JsonProperty(DT)
    String dt;

    /**
     * Uses the same empty-prefix arrangement as the other builders, so Jackson calls id(...) and
     * dt(...) directly.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class EiDTOBuilder {
    }
  }

  @Value
  @AllArgsConstructor
  @Builder(toBuilder = true, builderClassName = "DeDuplicationInfoBuilder", builderMethodName = "builder")
  @JsonDeserialize(builder = DeDuplicationInfo.DeDuplicationInfoBuilder.class)
  final class DeDuplicationInfo {

    @NonNull
    EventDTO eventDTO;
    /**
     * Nullable and unchecked, so an instance may carry an event with no result attached.
     */
    FailedDeDuplicationResult failedDeDuplicationResult;

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class DeDuplicationInfoBuilder {
    }
  }

  /**
   * Both fields are required: Lombok's constructor checks reject null, so build() throws
   * NullPointerException unless both aq and ft are set.
   */
  @Value
  @AllArgsConstructor
  @Builder(toBuilder = true, builderClassName = "FailedDeDuplicationResultBuilder", builderMethodName = "builder")
  @JsonDeserialize(builder = FailedDeDuplicationResult.FailedDeDuplicationResultBuilder.class)
  final class FailedDeDuplicationResult {
    /**
     * Because the field is a boxed Integer, an absent "aq" stays null and fails the null check,
     * instead of quietly becoming 0 as an int would.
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

    @JsonCreator
    public EventLinkedId(String id) {
      this.id = id;
    }

    @JsonValue
    @Override
    public String toString() {
      // Returns the raw id, so string joins and logs show only the id itself, or null when the
      // instance was built with null.
      return this.id;
    }
  }

  /**
   * Same single-string shape as EventLinkedId. Because it is a separate type, the compiler will
   * not accept one where the other is expected, even though their JSON is identical.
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

    /**
     * Flat set of string attributes plus an int auditCycle and a nested SrcIds, with explicit
     * equals, hashCode and toString over every field. The constructor is package-private, so code
     * outside the package gets instances only through TagBuilder. Fields are final and have no
     * setters.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = Tag.TagBuilder.class)
    public static final class Tag {
        @Getter
        @JsonProperty(SHIFT)
        private final String shift;

        @Getter
        @JsonProperty(SHIFT_DN)
        private final String shift_dn;

        @Getter
        @JsonProperty(TEAM)
        private final String team;

        @Getter
        @JsonProperty(AUDIT_ID)
        private final String auditId;

        @Getter
        @JsonProperty(AUDIT_CYCLE)
        private final int auditCycle;

        @Getter
        @JsonProperty(AUDIT_CYCLE_ID)
        private final String auditCycleId;

        @Getter
        @JsonProperty(AUDIT_DIS_NAME)
        private final String auditDisName;


        @Getter
        @JsonProperty(OPERATOR_ID)
        private final String operatorId;

        @Getter
        @JsonProperty(OPERATION)
        private final String operation;

        @Getter
        @JsonProperty(RE_AUDIT_ID)
        private final String reAuditId;

        /**
         * The same search_id and search_dn keys also appear inside SrcIds, so one Tag's JSON can
         * carry them at two levels.
         */
        @Getter
        @JsonProperty(SEARCH_ID)
        private final String searchId;

        @Getter
        @JsonProperty(STATUS)
        private final String status;

        @Getter
        @JsonProperty(SRC_IDS)
        private final SrcIds srcIds;

        @Getter
        @JsonProperty(PT_ID)
        private final String ptId;

        @Getter
        @JsonProperty(RES_SUB)
        private final String resSub;

        @Getter
        @JsonProperty(RES_DN)
        private final String resDn;

        @Getter
        @JsonProperty(SOURCE_NAME)
        private final String sourceName;


        @Getter
        @JsonProperty(SEARCH_DN)
        private final String searchDn;


        @Getter
        @JsonProperty(RECORD_CATEGORY)
        private final String recordCategory;

        /**
         * Parameter order must match the call in TagBuilder.build(). Most parameters are Strings,
         * so swapping two of them still compiles but stores the values under the wrong keys.
         */
        Tag(String shift, String shift_dn, String team, String auditId, int auditCycle, String auditCycleId, String auditDisName, String operatorId, String operation, String reAuditId, String searchId, String status, SrcIds srcIds, String ptId, String resSub, String resDn, String sourceName, String searchDn, String recordCategory) {
            this.shift = shift;
            this.shift_dn = shift_dn;
            this.team = team;
            this.auditId = auditId;
            this.auditCycle = auditCycle;
            this.auditCycleId = auditCycleId;
            this.auditDisName = auditDisName;
            this.operatorId = operatorId;
            this.operation = operation;
            this.reAuditId = reAuditId;
            this.searchId = searchId;
            this.status = status;
            this.srcIds = srcIds;
            this.ptId = ptId;
            this.resSub = resSub;
            this.resDn = resDn;
            this.sourceName = sourceName;
            this.searchDn = searchDn;
            this.recordCategory = recordCategory;
        }

        /**
         * Each call returns a fresh builder with every field null and auditCycle 0.
         */
        public static TagBuilder builder() {
            return new TagBuilder();
        }

        /**
         * Compares auditCycle first, as the only primitive, then each other field with null-safe
         * equality, and returns false at the first mismatch. Two Tags whose values all match,
         * nulls included, are equal. Tag is final, so the instanceof test admits only Tags.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Tag)) return false;
            final Tag other = (Tag) o;
            if (this.getAuditCycle() != other.getAuditCycle()) return false;
            final Object this$shift = this.getShift();
            final Object other$shift = other.getShift();
            // This pattern repeats below: two nulls match, a single null fails, and otherwise
            // String.equals decides.
            if (this$shift == null ? other$shift != null : !this$shift.equals(other$shift)) return false;
            final Object this$shift_dn = this.getShift_dn();
            final Object other$shift_dn = other.getShift_dn();
            if (this$shift_dn == null ? other$shift_dn != null : !this$shift_dn.equals(other$shift_dn)) return false;
            final Object this$team = this.getTeam();
            final Object other$team = other.getTeam();
            if (this$team == null ? other$team != null : !this$team.equals(other$team)) return false;
            final Object this$auditId = this.getAuditId();
            final Object other$auditId = other.getAuditId();
            if (this$auditId == null ? other$auditId != null : !this$auditId.equals(other$auditId)) return false;
            final Object this$auditCycleId = this.getAuditCycleId();
            final Object other$auditCycleId = other.getAuditCycleId();
            if (this$auditCycleId == null ? other$auditCycleId != null : !this$auditCycleId.equals(other$auditCycleId))
                return false;
            final Object this$auditDisName = this.getAuditDisName();
            final Object other$auditDisName = other.getAuditDisName();
            if (this$auditDisName == null ? other$auditDisName != null : !this$auditDisName.equals(other$auditDisName))
                return false;
            final Object this$operatorId = this.getOperatorId();
            final Object other$operatorId = other.getOperatorId();
            if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId))
                return false;
            final Object this$operation = this.getOperation();
            final Object other$operation = other.getOperation();
            if (this$operation == null ? other$operation != null : !this$operation.equals(other$operation))
                return false;
            final Object this$reAuditId = this.getReAuditId();
            final Object other$reAuditId = other.getReAuditId();
            if (this$reAuditId == null ? other$reAuditId != null : !this$reAuditId.equals(other$reAuditId))
                return false;
            final Object this$searchId = this.getSearchId();
            final Object other$searchId = other.getSearchId();
            if (this$searchId == null ? other$searchId != null : !this$searchId.equals(other$searchId)) return false;
            final Object this$status = this.getStatus();
            final Object other$status = other.getStatus();
            if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
            final Object this$srcIds = this.getSrcIds();
            final Object other$srcIds = other.getSrcIds();
            // Delegates to SrcIds.equals, which compares its three fields the same way.
            if (this$srcIds == null ? other$srcIds != null : !this$srcIds.equals(other$srcIds)) return false;
            final Object this$ptId = this.getPtId();
            final Object other$ptId = other.getPtId();
            if (this$ptId == null ? other$ptId != null : !this$ptId.equals(other$ptId)) return false;
            final Object this$resSub = this.getResSub();
            final Object other$resSub = other.getResSub();
            if (this$resSub == null ? other$resSub != null : !this$resSub.equals(other$resSub)) return false;
            final Object this$resDn = this.getResDn();
            final Object other$resDn = other.getResDn();
            if (this$resDn == null ? other$resDn != null : !this$resDn.equals(other$resDn)) return false;
            final Object this$sourceName = this.getSourceName();
            final Object other$sourceName = other.getSourceName();
            if (this$sourceName == null ? other$sourceName != null : !this$sourceName.equals(other$sourceName))
                return false;
            final Object this$searchDn = this.getSearchDn();
            final Object other$searchDn = other.getSearchDn();
            if (this$searchDn == null ? other$searchDn != null : !this$searchDn.equals(other$searchDn)) return false;
            final Object this$recordCategory = this.getRecordCategory();
            final Object other$recordCategory = other.getRecordCategory();
            if (this$recordCategory == null ? other$recordCategory != null : !this$recordCategory.equals(other$recordCategory))
                return false;
            return true;
        }

        /**
         * Uses exactly the fields that equals compares, so equal Tags get equal hashes. Starting
         * from 1, each field multiplies the result by 59 and adds its own hash, or 43 for null.
         * For example, auditCycle 3 gives 1*59+3 = 62, and a null shift then gives 62*59+43 =
         * 3701. Overflow wraps silently, as int arithmetic does.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getAuditCycle();
            final Object $shift = this.getShift();
            result = result * PRIME + ($shift == null ? 43 : $shift.hashCode());
            final Object $shift_dn = this.getShift_dn();
            result = result * PRIME + ($shift_dn == null ? 43 : $shift_dn.hashCode());
            final Object $team = this.getTeam();
            result = result * PRIME + ($team == null ? 43 : $team.hashCode());
            final Object $auditId = this.getAuditId();
            result = result * PRIME + ($auditId == null ? 43 : $auditId.hashCode());
            final Object $auditCycleId = this.getAuditCycleId();
            result = result * PRIME + ($auditCycleId == null ? 43 : $auditCycleId.hashCode());
            final Object $auditDisName = this.getAuditDisName();
            result = result * PRIME + ($auditDisName == null ? 43 : $auditDisName.hashCode());
            final Object $operatorId = this.getOperatorId();
            result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
            final Object $operation = this.getOperation();
            result = result * PRIME + ($operation == null ? 43 : $operation.hashCode());
            final Object $reAuditId = this.getReAuditId();
            result = result * PRIME + ($reAuditId == null ? 43 : $reAuditId.hashCode());
            final Object $searchId = this.getSearchId();
            result = result * PRIME + ($searchId == null ? 43 : $searchId.hashCode());
            final Object $status = this.getStatus();
            result = result * PRIME + ($status == null ? 43 : $status.hashCode());
            final Object $srcIds = this.getSrcIds();
            // Depends on SrcIds.hashCode, so changing that scheme also changes Tag hashes.
            result = result * PRIME + ($srcIds == null ? 43 : $srcIds.hashCode());
            final Object $ptId = this.getPtId();
            result = result * PRIME + ($ptId == null ? 43 : $ptId.hashCode());
            final Object $resSub = this.getResSub();
            result = result * PRIME + ($resSub == null ? 43 : $resSub.hashCode());
            final Object $resDn = this.getResDn();
            result = result * PRIME + ($resDn == null ? 43 : $resDn.hashCode());
            final Object $sourceName = this.getSourceName();
            result = result * PRIME + ($sourceName == null ? 43 : $sourceName.hashCode());
            final Object $searchDn = this.getSearchDn();
            result = result * PRIME + ($searchDn == null ? 43 : $searchDn.hashCode());
            final Object $recordCategory = this.getRecordCategory();
            result = result * PRIME + ($recordCategory == null ? 43 : $recordCategory.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Prints every field, with nulls shown as "null".
            return "EventDTOs.Tag(shift=" + this.getShift() + ", shift_dn=" + this.getShift_dn() + ", team=" + this.getTeam() + ", auditId=" + this.getAuditId() + ", auditCycle=" + this.getAuditCycle() + ", auditCycleId=" + this.getAuditCycleId() + ", auditDisName=" + this.getAuditDisName() + ", operatorId=" + this.getOperatorId() + ", operation=" + this.getOperation() + ", reAuditId=" + this.getReAuditId() + ", searchId=" + this.getSearchId() + ", status=" + this.getStatus() + ", srcIds=" + this.getSrcIds() + ", ptId=" + this.getPtId() + ", resSub=" + this.getResSub() + ", resDn=" + this.getResDn() + ", sourceName=" + this.getSourceName() + ", searchDn=" + this.getSearchDn() + ", recordCategory=" + this.getRecordCategory() + ")";
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class TagBuilder {
            private String shift;
            private String shift_dn;
            private String team;
            private String auditId;
            private int auditCycle;
            private String auditCycleId;
            private String auditDisName;
            private String operatorId;
            private String operation;
            private String reAuditId;
            private String searchId;
            private String status;
            private SrcIds srcIds;
            private String ptId;
            private String resSub;
            private String resDn;
            private String sourceName;
            private String searchDn;
            private String recordCategory;

            TagBuilder() {
            }

            @JsonProperty(SHIFT)
            public TagBuilder shift(String shift) {
                this.shift = shift;
                return this;
            }

            @JsonProperty(SHIFT_DN)
            public TagBuilder shift_dn(String shift_dn) {
                this.shift_dn = shift_dn;
                return this;
            }

            @JsonProperty(TEAM)
            public TagBuilder team(String team) {
                this.team = team;
                return this;
            }

            @JsonProperty(AUDIT_ID)
            public TagBuilder auditId(String auditId) {
                this.auditId = auditId;
                return this;
            }

            /**
             * Under Jackson's default settings, a JSON null for this primitive becomes 0, and a
             * number outside the int range fails deserialization rather than being truncated.
             */
            @JsonProperty(AUDIT_CYCLE)
            public TagBuilder auditCycle(int auditCycle) {
                this.auditCycle = auditCycle;
                return this;
            }

            @JsonProperty(AUDIT_CYCLE_ID)
            public TagBuilder auditCycleId(String auditCycleId) {
                this.auditCycleId = auditCycleId;
                return this;
            }

            @JsonProperty(AUDIT_DIS_NAME)
            public TagBuilder auditDisName(String auditDisName) {
                this.auditDisName = auditDisName;
                return this;
            }

            @JsonProperty(OPERATOR_ID)
            public TagBuilder operatorId(String operatorId) {
                this.operatorId = operatorId;
                return this;
            }

            @JsonProperty(OPERATION)
            public TagBuilder operation(String operation) {
                this.operation = operation;
                return this;
            }

            @JsonProperty(RE_AUDIT_ID)
            public TagBuilder reAuditId(String reAuditId) {
                this.reAuditId = reAuditId;
                return this;
            }

            @JsonProperty(SEARCH_ID)
            public TagBuilder searchId(String searchId) {
                this.searchId = searchId;
                return this;
            }

            @JsonProperty(STATUS)
            public TagBuilder status(String status) {
                this.status = status;
                return this;
            }

            /**
             * Stores the reference as given, so repeated build() calls share one SrcIds instance.
             */
            @JsonProperty(SRC_IDS)
            public TagBuilder srcIds(SrcIds srcIds) {
                this.srcIds = srcIds;
                return this;
            }

            @JsonProperty(PT_ID)
            public TagBuilder ptId(String ptId) {
                this.ptId = ptId;
                return this;
            }

            @JsonProperty(RES_SUB)
            public TagBuilder resSub(String resSub) {
                this.resSub = resSub;
                return this;
            }

            @JsonProperty(RES_DN)
            public TagBuilder resDn(String resDn) {
                this.resDn = resDn;
                return this;
            }

            @JsonProperty(SOURCE_NAME)
            public TagBuilder sourceName(String sourceName) {
                this.sourceName = sourceName;
                return this;
            }

            @JsonProperty(SEARCH_DN)
            public TagBuilder searchDn(String searchDn) {
                this.searchDn = searchDn;
                return this;
            }

            @JsonProperty(RECORD_CATEGORY)
            public TagBuilder recordCategory(String recordCategory) {
                this.recordCategory = recordCategory;
                return this;
            }

            /**
             * Can be called more than once; each call makes a new Tag from the builder's current
             * values. Later setter calls do not touch Tags already built.
             */
            public Tag build() {
                return new Tag(shift, shift_dn, team, auditId, auditCycle, auditCycleId, auditDisName, operatorId, operation, reAuditId, searchId, status, srcIds, ptId, resSub, resDn, sourceName, searchDn, recordCategory);
            }

            @Override
            public String toString() {
                return "EventDTOs.Tag.TagBuilder(shift=" + this.shift + ", shift_dn=" + this.shift_dn + ", team=" + this.team + ", auditId=" + this.auditId + ", auditCycle=" + this.auditCycle + ", auditCycleId=" + this.auditCycleId + ", auditDisName=" + this.auditDisName + ", operatorId=" + this.operatorId + ", operation=" + this.operation + ", reAuditId=" + this.reAuditId + ", searchId=" + this.searchId + ", status=" + this.status + ", srcIds=" + this.srcIds + ", ptId=" + this.ptId + ", resSub=" + this.resSub + ", resDn=" + this.resDn + ", sourceName=" + this.sourceName + ", searchDn=" + this.searchDn + ", recordCategory=" + this.recordCategory + ")";
            }
        }
    }

    /**
     * Three optional ids nested under a Tag's src_ids key. It follows Tag's pattern: a
     * package-private constructor reached through SrcIdsBuilder, and null-safe equality over all
     * three fields.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = SrcIds.SrcIdsBuilder.class)
    public static final class SrcIds {
        @Getter
        @JsonProperty(PLAN_ID)
        private final String planId;

        @Getter
        @JsonProperty(SEARCH_ID)
        private final String searchId;

        @Getter
        @JsonProperty(SEARCH_DN)
        private final String searchDn;

        SrcIds(String planId, String searchId, String searchDn) {
            this.planId = planId;
            this.searchId = searchId;
            this.searchDn = searchDn;
        }

        public static SrcIdsBuilder builder() {
            return new SrcIdsBuilder();
        }

        /**
         * Compares field by field with null-safe equality. SrcIds is final, so the instanceof test
         * admits only SrcIds.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof SrcIds)) return false;
            final SrcIds other = (SrcIds) o;
            final Object this$planId = this.getPlanId();
            final Object other$planId = other.getPlanId();
            if (this$planId == null ? other$planId != null : !this$planId.equals(other$planId)) return false;
            final Object this$searchId = this.getSearchId();
            final Object other$searchId = other.getSearchId();
            if (this$searchId == null ? other$searchId != null : !this$searchId.equals(other$searchId)) return false;
            final Object this$searchDn = this.getSearchDn();
            final Object other$searchDn = other.getSearchDn();
            if (this$searchDn == null ? other$searchDn != null : !this$searchDn.equals(other$searchDn)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Same scheme as Tag's hash: with all three fields null, result is
            // ((1*59+43)*59+43)*59+43 = 357,642.
            final int PRIME = 59;
            int result = 1;
            final Object $planId = this.getPlanId();
            result = result * PRIME + ($planId == null ? 43 : $planId.hashCode());
            final Object $searchId = this.getSearchId();
            result = result * PRIME + ($searchId == null ? 43 : $searchId.hashCode());
            final Object $searchDn = this.getSearchDn();
            result = result * PRIME + ($searchDn == null ? 43 : $searchDn.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "EventDTOs.SrcIds(planId=" + this.getPlanId() + ", searchId=" + this.getSearchId() + ", searchDn=" + this.getSearchDn() + ")";
        }

        /**
         * Same pattern as TagBuilder: unset fields stay null, and build() can be called repeatedly
         * to produce independent instances.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class SrcIdsBuilder {
            private String planId;
            private String searchId;
            private String searchDn;

            SrcIdsBuilder() {
            }

            @JsonProperty(PLAN_ID)
            public SrcIdsBuilder planId(String planId) {
                this.planId = planId;
                return this;
            }

            @JsonProperty(SEARCH_ID)
            public SrcIdsBuilder searchId(String searchId) {
                this.searchId = searchId;
                return this;
            }

            @JsonProperty(SEARCH_DN)
            public SrcIdsBuilder searchDn(String searchDn) {
                this.searchDn = searchDn;
                return this;
            }

            public SrcIds build() {
                return new SrcIds(planId, searchId, searchDn);
            }

            @Override
            public String toString() {
                return "EventDTOs.SrcIds.SrcIdsBuilder(planId=" + this.planId + ", searchId=" + this.searchId + ", searchDn=" + this.searchDn + ")";
            }
        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = PackingEventPtIdDTO2.PackingEventPtIdDTO2Builder.class)
    public static class PackingEventPtIdDTO2 {
        @JsonProperty("category_id")
        String categoryId;
        /**
         * Because it is a boxed Integer, an absent a_ctx stays null rather than becoming 0.
         */
        @JsonProperty("a_ctx")
        Integer actx;
        String name;

        /**
         * The empty prefix makes Jackson look for builder methods named after the properties,
         * rather than for withCategoryId-style names.
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class PackingEventPtIdDTO2Builder {
        }

    }
}
