/*
 * Maps RulerContentItem objects to rows of RULER_CONTENT_ITEM for greenDAO. Static methods create
 * and drop the table; bindValues writes an entity into a prepared insert or update statement;
 * readKey and readEntity rebuild entities from a cursor; the key methods tie the row id to the
 * entity's id field. Every path uses the same column order: id, type ruler, position, content,
 * content detail. Statement bind indexes run 1 to 5, while cursor columns run offset+0 to
 * offset+4. The ruler type passes through TypeRulerConvert as text in both directions.
 */
package com.example.congdt.myapplication.DAL;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.congdt.myapplication.Common.Common;
import com.example.congdt.myapplication.Common.TypeRulerConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Dao class
 */
public class RulerContentItemDao extends AbstractDao<RulerContentItem, Long> {

    public static final String TABLENAME = "RULER_CONTENT_ITEM";
    /**
     * One converter per DAO, shared by both bindValues methods and both readEntity methods.
     */
    private final TypeRulerConvert typeRulerConverter = new TypeRulerConvert();

    public RulerContentItemDao(DaoConfig config) {
        super(config);
    }

    public RulerContentItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both CREATE statements get IF NOT EXISTS, so running this on an
        // existing database does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The unique index covers all four data columns. The database therefore accepts two rows
        // with the same type and position when their content or detail differ; one row per pair is
        // kept only by RulerContentHelper's lookup before insert.
        db.execSQL("CREATE TABLE " + constraint + "\"RULER_CONTENT_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TYPE_RULER\" TEXT," + // 1: typeRuler
                "\"POSITION\" INTEGER NOT NULL ," + // 2: position
                "\"CONTENT\" TEXT," + // 3: content
                "\"CONTENT_DETAIL\" TEXT);"); // 4: contentDetail
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint +
                "IDX_RULER_CONTENT_ITEM_TYPE_RULER_POSITION_CONTENT_CONTENT_DETAIL" +
                " ON \"RULER_CONTENT_ITEM\"" +
                " (\"TYPE_RULER\" ASC,\"POSITION\" ASC,\"CONTENT\" ASC,\"CONTENT_DETAIL\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RULER_CONTENT_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RulerContentItem entity) {
        // Clearing comes first because the statement is reused and a null field skips its bind.
        // Without it, a value bound for the previous entity would stay in that slot.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves column 1 NULL, so SQLite assigns the INTEGER PRIMARY KEY itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Common.TYPE_RULER typeRuler = entity.getTypeRuler();
        if (typeRuler != null) {
            stmt.bindString(2, typeRulerConverter.convertToDatabaseValue(typeRuler));
        }
        // Position is a primitive int and is always bound, matching its NOT NULL column.
        stmt.bindLong(3, entity.getPosition());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }

        String contentDetail = entity.getContentDetail();
        if (contentDetail != null) {
            stmt.bindString(5, contentDetail);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for the platform SQLiteStatement. Any
     * column change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RulerContentItem entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Common.TYPE_RULER typeRuler = entity.getTypeRuler();
        if (typeRuler != null) {
            stmt.bindString(2, typeRulerConverter.convertToDatabaseValue(typeRuler));
        }
        stmt.bindLong(3, entity.getPosition());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }

        String contentDetail = entity.getContentDetail();
        if (contentDetail != null) {
            stmt.bindString(5, contentDetail);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column at offset+0, giving null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RulerContentItem readEntity(Cursor cursor, int offset) {
        // offset shifts every column; for example, with offset 3 the position is read from column
        // 5 and the detail from column 7.
        RulerContentItem entity = new RulerContentItem( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : typeRulerConverter.convertToEntityProperty
                        (cursor.getString(offset + 1)),
                cursor.getInt(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RulerContentItem entity, int offset) {
        // Refills an existing object instead of creating one. All five fields are overwritten,
        // including with nulls.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTypeRuler(cursor.isNull(offset + 1) ? null : typeRulerConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setPosition(cursor.getInt(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContentDetail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(RulerContentItem entity, long rowId) {
        // Writing the new row id back makes hasKey true, so a later update targets the inserted
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RulerContentItem entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RulerContentItem entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO run updates on existing rows, as
        // RulerContentHelper.updateRulerContent does.
        return true;
    }

    /**
     * Properties of entity RulerContentItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 match the column order used by bindValues and readEntity. The true flag
         * marks Id as the primary key column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TypeRuler = new Property(1, String.class, "typeRuler", false, "TYPE_RULER");
        public final static Property Position = new Property(2, int.class, "position", false, "POSITION");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property ContentDetail = new Property(4, String.class, "contentDetail", false, "CONTENT_DETAIL");
    }
}
