/*
 * Checked exception whose message is also kept in a public field.
 */
package app.videodownload.task;

public final class FetchException extends Exception {
    public final String message;

    public FetchException(String message) {
        super(message);
        this.message = message;
    }
}
