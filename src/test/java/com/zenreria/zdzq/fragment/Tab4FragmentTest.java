/*
 * Drives the search tab inside MainActivity: focus and keyboard, the search button with and
 * without text, and the limits of the zoom buttons.
 */
package com.zenreria.zdzq.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dcxdjqnvx.ekrwpwse.jdwjfdsfkd.R;
import com.zenreria.zdzq.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Tab4FragmentTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();

    /**
     * Clicks, then idles the main looper so that posted work has run before the test looks.
     */
    private View tap(int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private void assertScale(float expected) {
        for (int id : new int[]{R.id.tab2_ic6, R.id.tab2_ic5}) {
            assertEquals(expected, activity.findViewById(id).getScaleX(), 1e-6);
            assertEquals(expected, activity.findViewById(id).getScaleY(), 1e-6);
        }
    }

    @Test
    public void typeThenSearchHidesTheKeyboardAndRotatesTheImage() {
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        EditText field = (EditText) tap(R.id.etv);
        assertTrue(field.isFocused());
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        // A search with text is expected to hide the keyboard and start a RotateAnimation on
        // tab2_ic6.
        field.setText("罗盘");
        tap(R.id.tv_search);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertTrue(activity.findViewById(R.id.tab2_ic6).getAnimation() instanceof RotateAnimation);
    }

    @Test
    public void searchWithAnEmptyFieldAsksForInput() {
        tap(R.id.tv_search);
        // With an empty field, search only shows a toast and sets no animation.
        assertEquals("请输入搜寻的物品", ShadowToast.getTextOfLatestToast());
        assertNull(activity.findViewById(R.id.tab2_ic6).getAnimation());
    }

    @Test
    public void zoomScalesBothImagesWithinItsBoundsAndTappingRestoresThem() {
        tap(R.id.iv_zoom_in);
        tap(R.id.iv_zoom_in);
        // Two zoom-ins give 1.5625, which is 1.25 squared, so each step multiplies the scale by
        // 1.25.
        assertScale(1.5625f);
        // Tapping the image is expected to reset both scales to 1.
        tap(R.id.tab2_ic6);
        assertScale(1.0f);
        for (int i = 0; i < 5; i++) {
            tap(R.id.iv_zoom_in);
        }
        // 1.25 to the fifth power is about 3.05, so the expected 3.0 shows an upper limit of 3.
        assertScale(3.0f);
        for (int i = 0; i < 10; i++) {
            tap(R.id.iv_zoom_out);
        }
        // Ten steps down from 3 would reach about 0.32, so the expected 0.5 shows a lower limit.
        assertScale(0.5f);
    }
}
