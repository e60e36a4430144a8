/*
 * Keeps the his_drama_info table of ChapterInfo rows in a Room database: it counts rows, writes
 * one row inside a transaction, and reads rows newest first by update_time. Reads go out three
 * ways: blocking on the caller's thread, as LiveData that re-queries whenever the table changes,
 * or through CoroutinesRoomHelper.execute with a Continuation. Each read acquires a pooled
 * RoomSQLiteQuery and binds its argument. It then turns cursor rows into ChapterInfo objects,
 * either in RecommendGridAdapter or in an inline Callable. Afterwards it closes the cursor and
 * releases the statement, except on the LiveData path, which keeps its statement for later
 * re-runs.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.zenvovia.owner.best.database.DramaDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import app.callbacks.CoroutinesRoomHelper;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;
import app.data.entity.ChapterInfo;
import androidx.room.util.CursorUtil;

public final class HistoryDramaDaoImpl implements EpisodeSource {
    
    public final RoomDatabase db;
    /**
     * Builds the insert statement for saveEpisode, which wraps each use of it in a transaction.
     */
    public final EpisodeInsertionAdapter insertionAdapter;

    /**
     * Both fields use the same database passed in, so rows written through the adapter are the
     * ones this class's queries and LiveData observers read back.
     */
    public HistoryDramaDaoImpl(DramaDataBase __db) {
        this.db = __db;
        this.insertionAdapter = new EpisodeInsertionAdapter(__db);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Runs a blocking count over the whole table on the calling thread; an empty table yields 0,
     * and the moveToFirst fallback also gives 0 if no row comes back.
     */
    @Override
    public final int size() {
        String _sql = "select count(*) from his_drama_info";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's guard against running a blocking query from inside a suspending transaction on
        // this thread.
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = this.db.query(_statement);
        try {
            int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The argument is bound as the LIMIT, not as an offset: passing 20 yields at most the 20 most
     * recently updated rows, always starting from the newest.
     */
    @Override
    public final LiveData<List<ChapterInfo>> getPageLiveData(int offset) {
        final String _sql = "select * from his_drama_info order by update_time desc limit ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, offset);
        // Names the table whose changes make the LiveData run the query again.
        String[] tableNames = {"his_drama_info"};
        // LiveQueryCallable keeps the statement alive, since the same bound statement is executed
        // on every re-run.
        LiveQueryCallable callable = new LiveQueryCallable(this, _statement);
        // false tells the tracker that the query need not run inside a transaction.
        return this.db.getInvalidationTracker().createLiveData(tableNames, false, callable);
    }

    /**
     * Writes one row on the calling thread; endTransaction commits only if
     * setTransactionSuccessful was reached, so an exception from insert rolls the write back and
     * propagates to the caller.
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

    /**
     * Returns one page of up to 20 rows, newest first; offset counts rows, so offset 40 skips the
     * 40 newest and gives rows 41 to 60, and an offset past the end gives an empty list.
     */
    @Override
    public final Object loadEpisodes(final int offset, Continuation<? super List<ChapterInfo>> $completion) {
        final String _sql = "select * from his_drama_info order by update_time desc limit 20 offset ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, offset);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The plain RecommendGridAdapter releases the statement after its single run; the
        // CancellationSignal is handed to the helper together with the callable.
        return CoroutinesRoomHelper.execute(this.db, _cancellationSignal, new RecommendGridAdapter(this, _statement), $completion);
    }

    /**
     * Same query as the LiveData page but run once through the helper, with the limit fixed at 20,
     * so it yields the 20 newest rows or fewer.
     */
    @Override
    public final Object fetchLatest(Continuation $completion) {
        final String _sql = "select * from his_drama_info order by update_time desc limit ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, 20);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoomHelper.execute(this.db, _cancellationSignal, new RecommendGridAdapter(this,_statement), $completion);
    }

    /**
     * Looks up one row by dramaId and completes with null when none matches; if several matched,
     * only the first would be read.
     */
    @Override
    public final Object findById(final long dramaId, Continuation<? super ChapterInfo> $completion) {
        final String _sql = "select * from his_drama_info where `dramaId`=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dramaId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoomHelper.execute(this.db, _cancellationSignal, new Callable<ChapterInfo>() {
            @Override
            public ChapterInfo call() throws Exception {
                // Runs when the helper calls it, so the cursor and statement belong to this
                // callable and are freed in its finally block.
                final Cursor _cursor = HistoryDramaDaoImpl.this.db.query(_statement);
                try {
                    // Column positions are looked up by name once; a missing column throws before
                    // any row is read.
                    final int _cursorIndexOfDramaId = CursorUtil.getColumnIndexOrThrow(_cursor, "dramaId");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
                    final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
                    final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
                    final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfScriptName = CursorUtil.getColumnIndexOrThrow(_cursor, "scriptName");
                    final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
                    final int _cursorIndexOfChapterOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterOrder");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfChapterProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterProgress");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
                    final ChapterInfo _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmpDramaId;
                        _tmpDramaId = _cursor.getLong(_cursorIndexOfDramaId);
                        final String _tmpTitle;
                        // Text columns are null-checked first so SQL NULL becomes Java null; the
                        // int, float and long columns are read directly without a check.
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
                        // Values are passed by position; total, current and type are all ints, so
                        // swapping any of them would still compile but store wrong data.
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

    /**
     * Reads every row of its query into ChapterInfo items, newest first as the query orders them.
     */
    static class RecommendGridAdapter implements Callable<List<ChapterInfo>> {
        final HistoryDramaDaoImpl dao;
        final RoomSQLiteQuery _statement;
        /**
         * Cleared only by LiveQueryCallable. While true, call releases the statement after one
         * run, so such an instance must not be called a second time.
         */
        boolean release = true;

        RecommendGridAdapter(HistoryDramaDaoImpl dao, RoomSQLiteQuery statement) {
            this.dao = dao;
            this._statement = statement;
        }

    @Override
    public List<ChapterInfo> call() throws Exception {
        // Each call reruns the same already-bound statement; no arguments are rebound here.
        final Cursor _cursor = dao.db.query(_statement);
        try {
            final int _cursorIndexOfDramaId = CursorUtil.getColumnIndexOrThrow(_cursor, "dramaId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
            final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfScriptName = CursorUtil.getColumnIndexOrThrow(_cursor, "scriptName");
            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
            final int _cursorIndexOfChapterOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterOrder");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfChapterProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterProgress");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            // Sized to the row count so the list does not grow during the loop; zero rows give an
            // empty list, never null.
            final List<ChapterInfo> _result = new ArrayList<ChapterInfo>(_cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits every row in query
            // order.
            while (_cursor.moveToNext()) {
                final ChapterInfo _item;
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
                _item = new ChapterInfo(_tmpDramaId,_tmpTitle,_tmpCoverImage,_tmpIsCompleted,_tmpTotal,_tmpCurrent,_tmpType,_tmpDesc,_tmpScriptName,_tmpChapterName,_tmpChapterOrder,_tmpProgress,_tmpChapterProgress,_tmpUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed on every call, including one that throws while reading a row.
            _cursor.close();
            if (release) _statement.release();
        }
    }
    }

    /** The same reading for LiveData, which runs the query again on each change and so keeps it. */
    static final class LiveQueryCallable extends RecommendGridAdapter {
        LiveQueryCallable(HistoryDramaDaoImpl dao, RoomSQLiteQuery statement) {
            super(dao, statement);
            release = false;
        }
    }
}
