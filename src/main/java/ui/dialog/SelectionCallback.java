/*
 * Callback with one method for a chosen string and one for a chosen number.
 */
package ui.dialog;

public interface SelectionCallback {
    void onStringSelected(String value);

    void onNumberSelected(Integer value);
}
