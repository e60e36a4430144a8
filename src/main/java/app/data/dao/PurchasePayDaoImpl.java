/*
 * Stores and looks up CacheEntry rows in the purchase_pay_info table, matched by purchaseToken.
 * Writes go through PurchasePayInsertionAdapter inside a transaction. Reads run a blocking query
 * on the calling thread and map the matching row field by field, turning nullable columns into
 * null. Both calls run synchronously, so callers choose the thread they run on.
 */
package app.data.dao;

import android.database.Cursor;

import com.zenvovia.owner.best.database.DramaDataBase;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.data.entity.CacheEntry;
import androidx.room.util.CursorUtil;

public final class PurchasePayDaoImpl implements ItemStore {

    public final RoomDatabase db;
    /**
     * Supplies an INSERT OR REPLACE statement, so a put that hits a uniqueness constraint replaces
     * the old row instead of failing.
     */
    public final PurchasePayInsertionAdapter insertionAdapter;

    public PurchasePayDaoImpl(DramaDataBase __db) {
        this.db = __db;
        this.insertionAdapter = new PurchasePayInsertionAdapter(__db);
        new AtomicBoolean(false);
    }

    /**
     * Writes one entry in its own transaction; if insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the write back.
     */
    @Override
    public final void put(CacheEntry purchasePayInfo) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(purchasePayInfo);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Returns the first row with the given purchaseToken, or null when none exists.
     */
    @Override
    public final CacheEntry get(final String purchaseToken) {
        final String _sql = "select * from purchase_pay_info where purchaseToken = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null token is bound as SQL NULL; since purchaseToken = NULL is never true in SQL, a
        // null argument finds no row and the method returns null.
        if (purchaseToken == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, purchaseToken);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.db.query(_statement);
        try {
            final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
            final int _cursorIndexOfPurchaseState = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseState");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUserInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "userInfo");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final CacheEntry _result;
            if (_cursor.moveToFirst()) {
                final String _tmpPurchaseToken;
                if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
                    _tmpPurchaseToken = null;
                } else {
                    _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
                }
                final int _tmpPurchaseState;
                _tmpPurchaseState = _cursor.getInt(_cursorIndexOfPurchaseState);
                final String _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                    _tmpStoreId = null;
                } else {
                    _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
                }
                // userId uses Integer rather than int so that a stored NULL comes back as null
                // instead of as a number.
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpUserInfo;
                if (_cursor.isNull(_cursorIndexOfUserInfo)) {
                    _tmpUserInfo = null;
                } else {
                    _tmpUserInfo = _cursor.getString(_cursorIndexOfUserInfo);
                }
                final String _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _tmpBookId = null;
                } else {
                    _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
                }
                final String _tmpChapterId;
                if (_cursor.isNull(_cursorIndexOfChapterId)) {
                    _tmpChapterId = null;
                } else {
                    _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
                }
                // update_time is read without a null check, as a primitive long.
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _result = new CacheEntry(_tmpPurchaseToken,_tmpPurchaseState,_tmpStoreId,_tmpUserId,_tmpUserInfo,_tmpBookId,_tmpChapterId,_tmpUpdateTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
