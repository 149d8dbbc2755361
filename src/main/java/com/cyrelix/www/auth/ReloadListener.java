/*
 * Callback interface with one no-argument method; each implementer decides what reloading does.
 */
package com.cyrelix.www.auth;

public interface ReloadListener {
    void onReload();
}
