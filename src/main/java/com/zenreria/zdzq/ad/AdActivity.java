/*
 * Subclasses override openSelectedItem and call showAd when an item is chosen. showAd then calls
 * openSelectedItem directly, within the same call.
 */
package com.zenreria.zdzq.ad;

import android.widget.FrameLayout;

import com.zenreria.zdzq.base.BaseActivity;

/**
 * The ad step of the activities. Stand-in: no ad network is joined, so no banner is shown and the
 * full-screen ad closes at once.
 */
public abstract class AdActivity extends BaseActivity {

    protected void showBanner(FrameLayout container) {
    }

    /**
     * Shows the ad, and once it closes opens what was selected.
     */
    protected void showAd() {
        openSelectedItem();
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    protected void openSelectedItem() {
    }
}
