/*
 * Stores wakeup and ping-pong records as two Gson JSON arrays in one private preferences file,
 * behind a process-wide singleton. Each synchronized public method parses the whole array afresh,
 * filters or edits it in memory, and writes the whole array back when it changes anything. A
 * returned record is a detached copy of the stored data, so an edit to it persists only once it is
 * passed to a save method.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the heartbeat records as JSON lists in the "hb_db" preferences, one list per kind.
 */
public final class HeartbeatDatabase {
  private static final String WAKEUP = "wakeup";
  private static final String PINGPONG = "pingpong";
  /**
   * Created on the first getInstance call; later calls ignore their context argument.
   */
  private static HeartbeatDatabase instance;

  private final SharedPreferences prefs;
  private final Gson gson = new Gson();

  private HeartbeatDatabase(Context context) {
    // Keeps the application context, so the singleton never holds on to an activity.
    prefs = context.getApplicationContext().getSharedPreferences("hb_db", Context.MODE_PRIVATE);
  }

  public static synchronized HeartbeatDatabase getInstance(Context context) {
    if (instance == null) {
      instance = new HeartbeatDatabase(context);
    }
    return instance;
  }

  private <T> List<T> load(String kind, Type type) {
    // A missing entry reads as "[]", which is an empty list; the null check covers stored JSON
    // that parses to null.
    List<T> list = gson.fromJson(prefs.getString(kind, "[]"), type);
    return list != null ? list : new ArrayList<T>();
  }

  private <T> void store(String kind, List<T> list) {
    // apply() updates the in-memory preferences at once and writes to disk in the background, so
    // the next load already sees the change.
    prefs.edit().putString(kind, gson.toJson(list)).apply();
  }

  private List<WakeupRecord> wakeups() {
    return load(WAKEUP, new TypeToken<List<WakeupRecord>>() {}.getType());
  }

  private List<PingPongRecord> pingPongs() {
    return load(PINGPONG, new TypeToken<List<PingPongRecord>>() {}.getType());
  }

  public synchronized WakeupRecord findWakeupRecord(String key, RecordType type, long interval, boolean stateEmpty, String state) {
    for (WakeupRecord r : wakeups()) {
      // Key and state must be non-null because equals is called on them; stateEmpty must also
      // match here, unlike in saveWakeupRecord.
      if (key.equals(r.key) && r.type == type && r.interval == interval && r.stateEmpty == stateEmpty
          && state.equals(r.state)) {
        return r;
      }
    }
    return null;
  }

  public synchronized PingPongRecord findPingPongRecord(String key, RecordType type, long interval) {
    for (PingPongRecord r : pingPongs()) {
      if (key.equals(r.key) && r.type == type && r.interval == interval) {
        return r;
      }
    }
    return null;
  }

  public synchronized void saveWakeupRecord(WakeupRecord record) {
    List<WakeupRecord> list = wakeups();
    for (Iterator<WakeupRecord> it = list.iterator(); it.hasNext(); ) {
      WakeupRecord r = it.next();
      // This removes every record with the same key, type, interval and state, whatever its
      // stateEmpty. One save therefore leaves at most one such record, placed last.
      if (record.key.equals(r.key) && r.type == record.type && r.interval == record.interval
          && record.state.equals(r.state)) {
        it.remove();
      }
    }
    list.add(record);
    store(WAKEUP, list);
  }

  public synchronized void savePingPongRecord(PingPongRecord record) {
    List<PingPongRecord> list = pingPongs();
    for (Iterator<PingPongRecord> it = list.iterator(); it.hasNext(); ) {
      PingPongRecord r = it.next();
      if (record.key.equals(r.key) && r.type == record.type && r.interval == record.interval) {
        it.remove();
      }
    }
    list.add(record);
    store(PINGPONG, list);
  }

  public synchronized List<WakeupRecord> getWakeupRecords(String key) {
    List<WakeupRecord> result = new ArrayList<>();
    for (WakeupRecord r : wakeups()) {
      if (key.equals(r.key)) result.add(r);
    }
    return result;
  }

  public synchronized List<PingPongRecord> getPingPongRecords(String key) {
    List<PingPongRecord> result = new ArrayList<>();
    for (PingPongRecord r : pingPongs()) {
      if (key.equals(r.key)) result.add(r);
    }
    return result;
  }

  /**
   * Drops the records of one kind ("wakeup" or "pingpong") for a network key.
   */
  public synchronized void clearRecords(String kind, String key) {
    if (WAKEUP.equals(kind)) {
      List<WakeupRecord> list = wakeups();
      for (Iterator<WakeupRecord> it = list.iterator(); it.hasNext(); ) {
        if (key.equals(it.next().key)) it.remove();
      }
      store(WAKEUP, list);
    } else if (PINGPONG.equals(kind)) {
      List<PingPongRecord> list = pingPongs();
      for (Iterator<PingPongRecord> it = list.iterator(); it.hasNext(); ) {
        if (key.equals(it.next().key)) it.remove();
      }
      store(PINGPONG, list);
    }
  }
}
