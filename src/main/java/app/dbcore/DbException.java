/*
 * Unchecked exception type that carries a detail message and, optionally, an underlying cause.
 */
package app.dbcore;

public final class DbException extends RuntimeException {

    public DbException(String detailMessage) {
        super(detailMessage);
    }

    public DbException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
