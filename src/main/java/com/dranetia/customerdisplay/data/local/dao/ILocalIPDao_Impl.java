/*
 * Implements ILocalIPDao against a RoomDatabase by wrapping each operation in a deferred RxJava
 * source whose Callable runs only when subscribed. The constructor prepares the insert adapter and
 * the shared delete statement once. insertLocalIP and deleteAllIPs each run inside a transaction,
 * and getLocalIP maps the first cursor row into a LocalIPEntity or completes empty. No scheduler
 * is chosen here, so the subscriber decides which thread runs the SQL.
 */
package com.dranetia.customerdisplay.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dranetia.customerdisplay.data.local.entities.LocalIPEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ILocalIPDao_Impl implements ILocalIPDao {
  // Database handle that every transaction, statement and query below goes through.
  private final RoomDatabase __db;

  // Builds the INSERT OR REPLACE statement and binds entity fields to it for each insert.
  private final EntityInsertionAdapter<LocalIPEntity> __insertionAdapterOfLocalIPEntity;

  // Keeps the DELETE statement so repeated deletes can reuse one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllIPs;

  public ILocalIPDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalIPEntity = new EntityInsertionAdapter<LocalIPEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite picks the key; a fresh entity with id
        // 0 gets a new row, while id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `local_ip` (`id`,`ip_address`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LocalIPEntity value) {
        stmt.bindLong(1, value.getId());
        // A null address binds SQL NULL, and the read path maps that NULL back to null.
        if (value.getIpAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIpAddress());
        }
      }
    };
    this.__preparedStmtOfDeleteAllIPs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM local_ip";
        return _query;
      }
    };
  }

  @Override
  public Completable insertLocalIP(final LocalIPEntity localIPEntity) {
    // The Callable runs on each subscription, so nothing is written until subscribe, and
    // subscribing twice inserts twice.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalIPEntity.insert(localIPEntity);
          // Reached only if insert returns normally; if it throws, endTransaction rolls back and
          // the exception becomes the Completable's error.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllIPs() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The outer finally releases the statement even when the delete or transaction fails, so a
        // later call can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllIPs.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row; the affected-row count is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllIPs.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<LocalIPEntity> getLocalIP() {
    final String _sql = "SELECT * FROM local_ip LIMIT 1";
    // Acquired once per getLocalIP call, not per subscription, and released only in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<LocalIPEntity>() {
      @Override
      public LocalIPEntity call() throws Exception {
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name, so a missing column throws instead of reading the
          // wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_address");
          final LocalIPEntity _result;
          // On an empty table _result stays null, which Maybe.fromCallable turns into an empty
          // completion rather than an error.
          if(_cursor.moveToFirst()) {
            final String _tmpIpAddress;
            if (_cursor.isNull(_cursorIndexOfIpAddress)) {
              _tmpIpAddress = null;
            } else {
              _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
            }
            _result = new LocalIPEntity(_tmpIpAddress);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // No type converters: both columns map to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
