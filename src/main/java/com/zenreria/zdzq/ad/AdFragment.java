/*
 * Subclasses supply the layout and override the hooks. Because both hooks run from onViewCreated,
 * they may look up views and use mActivity.
 */
package com.zenreria.zdzq.ad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Inflates getLayoutId(), then calls initListeners() and initData(). runSearch() goes through the ad
 * step (stand-in: no ad network, it closes at once) and then runs initData() again.
 */
public abstract class AdFragment extends Fragment {

    /**
     * Null until onViewCreated, which sets it from requireActivity; that call throws if the
     * fragment is not attached.
     */
    protected FragmentActivity mActivity;

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = requireActivity();
        initListeners();
        initData();
    }

    protected void initListeners() {
    }

    protected void initData() {
    }

    /**
     * Calls initData again, so any override of initData must cope with running more than once.
     */
    protected void runSearch() {
        initData();
    }
}
