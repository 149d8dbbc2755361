package com.cyrelix.www.ui;

/** The old search screen: shows what its caller hands it (see PlainScreenActivity). */
public class SearchActivity extends PlainScreenActivity {

    public SearchActivity() {
        super("搜索");
    }
}
