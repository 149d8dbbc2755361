package com.framework.core.config;

/**
 * The server addresses: the API host (no "/" at the end) and the web (H5) host, which ends with "/" because the
 * callers append web paths both with and without a leading slash.
 */
public interface ServerProvider {

    String getApiUrl();

    String getExtraUrl();

    String getH5Url();

    /** The web base URL, ending with "/" so that paths are appended without a leading slash. */
    default String getBaseUrl() {
        String h5 = getH5Url();
        return h5.endsWith("/") ? h5 : h5 + "/";
    }
}
