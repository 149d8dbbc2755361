// Stand-in for Youth Banner 1.x (com.youth.banner, not served at 1.x by any registry): a click on a page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
