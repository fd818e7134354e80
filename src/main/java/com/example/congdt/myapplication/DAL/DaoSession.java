/*
 * Builds this session's DAO for RulerContentItem. The constructor copies the shared config, gives
 * the copy an identity scope of the requested type, creates the DAO on it and registers the DAO
 * for the entity class. clear() empties that scope.
 */
package com.example.congdt.myapplication.DAL;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig rulerContentItemDaoConfig;

    private final RulerContentItemDao rulerContentItemDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps this session's identity scope apart from any other session built from
        // the same map. If the map has no entry for RulerContentItemDao, get returns null and this
        // line throws.
        rulerContentItemDaoConfig = daoConfigMap.get(RulerContentItemDao.class).clone();
        rulerContentItemDaoConfig.initIdentityScope(type);

        rulerContentItemDao = new RulerContentItemDao(rulerContentItemDaoConfig, this);

        registerDao(RulerContentItem.class, rulerContentItemDao);
    }
    
    public void clear() {
        rulerContentItemDaoConfig.clearIdentityScope();
    }

    public RulerContentItemDao getRulerContentItemDao() {
        return rulerContentItemDao;
    }

}
