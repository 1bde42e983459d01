package app.debug;

/**
 * Fragment policies to detect possible problems.
 */
public enum FragmentViolationPolicy {
    /**
     * Logs detected problems.
     */
    PENALTY_LOG,

    /**
     * Treats detected problems as fatal.
     */
    PENALTY_DEATH,

    /**
     * Detects when fragments are reused
     */
    DETECT_FRAGMENT_REUSE,

    /**
     * Detects fragment tag usage
     */
    DETECT_FRAGMENT_TAG_USAGE,

    /**
     * Detects when nested hierarchy is invalid
     */
    DETECT_WRONG_NESTED_HIERARCHY,

    /**
     * Detects retain instance usage
     */
    DETECT_RETAIN_INSTANCE_USAGE,

    /**
     * Detects when Fragment#setUserVisibleHint() is used
     */
    DETECT_SET_USER_VISIBLE_HINT,

    /**
     * Detects target fragment usage
     */
    DETECT_TARGET_FRAGMENT_USAGE,

    /**
     * Detects when a Fragment is in the wrong container
     */
    DETECT_WRONG_FRAGMENT_CONTAINER,
}
