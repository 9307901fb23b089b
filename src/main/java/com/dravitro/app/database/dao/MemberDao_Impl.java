/*
 * Stores and loads member records in one SQLite table through Room, flattening each MemberInfo and
 * its nested Account and MemberLevel into a single 59-column row whose account columns carry an
 * acc_ prefix and level columns a lev_ prefix. The constructor builds an insertion adapter and an
 * update adapter once, and the three write methods run those adapters inside a database
 * transaction. The two read methods run plain SELECT queries and rebuild the object graph column
 * by column from a Cursor. The bind order in the adapters must match their SQL column lists,
 * because values are placed by position on write, while the readers look columns up by name.
 */
package com.dravitro.app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravitro.app.mvp.login.modle.Account;
import com.dravitro.app.mvp.login.modle.MemberInfo;
import com.dravitro.app.mvp.login.modle.MemberLevel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MemberDao directly with SQL strings and Cursor reads; the suppression covers the
 * raw-typed adapter fields below, whose insert and handle calls would otherwise raise unchecked
 * warnings.
 */
@SuppressWarnings("unchecked")
public final class MemberDao_Impl implements MemberDao {
  /**
   * Database handle shared by every method, used to open and close transactions around the
   * adapters and to run the two SELECT queries.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binder, built once in the constructor and used
   * by both insertConfig and insertAllConfig.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMemberInfo;

  /**
   * Holds the UPDATE OR REPLACE statement and its binder; only updateConfig uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMemberInfo;

  /**
   * Both adapters are tied to the same database passed in here, so the transactions that the DAO
   * methods open on __db also cover the statements these adapters execute.
   */
  public MemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter typed to MemberInfo: createQuery supplies the SQL and bind fills
    // its 59 placeholders from one entity each time a row is written.
    this.__insertionAdapterOfMemberInfo = new EntityInsertionAdapter<MemberInfo>(__db) {
      @Override
      public String createQuery() {
        // If the new row clashes with an existing row on a unique or primary key, SQLite removes
        // the old row and inserts this one, so re-inserting a member overwrites every column
        // instead of failing. The n-th column name here receives the value bound at position n in
        // bind below, so adding or reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `member`(`id`,`isCurrent`,`merchant_id`,`username`,`type`,`nickname`,`realname`,`head_portrait`,`current_level`,`gender`,`qq`,`email`,`birthday`,`visit_count`,`home_phone`,`mobile`,`role`,`last_time`,`last_ip`,`province_id`,`city_id`,`area_id`,`pid`,`level`,`promo_code`,`tree`,`status`,`created_at`,`updated_at`,`sim_agency_id`,`acc_id`,`acc_merchant_id`,`acc_member_id`,`acc_level`,`acc_user_money`,`acc_accumulate_money`,`acc_give_money`,`acc_consume_money`,`acc_frozen_money`,`acc_user_integral`,`acc_accumulate_integral`,`acc_give_integral`,`acc_consume_integral`,`acc_frozen_integral`,`acc_status`,`lev_id`,`lev_merchant_id`,`lev_level`,`lev_name`,`lev_money`,`lev_check_money`,`lev_integral`,`lev_check_integral`,`lev_middle`,`lev_discount`,`lev_status`,`lev_detail`,`lev_created_at`,`lev_updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberInfo value) {
        // Positions are 1-based SQLite parameter indices: 1 is id, 2 is isCurrent, 3 is
        // merchant_id. Numeric getters go straight to bindLong, while each String getter is tested
        // first and bound as SQL NULL when absent, because bindString rejects null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIsCurrent());
        stmt.bindLong(3, value.getMerchant_id());
        // Position 4, username, is the first String column; the same null-or-string pattern
        // repeats for every text field that follows.
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        // Position 5 is type, a numeric column bound without a null test.
        stmt.bindLong(5, value.getType());
        if (value.getNickname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNickname());
        }
        if (value.getRealname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRealname());
        }
        if (value.getHead_portrait() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHead_portrait());
        }
        // Positions 9 and 10, current_level and gender, are numeric and always get a value.
        stmt.bindLong(9, value.getCurrent_level());
        stmt.bindLong(10, value.getGender());
        if (value.getQq() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQq());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }
        // Birthday is kept as text, position 13, not as a number, so whatever string the entity
        // holds is stored unchanged.
        if (value.getBirthday() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBirthday());
        }
        // Position 14, visit_count, is written as a long and read back in the readers with getInt.
        stmt.bindLong(14, value.getVisit_count());
        if (value.getHome_phone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHome_phone());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMobile());
        }
        stmt.bindLong(17, value.getRole());
        // last_time, position 18, is written as a long and read back with getLong, so the full
        // value survives the round trip.
        stmt.bindLong(18, value.getLast_time());
        if (value.getLast_ip() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLast_ip());
        }
        // Positions 20 through 24 are plain numeric columns bound unconditionally; the readers
        // restore them with getInt.
        stmt.bindLong(20, value.getProvince_id());
        stmt.bindLong(21, value.getCity_id());
        stmt.bindLong(22, value.getArea_id());
        stmt.bindLong(23, value.getPid());
        stmt.bindLong(24, value.getLevel());
        if (value.getPromo_code() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPromo_code());
        }
        if (value.getTree() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTree());
        }
        stmt.bindLong(27, value.getStatus());
        // created_at and updated_at, positions 28 and 29, are written and read as longs.
        stmt.bindLong(28, value.getCreated_at());
        stmt.bindLong(29, value.getUpdated_at());
        // Position 30 is the last member-level column; positions 31 onward belong to the embedded
        // Account and MemberLevel.
        stmt.bindLong(30, value.getSim_agency_id());
        // The embedded Account is read once into a local so its getter runs a single time, and its
        // fields fill positions 31 to 45, the acc_ columns.
        final Account _tmpAccount = value.getAccount();
        // With an Account present, every one of its 15 columns is bound, so at least the numeric
        // ones such as acc_id hold a value and the readers will rebuild an Account object for this
        // row.
        if (_tmpAccount != null) {
          stmt.bindLong(31, _tmpAccount.getId());
          stmt.bindLong(32, _tmpAccount.getMerchant_id());
          stmt.bindLong(33, _tmpAccount.getMember_id());
          stmt.bindLong(34, _tmpAccount.getLevel());
          // The five money fields, positions 35 to 39, are Strings and so each needs its own null
          // test, unlike the integral counts that follow.
          if (_tmpAccount.getUser_money() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpAccount.getUser_money());
          }
          if (_tmpAccount.getAccumulate_money() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpAccount.getAccumulate_money());
          }
          if (_tmpAccount.getGive_money() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpAccount.getGive_money());
          }
          if (_tmpAccount.getConsume_money() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpAccount.getConsume_money());
          }
          if (_tmpAccount.getFrozen_money() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpAccount.getFrozen_money());
          }
          // Positions 40 to 42 are the integral counts, bound as longs with no null test.
          stmt.bindLong(40, _tmpAccount.getUser_integral());
          stmt.bindLong(41, _tmpAccount.getAccumulate_integral());
          stmt.bindLong(42, _tmpAccount.getGive_integral());
          // consume_integral, position 43, is the only integral field held as a String, so it gets
          // the null test that its neighbours do not.
          if (_tmpAccount.getConsume_integral() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpAccount.getConsume_integral());
          }
          // Positions 44 and 45 close the account block; the readers restore both with getInt.
          stmt.bindLong(44, _tmpAccount.getFrozen_integral());
          stmt.bindLong(45, _tmpAccount.getStatus());
        } else {
          // With no Account, all 15 acc_ positions are bound NULL. The readers treat an account as
          // absent only when every acc_ column is NULL, so a member saved with a null Account
          // reads back with a null Account. Binding each position explicitly also matters because
          // the adapter's statement can be reused for several members, as in insertAllConfig's
          // list, and a skipped position would keep the previous member's value.
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
        // The embedded MemberLevel is read once and fills positions 46 to 59, the lev_ columns,
        // following the same present-or-all-NULL rule as the account block.
        final MemberLevel _tmpMemberLevel = value.getMemberLevel();
        if (_tmpMemberLevel != null) {
          stmt.bindLong(46, _tmpMemberLevel.getId());
          stmt.bindLong(47, _tmpMemberLevel.getMerchant_id());
          stmt.bindLong(48, _tmpMemberLevel.getLevel());
          // name and money, positions 49 and 50, are the level's text fields; money is a String
          // here while check_money just below is a double.
          if (_tmpMemberLevel.getName() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpMemberLevel.getName());
          }
          if (_tmpMemberLevel.getMoney() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpMemberLevel.getMoney());
          }
          // Positions 51 to 55 are bound with bindDouble, and the readers restore them with
          // getDouble, so these values are kept as floating point and not as integers.
          stmt.bindDouble(51, _tmpMemberLevel.getCheck_money());
          stmt.bindDouble(52, _tmpMemberLevel.getIntegral());
          stmt.bindDouble(53, _tmpMemberLevel.getCheck_integral());
          stmt.bindDouble(54, _tmpMemberLevel.getMiddle());
          stmt.bindDouble(55, _tmpMemberLevel.getDiscount());
          // Position 56 is the level status, then 57 the optional detail text.
          stmt.bindLong(56, _tmpMemberLevel.getStatus());
          if (_tmpMemberLevel.getDetail() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpMemberLevel.getDetail());
          }
          // The level's own timestamps, positions 58 and 59, are distinct from the member's
          // created_at and updated_at at 28 and 29.
          stmt.bindLong(58, _tmpMemberLevel.getCreated_at());
          stmt.bindLong(59, _tmpMemberLevel.getUpdated_at());
        } else {
          // With no MemberLevel, all 14 lev_ positions are bound NULL so the readers return a null
          // MemberLevel for this row; as with the account block, no position may be left unbound.
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
        }
      }
    };
    // Update adapter for MemberInfo: its SQL has one placeholder more than the insert, for the
    // WHERE clause, and its bind fills all 60.
    this.__updateAdapterOfMemberInfo = new EntityDeletionOrUpdateAdapter<MemberInfo>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including id, and the row is chosen by the trailing WHERE id.
        // OR REPLACE means that if the updated values clash with another row on a unique key,
        // SQLite deletes that other row instead of aborting the update.
        return "UPDATE OR REPLACE `member` SET `id` = ?,`isCurrent` = ?,`merchant_id` = ?,`username` = ?,`type` = ?,`nickname` = ?,`realname` = ?,`head_portrait` = ?,`current_level` = ?,`gender` = ?,`qq` = ?,`email` = ?,`birthday` = ?,`visit_count` = ?,`home_phone` = ?,`mobile` = ?,`role` = ?,`last_time` = ?,`last_ip` = ?,`province_id` = ?,`city_id` = ?,`area_id` = ?,`pid` = ?,`level` = ?,`promo_code` = ?,`tree` = ?,`status` = ?,`created_at` = ?,`updated_at` = ?,`sim_agency_id` = ?,`acc_id` = ?,`acc_merchant_id` = ?,`acc_member_id` = ?,`acc_level` = ?,`acc_user_money` = ?,`acc_accumulate_money` = ?,`acc_give_money` = ?,`acc_consume_money` = ?,`acc_frozen_money` = ?,`acc_user_integral` = ?,`acc_accumulate_integral` = ?,`acc_give_integral` = ?,`acc_consume_integral` = ?,`acc_frozen_integral` = ?,`acc_status` = ?,`lev_id` = ?,`lev_merchant_id` = ?,`lev_level` = ?,`lev_name` = ?,`lev_money` = ?,`lev_check_money` = ?,`lev_integral` = ?,`lev_check_integral` = ?,`lev_middle` = ?,`lev_discount` = ?,`lev_status` = ?,`lev_detail` = ?,`lev_created_at` = ?,`lev_updated_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemberInfo value) {
        // Positions 1 to 59 are bound exactly as in the insertion adapter; the two bind bodies and
        // their two SQL strings must stay in step, or an edit to one would store values under the
        // wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIsCurrent());
        stmt.bindLong(3, value.getMerchant_id());
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        stmt.bindLong(5, value.getType());
        if (value.getNickname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNickname());
        }
        if (value.getRealname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRealname());
        }
        if (value.getHead_portrait() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHead_portrait());
        }
        stmt.bindLong(9, value.getCurrent_level());
        stmt.bindLong(10, value.getGender());
        if (value.getQq() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQq());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBirthday());
        }
        stmt.bindLong(14, value.getVisit_count());
        if (value.getHome_phone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHome_phone());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMobile());
        }
        stmt.bindLong(17, value.getRole());
        stmt.bindLong(18, value.getLast_time());
        if (value.getLast_ip() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLast_ip());
        }
        stmt.bindLong(20, value.getProvince_id());
        stmt.bindLong(21, value.getCity_id());
        stmt.bindLong(22, value.getArea_id());
        stmt.bindLong(23, value.getPid());
        stmt.bindLong(24, value.getLevel());
        if (value.getPromo_code() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPromo_code());
        }
        if (value.getTree() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTree());
        }
        stmt.bindLong(27, value.getStatus());
        stmt.bindLong(28, value.getCreated_at());
        stmt.bindLong(29, value.getUpdated_at());
        stmt.bindLong(30, value.getSim_agency_id());
        // The account block follows the same rule as on insert: all 15 acc_ columns filled when
        // the Account exists, all NULL otherwise, so an update can clear a stored account by
        // passing a member without one.
        final Account _tmpAccount = value.getAccount();
        if (_tmpAccount != null) {
          stmt.bindLong(31, _tmpAccount.getId());
          stmt.bindLong(32, _tmpAccount.getMerchant_id());
          stmt.bindLong(33, _tmpAccount.getMember_id());
          stmt.bindLong(34, _tmpAccount.getLevel());
          if (_tmpAccount.getUser_money() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpAccount.getUser_money());
          }
          if (_tmpAccount.getAccumulate_money() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpAccount.getAccumulate_money());
          }
          if (_tmpAccount.getGive_money() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpAccount.getGive_money());
          }
          if (_tmpAccount.getConsume_money() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpAccount.getConsume_money());
          }
          if (_tmpAccount.getFrozen_money() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpAccount.getFrozen_money());
          }
          stmt.bindLong(40, _tmpAccount.getUser_integral());
          stmt.bindLong(41, _tmpAccount.getAccumulate_integral());
          stmt.bindLong(42, _tmpAccount.getGive_integral());
          if (_tmpAccount.getConsume_integral() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpAccount.getConsume_integral());
          }
          stmt.bindLong(44, _tmpAccount.getFrozen_integral());
          stmt.bindLong(45, _tmpAccount.getStatus());
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
        // The level block mirrors the insert binder; updating with a null MemberLevel sets all 14
        // lev_ columns to NULL.
        final MemberLevel _tmpMemberLevel = value.getMemberLevel();
        if (_tmpMemberLevel != null) {
          stmt.bindLong(46, _tmpMemberLevel.getId());
          stmt.bindLong(47, _tmpMemberLevel.getMerchant_id());
          stmt.bindLong(48, _tmpMemberLevel.getLevel());
          if (_tmpMemberLevel.getName() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpMemberLevel.getName());
          }
          if (_tmpMemberLevel.getMoney() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpMemberLevel.getMoney());
          }
          stmt.bindDouble(51, _tmpMemberLevel.getCheck_money());
          stmt.bindDouble(52, _tmpMemberLevel.getIntegral());
          stmt.bindDouble(53, _tmpMemberLevel.getCheck_integral());
          stmt.bindDouble(54, _tmpMemberLevel.getMiddle());
          stmt.bindDouble(55, _tmpMemberLevel.getDiscount());
          stmt.bindLong(56, _tmpMemberLevel.getStatus());
          if (_tmpMemberLevel.getDetail() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpMemberLevel.getDetail());
          }
          stmt.bindLong(58, _tmpMemberLevel.getCreated_at());
          stmt.bindLong(59, _tmpMemberLevel.getUpdated_at());
        } else {
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
        }
        // The 60th placeholder is the WHERE id and uses the same getId() as position 1, so the row
        // is matched by the member's current id and id itself is set to the value it already has.
        // A member whose id is not in the table matches no row and nothing changes.
        stmt.bindLong(60, value.getId());
      }
    };
  }

  /**
   * Writes one member in its own transaction and returns the row id that the insertion adapter
   * reports for the new row.
   */
  @Override
  public long insertConfig(final MemberInfo member) {
    // The transaction starts before the insert and endTransaction runs in finally, so the write
    // commits only when setTransactionSuccessful was reached; if the insert throws, that call is
    // skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMemberInfo.insertAndReturnId(member);
      // Must come after the insert and before endTransaction; marking success earlier would let a
      // failing insert still end the transaction as successful.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list inside one transaction, so if any member's insert throws, none of the
   * list is committed. An empty list runs no inserts and commits an empty transaction.
   */
  @Override
  public void insertAllConfig(final List<MemberInfo> member) {
    __db.beginTransaction();
    try {
      // The adapter binds and executes each member in turn on its shared statement, which is why
      // its bind fills every placeholder each time.
      __insertionAdapterOfMemberInfo.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one member in a transaction and returns how many rows the update changed: 1 when a row
   * with that id exists, 0 when none does, with nothing written in that case.
   */
  @Override
  public int updateConfig(final MemberInfo member) {
    __db.beginTransaction();
    try {
      // Counter starts at 0 and takes the count that handle reports for the single member.
      int _total = 0;
      _total += __updateAdapterOfMemberInfo.handle(member);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every member row as a new list. The query has no WHERE and no ORDER BY, so the list
   * follows whatever order SQLite returns the rows in; an empty table yields an empty list, not
   * null.
   */
  @Override
  public List<MemberInfo> getAllMember() {
    final String _sql = "SELECT * FROM member";
    // The query is acquired with zero bind arguments, since the SQL has no placeholders, and is
    // released in the finally block once reading ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the row loop, so each row read is a
      // plain index access. getColumnIndexOrThrow throws IllegalArgumentException when a name is
      // missing, so a table lacking any of these 59 columns fails before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsCurrent = _cursor.getColumnIndexOrThrow("isCurrent");
      final int _cursorIndexOfMerchantId = _cursor.getColumnIndexOrThrow("merchant_id");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfRealname = _cursor.getColumnIndexOrThrow("realname");
      final int _cursorIndexOfHeadPortrait = _cursor.getColumnIndexOrThrow("head_portrait");
      final int _cursorIndexOfCurrentLevel = _cursor.getColumnIndexOrThrow("current_level");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfQq = _cursor.getColumnIndexOrThrow("qq");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfVisitCount = _cursor.getColumnIndexOrThrow("visit_count");
      final int _cursorIndexOfHomePhone = _cursor.getColumnIndexOrThrow("home_phone");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfLastTime = _cursor.getColumnIndexOrThrow("last_time");
      final int _cursorIndexOfLastIp = _cursor.getColumnIndexOrThrow("last_ip");
      final int _cursorIndexOfProvinceId = _cursor.getColumnIndexOrThrow("province_id");
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
      final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("area_id");
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfPromoCode = _cursor.getColumnIndexOrThrow("promo_code");
      final int _cursorIndexOfTree = _cursor.getColumnIndexOrThrow("tree");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
      final int _cursorIndexOfSimAgencyId = _cursor.getColumnIndexOrThrow("sim_agency_id");
      // The _1 suffix marks acc_ columns and _2 the lev_ columns, keeping them apart from member
      // columns with the same base name such as id, merchant_id, level, status and the timestamps.
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("acc_id");
      final int _cursorIndexOfMerchantId_1 = _cursor.getColumnIndexOrThrow("acc_merchant_id");
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("acc_member_id");
      final int _cursorIndexOfLevel_1 = _cursor.getColumnIndexOrThrow("acc_level");
      final int _cursorIndexOfUserMoney = _cursor.getColumnIndexOrThrow("acc_user_money");
      final int _cursorIndexOfAccumulateMoney = _cursor.getColumnIndexOrThrow("acc_accumulate_money");
      final int _cursorIndexOfGiveMoney = _cursor.getColumnIndexOrThrow("acc_give_money");
      final int _cursorIndexOfConsumeMoney = _cursor.getColumnIndexOrThrow("acc_consume_money");
      final int _cursorIndexOfFrozenMoney = _cursor.getColumnIndexOrThrow("acc_frozen_money");
      final int _cursorIndexOfUserIntegral = _cursor.getColumnIndexOrThrow("acc_user_integral");
      final int _cursorIndexOfAccumulateIntegral = _cursor.getColumnIndexOrThrow("acc_accumulate_integral");
      final int _cursorIndexOfGiveIntegral = _cursor.getColumnIndexOrThrow("acc_give_integral");
      final int _cursorIndexOfConsumeIntegral = _cursor.getColumnIndexOrThrow("acc_consume_integral");
      final int _cursorIndexOfFrozenIntegral = _cursor.getColumnIndexOrThrow("acc_frozen_integral");
      final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("acc_status");
      final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("lev_id");
      final int _cursorIndexOfMerchantId_2 = _cursor.getColumnIndexOrThrow("lev_merchant_id");
      final int _cursorIndexOfLevel_2 = _cursor.getColumnIndexOrThrow("lev_level");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("lev_name");
      final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("lev_money");
      final int _cursorIndexOfCheckMoney = _cursor.getColumnIndexOrThrow("lev_check_money");
      final int _cursorIndexOfIntegral = _cursor.getColumnIndexOrThrow("lev_integral");
      final int _cursorIndexOfCheckIntegral = _cursor.getColumnIndexOrThrow("lev_check_integral");
      final int _cursorIndexOfMiddle = _cursor.getColumnIndexOrThrow("lev_middle");
      final int _cursorIndexOfDiscount = _cursor.getColumnIndexOrThrow("lev_discount");
      final int _cursorIndexOfStatus_2 = _cursor.getColumnIndexOrThrow("lev_status");
      final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("lev_detail");
      final int _cursorIndexOfCreatedAt_1 = _cursor.getColumnIndexOrThrow("lev_created_at");
      final int _cursorIndexOfUpdatedAt_1 = _cursor.getColumnIndexOrThrow("lev_updated_at");
      // The list is sized from the cursor's row count up front, so adding each row does not force
      // it to grow.
      final List<MemberInfo> _result = new ArrayList<MemberInfo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and reports whether a
      // row exists; the loop ends after the last row.
      while(_cursor.moveToNext()) {
        final Account _tmpAccount;
        // An Account is built unless all 15 acc_ columns are NULL. A single non-null acc_ column
        // is enough to create one, with the remaining fields read from whatever the other columns
        // hold. A row written with a null Account has all 15 NULL and so yields null here.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfMerchantId_1) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfLevel_1) && _cursor.isNull(_cursorIndexOfUserMoney) && _cursor.isNull(_cursorIndexOfAccumulateMoney) && _cursor.isNull(_cursorIndexOfGiveMoney) && _cursor.isNull(_cursorIndexOfConsumeMoney) && _cursor.isNull(_cursorIndexOfFrozenMoney) && _cursor.isNull(_cursorIndexOfUserIntegral) && _cursor.isNull(_cursorIndexOfAccumulateIntegral) && _cursor.isNull(_cursorIndexOfGiveIntegral) && _cursor.isNull(_cursorIndexOfConsumeIntegral) && _cursor.isNull(_cursorIndexOfFrozenIntegral) && _cursor.isNull(_cursorIndexOfStatus_1))) {
          _tmpAccount = new Account();
          final long _tmpId;
          // Account id, merchant_id, member_id and level are read with getLong, while
          // frozen_integral and status further down use getInt.
          _tmpId = _cursor.getLong(_cursorIndexOfId_1);
          _tmpAccount.setId(_tmpId);
          final long _tmpMerchant_id;
          _tmpMerchant_id = _cursor.getLong(_cursorIndexOfMerchantId_1);
          _tmpAccount.setMerchant_id(_tmpMerchant_id);
          final long _tmpMember_id;
          _tmpMember_id = _cursor.getLong(_cursorIndexOfMemberId);
          _tmpAccount.setMember_id(_tmpMember_id);
          final long _tmpLevel;
          _tmpLevel = _cursor.getLong(_cursorIndexOfLevel_1);
          _tmpAccount.setLevel(_tmpLevel);
          final String _tmpUser_money;
          // The money fields come back through getString, matching the bindString calls that wrote
          // them.
          _tmpUser_money = _cursor.getString(_cursorIndexOfUserMoney);
          _tmpAccount.setUser_money(_tmpUser_money);
          final String _tmpAccumulate_money;
          _tmpAccumulate_money = _cursor.getString(_cursorIndexOfAccumulateMoney);
          _tmpAccount.setAccumulate_money(_tmpAccumulate_money);
          final String _tmpGive_money;
          _tmpGive_money = _cursor.getString(_cursorIndexOfGiveMoney);
          _tmpAccount.setGive_money(_tmpGive_money);
          final String _tmpConsume_money;
          _tmpConsume_money = _cursor.getString(_cursorIndexOfConsumeMoney);
          _tmpAccount.setConsume_money(_tmpConsume_money);
          final String _tmpFrozen_money;
          _tmpFrozen_money = _cursor.getString(_cursorIndexOfFrozenMoney);
          _tmpAccount.setFrozen_money(_tmpFrozen_money);
          final long _tmpUser_integral;
          _tmpUser_integral = _cursor.getLong(_cursorIndexOfUserIntegral);
          _tmpAccount.setUser_integral(_tmpUser_integral);
          final long _tmpAccumulate_integral;
          _tmpAccumulate_integral = _cursor.getLong(_cursorIndexOfAccumulateIntegral);
          _tmpAccount.setAccumulate_integral(_tmpAccumulate_integral);
          final long _tmpGive_integral;
          _tmpGive_integral = _cursor.getLong(_cursorIndexOfGiveIntegral);
          _tmpAccount.setGive_integral(_tmpGive_integral);
          final String _tmpConsume_integral;
          // consume_integral is read as a String, matching its text binding at position 43.
          _tmpConsume_integral = _cursor.getString(_cursorIndexOfConsumeIntegral);
          _tmpAccount.setConsume_integral(_tmpConsume_integral);
          final int _tmpFrozen_integral;
          _tmpFrozen_integral = _cursor.getInt(_cursorIndexOfFrozenIntegral);
          _tmpAccount.setFrozen_integral(_tmpFrozen_integral);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus_1);
          _tmpAccount.setStatus(_tmpStatus);
        }  else  {
          _tmpAccount = null;
        }
        final MemberLevel _tmpMemberLevel;
        // The MemberLevel follows the same rule over its 14 lev_ columns: absent only when all of
        // them are NULL, otherwise built from all 14.
        if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfMerchantId_2) && _cursor.isNull(_cursorIndexOfLevel_2) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfCheckMoney) && _cursor.isNull(_cursorIndexOfIntegral) && _cursor.isNull(_cursorIndexOfCheckIntegral) && _cursor.isNull(_cursorIndexOfMiddle) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfStatus_2) && _cursor.isNull(_cursorIndexOfDetail) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt_1))) {
          _tmpMemberLevel = new MemberLevel();
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId_2);
          _tmpMemberLevel.setId(_tmpId_1);
          final long _tmpMerchant_id_1;
          _tmpMerchant_id_1 = _cursor.getLong(_cursorIndexOfMerchantId_2);
          _tmpMemberLevel.setMerchant_id(_tmpMerchant_id_1);
          final int _tmpLevel_1;
          // The level's level value is read with getInt, although it was written with bindLong.
          _tmpLevel_1 = _cursor.getInt(_cursorIndexOfLevel_2);
          _tmpMemberLevel.setLevel(_tmpLevel_1);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpMemberLevel.setName(_tmpName);
          final String _tmpMoney;
          _tmpMoney = _cursor.getString(_cursorIndexOfMoney);
          _tmpMemberLevel.setMoney(_tmpMoney);
          final double _tmpCheck_money;
          // check_money, integral, check_integral, middle and discount are read with getDouble,
          // matching the bindDouble calls at positions 51 to 55.
          _tmpCheck_money = _cursor.getDouble(_cursorIndexOfCheckMoney);
          _tmpMemberLevel.setCheck_money(_tmpCheck_money);
          final double _tmpIntegral;
          _tmpIntegral = _cursor.getDouble(_cursorIndexOfIntegral);
          _tmpMemberLevel.setIntegral(_tmpIntegral);
          final double _tmpCheck_integral;
          _tmpCheck_integral = _cursor.getDouble(_cursorIndexOfCheckIntegral);
          _tmpMemberLevel.setCheck_integral(_tmpCheck_integral);
          final double _tmpMiddle;
          _tmpMiddle = _cursor.getDouble(_cursorIndexOfMiddle);
          _tmpMemberLevel.setMiddle(_tmpMiddle);
          final double _tmpDiscount;
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
          _tmpMemberLevel.setDiscount(_tmpDiscount);
          final int _tmpStatus_1;
          _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus_2);
          _tmpMemberLevel.setStatus(_tmpStatus_1);
          final String _tmpDetail;
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
          _tmpMemberLevel.setDetail(_tmpDetail);
          final long _tmpCreated_at;
          _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt_1);
          _tmpMemberLevel.setCreated_at(_tmpCreated_at);
          final long _tmpUpdated_at;
          _tmpUpdated_at = _cursor.getLong(_cursorIndexOfUpdatedAt_1);
          _tmpMemberLevel.setUpdated_at(_tmpUpdated_at);
        }  else  {
          _tmpMemberLevel = null;
        }
        // The member object is built after its two embedded objects so they can be attached at the
        // end; every row produces its own new MemberInfo.
        final MemberInfo _item;
        _item = new MemberInfo();
        final long _tmpId_2;
        // This reads the member's own id column, not acc_id or lev_id, which use the suffixed
        // indexes above.
        _tmpId_2 = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId_2);
        final int _tmpIsCurrent;
        _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
        _item.setIsCurrent(_tmpIsCurrent);
        final long _tmpMerchant_id_2;
        _tmpMerchant_id_2 = _cursor.getLong(_cursorIndexOfMerchantId);
        _item.setMerchant_id(_tmpMerchant_id_2);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _item.setUsername(_tmpUsername);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _item.setNickname(_tmpNickname);
        final String _tmpRealname;
        _tmpRealname = _cursor.getString(_cursorIndexOfRealname);
        _item.setRealname(_tmpRealname);
        final String _tmpHead_portrait;
        _tmpHead_portrait = _cursor.getString(_cursorIndexOfHeadPortrait);
        _item.setHead_portrait(_tmpHead_portrait);
        final int _tmpCurrent_level;
        _tmpCurrent_level = _cursor.getInt(_cursorIndexOfCurrentLevel);
        _item.setCurrent_level(_tmpCurrent_level);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmpQq;
        _tmpQq = _cursor.getString(_cursorIndexOfQq);
        _item.setQq(_tmpQq);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        _item.setBirthday(_tmpBirthday);
        final int _tmpVisit_count;
        _tmpVisit_count = _cursor.getInt(_cursorIndexOfVisitCount);
        _item.setVisit_count(_tmpVisit_count);
        final String _tmpHome_phone;
        _tmpHome_phone = _cursor.getString(_cursorIndexOfHomePhone);
        _item.setHome_phone(_tmpHome_phone);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        _item.setRole(_tmpRole);
        final long _tmpLast_time;
        // last_time is restored with getLong, the same width it was written with.
        _tmpLast_time = _cursor.getLong(_cursorIndexOfLastTime);
        _item.setLast_time(_tmpLast_time);
        final String _tmpLast_ip;
        _tmpLast_ip = _cursor.getString(_cursorIndexOfLastIp);
        _item.setLast_ip(_tmpLast_ip);
        final int _tmpProvince_id;
        _tmpProvince_id = _cursor.getInt(_cursorIndexOfProvinceId);
        _item.setProvince_id(_tmpProvince_id);
        final int _tmpCity_id;
        _tmpCity_id = _cursor.getInt(_cursorIndexOfCityId);
        _item.setCity_id(_tmpCity_id);
        final int _tmpArea_id;
        _tmpArea_id = _cursor.getInt(_cursorIndexOfAreaId);
        _item.setArea_id(_tmpArea_id);
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _item.setPid(_tmpPid);
        final int _tmpLevel_2;
        _tmpLevel_2 = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel_2);
        final String _tmpPromo_code;
        _tmpPromo_code = _cursor.getString(_cursorIndexOfPromoCode);
        _item.setPromo_code(_tmpPromo_code);
        final String _tmpTree;
        _tmpTree = _cursor.getString(_cursorIndexOfTree);
        _item.setTree(_tmpTree);
        final int _tmpStatus_2;
        _tmpStatus_2 = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus_2);
        final long _tmpCreated_at_1;
        _tmpCreated_at_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreated_at(_tmpCreated_at_1);
        final long _tmpUpdated_at_1;
        _tmpUpdated_at_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdated_at(_tmpUpdated_at_1);
        final int _tmpSim_agency_id;
        // sim_agency_id is read with getInt, although it was written with bindLong at position 30.
        _tmpSim_agency_id = _cursor.getInt(_cursorIndexOfSimAgencyId);
        _item.setSim_agency_id(_tmpSim_agency_id);
        // Account and MemberLevel may each be null here, when all of their prefixed columns were
        // NULL in this row.
        _item.setAccount(_tmpAccount);
        _item.setMemberLevel(_tmpMemberLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both happen even when a column
      // lookup throws or a row fails to read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the member whose isCurrent column equals 1, or null when no row has that value. Only
   * the first matching row is read, so if several rows are flagged the rest are ignored, and with
   * no ORDER BY the query does not fix which of them comes first.
   */
  @Override
  public MemberInfo getCurrentMember() {
    final String _sql = "SELECT * FROM member WHERE isCurrent = 1";
    // As in getAllMember, the filter value 1 is part of the SQL text, so the query takes zero bind
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same 59 name lookups as getAllMember; a missing column throws here even when no row
      // matches.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsCurrent = _cursor.getColumnIndexOrThrow("isCurrent");
      final int _cursorIndexOfMerchantId = _cursor.getColumnIndexOrThrow("merchant_id");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfRealname = _cursor.getColumnIndexOrThrow("realname");
      final int _cursorIndexOfHeadPortrait = _cursor.getColumnIndexOrThrow("head_portrait");
      final int _cursorIndexOfCurrentLevel = _cursor.getColumnIndexOrThrow("current_level");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfQq = _cursor.getColumnIndexOrThrow("qq");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfVisitCount = _cursor.getColumnIndexOrThrow("visit_count");
      final int _cursorIndexOfHomePhone = _cursor.getColumnIndexOrThrow("home_phone");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfLastTime = _cursor.getColumnIndexOrThrow("last_time");
      final int _cursorIndexOfLastIp = _cursor.getColumnIndexOrThrow("last_ip");
      final int _cursorIndexOfProvinceId = _cursor.getColumnIndexOrThrow("province_id");
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("city_id");
      final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("area_id");
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfPromoCode = _cursor.getColumnIndexOrThrow("promo_code");
      final int _cursorIndexOfTree = _cursor.getColumnIndexOrThrow("tree");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
      final int _cursorIndexOfSimAgencyId = _cursor.getColumnIndexOrThrow("sim_agency_id");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("acc_id");
      final int _cursorIndexOfMerchantId_1 = _cursor.getColumnIndexOrThrow("acc_merchant_id");
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("acc_member_id");
      final int _cursorIndexOfLevel_1 = _cursor.getColumnIndexOrThrow("acc_level");
      final int _cursorIndexOfUserMoney = _cursor.getColumnIndexOrThrow("acc_user_money");
      final int _cursorIndexOfAccumulateMoney = _cursor.getColumnIndexOrThrow("acc_accumulate_money");
      final int _cursorIndexOfGiveMoney = _cursor.getColumnIndexOrThrow("acc_give_money");
      final int _cursorIndexOfConsumeMoney = _cursor.getColumnIndexOrThrow("acc_consume_money");
      final int _cursorIndexOfFrozenMoney = _cursor.getColumnIndexOrThrow("acc_frozen_money");
      final int _cursorIndexOfUserIntegral = _cursor.getColumnIndexOrThrow("acc_user_integral");
      final int _cursorIndexOfAccumulateIntegral = _cursor.getColumnIndexOrThrow("acc_accumulate_integral");
      final int _cursorIndexOfGiveIntegral = _cursor.getColumnIndexOrThrow("acc_give_integral");
      final int _cursorIndexOfConsumeIntegral = _cursor.getColumnIndexOrThrow("acc_consume_integral");
      final int _cursorIndexOfFrozenIntegral = _cursor.getColumnIndexOrThrow("acc_frozen_integral");
      final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("acc_status");
      final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("lev_id");
      final int _cursorIndexOfMerchantId_2 = _cursor.getColumnIndexOrThrow("lev_merchant_id");
      final int _cursorIndexOfLevel_2 = _cursor.getColumnIndexOrThrow("lev_level");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("lev_name");
      final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("lev_money");
      final int _cursorIndexOfCheckMoney = _cursor.getColumnIndexOrThrow("lev_check_money");
      final int _cursorIndexOfIntegral = _cursor.getColumnIndexOrThrow("lev_integral");
      final int _cursorIndexOfCheckIntegral = _cursor.getColumnIndexOrThrow("lev_check_integral");
      final int _cursorIndexOfMiddle = _cursor.getColumnIndexOrThrow("lev_middle");
      final int _cursorIndexOfDiscount = _cursor.getColumnIndexOrThrow("lev_discount");
      final int _cursorIndexOfStatus_2 = _cursor.getColumnIndexOrThrow("lev_status");
      final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("lev_detail");
      final int _cursorIndexOfCreatedAt_1 = _cursor.getColumnIndexOrThrow("lev_created_at");
      final int _cursorIndexOfUpdatedAt_1 = _cursor.getColumnIndexOrThrow("lev_updated_at");
      final MemberInfo _result;
      // moveToFirst returns false on an empty result, which sends control to the else branch and
      // yields null.
      if(_cursor.moveToFirst()) {
        final Account _tmpAccount;
        // Same all-NULL test as in getAllMember: the Account is null only when all 15 acc_ columns
        // are NULL.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfMerchantId_1) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfLevel_1) && _cursor.isNull(_cursorIndexOfUserMoney) && _cursor.isNull(_cursorIndexOfAccumulateMoney) && _cursor.isNull(_cursorIndexOfGiveMoney) && _cursor.isNull(_cursorIndexOfConsumeMoney) && _cursor.isNull(_cursorIndexOfFrozenMoney) && _cursor.isNull(_cursorIndexOfUserIntegral) && _cursor.isNull(_cursorIndexOfAccumulateIntegral) && _cursor.isNull(_cursorIndexOfGiveIntegral) && _cursor.isNull(_cursorIndexOfConsumeIntegral) && _cursor.isNull(_cursorIndexOfFrozenIntegral) && _cursor.isNull(_cursorIndexOfStatus_1))) {
          _tmpAccount = new Account();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId_1);
          _tmpAccount.setId(_tmpId);
          final long _tmpMerchant_id;
          _tmpMerchant_id = _cursor.getLong(_cursorIndexOfMerchantId_1);
          _tmpAccount.setMerchant_id(_tmpMerchant_id);
          final long _tmpMember_id;
          _tmpMember_id = _cursor.getLong(_cursorIndexOfMemberId);
          _tmpAccount.setMember_id(_tmpMember_id);
          final long _tmpLevel;
          _tmpLevel = _cursor.getLong(_cursorIndexOfLevel_1);
          _tmpAccount.setLevel(_tmpLevel);
          final String _tmpUser_money;
          _tmpUser_money = _cursor.getString(_cursorIndexOfUserMoney);
          _tmpAccount.setUser_money(_tmpUser_money);
          final String _tmpAccumulate_money;
          _tmpAccumulate_money = _cursor.getString(_cursorIndexOfAccumulateMoney);
          _tmpAccount.setAccumulate_money(_tmpAccumulate_money);
          final String _tmpGive_money;
          _tmpGive_money = _cursor.getString(_cursorIndexOfGiveMoney);
          _tmpAccount.setGive_money(_tmpGive_money);
          final String _tmpConsume_money;
          _tmpConsume_money = _cursor.getString(_cursorIndexOfConsumeMoney);
          _tmpAccount.setConsume_money(_tmpConsume_money);
          final String _tmpFrozen_money;
          _tmpFrozen_money = _cursor.getString(_cursorIndexOfFrozenMoney);
          _tmpAccount.setFrozen_money(_tmpFrozen_money);
          final long _tmpUser_integral;
          _tmpUser_integral = _cursor.getLong(_cursorIndexOfUserIntegral);
          _tmpAccount.setUser_integral(_tmpUser_integral);
          final long _tmpAccumulate_integral;
          _tmpAccumulate_integral = _cursor.getLong(_cursorIndexOfAccumulateIntegral);
          _tmpAccount.setAccumulate_integral(_tmpAccumulate_integral);
          final long _tmpGive_integral;
          _tmpGive_integral = _cursor.getLong(_cursorIndexOfGiveIntegral);
          _tmpAccount.setGive_integral(_tmpGive_integral);
          final String _tmpConsume_integral;
          _tmpConsume_integral = _cursor.getString(_cursorIndexOfConsumeIntegral);
          _tmpAccount.setConsume_integral(_tmpConsume_integral);
          final int _tmpFrozen_integral;
          _tmpFrozen_integral = _cursor.getInt(_cursorIndexOfFrozenIntegral);
          _tmpAccount.setFrozen_integral(_tmpFrozen_integral);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus_1);
          _tmpAccount.setStatus(_tmpStatus);
        }  else  {
          _tmpAccount = null;
        }
        final MemberLevel _tmpMemberLevel;
        // Same rule for the level: null only when all 14 lev_ columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfMerchantId_2) && _cursor.isNull(_cursorIndexOfLevel_2) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfCheckMoney) && _cursor.isNull(_cursorIndexOfIntegral) && _cursor.isNull(_cursorIndexOfCheckIntegral) && _cursor.isNull(_cursorIndexOfMiddle) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfStatus_2) && _cursor.isNull(_cursorIndexOfDetail) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt_1))) {
          _tmpMemberLevel = new MemberLevel();
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId_2);
          _tmpMemberLevel.setId(_tmpId_1);
          final long _tmpMerchant_id_1;
          _tmpMerchant_id_1 = _cursor.getLong(_cursorIndexOfMerchantId_2);
          _tmpMemberLevel.setMerchant_id(_tmpMerchant_id_1);
          final int _tmpLevel_1;
          _tmpLevel_1 = _cursor.getInt(_cursorIndexOfLevel_2);
          _tmpMemberLevel.setLevel(_tmpLevel_1);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpMemberLevel.setName(_tmpName);
          final String _tmpMoney;
          _tmpMoney = _cursor.getString(_cursorIndexOfMoney);
          _tmpMemberLevel.setMoney(_tmpMoney);
          final double _tmpCheck_money;
          _tmpCheck_money = _cursor.getDouble(_cursorIndexOfCheckMoney);
          _tmpMemberLevel.setCheck_money(_tmpCheck_money);
          final double _tmpIntegral;
          _tmpIntegral = _cursor.getDouble(_cursorIndexOfIntegral);
          _tmpMemberLevel.setIntegral(_tmpIntegral);
          final double _tmpCheck_integral;
          _tmpCheck_integral = _cursor.getDouble(_cursorIndexOfCheckIntegral);
          _tmpMemberLevel.setCheck_integral(_tmpCheck_integral);
          final double _tmpMiddle;
          _tmpMiddle = _cursor.getDouble(_cursorIndexOfMiddle);
          _tmpMemberLevel.setMiddle(_tmpMiddle);
          final double _tmpDiscount;
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
          _tmpMemberLevel.setDiscount(_tmpDiscount);
          final int _tmpStatus_1;
          _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus_2);
          _tmpMemberLevel.setStatus(_tmpStatus_1);
          final String _tmpDetail;
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
          _tmpMemberLevel.setDetail(_tmpDetail);
          final long _tmpCreated_at;
          _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt_1);
          _tmpMemberLevel.setCreated_at(_tmpCreated_at);
          final long _tmpUpdated_at;
          _tmpUpdated_at = _cursor.getLong(_cursorIndexOfUpdatedAt_1);
          _tmpMemberLevel.setUpdated_at(_tmpUpdated_at);
        }  else  {
          _tmpMemberLevel = null;
        }
        // _result is final and assigned exactly once on each branch: a new MemberInfo here, or
        // null in the else branch.
        _result = new MemberInfo();
        final long _tmpId_2;
        _tmpId_2 = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId_2);
        final int _tmpIsCurrent;
        _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
        _result.setIsCurrent(_tmpIsCurrent);
        final long _tmpMerchant_id_2;
        _tmpMerchant_id_2 = _cursor.getLong(_cursorIndexOfMerchantId);
        _result.setMerchant_id(_tmpMerchant_id_2);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _result.setUsername(_tmpUsername);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final String _tmpRealname;
        _tmpRealname = _cursor.getString(_cursorIndexOfRealname);
        _result.setRealname(_tmpRealname);
        final String _tmpHead_portrait;
        _tmpHead_portrait = _cursor.getString(_cursorIndexOfHeadPortrait);
        _result.setHead_portrait(_tmpHead_portrait);
        final int _tmpCurrent_level;
        _tmpCurrent_level = _cursor.getInt(_cursorIndexOfCurrentLevel);
        _result.setCurrent_level(_tmpCurrent_level);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpQq;
        _tmpQq = _cursor.getString(_cursorIndexOfQq);
        _result.setQq(_tmpQq);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        _result.setBirthday(_tmpBirthday);
        final int _tmpVisit_count;
        _tmpVisit_count = _cursor.getInt(_cursorIndexOfVisitCount);
        _result.setVisit_count(_tmpVisit_count);
        final String _tmpHome_phone;
        _tmpHome_phone = _cursor.getString(_cursorIndexOfHomePhone);
        _result.setHome_phone(_tmpHome_phone);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _result.setMobile(_tmpMobile);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        _result.setRole(_tmpRole);
        final long _tmpLast_time;
        _tmpLast_time = _cursor.getLong(_cursorIndexOfLastTime);
        _result.setLast_time(_tmpLast_time);
        final String _tmpLast_ip;
        _tmpLast_ip = _cursor.getString(_cursorIndexOfLastIp);
        _result.setLast_ip(_tmpLast_ip);
        final int _tmpProvince_id;
        _tmpProvince_id = _cursor.getInt(_cursorIndexOfProvinceId);
        _result.setProvince_id(_tmpProvince_id);
        final int _tmpCity_id;
        _tmpCity_id = _cursor.getInt(_cursorIndexOfCityId);
        _result.setCity_id(_tmpCity_id);
        final int _tmpArea_id;
        _tmpArea_id = _cursor.getInt(_cursorIndexOfAreaId);
        _result.setArea_id(_tmpArea_id);
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _result.setPid(_tmpPid);
        final int _tmpLevel_2;
        _tmpLevel_2 = _cursor.getInt(_cursorIndexOfLevel);
        _result.setLevel(_tmpLevel_2);
        final String _tmpPromo_code;
        _tmpPromo_code = _cursor.getString(_cursorIndexOfPromoCode);
        _result.setPromo_code(_tmpPromo_code);
        final String _tmpTree;
        _tmpTree = _cursor.getString(_cursorIndexOfTree);
        _result.setTree(_tmpTree);
        final int _tmpStatus_2;
        _tmpStatus_2 = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus_2);
        final long _tmpCreated_at_1;
        _tmpCreated_at_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.setCreated_at(_tmpCreated_at_1);
        final long _tmpUpdated_at_1;
        _tmpUpdated_at_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.setUpdated_at(_tmpUpdated_at_1);
        final int _tmpSim_agency_id;
        _tmpSim_agency_id = _cursor.getInt(_cursorIndexOfSimAgencyId);
        _result.setSim_agency_id(_tmpSim_agency_id);
        // The embedded objects, possibly null, are attached last, as in getAllMember.
        _result.setAccount(_tmpAccount);
        _result.setMemberLevel(_tmpMemberLevel);
      } else {
        // No row has isCurrent = 1, so callers must handle a null member.
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing in finally frees the cursor and the pooled query on both the found
      // and not-found paths and when a lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
