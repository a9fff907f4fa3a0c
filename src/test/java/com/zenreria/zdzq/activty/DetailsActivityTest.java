/*
 * Checks the almanac screen when it is started through its launcher and when it is started with
 * plain int extras. It checks the expected texts, the defaults used when nothing is given, and
 * that a time string that is too short leaves the loading dialog up.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dcxdjqnvx.ekrwpwse.jdwjfdsfkd.R;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.zenreria.zdzq.Await;
import com.zenreria.zdzq.almanac.Almanac;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    /**
     * A plain activity that serves only as the starting context. Robolectric does not launch
     * started activities, so the tests take the recorded intent from its shadow.
     */
    private final Activity app = Robolectric.buildActivity(Activity.class).setup().get();

    private DetailsActivity open(Intent intent) throws InterruptedException {
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        // The texts are filled in asynchronously, so open keeps idling the main looper until that
        // view has text.
        Await.until("the almanac", () -> text(activity, R.id.u).length() > 0);
        return activity;
    }

    private static String text(DetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startedWithTimeShowsThatMomentsAlmanac() throws InterruptedException {
        DetailsActivity.LAUNCHER.start2(app, "2024,1,15,10,40");
        DetailsActivity activity = open(shadowOf(app).getNextStartedActivity());
        // The five-part string carries no seconds, yet the expected time shows :30.
        assertEquals("2024-01-15 10:40:30 星期一", text(activity, R.id.e));
        assertEquals("二〇二三年腊月初五", text(activity, R.id.h));
        assertEquals("癸卯兔年 腊月初五巳时", text(activity, R.id.i));
        assertEquals("癸卯  乙丑  戊寅  丁巳", text(activity, R.id.j));
        Lunar lunar = Solar.fromYmdHms(2024, 1, 15, 10, 40, 30).getLunar();
        // Builds the expected lists from the library itself. Unlike Almanac.getYiText, the
        // screen's text is expected to end with one extra space.
        assertEquals("宜 " + String.join(" ", lunar.getDayYi()) + " ", text(activity, R.id.m));
        assertEquals("忌 " + String.join(" ", lunar.getDayJi()) + " ", text(activity, R.id.n));
        // Once the texts have arrived, the latest dialog is expected to be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        DetailsActivity.LAUNCHER.start2(app, "2024,2,10,8,5");
        activity = open(shadowOf(app).getNextStartedActivity());
        // 2024-02-10 is the first day of the lunar year, so the year and month pillars change to
        // 甲辰 and 丙寅.
        assertEquals("二〇二四年正月初一", text(activity, R.id.h));
        assertEquals("甲辰  丙寅  甲辰  戊辰", text(activity, R.id.j));

        activity.findViewById(R.id.x).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void intExtrasAndTheirDefaults() throws InterruptedException {
        // An intent with no extras is expected to show the same default moment, 2024-01-15
        // 10:40:30.
        assertEquals("2024-01-15 10:40:30 星期一", text(open(new Intent(app, DetailsActivity.class)), R.id.e));
        Intent intent = new Intent(app, DetailsActivity.class).putExtra("year", 2025).putExtra("month", 6)
                .putExtra("day", 1).putExtra("hour", 23).putExtra("minute", 5).putExtra("second", 7);
        DetailsActivity activity = open(intent);
        assertEquals("2025-06-01 23:05:07 星期日", text(activity, R.id.e));
        // 23:05 falls in the 子 period, which forms the last two characters of the expected text.
        assertEquals("子时", text(activity, R.id.i).substring(text(activity, R.id.i).length() - 2));
        Almanac almanac = new Almanac(2025, 6, 1, 23, 5, 7);
        assertEquals(1, almanac.getZodiacIndex());
        assertEquals(0, almanac.getDayLevel());
    }

    @Test
    public void aTimeOfFewerThanFivePartsLeavesTheLoadingViewUp() throws InterruptedException {
        DetailsActivity.LAUNCHER.start2(app, "2024,1,15");
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Waits for a fixed time instead of using Await, because this test expects nothing to
        // arrive.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(activity, R.id.h));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
