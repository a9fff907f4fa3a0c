/*
 * Picks a random drawable id from a fixed list of mipmap resources. randomImageId draws an index
 * below 49 and looks it up in a list that getImageIds rebuilds on every call.
 */
package com.zenreria.zdzq.helper;

import com.dcxdjqnvx.ekrwpwse.jdwjfdsfkd.R;

import java.util.ArrayList;
import java.util.Random;

public class RandomImageUtil {

    /**
     * The bound 49 equals the list's size, so each index from 0 to 48 is valid and every entry is
     * equally likely. Adding or removing an entry requires changing this bound to match. For
     * example, r = 0 gives qd_01 and r = 48 gives qd_50.
     */
    public static Integer randomImageId() {
        // A new Random is created on every call.
        Random mRandom = new Random();
        int maxRandom = 49;
        int r = mRandom.nextInt(maxRandom);
        return getImageIds().get(r);
    }


    /**
     * Builds a fresh list each call, so callers can modify the result without affecting later
     * calls. It holds 49 entries running from qd_01 to qd_50; index 19 is qd_21, and indexes 40
     * and 41 hold qd_43 and qd_42 in that order.
     */
    public static ArrayList<Integer> getImageIds() {
        ArrayList<Integer> imageIds = new ArrayList<>();
        imageIds.add(R.mipmap.qd_01);
        imageIds.add(R.mipmap.qd_02);
        imageIds.add(R.mipmap.qd_03);
        imageIds.add(R.mipmap.qd_04);
        imageIds.add(R.mipmap.qd_05);
        imageIds.add(R.mipmap.qd_06);
        imageIds.add(R.mipmap.qd_07);
        imageIds.add(R.mipmap.qd_08);
        imageIds.add(R.mipmap.qd_09);
        imageIds.add(R.mipmap.qd_10);
        imageIds.add(R.mipmap.qd_11);
        imageIds.add(R.mipmap.qd_12);
        imageIds.add(R.mipmap.qd_13);
        imageIds.add(R.mipmap.qd_14);
        imageIds.add(R.mipmap.qd_15);
        imageIds.add(R.mipmap.qd_16);
        imageIds.add(R.mipmap.qd_17);
        imageIds.add(R.mipmap.qd_18);
        imageIds.add(R.mipmap.qd_19);

        imageIds.add(R.mipmap.qd_21);
        imageIds.add(R.mipmap.qd_22);
        imageIds.add(R.mipmap.qd_23);
        imageIds.add(R.mipmap.qd_24);
        imageIds.add(R.mipmap.qd_25);

        imageIds.add(R.mipmap.qd_26);
        imageIds.add(R.mipmap.qd_27);
        imageIds.add(R.mipmap.qd_28);
        imageIds.add(R.mipmap.qd_29);
        imageIds.add(R.mipmap.qd_30);

        imageIds.add(R.mipmap.qd_31);
        imageIds.add(R.mipmap.qd_32);
        imageIds.add(R.mipmap.qd_33);
        imageIds.add(R.mipmap.qd_34);
        imageIds.add(R.mipmap.qd_35);

        imageIds.add(R.mipmap.qd_36);
        imageIds.add(R.mipmap.qd_37);
        imageIds.add(R.mipmap.qd_38);
        imageIds.add(R.mipmap.qd_39);
        imageIds.add(R.mipmap.qd_40);

        imageIds.add(R.mipmap.qd_41);
        imageIds.add(R.mipmap.qd_43);
        imageIds.add(R.mipmap.qd_42);
        imageIds.add(R.mipmap.qd_44);
        imageIds.add(R.mipmap.qd_45);

        imageIds.add(R.mipmap.qd_46);
        imageIds.add(R.mipmap.qd_47);
        imageIds.add(R.mipmap.qd_48);

        imageIds.add(R.mipmap.qd_49);
        imageIds.add(R.mipmap.qd_50);


        return imageIds;
    }
}
