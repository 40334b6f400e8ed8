/*
 * Immutable value types for a WIP update message and its context entries, which Jackson builds
 * through their Lombok builders instead of constructors; builder methods carry no prefix, so a
 * JSON property like subjectKey maps to builder.subjectKey(...).
 */
package syvetor.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

import java.util.List;

public interface WipUpdateDTOs {

    @Value
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Builder(toBuilder = true)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = WipUpdateDTO.WipUpdateDTOBuilder.class)
    class WipUpdateDTO {

        public static String WIP_IN_EVENT_TYPE = "IN";
        String subjectKey;
        String wipSubject;

        List<CtxItem> ctxArray;

        String wipType;
        String eventType;
        /**
         * Being a primitive, qty becomes 0 when the JSON omits it, while the Long times stay null.
         */
        int qty;
        Long eventTime;
        Long eventIdentityTime;
        String uniqueKey;

        @JsonPOJOBuilder(withPrefix = "")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class WipUpdateDTOBuilder {

        }

    }

    @Value
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Builder(toBuilder = true)
    @JsonIgnoreProperties
    @JsonDeserialize(builder = CtxItem.CtxItemBuilder.class)
    class CtxItem{
        /**
         * Each entry is read and written with the short names "k" and "v".
         */
        @JsonProperty("k")
        String key;
        @JsonProperty("v")
        String value;
        @JsonPOJOBuilder(withPrefix = "")
        @JsonIgnoreProperties
        public static class CtxItemBuilder{

        }
    }

}
