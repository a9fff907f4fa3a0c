/*
 * Base activity. onCreate sets mActivity and the layout before it calls initViews, and showLoading
 * and hideLoading manage a QMUI loading dialog.
 */
package com.zenreria.zdzq.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Sets the content view from getLayoutResId(), then calls initViews().
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected BaseActivity mActivity;
    private QMUITipDialog loading;

    protected abstract int getLayoutResId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // setContentView has to run before initViews so that its findViewById calls can find the
        // layout's views.
        setContentView(getLayoutResId());
        initViews();
    }

    public void showLoading(String message) {
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loading.show();
    }

    /**
     * Does nothing if showLoading was never called.
     */
    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }
}
