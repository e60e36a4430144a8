package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.zenvovia.owner.best.database.DramaDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.callbacks.AppDatabase;
import app.callbacks.CoroutinesRoomHelper;
import app.callbacks.LiveDataCreator;
import app.callbacks.LiveDataHolder;
import app.callbacks.SqlQuery;
import app.callbacks.TableTracker;
import app.coroutines.Continuation2;
import app.data.entity.ChapterInfo;
import app.dbutil.CursorHelper;

/**
 * Room-style DAO over the his_drama_info table. Writes run in an explicit transaction; reads
 * either run on the calling thread or are handed to CoroutinesRoomHelper as a Callable.
 */
public final class HistoryDramaDaoImpl implements EpisodeSource {
    
    public final AppDatabase db;
    public final EpisodeInsertionAdapter insertionAdapter;

    public HistoryDramaDaoImpl(DramaDataBase __db) {
        this.db = __db;
        this.insertionAdapter = new EpisodeInsertionAdapter(__db);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Returns the total row count of his_drama_info, read on the calling thread.
     */
    @Override
    public final int size() {
        String _sql = "select count(*) from his_drama_info";
        SqlQuery _statement = SqlQuery.acquire(0, _sql);
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = this.db.query(_statement);
        try {
            int _result;
            // count(*) always yields exactly one row. The 0 branch only covers a cursor that comes
            // back empty.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Both cleanups sit in finally, so the cursor is closed and the statement released
            // even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds a holder over the newest rows, ordered by update_time descending. The argument is
     * bound to the single placeholder, which here is the LIMIT.
     */
    @Override
    public final LiveDataHolder getPageLiveData(int offset) {
        final String _sql = "select * from his_drama_info order by update_time desc limit ?";
        final SqlQuery _statement = SqlQuery.acquire(1, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, offset);
        TableTracker tracker = this.db.tracker;
        String[] tableNames = {"his_drama_info"};
        LiveQueryCallable callable = new LiveQueryCallable(this, _statement);
        LiveDataCreator liveDataCreator = tracker.liveDataCreator;
        String[] resolvedNames = tracker.resolveViews(tableNames);
        // every observed table has to be known to the tracker
        for (String name : resolvedNames) {
            // Lowercasing with Locale.US keeps the lookup independent of the device locale. Under
            // a Turkish locale, for example, "I" would not lowercase to "i".
            if (!tracker.tableIdLookup.containsKey(name.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + name);
            }
        }
        // A name the tracker does not know has already thrown above, so this holder is only ever
        // built with known table names.
        return new LiveDataHolder<>((AppDatabase) liveDataCreator.database, liveDataCreator, callable, resolvedNames);
    }

    /**
     * The insert runs inside a transaction. setTransactionSuccessful is reached only when insert
     * returns normally, so a throwing insert ends the transaction without marking it successful.
     */
    @Override
    public final void saveEpisode(ChapterInfo chapterInfo) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(chapterInfo);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final Object loadEpisodes(final int offset, Continuation2<? super List<ChapterInfo>> $completion) {
        // Fixed pages of 20 rows, newest update_time first. The argument is a row count, not a
        // page number: offset 0 returns rows 1–20 and offset 40 returns rows 41–60.
        final String _sql = "select * from his_drama_info order by update_time desc limit 20 offset ?";
        final SqlQuery _statement = SqlQuery.acquire(1, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, offset);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoomHelper.execute(this.db, _cancellationSignal, new Callable<List<ChapterInfo>>() {
            @Override
            public List<ChapterInfo> call() throws Exception {
                final Cursor _cursor = HistoryDramaDaoImpl.this.db.query(_statement);
                try {
                    // Column positions are looked up by name once, before the loop, so the mapping
                    // does not depend on the column order that select * returns.
                    final int _cursorIndexOfDramaId = CursorHelper.columnIndexOf(_cursor, "dramaId");
                    final int _cursorIndexOfTitle = CursorHelper.columnIndexOf(_cursor, "title");
                    final int _cursorIndexOfCoverImage = CursorHelper.columnIndexOf(_cursor, "coverImage");
                    final int _cursorIndexOfIsCompleted = CursorHelper.columnIndexOf(_cursor, "isCompleted");
                    final int _cursorIndexOfTotal = CursorHelper.columnIndexOf(_cursor, "total");
                    final int _cursorIndexOfCurrent = CursorHelper.columnIndexOf(_cursor, "current");
                    final int _cursorIndexOfType = CursorHelper.columnIndexOf(_cursor, "type");
                    final int _cursorIndexOfDesc = CursorHelper.columnIndexOf(_cursor, "desc");
                    final int _cursorIndexOfScriptName = CursorHelper.columnIndexOf(_cursor, "scriptName");
                    final int _cursorIndexOfChapterName = CursorHelper.columnIndexOf(_cursor, "chapterName");
                    final int _cursorIndexOfChapterOrder = CursorHelper.columnIndexOf(_cursor, "chapterOrder");
                    final int _cursorIndexOfProgress = CursorHelper.columnIndexOf(_cursor, "progress");
                    final int _cursorIndexOfChapterProgress = CursorHelper.columnIndexOf(_cursor, "chapterProgress");
                    final int _cursorIndexOfUpdateTime = CursorHelper.columnIndexOf(_cursor, "update_time");
                    // getCount sizes the list up front. An empty result gives an empty list, never
                    // null.
                    final List<ChapterInfo> _result = new ArrayList<ChapterInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChapterInfo _item;
                        final long _tmpDramaId;
                        _tmpDramaId = _cursor.getLong(_cursorIndexOfDramaId);
                        final String _tmpTitle;
                        // Text columns are checked with isNull, so a SQL NULL reaches ChapterInfo
                        // as a Java null.
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpCoverImage;
                        if (_cursor.isNull(_cursorIndexOfCoverImage)) {
                            _tmpCoverImage = null;
                        } else {
                            _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
                        }
                        final String _tmpIsCompleted;
                        if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
                            _tmpIsCompleted = null;
                        } else {
                            _tmpIsCompleted = _cursor.getString(_cursorIndexOfIsCompleted);
                        }
                        // Numeric columns are read straight into primitives with no isNull check.
                        final int _tmpTotal;
                        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
                        final int _tmpCurrent;
                        _tmpCurrent = _cursor.getInt(_cursorIndexOfCurrent);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpDesc;
                        if (_cursor.isNull(_cursorIndexOfDesc)) {
                            _tmpDesc = null;
                        } else {
                            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                        }
                        final String _tmpScriptName;
                        if (_cursor.isNull(_cursorIndexOfScriptName)) {
                            _tmpScriptName = null;
                        } else {
                            _tmpScriptName = _cursor.getString(_cursorIndexOfScriptName);
                        }
                        final String _tmpChapterName;
                        if (_cursor.isNull(_cursorIndexOfChapterName)) {
                            _tmpChapterName = null;
                        } else {
                            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
                        }
                        final int _tmpChapterOrder;
                        _tmpChapterOrder = _cursor.getInt(_cursorIndexOfChapterOrder);
                        final float _tmpProgress;
                        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
                        final int _tmpChapterProgress;
                        _tmpChapterProgress = _cursor.getInt(_cursorIndexOfChapterProgress);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item = new ChapterInfo(_tmpDramaId,_tmpTitle,_tmpCoverImage,_tmpIsCompleted,_tmpTotal,_tmpCurrent,_tmpType,_tmpDesc,_tmpScriptName,_tmpChapterName,_tmpChapterOrder,_tmpProgress,_tmpChapterProgress,_tmpUpdateTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Binds the limit to 20 with the same ordering as loadEpisodes. It therefore selects the same
     * rows as loadEpisodes(0), with row mapping left to RecommendGridAdapter.
     */
    @Override
    public final Object fetchLatest(Continuation2 $completion) {
        final String _sql = "select * from his_drama_info order by update_time desc limit ?";
        final SqlQuery _statement = SqlQuery.acquire(1, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, 20);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoomHelper.execute(this.db, _cancellationSignal, new RecommendGridAdapter(this,_statement), $completion);
    }

    /**
     * Looks up one row by dramaId. The result is null when no row matches.
     */
    @Override
    public final Object findById(final long dramaId, Continuation2<? super ChapterInfo> $completion) {
        final String _sql = "select * from his_drama_info where `dramaId`=?";
        final SqlQuery _statement = SqlQuery.acquire(1, _sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dramaId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoomHelper.execute(this.db, _cancellationSignal, new Callable<ChapterInfo>() {
            @Override
            public ChapterInfo call() throws Exception {
                final Cursor _cursor = HistoryDramaDaoImpl.this.db.query(_statement);
                try {
                    final int _cursorIndexOfDramaId = CursorHelper.columnIndexOf(_cursor, "dramaId");
                    final int _cursorIndexOfTitle = CursorHelper.columnIndexOf(_cursor, "title");
                    final int _cursorIndexOfCoverImage = CursorHelper.columnIndexOf(_cursor, "coverImage");
                    final int _cursorIndexOfIsCompleted = CursorHelper.columnIndexOf(_cursor, "isCompleted");
                    final int _cursorIndexOfTotal = CursorHelper.columnIndexOf(_cursor, "total");
                    final int _cursorIndexOfCurrent = CursorHelper.columnIndexOf(_cursor, "current");
                    final int _cursorIndexOfType = CursorHelper.columnIndexOf(_cursor, "type");
                    final int _cursorIndexOfDesc = CursorHelper.columnIndexOf(_cursor, "desc");
                    final int _cursorIndexOfScriptName = CursorHelper.columnIndexOf(_cursor, "scriptName");
                    final int _cursorIndexOfChapterName = CursorHelper.columnIndexOf(_cursor, "chapterName");
                    final int _cursorIndexOfChapterOrder = CursorHelper.columnIndexOf(_cursor, "chapterOrder");
                    final int _cursorIndexOfProgress = CursorHelper.columnIndexOf(_cursor, "progress");
                    final int _cursorIndexOfChapterProgress = CursorHelper.columnIndexOf(_cursor, "chapterProgress");
                    final int _cursorIndexOfUpdateTime = CursorHelper.columnIndexOf(_cursor, "update_time");
                    final ChapterInfo _result;
                    // Only the first row is read. If several rows shared a dramaId, the rest would
                    // be ignored.
                    if (_cursor.moveToFirst()) {
                        final long _tmpDramaId;
                        _tmpDramaId = _cursor.getLong(_cursorIndexOfDramaId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpCoverImage;
                        if (_cursor.isNull(_cursorIndexOfCoverImage)) {
                            _tmpCoverImage = null;
                        } else {
                            _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
                        }
                        final String _tmpIsCompleted;
                        if (_cursor.isNull(_cursorIndexOfIsCompleted)) {
                            _tmpIsCompleted = null;
                        } else {
                            _tmpIsCompleted = _cursor.getString(_cursorIndexOfIsCompleted);
                        }
                        final int _tmpTotal;
                        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
                        final int _tmpCurrent;
                        _tmpCurrent = _cursor.getInt(_cursorIndexOfCurrent);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpDesc;
                        if (_cursor.isNull(_cursorIndexOfDesc)) {
                            _tmpDesc = null;
                        } else {
                            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                        }
                        final String _tmpScriptName;
                        if (_cursor.isNull(_cursorIndexOfScriptName)) {
                            _tmpScriptName = null;
                        } else {
                            _tmpScriptName = _cursor.getString(_cursorIndexOfScriptName);
                        }
                        final String _tmpChapterName;
                        if (_cursor.isNull(_cursorIndexOfChapterName)) {
                            _tmpChapterName = null;
                        } else {
                            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
                        }
                        final int _tmpChapterOrder;
                        _tmpChapterOrder = _cursor.getInt(_cursorIndexOfChapterOrder);
                        final float _tmpProgress;
                        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
                        final int _tmpChapterProgress;
                        _tmpChapterProgress = _cursor.getInt(_cursorIndexOfChapterProgress);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _result = new ChapterInfo(_tmpDramaId,_tmpTitle,_tmpCoverImage,_tmpIsCompleted,_tmpTotal,_tmpCurrent,_tmpType,_tmpDesc,_tmpScriptName,_tmpChapterName,_tmpChapterOrder,_tmpProgress,_tmpChapterProgress,_tmpUpdateTime);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
