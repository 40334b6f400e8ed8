/*
 * Immutable request bodies that Jackson reads through Lombok builders: each JSON object fills a
 * builder, and the builder then constructs a value whose null-marked fields are checked. The
 * session-plan request nests subjects that each carry key/value context items, and the
 * session-block request reuses those items for a single subject.
 */
package syvetor.dtos.requests;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

public interface ProductionReasonLoggingRequestDTOs {

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = GetAllSessionPlansWithReasonsRequest.GetAllSessionPlansWithReasonsRequestBuilder.class)
    public static class GetAllSessionPlansWithReasonsRequest {
        @JsonProperty("subject_key")
        @NonNull
        String subjectKey;

        @JsonProperty("session_date")
        @NonNull
        String sessionDate;

        /**
         * Unlike the snake_case keys above, this key stays camelCase, so clients must send
         * "subjectsWithBctx" alongside them.
         */
        @JsonProperty("subjectsWithBctx")
        @NonNull
        List<SubjectWithBctx> subjectsWithBctx;

        /**
         * The empty prefix lets Jackson match builder methods named exactly after the fields;
         * Lombok generates the body.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class GetAllSessionPlansWithReasonsRequestBuilder {
        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = SubjectWithBctx.SubjectWithBctxBuilder.class)
    public static class SubjectWithBctx {

        /**
         * Lombok's null check runs in the constructor that build() calls, so a missing or null
         * subject makes the JSON read fail.
         */
        @NonNull
        String subject;

        @NonNull
        List<BctxItem> bctx;

        @JsonPOJOBuilder(withPrefix = "")
        public static class SubjectWithBctxBuilder {
        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = BctxItem.BctxItemBuilder.class)
    public static class BctxItem {

        /**
         * Each context pair travels as the short JSON keys "k" and "v".
         */
        @JsonProperty("k")
        @NonNull
        String key;

        @JsonProperty("v")
        @NonNull
        String value;

        @JsonPOJOBuilder(withPrefix = "")
        public static class BctxItemBuilder {
        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = GetSessionBlocksByPartialBctxRequest.GetSessionBlocksByPartialBctxRequestBuilder.class)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    public static class GetSessionBlocksByPartialBctxRequest {
        @NonNull
        String sessionDate;

        @NonNull
        String subject;

        @NonNull
        List<BctxItem> bctxList;

        /**
         * The naming strategy is repeated on the builder because Jackson reads properties from it,
         * so sessionDate and bctxList arrive as "session_date" and "bctx_list".
         */
        @JsonPOJOBuilder(withPrefix = "")
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        public static class GetSessionBlocksByPartialBctxRequestBuilder {
        }
    }
}
