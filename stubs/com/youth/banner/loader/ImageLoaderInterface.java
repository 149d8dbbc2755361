// Stand-in for Youth Banner 1.x (com.youth.banner, not served at 1.x by any registry): makes a page's view and shows
// one image in it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}
