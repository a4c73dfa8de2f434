package datasource;

import java.io.IOException;

public class DataSourceException extends IOException {
    /**
     * Message only; this constructor sets no cause.
     */
    public DataSourceException(String message) {
        super(message);
    }
}
