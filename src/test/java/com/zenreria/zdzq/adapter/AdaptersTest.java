/*
 * Binds two sample rows into each list adapter inside a real RecyclerView and checks what each row
 * shows once Glide has loaded its image. Also checks the pool of 49 random images.
 */
package com.zenreria.zdzq.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dcxdjqnvx.ekrwpwse.jdwjfdsfkd.R;
import com.zenreria.zdzq.Await;
import com.zenreria.zdzq.entity.zxmodel;
import com.zenreria.zdzq.helper.RandomImageUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();

    /**
     * Each row points at one of the app's mipmaps through an android.resource URI, so Glide loads
     * it from the app itself.
     */
    private static zxmodel row(String type, String title, int image) {
        zxmodel row = new zxmodel();
        row.type = type;
        row.title = title;
        row.img = "android.resource://com.dcxdjqnvx.ekrwpwse.jdwjfdsfkd/mipmap/qd_0" + image;
        return row;
    }

    /** Binds two rows and returns their item views once Glide has shown both images. */
    private List<View> bind(BaseQuickAdapter<zxmodel, BaseViewHolder> adapter) throws InterruptedException {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Each bind replaces the activity's content with a new list, which detaches the previous
        // one.
        activity.setContentView(list);
        adapter.setList(Arrays.asList(row("木五行", "甲", 1), row("火五行", "乙", 2)));
        // Exact specs of 480 by 2000 pixels leave room for both rows, so getChildAt(0) and
        // getChildAt(1) are both laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<View> items = Arrays.asList(list.getChildAt(0), list.getChildAt(1));
        for (View item : items) {
            // Glide sets the drawables after layout, so the test waits for each row's image before
            // reading its views.
            Await.until("the row's image", () -> ((ImageView) item.findViewById(R.id.iv1)).getDrawable() != null);
        }
        return items;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowWhatEachAdapterBinds() throws InterruptedException {
        for (BaseQuickAdapter<zxmodel, BaseViewHolder> adapter : Arrays.asList(new Tab1Adapter(), new Tab1Adapter1(), new Tab1MoreAdapter())) {
            for (View item : bind(adapter)) {
                // The Tab1 adapters are expected to show a whole number from 0 to 999 in tv1 for
                // any row; parseInt fails the test if the text is not a number.
                int number = Integer.parseInt(text(item, R.id.tv1));
                assertTrue(number >= 0 && number < 1000);
            }
        }
        for (BaseQuickAdapter<zxmodel, BaseViewHolder> adapter : Arrays.asList(new Tab2Adapter(), new Tab2MoreAdapter())) {
            // These adapters are expected to show the title, which is checked here on the second
            // row.
            assertEquals("乙", text(bind(adapter).get(1), R.id.tv1));
        }
        View item = bind(new Tab2Adapter1()).get(0);
        // Expects the type 木五行 to appear as 木 in tv1, with the title in tv2.
        assertEquals("木", text(item, R.id.tv1));
        assertEquals("甲", text(item, R.id.tv2));
    }

    @Test
    public void randomImageIsOneOfTheFortyNine() {
        List<Integer> ids = RandomImageUtil.getImageIds();
        // A set size of 49 shows that the ids are distinct, and each id must resolve to a
        // drawable.
        assertEquals(49, new HashSet<>(ids).size());
        for (int id : ids) {
            assertNotNull(activity.getDrawable(id));
        }
        // The 200 draws check only that each result is in the list, not how the draws are spread.
        for (int i = 0; i < 200; i++) {
            assertTrue(ids.contains(RandomImageUtil.randomImageId()));
        }
    }
}
