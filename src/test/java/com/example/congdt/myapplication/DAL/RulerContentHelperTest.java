/*
 * Exercises RulerContentHelper against the application's session database under Robolectric. It
 * covers inserts, lookups by ruler type and position, updates, how the type column is stored, and
 * the dev open helper's upgrade path. Every test starts from an empty table because setUp clears
 * it through the helper obtained from the application's session.
 */
package com.example.congdt.myapplication.DAL;

import android.database.Cursor;

import com.example.congdt.myapplication.App;
import com.example.congdt.myapplication.Common.Common.TYPE_RULER;

import org.greenrobot.greendao.database.Database;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RulerContentHelperTest {
    private App app;
    private RulerContentHelper helper;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        // clearDb empties the table, so the counts below start from zero no matter what an earlier
        // test stored.
        helper = RulerContentHelper.getInstanceRulerContentHelper(app.getDaoSession());
        helper.clearDb();
    }

    @Test
    public void insertItemKeepsOneRowPerTypeAndPositionAndListsFilterByType() {
        // A second insert for the same type and position still returns true, but it leaves the
        // first row in place, so "first" is what is read back.
        assertTrue(helper.insertItem(TYPE_RULER.RULER_520, 3, "first", "d1"));
        assertTrue(helper.insertItem(TYPE_RULER.RULER_520, 3, "second", "d2"));
        // The same position on another ruler is a separate row, which gives two rows in all.
        helper.insertItem(TYPE_RULER.RULER_429, 3, "other", "d3");
        assertEquals(1, helper.getListRulerContent(TYPE_RULER.RULER_520).size());
        assertEquals("first", helper.getRulerContent(TYPE_RULER.RULER_520, 3).getContent());
        assertEquals("other", helper.getListRulerContent(TYPE_RULER.RULER_429).get(0).getContent());
        assertEquals(2, helper.getAll().size());
    }

    @Test
    public void updateRulerContentChangesAnExistingRowsContentAndInsertsAMissingOne() {
        helper.insertItem(TYPE_RULER.RULER_390, 1, "old", "kept");
        // On an existing row, update replaces only the content. The detail argument is dropped, so
        // "kept" stays.
        helper.updateRulerContent(TYPE_RULER.RULER_390, 1, "new", "ignored");
        // There is no row at position 2, so update inserts one that carries both texts.
        helper.updateRulerContent(TYPE_RULER.RULER_390, 2, "added", "detail");
        RulerContentItem updated = helper.getRulerContent(TYPE_RULER.RULER_390, 1);
        assertEquals("new", updated.getContent());
        assertEquals("kept", updated.getContentDetail());
        assertEquals("detail", helper.getRulerContent(TYPE_RULER.RULER_390, 2).getContentDetail());
        assertEquals(2, helper.getListRulerContent(TYPE_RULER.RULER_390).size());
    }

    @Test
    public void typeRulerIsStoredByTheEnumConstantsName() {
        DaoSession session = app.getDaoSession();
        // Inserted straight through the dao rather than the helper, so the raw column can be read
        // back with SQL.
        session.getRulerContentItemDao().insert(new RulerContentItem(TYPE_RULER.RULER_429, 0, "c", "d"));
        // try-with-resources closes the cursor even when an assertion inside it fails.
        try (Cursor cursor = session.getDatabase().rawQuery("SELECT TYPE_RULER FROM RULER_CONTENT_ITEM", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("RULER_429", cursor.getString(0));
        }
    }

    @Test
    public void devOpenHelperDropsTheRowsWhenTheSchemaVersionRises() {
        // Opens the same notes-db file that the application uses.
        DaoMaster.DevOpenHelper openHelper = new DaoMaster.DevOpenHelper(app, "notes-db");
        Database db = openHelper.getWritableDb();
        RulerContentItemDao dao = new DaoMaster(db).newSession().getRulerContentItemDao();
        dao.insert(new RulerContentItem(TYPE_RULER.RULER_520, 0, "c", "d"));
        // Called directly with a version one above SCHEMA_VERSION. DevOpenHelper drops and
        // recreates the table, so the dao, which is on the same db, counts zero rows.
        openHelper.onUpgrade(db, DaoMaster.SCHEMA_VERSION, DaoMaster.SCHEMA_VERSION + 1);
        assertEquals(0, dao.count());
    }
}
