package io.fotoapparat.exception.camera;

/** Stand-in for Fotoapparat's camera error. */
public class CameraException extends RuntimeException {
    public CameraException(String message, Throwable cause) {
        super(message, cause);
    }
}
