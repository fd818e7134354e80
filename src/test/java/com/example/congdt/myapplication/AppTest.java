/*
 * Checks that starting only the application under Robolectric opens an empty database file named
 * notes-db. It also checks that the Common string arrays are filled from resources with the
 * expected lengths and sample entries.
 */
package com.example.congdt.myapplication;

import com.example.congdt.myapplication.Common.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void onCreateOpensTheDatabaseAndFillsCommonFromResources() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Only the application has started here and no activity has run, so no row has been
        // written yet.
        assertEquals(0, app.getDaoSession().getRulerContentItemDao().count());
        assertTrue(app.getDatabasePath("notes-db").exists());

        // Five arrays for each ruler, in the order 52, 42.9 and 39 cm, matched index by index to
        // lengths.
        String[][] arrays = {
                Common.mPosition520Ends, Common.mContent520s, Common.mValue520s, Common.mDetail520s, Common.mCung520s,
                Common.mPosition429Ends, Common.mContent429s, Common.mValue429s, Common.mDetail429s, Common.mCung429s,
                Common.mPosition390Ends, Common.mContent390s, Common.mValue390s, Common.mDetail390s, Common.mCung390s};
        // The 52 and 39 cm arrays hold 40 entries each and the 42.9 cm ones hold 32. Their cung
        // arrays hold 8, 8 and 10.
        int[] lengths = {40, 40, 40, 40, 8, 32, 32, 32, 32, 8, 40, 40, 40, 40, 10};
        for (int i = 0; i < arrays.length; i++) {
            assertEquals(lengths[i], arrays[i].length);
        }
        // The last end of the 42.9 cm ruler, at index 31 of 32, is the ruler's full length.
        assertEquals("42.9", Common.mPosition429Ends[31]);
        assertEquals("Quyền lộc", Common.mContent520s[0]);
        assertEquals("Tài", Common.mCung390s[9]);
    }
}
