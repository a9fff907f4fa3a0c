/*
 * Drives a screen where a tap on the search text, the input field, either zoom button or the
 * tab2_ic6 image stores a numeric mode and then calls runSearch. The Runnable posted in initData
 * reads that mode when it runs. Depending on the mode it checks the query and tilts tab2_ic6,
 * focuses the field and opens the keyboard, or scales tab2_ic5 and tab2_ic6 together. Views are
 * found through findCachedView, and its map is emptied in onDestroyView.
 */
package com.zenreria.zdzq.fragment;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dcxdjqnvx.ekrwpwse.jdwjfdsfkd.R;
import com.zenreria.zdzq.ad.AdFragment;

import kotlin.ranges.RangesKt;

import java.util.HashMap;

public final class Tab4Fragment extends AdFragment {
   //-1未定义 1是搜索 2是输入 3是放大 4是缩小 5是恢复
   private int mode=-1;

    /**
     * Multiplies tab2_ic6's current scale by factor and clamps each axis to the range 0.5 to 3.0.
     * For example, 2.8 × 1.25 = 3.5 is clamped to 3.0. tab2_ic5 receives the same values instead
     * of being scaled from its own, so it always follows tab2_ic6.
     */
    private void scaleImages(float factor) {
        ImageView image=(ImageView)findCachedView(R.id.tab2_ic6);

        float scalex = RangesKt.coerceIn(image.getScaleX() * factor, 0.5F, 3.0F);
        float scaley = RangesKt.coerceIn(image.getScaleY() * factor, 0.5F, 3.0F);

        image.setScaleX(scalex);
        image.setScaleY(scaley);


        ImageView otherImage=(ImageView)findCachedView(R.id.tab2_ic5);
        otherImage.setScaleY(scaley);
        otherImage.setScaleX(scalex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }
    @Override
    protected void initListeners() {
        super.initListeners();
        ((TextView)this.findCachedView(R.id.tv_search)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The mode must be stored before anything reads it, because the posted Runnable
                // branches only on this stored value.
                setMode(1);
           runSearch();
            }
        }));
        ((EditText)this.findCachedView(R.id.etv)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setMode(2);
                runSearch();

            }
        }));
        ((ImageView)this.findCachedView(R.id.iv_zoom_in)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setMode(3);
                runSearch();
            }
        }));
        ((ImageView)this.findCachedView(R.id.iv_zoom_out)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setMode(4);
                runSearch();
            }
        }));
        ((ImageView)this.findCachedView(R.id.tab2_ic6)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setMode(5);
                runSearch();

            }
        }));
    }

    @Override
    protected void initData() {
        super.initData();
        ((TextView)this.findCachedView(R.id.tv_search)).post((Runnable)(new Runnable() {
            @Override
            public final void run() {
                // post defers this body until the view's message queue runs it, once. It acts on
                // the mode stored at that moment and does nothing for -1 or any value outside 1 to
                // 5.
                if (getMode() == 1) {
                    hideKeyboard((TextView)findCachedView(R.id.tv_search));
                    EditText etv = (EditText)findCachedView(R.id.etv);
                    // An empty query only shows a toast. Any non-empty text starts a new random
                    // tilt of tab2_ic6.
                    if (etv.getText().toString().length() == 0) {

                        Toast toast = Toast.makeText(Tab4Fragment.this.requireActivity(), "请输入搜寻的物品", Toast.LENGTH_SHORT);
                        toast.show();
                        toast.show();
                    } else {
                        startRandomRotation((ImageView)findCachedView(R.id.tab2_ic6));
                    }
                } else if (getMode() == 2) {
                    EditText etv = (EditText)findCachedView(R.id.etv);
                    // The field is made focusable in touch mode before requestFocus so that it can
                    // take focus, which showSoftInput needs in order to attach the keyboard to it.
                    etv.setFocusable(true);
                    etv.setFocusableInTouchMode(true);
                    etv.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager)mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(etv, InputMethodManager.SHOW_IMPLICIT);
                } else if (getMode() == 3) {
                    // Zoom in multiplies by 1.25 and zoom out by 0.75, so the two do not cancel
                    // out: 1.0 goes to 1.25 and then to 0.9375.
                    scaleImages(1.25F);
                } else if (getMode() == 4) {
                    scaleImages(0.75F);
                } else if (getMode() == 5) {
                    // Restore multiplies by the inverse of tab2_ic6's X scale, for example 1.5625
                    // × (1 / 1.5625) = 1.0. This returns both axes to 1 when X and Y were equal.
                    scaleImages(1.0F / ((ImageView)findCachedView(R.id.tab2_ic6)).getScaleX());
                }

            }
        }));
    }
    private void startRandomRotation(ImageView targetView){
        // The start angle falls in [-90, 90) and the end angle in (-90, 90] degrees, with the
        // pivot at the view's centre. For example, a random value of 0.25 gives a start of 0.25 ×
        // 180 − 90 = −45.
        float startAngle=(float)   ((Math.random()*180) -90f);

        float endAngle=(float)   (90f - (Math.random()*180));


        RotateAnimation animation=new RotateAnimation(
                startAngle,
                endAngle,
                Animation.RELATIVE_TO_SELF,0.5f,
                Animation.RELATIVE_TO_SELF,0.5f
        );
        animation.setDuration(1000);
        // fillAfter keeps the view at endAngle once the 1000 ms animation ends. The next start
        // angle is chosen independently, so each new run can jump away from the last pose.
        animation.setFillAfter(true);
        targetView.startAnimation(animation);

    }
    public final void hideKeyboard(View token) {
        InputMethodManager inputMethodManager = (InputMethodManager)mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no view given, it falls back to the activity's focused view. If that view or the
        // InputMethodManager is missing, nothing happens.
        if (token == null) {
            token = mActivity.getCurrentFocus();
        }

        if (inputMethodManager != null && token != null) {
            inputMethodManager.hideSoftInputFromWindow(token.getWindowToken(), 0);
        }

    }

    public final int getMode() {
        return mode;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy. Emptying the map here stops
        // findCachedView from returning them after the view is recreated.
        this.clearViewCache();
    }
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Looks up id in a map created on first use; on a miss it calls findViewById on the fragment's
     * root and stores the result. It returns null when the fragment has no view. An id that is not
     * found is stored as null, so that lookup is repeated on every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<Integer, View>();
        }

        View view;
        if ((view = (View)this.viewCache.get(id)) == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            } else {
                view = root.findViewById(id);
                this.viewCache.put(id, view);
            }
        }

        return view;
    }

    /**
     * Maps view ids to found views. It stays null until the first call to findCachedView.
     */
    private HashMap viewCache;


}
