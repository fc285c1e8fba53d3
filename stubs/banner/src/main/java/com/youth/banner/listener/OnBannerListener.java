/*
 * Replacement for Banner 1.4.x (com.youth.banner, not served here): told which page (0-based, in
 * the order of the images given) was tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
