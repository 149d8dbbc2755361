package com.framework.core.config;

/** The server addresses: the API host and the web (H5) host, neither ending with "/". */
public interface ServerProvider {

    String getApiUrl();

    String getExtraUrl();

    String getH5Url();

    /** The web base URL, ending with "/" so that paths are appended without a leading slash. */
    default String getBaseUrl() {
        return getH5Url() + "/";
    }
}
