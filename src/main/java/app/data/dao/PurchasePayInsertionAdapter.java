/*
 * Turns a CacheEntry into the eight bound arguments of an INSERT OR REPLACE into
 * purchase_pay_info, for EntityInsertionAdapter to run when PurchasePayDaoImpl.put inserts.
 */
package app.data.dao;

import com.zenvovia.owner.best.database.DramaDataBase;

import androidx.room.EntityInsertionAdapter;
import app.data.entity.CacheEntry;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PurchasePayInsertionAdapter extends EntityInsertionAdapter {
    public PurchasePayInsertionAdapter(DramaDataBase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `purchase_pay_info` (`purchaseToken`,`purchaseState`,`storeId`,`userId`,`userInfo`,`bookId`,`chapterId`,`update_time`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        CacheEntry value = (CacheEntry) entity;
        if (value.purchaseToken == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.purchaseToken);
        }
        statement.bindLong(2, value.purchaseState);
        if (value.storeId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.storeId);
        }
        // userId is an Integer, and it is unboxed to a long only after the null check.
        if (value.userId == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, value.userId);
        }
        if (value.userInfo == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.userInfo);
        }
        if (value.bookId == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.bookId);
        }
        if (value.chapterId == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.chapterId);
        }
        statement.bindLong(8, value.updateTime);
    }
}
