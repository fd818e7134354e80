/*
 * Opens a greenDAO database named "notes-db" once at application start through the DevOpenHelper,
 * keeps one DaoSession for the process, and then copies fifteen string arrays from resources into
 * static fields of Common. For each ruler type (520, 429, 390) there are five arrays: end
 * positions, contents, values, cung and details. Other code reads the session and these Common
 * arrays afterwards; until onCreate has run, all of them are null.
 */
package com.example.congdt.myapplication;

import android.app.Application;

import com.example.congdt.myapplication.Common.Common;
import com.example.congdt.myapplication.DAL.DaoMaster;
import com.example.congdt.myapplication.DAL.DaoSession;

import org.greenrobot.greendao.database.Database;

import vn.com.velbetia.thuocloban.R;

public class App extends Application {

    /**
     * The one session shared by callers of getDaoSession; it is null until onCreate assigns it.
     */
    private DaoSession daoSession;
    /**
     * Whether the database is encrypted.
     */
    public static final boolean ENCRYPTED = false;

    @Override
    public void onCreate() {
        super.onCreate();
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "notes-db");
        // getWritableDb opens the database file, creating it and its tables when it does not exist
        // yet.
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
        // Runs after the session is built. Because Application.onCreate runs before any activity,
        // both the session and the Common arrays are ready before screens use them.
        loadData();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Read data from resources
     */
    private void loadData() {
        // Each getStringArray call replaces the whole static array. A missing resource id throws
        // here and stops startup.
        Common.mPosition520Ends = this.getResources().getStringArray(R.array.position_end_content_520_array);
        Common.mContent520s = this.getResources().getStringArray(R.array.content_520_array);
        Common.mPosition429Ends = this.getResources().getStringArray(R.array.position_end_content_429_array);
        Common.mContent429s = this.getResources().getStringArray(R.array.content_429_array);
        Common.mPosition390Ends = this.getResources().getStringArray(R.array.position_end_content_390_array);
        Common.mContent390s = this.getResources().getStringArray(R.array.content_390_array);

        Common.mValue520s = this.getResources().getStringArray(R.array.value_520_array);
        Common.mCung520s = this.getResources().getStringArray(R.array.cung_520_array);
        Common.mDetail520s = this.getResources().getStringArray(R.array.list_content_detail_520_array);

        Common.mValue429s = this.getResources().getStringArray(R.array.value_429_array);
        Common.mCung429s = this.getResources().getStringArray(R.array.cung_429_array);
        Common.mDetail429s = this.getResources().getStringArray(R.array.list_content_detail_429_array);

        Common.mValue390s = this.getResources().getStringArray(R.array.value_390_array);
        Common.mCung390s = this.getResources().getStringArray(R.array.cung_390_array);
        Common.mDetail390s = this.getResources().getStringArray(R.array.list_content_detail_390_array);

    }

}
