package com.framework.core.protocol;

/** Holds the current receiver of the "open native" requests of web pages. */
public final class ProtocolUtils {

    /** Receives a native request of a page: its path, its parameters (JSON or text) and its callback. */
    public interface OpenNativeHandler {
        default void openNative(String path, String params, String callback) {
        }
    }

    private static volatile OpenNativeHandler openNativeHandler;

    private ProtocolUtils() {
    }

    /** null clears the handler. */
    public static void setOpenNativeHandler(OpenNativeHandler handler) {
        openNativeHandler = handler;
    }

    public static OpenNativeHandler getOpenNativeHandler() {
        return openNativeHandler;
    }
}
