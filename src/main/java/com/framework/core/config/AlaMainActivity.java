package com.framework.core.config;

/** Base of the main (tab) screen; the screen sets its own content view and handles back itself. */
public abstract class AlaMainActivity extends AlaActivity {
}
