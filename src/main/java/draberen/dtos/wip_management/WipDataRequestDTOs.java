package draberen.dtos.wip_management;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Holder for the WIP request DTOs; it has no state of its own. Jackson reads each nested class
 * through the no-arg constructor and setters that Lombok generates.
 */
public class WipDataRequestDTOs {
    /**
     * Request DTO for WIP data queries.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WipDataRequest {
        /**
         * Because of ignoreUnknown, fields a client sends that are not declared here are dropped
         * silently instead of failing the request.
         */
        private String subjectKey;
        private List<String> wipType;
        private List<String> fullCtx; // Full drilldown context path
        private List<String> selectedCtx; // Selected context for hierarchy drill-down
        private List<FilterDTO> filters; // Additional filters
        private List<String> subjects; // Subjects for filtering
        private String dptId;
        /**
         * This is a primitive, so if the JSON leaves it out it stays false rather than null.
         */
        private boolean anomalyFilter; // Filter for anomaly data
        private String childDisplayName;
    }
    
    /**
     * DTO class for filter objects.
     * Represents individual filters with type and values.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FilterDTO {
        private String key; // Filter field name
        /**
         * An absent values key leaves this null, not an empty list, so readers must check for
         * null.
         */
        private List<String> values; // Filter values
        private String type; // Filter type
        private String dimension; // Filter dimension (column)
    }
    
    /**
     * DTO class for extraction function in dimension spec objects.
     * Represents extraction function with type and function properties.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ExtractionFunction {
        private String type; // Extraction function type
        private String function; // Extraction function details
    }
    
    /**
     * DTO class for dimension spec objects.
     * Represents dimension spec with type, dimension, outputName, and extractionFn properties.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FunctionalDimension {
        private String type; // Dimension type
        private String dimension; // Original dimension name
        private String outputName; // Output column name
        /**
         * Stays null when the JSON omits it.
         */
        private ExtractionFunction extractionFn; // Extraction function configuration
    }
    
}
