package app.auth;

import java.io.IOException;
import java.io.InputStream;

/** Supplies the bytes of a file to upload; each call opens a new stream from the start. */
public interface ValueSupplier {
    InputStream open() throws IOException;
}
