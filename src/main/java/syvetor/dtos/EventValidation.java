package syvetor.dtos;

/**
 * Outcomes of validating an event; FailureType is what a failed de-duplication records.
 */
public interface EventValidation {

  /**
   * The only value; JSON carries it by name as ft, so a renamed constant no longer reads.
   */
  enum FailureType {
    DUPLICATE
  }
}
