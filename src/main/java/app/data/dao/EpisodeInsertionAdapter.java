/*
 * Room insertion adapter for ChapterInfo rows. createQuery gives the INSERT statement with
 * fourteen placeholders, and bind fills them from one entity, with nullable strings going through
 * bindText.
 */
package app.data.dao;

import com.zenvovia.owner.best.database.DramaDataBase;

import androidx.room.EntityInsertionAdapter;
import app.data.entity.ChapterInfo;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insert adapter for his_drama_info, writing one ChapterInfo per call; a drama already stored is
 * replaced, so it keeps one row with its latest chapter.
 */
public final class EpisodeInsertionAdapter extends EntityInsertionAdapter {
    public EpisodeInsertionAdapter(DramaDataBase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // The column list and bind's indexes must stay in the same order; a new column needs a
        // placeholder here and a bind call below.
        return "INSERT OR REPLACE INTO `his_drama_info` (`dramaId`,`title`,`coverImage`,`isCompleted`,`total`,`current`,`type`,`desc`,`scriptName`,`chapterName`,`chapterOrder`,`progress`,`chapterProgress`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Room passes the entity untyped; anything but a ChapterInfo throws ClassCastException
        // here.
        ChapterInfo value = (ChapterInfo) entity;
        statement.bindLong(1, value.dramaId);
        bindText(statement, 2, value.title);
        bindText(statement, 3, value.coverImage);
        bindText(statement, 4, value.isCompleted);
        statement.bindLong(5, value.total);
        statement.bindLong(6, value.current);
        statement.bindLong(7, value.type);
        bindText(statement, 8, value.desc);
        bindText(statement, 9, value.scriptName);
        bindText(statement, 10, value.chapterName);
        statement.bindLong(11, value.chapterOrder);
        // The Float progress widens to double, e.g. 0.5f is stored as 0.5.
        statement.bindDouble(12, value.progress);
        statement.bindLong(13, value.chapterProgress);
        statement.bindLong(14, value.updateTime);
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String text) {
        // A null string is written as SQL NULL rather than passed to bindString.
        if (text == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, text);
        }
    }
}
