package ui;

/**
 * The screen that a failed request reports to.
 */
public interface ErrorHost {
}
