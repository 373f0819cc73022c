/*
 * IOException subtype that carries an int statusCode next to the message, so code catching
 * IOException also catches it.
 */
package app.auth;

import java.io.IOException;

/**
 * statusCode is 0 when no status was given.
 */
public final class ServerException extends IOException {
    public final int statusCode;

    public ServerException(String message) {
        super(message);
        this.statusCode = 0;
    }

    /**
     * Passing 0 gives the same statusCode as the one-argument constructor.
     */
    public ServerException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }
}
