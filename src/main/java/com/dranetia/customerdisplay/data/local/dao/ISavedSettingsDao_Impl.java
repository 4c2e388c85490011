/*
 * Implements ISavedSettingsDao on a RoomDatabase, turning each operation into a deferred RxJava
 * source that touches the database only on subscription. The constructor prepares a ten-column
 * insert adapter and a shared delete statement. Writes run inside transactions that roll back on
 * failure. getSavedSettings reads the first row, converting stored integers back into chars and
 * booleans, and builds a SavedSettingsEntity or completes empty. Scheduling is left to the
 * subscriber.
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

import com.dranetia.customerdisplay.data.local.entities.SavedSettingsEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ISavedSettingsDao_Impl implements ISavedSettingsDao {
  // Database handle used by every operation in this class.
  private final RoomDatabase __db;

  // Binds all ten settings columns per insert; reused for each call.
  private final EntityInsertionAdapter<SavedSettingsEntity> __insertionAdapterOfSavedSettingsEntity;

  // Holds the DELETE statement so repeated calls can reuse one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSavedSettings;

  public ISavedSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedSettingsEntity = new EntityInsertionAdapter<SavedSettingsEntity>(__db) {
      @Override
      protected String createQuery() {
        // Columns are listed in the order bind fills them. nullif(?, 0) makes an id of 0 NULL so
        // SQLite picks the key, while a nonzero id replaces that row.
        return "INSERT OR REPLACE INTO `saved_settings` (`id`,`decimal_separator`,`decimal_places`,`thousand_separator`,`language`,`customer_display_header`,`cart_header`,`dual_pricing_status`,`dual_pricing_card_enable`,`dual_pricing_cash_enable`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SavedSettingsEntity value) {
        stmt.bindLong(1, value.getId());
        // Char separators are stored as their numeric code, e.g. '.' binds as 46 and ',' as 44;
        // the read path casts the integer back to char.
        stmt.bindLong(2, value.getDecimalSeparator());
        stmt.bindLong(3, value.getDecimalPlaces());
        stmt.bindLong(4, value.getThousandSeparator());
        // The three text settings bind SQL NULL when absent, so a null header reads back as null.
        if (value.getLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguage());
        }
        if (value.getCustomerDisplayHeader() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerDisplayHeader());
        }
        if (value.getCartHeader() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCartHeader());
        }
        // The status int is stored unchanged.
        stmt.bindLong(8, value.getDualPricingStatus());
        final int _tmp;
        // Booleans are stored as 1 or 0.
        _tmp = value.isDualPricingCardEnable() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDualPricingCashEnable() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteSavedSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM saved_settings";
        return _query;
      }
    };
  }

  @Override
  public Completable insertSavedSettings(final SavedSettingsEntity savedSettingsEntity) {
    // Deferred: the row is written only on subscription, inside a transaction that rolls back if
    // binding or insert throws, surfacing the exception as the Completable's error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSavedSettingsEntity.insert(savedSettingsEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteSavedSettings() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Released in the outer finally even if the delete fails, so later calls can acquire it
        // again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSavedSettings.acquire();
        try {
          __db.beginTransaction();
          try {
            // Clears every row, so a later getSavedSettings completes empty until new settings are
            // inserted.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSavedSettings.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<SavedSettingsEntity> getSavedSettings() {
    final String _sql = "SELECT * FROM saved_settings LIMIT 1";
    // Acquired once per getSavedSettings call and reused by every subscription; it is released
    // only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<SavedSettingsEntity>() {
      @Override
      public SavedSettingsEntity call() throws Exception {
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is resolved by column name, so a missing column throws before any value is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDecimalSeparator = CursorUtil.getColumnIndexOrThrow(_cursor, "decimal_separator");
          final int _cursorIndexOfDecimalPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "decimal_places");
          final int _cursorIndexOfThousandSeparator = CursorUtil.getColumnIndexOrThrow(_cursor, "thousand_separator");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfCustomerDisplayHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_display_header");
          final int _cursorIndexOfCartHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_header");
          final int _cursorIndexOfDualPricingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dual_pricing_status");
          final int _cursorIndexOfDualPricingCardEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "dual_pricing_card_enable");
          final int _cursorIndexOfDualPricingCashEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "dual_pricing_cash_enable");
          final SavedSettingsEntity _result;
          // Only the first row is mapped; with no rows _result stays null and the Maybe completes
          // empty instead of failing.
          if(_cursor.moveToFirst()) {
            final char _tmpDecimalSeparator;
            // The cast keeps the low 16 bits of the stored integer, so a stored 44 comes back as
            // ','.
            _tmpDecimalSeparator = (char) _cursor.getInt(_cursorIndexOfDecimalSeparator);
            final int _tmpDecimalPlaces;
            _tmpDecimalPlaces = _cursor.getInt(_cursorIndexOfDecimalPlaces);
            final char _tmpThousandSeparator;
            _tmpThousandSeparator = (char) _cursor.getInt(_cursorIndexOfThousandSeparator);
            final String _tmpLanguage;
            // Text columns are checked for NULL first so a missing value becomes null rather than
            // depending on what getString returns for NULL.
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpCustomerDisplayHeader;
            if (_cursor.isNull(_cursorIndexOfCustomerDisplayHeader)) {
              _tmpCustomerDisplayHeader = null;
            } else {
              _tmpCustomerDisplayHeader = _cursor.getString(_cursorIndexOfCustomerDisplayHeader);
            }
            final String _tmpCartHeader;
            if (_cursor.isNull(_cursorIndexOfCartHeader)) {
              _tmpCartHeader = null;
            } else {
              _tmpCartHeader = _cursor.getString(_cursorIndexOfCartHeader);
            }
            final int _tmpDualPricingStatus;
            // The status comes back exactly as stored, with no range check.
            _tmpDualPricingStatus = _cursor.getInt(_cursorIndexOfDualPricingStatus);
            final boolean _tmpDualPricingCardEnable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDualPricingCardEnable);
            // Any nonzero value, not just 1, reads as true; only 0 reads as false.
            _tmpDualPricingCardEnable = _tmp != 0;
            final boolean _tmpDualPricingCashEnable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDualPricingCashEnable);
            _tmpDualPricingCashEnable = _tmp_1 != 0;
            // The constructor takes every column but id, in table order, and id is set afterward
            // from its own column.
            _result = new SavedSettingsEntity(_tmpDecimalSeparator,_tmpDecimalPlaces,_tmpThousandSeparator,_tmpLanguage,_tmpCustomerDisplayHeader,_tmpCartHeader,_tmpDualPricingStatus,_tmpDualPricingCardEnable,_tmpDualPricingCashEnable);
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
        // The pooled query goes back only when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps to an int, char, boolean or String without a converter.
    return Collections.emptyList();
  }
}
