package com.example.congdt.myapplication.Common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * This class provide methods common for using
 * Common paramenter for app
 */
public class Common {
    // check network wifi/4G
    public static boolean isConnectInternet(Context activity) {
        ConnectivityManager connec = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, hence the null
        // check.
        NetworkInfo net_info = connec.getActiveNetworkInfo();
        // A connection still being set up also counts as connected.
        if (net_info != null && net_info.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    // convert unit dp to pixel
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel for non-negative input, e.g. 10dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    // convert unit sp to pixel
    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font size setting, so the result changes with it.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * These constant names are written to the database by TypeRulerConvert, so renaming one leaves
     * stored rows unreadable.
     */
    public enum TYPE_RULER {RULER_520, RULER_429, RULER_390} // type ruler in app
    public static int DEFAULT_START = 10;// start point to draw ruler
    public static int MAXVALUE = 2000;   // max value
    public static int MINVALUE = 0;      // min value
    public static int SIZE_TEXT_CONTENT = 12; // text size cung
    public static int WIDTH_SCREEN = 1280;
    // for action finger move ruler
    public static int IntervalValueDp = 8;// interval between 2 value (dp)
    public static float IntervalValue = 0.1f;
    public static int LENGTH_CYCLE_520 = 52; // length cycle
    public static float LENGTH_CYCLE_390 = 39.0f; // length cycle
    public static float LENGTH_CYCLE_429 = 42.9f; // length cycle
    public static int LENGTH_CYCLE_CUNG_520 = 5; // length cycle
    public static int LENGTH_CYCLE_CUNG_429 = 4; // length cycle
    public static int LENGTH_CYCLE_CUNG_390 = 4; // length cycle


    /**
     * Null until App.loadData fills them at startup.
     */
    public static String[] mPosition520Ends;
    public static String[] mPosition429Ends;
    public static String[] mPosition390Ends;
    public static String[] mContent520s;
    public static String[] mContent429s;
    public static String[] mContent390s;
    public static String[] mValue520s;
    public static String[] mValue429s;
    public static String[] mValue390s;
    public static String[] mCung520s;
    public static String[] mCung429s;
    public static String[] mCung390s;
    public static String[] mDetail520s;
    public static String[] mDetail429s;
    public static String[] mDetail390s;
}
