/*
 * Keeps a single RulerContentHelper for the process. It offers insert, lookup by ruler type and
 * position, listing, update-or-insert and delete-all over RulerContentItemDao. The DAO comes from
 * the session passed on the first call to getInstanceRulerContentHelper; later calls ignore their
 * argument. Both insert paths first look up an item by type and position, so at most one row per
 * pair is expected.
 */
package com.example.congdt.myapplication.DAL;

import com.example.congdt.myapplication.Common.Common;

import java.util.List;

public class RulerContentHelper {
    private static RulerContentHelper rulerContentHelperInstance = null;
    private static RulerContentItemDao rulerContentItemDao;

    private RulerContentHelper() {
    }

    /**
     * Use singleton mode
     */
    public static RulerContentHelper getInstanceRulerContentHelper(DaoSession daoSession) {
        // Only the first call creates the instance and captures the DAO. A different session
        // passed later is never used.
        if (rulerContentHelperInstance == null) {
            rulerContentHelperInstance = new RulerContentHelper();
            getInstanceDao(daoSession);
        }
        return rulerContentHelperInstance;
    }

    private static void getInstanceDao(DaoSession daoSession) {
        if (rulerContentItemDao == null) {
            rulerContentItemDao = daoSession.getRulerContentItemDao();
        }
    }

    public boolean insertItem(Common.TYPE_RULER typeRuler, int position, String content, String contentDetailType) {
        RulerContentItem rulerContentItem = new RulerContentItem(typeRuler, position, content, contentDetailType);
        // addItemToDb returns 1 when an item already exists at that type and position, so the
        // method reports true then too. It reports false only when insert returns -1.
        long id = addItemToDb(rulerContentItem);
        if (id == -1)
            return false;
        return true;
    }

    /**
     * Add item to DB if no item exists at its type and position
     */
    private long addItemToDb(RulerContentItem rulerContentItem) {
        RulerContentItem existItem = getRulerContent(rulerContentItem.getTypeRuler(),
                rulerContentItem.getPosition());
        // 1 stands for "already present". It is replaced by insert's row id only when no item
        // matched.
        long idExistItem = 1;
        if (existItem == null) {
            idExistItem = rulerContentItemDao.insert(rulerContentItem);
        }
        return idExistItem;
    }

    public List<RulerContentItem> getAll() {
        return rulerContentItemDao.queryBuilder().list();
    }

    public List<RulerContentItem> getListRulerContent(Common.TYPE_RULER typeRuler) {
        // Filters on ruler type alone. The order of the list is whatever the database returns.
        return rulerContentItemDao.queryBuilder()
                .where(RulerContentItemDao.Properties.TypeRuler.eq(typeRuler)).build().list();
    }

    public void clearDb() {
        rulerContentItemDao.deleteAll();
    }

    public RulerContentItem getRulerContent(Common.TYPE_RULER typeRuler, int positionRuler) {
        // unique() gives null when no row matches and throws when more than one row does.
        return rulerContentItemDao.queryBuilder()
                .where(RulerContentItemDao.Properties.TypeRuler.eq(typeRuler))
                .where(RulerContentItemDao.Properties.Position.eq(positionRuler))
                .build().unique();
    }

    public void updateRulerContent(Common.TYPE_RULER typeRuler, int positionRuler, String content, String strDetail) {
        RulerContentItem contentItem = getRulerContent(typeRuler, positionRuler);

        // Update-or-insert: a new row stores both strings, while an existing row gets only its
        // content changed and strDetail is ignored.
        if (contentItem == null) {
            contentItem = new RulerContentItem(typeRuler, positionRuler, content, strDetail);
            rulerContentItemDao.insert(contentItem);
        } else {
            contentItem.setContent(content);
            rulerContentItemDao.update(contentItem);
        }
    }
}
