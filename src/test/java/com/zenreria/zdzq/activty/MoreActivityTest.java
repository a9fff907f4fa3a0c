/*
 * Opens the list screen for several types through its launcher. It checks the rows, which come
 * from the JSON seed that App.onCreate stores, along with the column counts, the click that
 * finishes the screen, and what a tap on a row opens.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dcxdjqnvx.ekrwpwse.jdwjfdsfkd.R;
import com.zenreria.zdzq.Await;
import com.zenreria.zdzq.entity.zxmodel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreActivityTest {
    private final Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Captures the intent that LAUNCHER.start sent and builds the activity from it. visible() lays
     * out the list so that its children exist for getChildAt.
     */
    private MoreActivity open(int type) {
        MoreActivity.LAUNCHER.start(launcher, type);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(MoreActivity.class, intent).setup().visible().get();
    }

    private static RecyclerView list(MoreActivity activity) {
        return activity.findViewById(R.id.z);
    }

    @SuppressWarnings("unchecked")
    private static List<zxmodel> rows(MoreActivity activity) {
        // The double cast goes through List<?>, because a list of a captured wildcard type cannot
        // be cast straight to List<zxmodel>.
        return (List<zxmodel>) (List<?>) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list(activity).getAdapter()).getData();
    }

    @Test
    public void typesListTheirPages() {
        MoreActivity wallpapers = open(0);
        assertEquals("更多", ((TextView) wallpapers.findViewById(R.id.G)).getText().toString());
        // Expects 20 wallpaper rows, with 壁纸1 first, in a two-column grid. Type 1 is expected to
        // hold the next four rows, starting at 壁纸21.
        assertEquals(20, rows(wallpapers).size());
        assertEquals("壁纸1", rows(wallpapers).get(0).title);
        assertEquals(2, ((GridLayoutManager) list(wallpapers).getLayoutManager()).getSpanCount());

        List<zxmodel> second = rows(open(1));
        assertEquals(4, second.size());
        assertEquals("壁纸21", second.get(0).title);

        // Type 2 is expected to list the two articles in three columns.
        MoreActivity articles = open(2);
        assertEquals(2, rows(articles).size());
        assertEquals("五行", rows(articles).get(1).mtype);
        assertEquals(3, ((GridLayoutManager) list(articles).getLayoutManager()).getSpanCount());

        // A type with no rows is expected to give an empty list rather than an error.
        assertEquals(0, rows(open(5)).size());

        wallpapers.findViewById(R.id.y).performClick();
        assertTrue(wallpapers.isFinishing());
    }

    @Test
    public void tapOnAWallpaperPreviewsItsImage() throws InterruptedException {
        MoreActivity activity = open(0);
        // Taps the second row. The preview dialog and its image arrive asynchronously, so the test
        // waits for each in turn.
        list(activity).getChildAt(1).performClick();
        Await.until("the preview", () -> ShadowDialog.getLatestDialog() != null);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        ImageView view = (ImageView) ((android.view.ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        Await.until("the image", () -> view.getDrawable() != null);
        // Compares the resource's top-left pixel with the preview's centre pixel, expecting the
        // second wallpaper to show mipmap qd_02.
        Bitmap expected = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.qd_02);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(expected.getPixel(0, 0), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void tapOnAnArticleOpensItsTitleAndContent() {
        MoreActivity activity = open(2);
        list(activity).getChildAt(1).performClick();
        // Idles so that any task the click posted has run before the started intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Builds the detail screen from the captured intent, whose title and content extras are
        // expected to hold the second article.
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        assertEquals("火五行的人", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_content)).getText().toString().startsWith("火主礼"));
    }
}
