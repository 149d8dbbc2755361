/*
 * Plain holder for one request's URL, method, headers, body, id.
 */
package com.cyrelix.www.network;

import java.util.Map;

class RqData {
    public String url;
    public int method;
    public Map headdata;
    public Map postdata;
    public int id;
}
