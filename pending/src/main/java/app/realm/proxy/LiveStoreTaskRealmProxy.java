/*
 * Binds the LiveStoreTask model to a Realm table of the same name, so the realmGet$ and realmSet$
 * overrides read and write the row held in proxyState.c instead of Java fields. They find columns
 * through keys that LiveStoreTaskColumnInfo looks up by property name in the opened schema. Static
 * helpers move data between unmanaged objects and that table: copyOrUpdate builds managed copies
 * with OsObjectBuilder and proxy setters, insert and insertOrUpdate write columns with native
 * Table calls, and createDetachedCopy builds unmanaged copies down to a depth limit. These helpers
 * share a caller-supplied cache map, so linked objects are written once and cycles end.
 */
package app.realm.proxy;

import com.zalrero.retailexecution.model.live.LiveStoreTask;
import com.zalrero.retailexecution.model.live.LiveTask;
import com.zalrero.retailexecution.model.metadata.LiveTaskFeedback;

import app.realm.proxy.b3;
import app.realm.proxy.c3;
import app.realm.proxy.n2;
import app.realm.proxy.r2;
import app.realm.proxy.u0;
import app.realm.proxy.x1;
import app.realm.proxy.x2;
import app.realm.proxy.z1;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses the model so a row-backed object can be handed out wherever a LiveStoreTask is
 * expected; callers keep using the realmGet$/realmSet$ methods while the overrides below send
 * values to the table instead of to the superclass fields.
 */
public class LiveStoreTaskRealmProxy extends LiveStoreTask
    implements g.c.pc.r, LiveStoreTaskRealmProxyInterface {

  /**
   * Holds one long column key per stored property of LiveStoreTask. The 24 passed to the
   * superclass equals the number of key fields below and the property count given to the schema
   * builder in createExpectedObjectSchemaInfo, so adding or removing a property touches all three
   * places plus the copy method a(src, dst).
   */
  public static final class LiveStoreTaskColumnInfo extends g.c.pc.c_2 {
    /**
     * Key of the id column, which copyOrUpdate, insert and insertOrUpdate use as the primary key
     * when they look up or create rows; realmSet$id throws instead of writing it when proxyState.b
     * is false.
     */
    public long idIndex;
    public long taskIdIndex;
    public long storeUidIndex;
    public long taskTypeIndex;
    public long visitTypeIdIndex;
    public long nameIndex;
    public long noteIndex;
    public long descriptionIndex;
    public long imageUrlIndex;
    public long positionIndex;
    public long groupIndex;
    public long areaIdIndex;
    public long lastExecutionTimeIndex;
    /**
     * taskIndex, feedbackIndex and parentStoreTaskIndex are single links to LiveTask,
     * LiveTaskFeedback and LiveStoreTask itself; the setters store the target's row key in them,
     * not a copy of its values.
     */
    public long taskIndex;
    public long isLiveIndex;
    public long isExpandedIndex;
    public long isMandatoryIndex;
    public long isPredefinedIndex;
    public long feedbackIndex;
    public long parentStoreTaskIndex;
    /**
     * Column of the ordered subTasks list; its entries are row keys of other LiveStoreTask rows
     * and are read and changed through OsList.
     */
    public long subTasksIndex;
    public long wasLiveReportSeenIndex;
    public long puzzleModeStringIndex;
    public long factoryStateStringIndex;

    /**
     * Resolves each key by looking the property name up in the LiveStoreTask entry of the given
     * schema, so the numbers follow the layout of the opened file, not the order of the fields
     * here. The schema must contain both LiveStoreTask and LiveTask for this constructor to get
     * its keys.
     */
    public LiveStoreTaskColumnInfo(OsSchemaInfo schemaInfo) {
      super(24, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LiveStoreTask");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.taskIdIndex = a("taskId", "taskId", objectSchemaInfo);
      this.storeUidIndex = a("storeUid", "storeUid", objectSchemaInfo);
      this.taskTypeIndex = a("taskType", "taskType", objectSchemaInfo);
      this.visitTypeIdIndex = a("visitTypeId", "visitTypeId", objectSchemaInfo);
      this.nameIndex = a("name", "name", objectSchemaInfo);
      this.noteIndex = a("note", "note", objectSchemaInfo);
      this.descriptionIndex = a("description", "description", objectSchemaInfo);
      this.imageUrlIndex = a("imageUrl", "imageUrl", objectSchemaInfo);
      this.positionIndex = a("position", "position", objectSchemaInfo);
      this.groupIndex = a("group", "group", objectSchemaInfo);
      this.areaIdIndex = a("areaId", "areaId", objectSchemaInfo);
      this.lastExecutionTimeIndex = a("lastExecutionTime", "lastExecutionTime", objectSchemaInfo);
      this.taskIndex = a("task", "task", objectSchemaInfo);
      this.isLiveIndex = a("isLive", "isLive", objectSchemaInfo);
      this.isExpandedIndex = a("isExpanded", "isExpanded", objectSchemaInfo);
      this.isMandatoryIndex = a("isMandatory", "isMandatory", objectSchemaInfo);
      this.isPredefinedIndex = a("isPredefined", "isPredefined", objectSchemaInfo);
      this.feedbackIndex = a("feedback", "feedback", objectSchemaInfo);
      this.parentStoreTaskIndex = a("parentStoreTask", "parentStoreTask", objectSchemaInfo);
      this.subTasksIndex = a("subTasks", "subTasks", objectSchemaInfo);
      this.wasLiveReportSeenIndex = a("wasLiveReportSeen", "wasLiveReportSeen", objectSchemaInfo);
      this.puzzleModeStringIndex = a("puzzleModeString", "puzzleModeString", objectSchemaInfo);
      this.factoryStateStringIndex = a("factoryStateString", "factoryStateString", objectSchemaInfo);

      // "tasks" is the backlink from LiveTask.storeTask
      OsObjectSchemaInfo objectSchemaInfo2 = schemaInfo.a("LiveTask");
      // The tasks backlink has no index field of its own, so it is described by the key of
      // LiveTask's storeTask property on the other side of the link.
      long storeTaskIndex = new Property(OsObjectSchemaInfo.nativeGetProperty(objectSchemaInfo2.f, "storeTask")).a();
      // Records "tasks" in the a_4 map with the storeTask key, type LINKING_OBJECTS and source
      // class LiveTask, so the backlink can be found by name alongside the 24 stored columns.
      this.a_4.put("tasks", new g.c.pc.c_2.a(storeTaskIndex, RealmFieldType.LINKING_OBJECTS, "LiveTask"));
    }

    /**
     * Copies all 24 keys from src into dst; both arguments must be LiveStoreTaskColumnInfo
     * instances or the casts throw ClassCastException. The tasks entry in a_4 is not copied by
     * this method.
     */
    @Override
    public final void a(g.c.pc.c_2 src, g.c.pc.c_2 dst) {
      final LiveStoreTaskColumnInfo src_ = (LiveStoreTaskColumnInfo) src;
      final LiveStoreTaskColumnInfo dst_ = (LiveStoreTaskColumnInfo) dst;
      dst_.idIndex = src_.idIndex;
      dst_.taskIdIndex = src_.taskIdIndex;
      dst_.storeUidIndex = src_.storeUidIndex;
      dst_.taskTypeIndex = src_.taskTypeIndex;
      dst_.visitTypeIdIndex = src_.visitTypeIdIndex;
      dst_.nameIndex = src_.nameIndex;
      dst_.noteIndex = src_.noteIndex;
      dst_.descriptionIndex = src_.descriptionIndex;
      dst_.imageUrlIndex = src_.imageUrlIndex;
      dst_.positionIndex = src_.positionIndex;
      dst_.groupIndex = src_.groupIndex;
      dst_.areaIdIndex = src_.areaIdIndex;
      dst_.lastExecutionTimeIndex = src_.lastExecutionTimeIndex;
      dst_.taskIndex = src_.taskIndex;
      dst_.isLiveIndex = src_.isLiveIndex;
      dst_.isExpandedIndex = src_.isExpandedIndex;
      dst_.isMandatoryIndex = src_.isMandatoryIndex;
      dst_.isPredefinedIndex = src_.isPredefinedIndex;
      dst_.feedbackIndex = src_.feedbackIndex;
      dst_.parentStoreTaskIndex = src_.parentStoreTaskIndex;
      dst_.subTasksIndex = src_.subTasksIndex;
      dst_.wasLiveReportSeenIndex = src_.wasLiveReportSeenIndex;
      dst_.puzzleModeStringIndex = src_.puzzleModeStringIndex;
      dst_.factoryStateStringIndex = src_.factoryStateStringIndex;
    }
  }

  /**
   * Set by a() from the context object and read by the accessors to find their columns; it stays
   * null until a() has run.
   */
  public LiveStoreTaskColumnInfo columnInfo;
  /**
   * The accessors branch on its b and f flags and on the names in g_3, and reach values through
   * its c row and e object; a() fills all four from the context.
   */
  public x1<LiveStoreTask> proxyState;
  /**
   * Wrapper over the subTasks OsList, created on the first realmGet$subTasks call and returned by
   * every later call on this proxy.
   */
  public n2<LiveStoreTask> subTasksCache;
  /**
   * Backlink result for tasks, built on the first realmGet$tasks call and returned again
   * afterwards.
   */
  public b3<LiveTask> tasksCache;
  /**
   * Built once when the class loads; lists the 24 stored properties and the tasks backlink that
   * this proxy expects the file to have.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  public LiveStoreTaskRealmProxy() {
    proxyState.b();
  }

  /**
   * Binds this proxy to the row described by the context from g.c.a.o.get(); copyOrUpdate fills
   * that context with realm, row, column info, a flag and excluded names right before it
   * constructs a proxy. The early return keeps the first binding when a() is called again, so a
   * bound proxy is not moved to another row this way.
   */
  @Override
  public void a() {
    if (this.proxyState != null) {
      return;
    }

    final g.c.a.b_2 realmThreadContext = (g.c.a.b_2) g.c.a.o.get();
    // The context's column info is cast to this class's type, so a context filled for another
    // model throws ClassCastException here.
    this.columnInfo = (LiveStoreTaskColumnInfo) realmThreadContext.c;
    this.proxyState = new x1<>(this);

    final x1<LiveStoreTask> _proxyState = this.proxyState;
    // Context fields a, b, d and e go to proxyState e, c, f and g_3; the copy paths in this class
    // set d to false and e to an empty list, so such proxies start with f false and no excluded
    // fields.
    _proxyState.e = realmThreadContext.a;
    _proxyState.c = realmThreadContext.b;
    _proxyState.f = realmThreadContext.d;
    _proxyState.g_3 = realmThreadContext.e;
  }

  /**
   * Exposes the proxy state; the link setters and copy helpers read another object's row key
   * through b().c.d() and its owner through b().e.
   */
  @Override
  public x1<?> b() {
    return proxyState;
  }

  @Override
  public String realmGet$id() {
    // Getters call proxyState.e.d() first and only then read the row in proxyState.c at the key
    // from columnInfo; on a proxy where a() never ran, the first dereference throws
    // NullPointerException.
    proxyState.e.d();
    return proxyState.c.s(columnInfo.idIndex);
  }

  /**
   * The id column is not written through this setter: with proxyState.b false it calls
   * proxyState.e.d() and then throws RealmException, and with b true the value is ignored and the
   * method returns normally.
   */
  @Override
  public void realmSet$id(String value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (!proxyState.b) {
      proxyState.e.d();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$taskId() {
    proxyState.e.d();
    return proxyState.c.s(columnInfo.taskIdIndex);
  }

  /**
   * Setters take one of two paths chosen by proxyState.b. With b true nothing is written unless
   * proxyState.f is also true, and the write goes through the row's table from row.a() at row key
   * row.d() with a trailing true. With b false, proxyState.e.d() is called first and the value
   * goes straight to the row, a null being sent to c.n instead of the string write.
   */
  @Override
  public void realmSet$taskId(String value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final g.c.pc.t row = proxyState.c;
      if (value == null) {
        // A null String takes the three-argument table call and a value the four-argument one, so
        // null and non-null reach different overloads.
        row.a().a(columnInfo.taskIdIndex, row.d(), true);
        return;
      }
      row.a().a(columnInfo.taskIdIndex, row.d(), value, true);
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.taskIdIndex);
      return;
    }
    proxyState.c.a(columnInfo.taskIdIndex, value);
  }

  @Override
  public String realmGet$storeUid() {
    proxyState.e.d();
    return proxyState.c.s(columnInfo.storeUidIndex);
  }

  /**
   * Same two-path pattern as realmSet$taskId for storeUid; the setters for taskType, visitTypeId,
   * name, note, description, imageUrl, group, puzzleModeString and factoryStateString repeat it
   * with their own column keys.
   */
  @Override
  public void realmSet$storeUid(String value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final g.c.pc.t row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.storeUidIndex, row.d(), true);
        return;
      }
      row.a().a(columnInfo.storeUidIndex, row.d(), value, true);
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.storeUidIndex);
      return;
    }
    proxyState.c.a(columnInfo.storeUidIndex, value);
  }

  @Override
  public String realmGet$taskType() {
    proxyState.e.d();
    return proxyState.c.s(columnInfo.taskTypeIndex);
  }

  @Override
  public void realmSet$taskType(String value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final g.c.pc.t row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.taskTypeIndex, row.d(), true);
        return;
      }
      row.a().a(columnInfo.taskTypeIndex, row.d(), value, true);
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.taskTypeIndex);
      return;
    }
    proxyState.c.a(columnInfo.taskTypeIndex, value);
  }

  @Override
  public String realmGet$visitTypeId() {
    proxyState.e.d();
    return proxyState.c.s(columnInfo.visitTypeIdIndex);
  }

  @Override
  public void realmSet$visitTypeId(String value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final g.c.pc.t row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.visitTypeIdIndex, row.d(), true);
        return;
      }
      row.a().a(columnInfo.visitTypeIdIndex, row.d(), value, true);
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.visitTypeIdIndex);
      return;
    }
    proxyState.c.a(columnInfo.visitTypeIdIndex, value);
  }

  @Override
  public String realmGet$name() {
    proxyState.e.d();
    return proxyState.c.s(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final g.c.pc.t row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.nameIndex, row.d(), true);
        return;
      }
      row.a().a(columnInfo.nameIndex, row.d(), value, true);
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.nameIndex);
      return;
    }
    proxyState.c.a(columnInfo.nameIndex, value);
  }

  @Override
  public String realmGet$note() {
    proxyState.e.d();
    return proxyState.c.s(columnInfo.noteIndex);
  }

  @Override
  public void realmSet$note(String value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final g.c.pc.t row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.noteIndex, row.d(), true);
        return;
      }
      row.a().a(columnInfo.noteIndex, row.d(), value, true);
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.noteIndex);
      return;
    }
    proxyState.c.a(columnInfo.noteIndex, value);
  }

  @Override
  public String realmGet$description() {
    proxyState.e.d();
    return proxyState.c.s(columnInfo.descriptionIndex);
  }

  @Override
  public void realmSet$description(String value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final g.c.pc.t row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.descriptionIndex, row.d(), true);
        return;
      }
      row.a().a(columnInfo.descriptionIndex, row.d(), value, true);
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.descriptionIndex);
      return;
    }
    proxyState.c.a(columnInfo.descriptionIndex, value);
  }

  @Override
  public String realmGet$imageUrl() {
    proxyState.e.d();
    return proxyState.c.s(columnInfo.imageUrlIndex);
  }

  @Override
  public void realmSet$imageUrl(String value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final g.c.pc.t row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.imageUrlIndex, row.d(), true);
        return;
      }
      row.a().a(columnInfo.imageUrlIndex, row.d(), value, true);
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.imageUrlIndex);
      return;
    }
    proxyState.c.a(columnInfo.imageUrlIndex, value);
  }

  /**
   * position is a non-null INTEGER column; the long returned by c.f is narrowed to int, so a
   * stored value outside the int range wraps, e.g. 4294967297 (2^32 + 1) comes back as 1.
   */
  @Override
  public int realmGet$position() {
    proxyState.e.d();
    return (int) proxyState.c.f(columnInfo.positionIndex);
  }

  /**
   * No null branch exists because the parameter is a primitive int; both paths use the b calls
   * that areaId and lastExecutionTime also use for numbers.
   */
  @Override
  public void realmSet$position(int value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final g.c.pc.t row = proxyState.c;
      row.a().b(columnInfo.positionIndex, row.d(), value, true);
      return;
    }

    proxyState.e.d();
    proxyState.c.b(columnInfo.positionIndex, value);
  }

  @Override
  public String realmGet$group() {
    proxyState.e.d();
    return proxyState.c.s(columnInfo.groupIndex);
  }

  @Override
  public void realmSet$group(String value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final g.c.pc.t row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.groupIndex, row.d(), true);
        return;
      }
      row.a().a(columnInfo.groupIndex, row.d(), value, true);
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.groupIndex);
      return;
    }
    proxyState.c.a(columnInfo.groupIndex, value);
  }

  /**
   * Nullable counterpart of position: when c.i reports true for the column the result is null,
   * otherwise the long is narrowed to int as in realmGet$position.
   */
  @Override
  public Integer realmGet$areaId() {
    proxyState.e.d();
    if (proxyState.c.i(columnInfo.areaIdIndex)) {
      return null;
    }
    return (int) proxyState.c.f(columnInfo.areaIdIndex);
  }

  /**
   * A null Integer goes to the null calls (table a(..., true) or c.n); a value is unboxed with
   * intValue() and written with the same b calls as position.
   */
  @Override
  public void realmSet$areaId(Integer value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final g.c.pc.t row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.areaIdIndex, row.d(), true);
        return;
      }
      row.a().b(columnInfo.areaIdIndex, row.d(), value.intValue(), true);
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.areaIdIndex);
      return;
    }
    proxyState.c.b(columnInfo.areaIdIndex, value.intValue());
  }

  /**
   * Same as realmGet$areaId but returns the full long, so no narrowing happens on this column.
   */
  @Override
  public Long realmGet$lastExecutionTime() {
    proxyState.e.d();
    if (proxyState.c.i(columnInfo.lastExecutionTimeIndex)) {
      return null;
    }
    return proxyState.c.f(columnInfo.lastExecutionTimeIndex);
  }

  @Override
  public void realmSet$lastExecutionTime(Long value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final g.c.pc.t row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.lastExecutionTimeIndex, row.d(), true);
        return;
      }
      row.a().b(columnInfo.lastExecutionTimeIndex, row.d(), value.longValue(), true);
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.lastExecutionTimeIndex);
      return;
    }
    proxyState.c.b(columnInfo.lastExecutionTimeIndex, value.longValue());
  }

  /**
   * When c.m reports the link column as unset the result is null; otherwise proxyState.e.a builds
   * a LiveTask object for the row key from c.q, with false and an empty name list as its last
   * arguments.
   */
  @Override
  public LiveTask realmGet$task() {
    proxyState.e.d();
    if (proxyState.c.m(columnInfo.taskIndex)) {
      return null;
    }
    return proxyState.e.a(LiveTask.class, proxyState.c.q(columnInfo.taskIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link setters add two checks to the b-true path of the common pattern: the property name
   * appearing in g_3 makes the call a no-op, and an unmanaged value is replaced by what realm.a
   * returns for it before its row key is read.
   */
  @Override
  public void realmSet$task(LiveTask value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    final z1 realm = (z1) proxyState.e;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g_3.contains("task")) {
        return;
      }
      if (value != null && !x2.isManaged(value)) {
        value = realm.a(value, new u0[0]);
      }
      final g.c.pc.t row = proxyState.c;
      // A null value clears the link with j and returns before proxyState.a or the key lookup,
      // which would throw on a null reference.
      if (value == null) {
        row.j(columnInfo.taskIndex);
        return;
      }
      // proxyState.a is called with the target before its key is read, on both paths; the stored
      // link is the target's own row key from b().c.d(), so the value must implement g.c.pc.r or
      // the cast throws ClassCastException.
      proxyState.a(value);
      row.a().a(columnInfo.taskIndex, row.d(), ((g.c.pc.r) value).b().c.d(), true);
      return;
    }

    // The b-false path has no conversion of unmanaged values, so a value passed here must already
    // implement g.c.pc.r for the cast below to succeed.
    proxyState.e.d();
    if (value == null) {
      proxyState.c.j(columnInfo.taskIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.a(columnInfo.taskIndex, ((g.c.pc.r) value).b().c.d());
  }

  /**
   * Booleans are read with c.e from non-null columns, so unlike the boxed getters there is no null
   * check.
   */
  @Override
  public boolean realmGet$isLive() {
    proxyState.e.d();
    return proxyState.c.e(columnInfo.isLiveIndex);
  }

  /**
   * Boolean setters have no null branch; isExpanded, isMandatory, isPredefined and
   * wasLiveReportSeen repeat this shape with their own column keys.
   */
  @Override
  public void realmSet$isLive(boolean value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final g.c.pc.t row = proxyState.c;
      row.a().a(columnInfo.isLiveIndex, row.d(), value, true);
      return;
    }

    proxyState.e.d();
    proxyState.c.a(columnInfo.isLiveIndex, value);
  }

  @Override
  public boolean realmGet$isExpanded() {
    proxyState.e.d();
    return proxyState.c.e(columnInfo.isExpandedIndex);
  }

  @Override
  public void realmSet$isExpanded(boolean value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final g.c.pc.t row = proxyState.c;
      row.a().a(columnInfo.isExpandedIndex, row.d(), value, true);
      return;
    }

    proxyState.e.d();
    proxyState.c.a(columnInfo.isExpandedIndex, value);
  }

  @Override
  public boolean realmGet$isMandatory() {
    proxyState.e.d();
    return proxyState.c.e(columnInfo.isMandatoryIndex);
  }

  @Override
  public void realmSet$isMandatory(boolean value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final g.c.pc.t row = proxyState.c;
      row.a().a(columnInfo.isMandatoryIndex, row.d(), value, true);
      return;
    }

    proxyState.e.d();
    proxyState.c.a(columnInfo.isMandatoryIndex, value);
  }

  @Override
  public boolean realmGet$isPredefined() {
    proxyState.e.d();
    return proxyState.c.e(columnInfo.isPredefinedIndex);
  }

  @Override
  public void realmSet$isPredefined(boolean value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final g.c.pc.t row = proxyState.c;
      row.a().a(columnInfo.isPredefinedIndex, row.d(), value, true);
      return;
    }

    proxyState.e.d();
    proxyState.c.a(columnInfo.isPredefinedIndex, value);
  }

  /**
   * Same lookup as realmGet$task applied to the feedback link, producing a LiveTaskFeedback
   * object.
   */
  @Override
  public LiveTaskFeedback realmGet$feedback() {
    proxyState.e.d();
    if (proxyState.c.m(columnInfo.feedbackIndex)) {
      return null;
    }
    return proxyState.e.a(LiveTaskFeedback.class, proxyState.c.q(columnInfo.feedbackIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same checks as realmSet$task, keyed on the name "feedback" in g_3.
   */
  @Override
  public void realmSet$feedback(LiveTaskFeedback value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    final z1 realm = (z1) proxyState.e;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g_3.contains("feedback")) {
        return;
      }
      if (value != null && !x2.isManaged(value)) {
        value = realm.a(value, new u0[0]);
      }
      final g.c.pc.t row = proxyState.c;
      if (value == null) {
        row.j(columnInfo.feedbackIndex);
        return;
      }
      proxyState.a(value);
      row.a().a(columnInfo.feedbackIndex, row.d(), ((g.c.pc.r) value).b().c.d(), true);
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.j(columnInfo.feedbackIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.a(columnInfo.feedbackIndex, ((g.c.pc.r) value).b().c.d());
  }

  /**
   * Self link: the parent is another row of this same table, returned as a LiveStoreTask built
   * from the stored key.
   */
  @Override
  public LiveStoreTask realmGet$parentStoreTask() {
    proxyState.e.d();
    if (proxyState.c.m(columnInfo.parentStoreTaskIndex)) {
      return null;
    }
    return proxyState.e.a(LiveStoreTask.class, proxyState.c.q(columnInfo.parentStoreTaskIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$parentStoreTask(LiveStoreTask value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    final z1 realm = (z1) proxyState.e;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g_3.contains("parentStoreTask")) {
        return;
      }
      if (value != null && !x2.isManaged(value)) {
        // An unmanaged parent is passed to realm.b rather than realm.a as in the task and feedback
        // setters; subTasks items go through the same realm.b call.
        value = realm.b(value, new u0[0]);
      }
      final g.c.pc.t row = proxyState.c;
      if (value == null) {
        row.j(columnInfo.parentStoreTaskIndex);
        return;
      }
      proxyState.a(value);
      row.a().a(columnInfo.parentStoreTaskIndex, row.d(), ((g.c.pc.r) value).b().c.d(), true);
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.j(columnInfo.parentStoreTaskIndex);
      return;
    }
    proxyState.a(value);
    proxyState.c.a(columnInfo.parentStoreTaskIndex, ((g.c.pc.r) value).b().c.d());
  }

  @SuppressWarnings("cast")
  @Override
  public n2<LiveStoreTask> realmGet$subTasks() {
    // proxyState.e.d() runs before the cache check, so it is called on every access, cached or
    // not.
    proxyState.e.d();
    // use the cached value if available
    if (subTasksCache != null) {
      return subTasksCache;
    } else {
      // The wrapper is created once over the OsList at subTasksIndex; later calls return the same
      // n2 instance, so every holder sees changes made through it.
      OsList osList = proxyState.c.g(columnInfo.subTasksIndex);
      subTasksCache = new n2<LiveStoreTask>(LiveStoreTask.class, osList, proxyState.e);
      return subTasksCache;
    }
  }

  /**
   * Unlike the other setters, the b-true branch does not return after its checks: it only swaps an
   * unmanaged list for a new n2 whose unmanaged items went through realm.b, then falls through to
   * the same write code as the b-false path. Managed items and null items are copied into the new
   * list unchanged.
   */
  @Override
  public void realmSet$subTasks(n2<LiveStoreTask> value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g_3.contains("subTasks")) {
        return;
      }
      // if the list contains unmanaged objects, convert them to managed.
      if (value != null && !value.isManaged()) {
        final z1 realm = (z1) proxyState.e;
        final n2<LiveStoreTask> original = value;
        value = new n2<LiveStoreTask>();
        for (LiveStoreTask item : original) {
          if (item != null && !x2.isManaged(item)) {
            value.add(realm.b(item, new u0[0]));
          } else {
            value.add(item);
          }
        }
      }
    }

    proxyState.e.d();
    OsList links = proxyState.c.g(columnInfo.subTasksIndex);
    // Example with 3 stored entries: a 3-item value takes this branch and makes 3 nativeSetRow
    // calls at indices 0 to 2; a 2-item value takes the else branch, empties the list and appends
    // 2 keys; a null value empties the list and returns.
    if (value != null && value.size() == links.b()) {
      // Same length: overwrite each row in place
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        LiveStoreTask linkedObject = value.get(i);
        proxyState.a(linkedObject);
        OsList.nativeSetRow(links.f, i, ((g.c.pc.r) linkedObject).b().c.d());
      }
    } else {
      // Emptying first makes the stored order exactly the order of value.
      OsList.nativeRemoveAll(links.f);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        LiveStoreTask linkedObject = value.get(i);
        proxyState.a(linkedObject);
        OsList.nativeAddRow(links.f, ((g.c.pc.r) linkedObject).b().c.d());
      }
    }
  }

  @Override
  public boolean realmGet$wasLiveReportSeen() {
    proxyState.e.d();
    return proxyState.c.e(columnInfo.wasLiveReportSeenIndex);
  }

  @Override
  public void realmSet$wasLiveReportSeen(boolean value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final g.c.pc.t row = proxyState.c;
      row.a().a(columnInfo.wasLiveReportSeenIndex, row.d(), value, true);
      return;
    }

    proxyState.e.d();
    proxyState.c.a(columnInfo.wasLiveReportSeenIndex, value);
  }

  @Override
  public String realmGet$puzzleModeString() {
    proxyState.e.d();
    return proxyState.c.s(columnInfo.puzzleModeStringIndex);
  }

  @Override
  public void realmSet$puzzleModeString(String value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final g.c.pc.t row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.puzzleModeStringIndex, row.d(), true);
        return;
      }
      row.a().a(columnInfo.puzzleModeStringIndex, row.d(), value, true);
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.puzzleModeStringIndex);
      return;
    }
    proxyState.c.a(columnInfo.puzzleModeStringIndex, value);
  }

  @Override
  public String realmGet$factoryStateString() {
    proxyState.e.d();
    return proxyState.c.s(columnInfo.factoryStateStringIndex);
  }

  @Override
  public void realmSet$factoryStateString(String value) {
    x1<LiveStoreTask> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final g.c.pc.t row = proxyState.c;
      if (value == null) {
        row.a().a(columnInfo.factoryStateStringIndex, row.d(), true);
        return;
      }
      row.a().a(columnInfo.factoryStateStringIndex, row.d(), value, true);
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.n(columnInfo.factoryStateStringIndex);
      return;
    }
    proxyState.c.a(columnInfo.factoryStateStringIndex, value);
  }

  /**
   * Unlike the other getters this one also calls proxyState.c.c() before building the result. b3.a
   * builds the LiveTask objects whose storeTask points at this row once; the same b3 is returned
   * on later calls.
   */
  @SuppressWarnings("cast")
  @Override
  public b3<LiveTask> realmGet$tasks() {
    final g.c.a realm = proxyState.e;
    realm.d();
    proxyState.c.c();
    if (tasksCache == null) {
      tasksCache = b3.a(realm, proxyState.c, LiveTask.class, "storeTask");
    }
    return tasksCache;
  }

  /**
   * Describes the table this proxy expects: the builder arguments 24 and 1 match the 24 stored
   * properties added below and the single computed backlink appended at the end.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "LiveStoreTask", false, 24, 1);
    // id is the only property whose first flag is true, matching its use as the key column; the
    // last flag is true exactly for position and the five boolean properties, the ones with
    // primitive Java types.
    builder.a("", "id", RealmFieldType.STRING, true, false, false);
    builder.a("", "taskId", RealmFieldType.STRING, false, false, false);
    builder.a("", "storeUid", RealmFieldType.STRING, false, false, false);
    builder.a("", "taskType", RealmFieldType.STRING, false, false, false);
    builder.a("", "visitTypeId", RealmFieldType.STRING, false, false, false);
    builder.a("", "name", RealmFieldType.STRING, false, false, false);
    builder.a("", "note", RealmFieldType.STRING, false, false, false);
    builder.a("", "description", RealmFieldType.STRING, false, false, false);
    builder.a("", "imageUrl", RealmFieldType.STRING, false, false, false);
    builder.a("", "position", RealmFieldType.INTEGER, false, false, true);
    builder.a("", "group", RealmFieldType.STRING, false, false, false);
    builder.a("", "areaId", RealmFieldType.INTEGER, false, false, false);
    builder.a("", "lastExecutionTime", RealmFieldType.INTEGER, false, false, false);
    // Link and list properties pass the target class name instead of flags; parentStoreTask and
    // subTasks both point back at this same class.
    builder.a("", "task", RealmFieldType.OBJECT, "LiveTask");
    builder.a("", "isLive", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("", "isExpanded", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("", "isMandatory", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("", "isPredefined", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("", "feedback", RealmFieldType.OBJECT, "LiveTaskFeedback");
    builder.a("", "parentStoreTask", RealmFieldType.OBJECT, "LiveStoreTask");
    builder.a("", "subTasks", RealmFieldType.LIST, "LiveStoreTask");
    builder.a("", "wasLiveReportSeen", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("", "puzzleModeString", RealmFieldType.STRING, false, false, false);
    builder.a("", "factoryStateString", RealmFieldType.STRING, false, false, false);
    // computed backlink "tasks" from LiveTask.storeTask
    long computedLinkProperty = Property.nativeCreateComputedLinkProperty("tasks", "LiveTask", "storeTask");
    long[] computedProperties = builder.f;
    int computedCount = builder.g;
    computedProperties[computedCount] = computedLinkProperty;
    builder.g = computedCount + 1;
    return builder.a();
  }

  /**
   * Thin factory over the constructor; nothing is cached, so each call looks every key up again in
   * the given schema.
   */
  public static LiveStoreTaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LiveStoreTaskColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed LiveStoreTask reflecting object inside realm. A non-frozen proxy with the
   * same h.c is returned as is, and an object found in cache returns its earlier copy. With update
   * true and a row whose id matches, that row is rewritten through OsObjectBuilder; otherwise a
   * new row is created and its links set through the new proxy's setters. cache is shared by the
   * recursive calls for linked objects and must be the same map for one whole copy.
   */
  public static LiveStoreTask copyOrUpdate(z1 realm, LiveStoreTaskColumnInfo columnInfo, LiveStoreTask object, boolean update, Map<r2, g.c.pc.r> cache, Set<u0> flags) {
    if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
      g.c.pc.r proxy = (g.c.pc.r) object;
      if (proxy.b().e != null) {
        final g.c.a otherRealm = proxy.b().e;
        // An existing proxy whose owner's g_3 differs from realm's is rejected with
        // IllegalArgumentException instead of being copied.
        if (otherRealm.g_3 != realm.g_3) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An equal h.c string returns object without copying; a proxy with the same g_3 but a
        // different h.c falls through and is copied like an unmanaged object.
        if (otherRealm.h.c.equals(realm.h.c)) {
          return object;
        }
      }
    }
    final g.c.a.b_2 objectContext = (g.c.a.b_2) g.c.a.o.get();
    // A cache hit means object was already copied in this run, e.g. when two subtasks share one
    // parent, so the earlier copy is returned.
    g.c.pc.r cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LiveStoreTask) cachedRealmObject;
    }
    boolean canUpdate;
    LiveStoreTaskRealmProxy realmObject;
    // Only update mode searches for an existing row: a null id uses the one-argument lookup and a
    // non-null id the string lookup. A result of -1 means no such row, and canUpdate becomes false
    // so the create branch runs even though update was requested.
    if (update) {
      Table table = realm.p.c(LiveStoreTask.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = object.realmGet$id();
      long rowIndex;
      if (value == null) {
        rowIndex = table.a(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        realmObject = null;
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.e(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          // The context must hold realm, row, column info, flag and excluded names before the
          // proxy is constructed; the finally block makes objectContext.a() run even when
          // construction throws.
          objectContext.a = realm;
          objectContext.b = row;
          objectContext.c = columnInfo;
          objectContext.d = false;
          objectContext.e = excludeFields;
          realmObject = new LiveStoreTaskRealmProxy();
          // The proxy is cached before any value is collected, so a link that leads back to object
          // while the builder is filled resolves to this proxy instead of recursing.
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
        canUpdate = update;
      }
    } else {
      canUpdate = update;
      realmObject = null;
    }

    LiveStoreTask result;
    // Every stored property, id included, is gathered into an OsObjectBuilder over the table with
    // flags, and the whole set is applied by builder.b().
    if (canUpdate) {
      // update the existing row in place
      Table table = realm.p.c(LiveStoreTask.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.a(columnInfo.idIndex, object.realmGet$id());
      builder.a(columnInfo.taskIdIndex, object.realmGet$taskId());
      builder.a(columnInfo.storeUidIndex, object.realmGet$storeUid());
      builder.a(columnInfo.taskTypeIndex, object.realmGet$taskType());
      builder.a(columnInfo.visitTypeIdIndex, object.realmGet$visitTypeId());
      builder.a(columnInfo.nameIndex, object.realmGet$name());
      builder.a(columnInfo.noteIndex, object.realmGet$note());
      builder.a(columnInfo.descriptionIndex, object.realmGet$description());
      builder.a(columnInfo.imageUrlIndex, object.realmGet$imageUrl());
      builder.a(columnInfo.positionIndex, Integer.valueOf(object.realmGet$position()));
      builder.a(columnInfo.groupIndex, object.realmGet$group());
      builder.a(columnInfo.areaIdIndex, object.realmGet$areaId());
      builder.a(columnInfo.lastExecutionTimeIndex, object.realmGet$lastExecutionTime());

      LiveTask taskObj = object.realmGet$task();
      if (taskObj == null) {
        // A null link is recorded explicitly with nativeAddNull, so the update writes an empty
        // link instead of omitting the column.
        OsObjectBuilder.nativeAddNull(builder.h, columnInfo.taskIndex);
      } else {
        // A linked object is reused from cache when present, otherwise copied recursively with
        // update true; the literal true equals update here because this branch runs only when
        // update was true.
        LiveTask cachetask = (LiveTask) cache.get(taskObj);
        if (cachetask != null) {
          builder.a(columnInfo.taskIndex, cachetask);
        } else {
          long taskIndex = columnInfo.taskIndex;
          c3 schema = realm.p;
          // schema.a() is called before each schema.g.a column-info lookup, here and in every
          // other copy of this step in the class.
          schema.a();
          builder.a(taskIndex, LiveTaskRealmProxy.copyOrUpdate(realm, (LiveTaskRealmProxy.LiveTaskColumnInfo) schema.g.a(LiveTask.class), taskObj, true, cache, flags));
        }
      }
      builder.a(columnInfo.isLiveIndex, Boolean.valueOf(object.realmGet$isLive()));
      builder.a(columnInfo.isExpandedIndex, Boolean.valueOf(object.realmGet$isExpanded()));
      builder.a(columnInfo.isMandatoryIndex, Boolean.valueOf(object.realmGet$isMandatory()));
      builder.a(columnInfo.isPredefinedIndex, Boolean.valueOf(object.realmGet$isPredefined()));

      LiveTaskFeedback feedbackObj = object.realmGet$feedback();
      if (feedbackObj == null) {
        OsObjectBuilder.nativeAddNull(builder.h, columnInfo.feedbackIndex);
      } else {
        LiveTaskFeedback cachefeedback = (LiveTaskFeedback) cache.get(feedbackObj);
        if (cachefeedback != null) {
          builder.a(columnInfo.feedbackIndex, cachefeedback);
        } else {
          long feedbackIndex = columnInfo.feedbackIndex;
          c3 schema = realm.p;
          schema.a();
          builder.a(feedbackIndex, LiveTaskFeedbackRealmProxy.copyOrUpdate(realm, (LiveTaskFeedbackRealmProxy.LiveTaskFeedbackColumnInfo) schema.g.a(LiveTaskFeedback.class), feedbackObj, true, cache, flags));
        }
      }

      LiveStoreTask parentStoreTaskObj = object.realmGet$parentStoreTask();
      if (parentStoreTaskObj == null) {
        OsObjectBuilder.nativeAddNull(builder.h, columnInfo.parentStoreTaskIndex);
      } else {
        LiveStoreTask cacheparentStoreTask = (LiveStoreTask) cache.get(parentStoreTaskObj);
        if (cacheparentStoreTask != null) {
          builder.a(columnInfo.parentStoreTaskIndex, cacheparentStoreTask);
        } else {
          long parentStoreTaskIndex = columnInfo.parentStoreTaskIndex;
          c3 schema = realm.p;
          schema.a();
          builder.a(parentStoreTaskIndex, copyOrUpdate(realm, (LiveStoreTaskColumnInfo) schema.g.a(LiveStoreTask.class), parentStoreTaskObj, true, cache, flags));
        }
      }

      n2<LiveStoreTask> subTasksList = object.realmGet$subTasks();
      if (subTasksList != null) {
        n2<LiveStoreTask> subTasksManagedCopy = new n2<LiveStoreTask>();
        for (int i = 0; i < subTasksList.size(); i++) {
          LiveStoreTask subTasksItem = subTasksList.get(i);
          LiveStoreTask cachesubTasks = (LiveStoreTask) cache.get(subTasksItem);
          if (cachesubTasks != null) {
            subTasksManagedCopy.add(cachesubTasks);
          } else {
            c3 schema = realm.p;
            schema.a();
            subTasksManagedCopy.add(copyOrUpdate(realm, (LiveStoreTaskColumnInfo) schema.g.a(LiveStoreTask.class), subTasksItem, true, cache, flags));
          }
        }
        builder.a(columnInfo.subTasksIndex, subTasksManagedCopy);
      } else {
        builder.a(columnInfo.subTasksIndex, new n2());
      }
      builder.a(columnInfo.wasLiveReportSeenIndex, Boolean.valueOf(object.realmGet$wasLiveReportSeen()));
      builder.a(columnInfo.puzzleModeStringIndex, object.realmGet$puzzleModeString());
      builder.a(columnInfo.factoryStateStringIndex, object.realmGet$factoryStateString());
      // builder.b() applies the gathered values to the found row; result is the proxy that was
      // built for that row before the write.
      builder.b();
      result = realmObject;
    } else {
      g.c.pc.r cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        result = (LiveStoreTask) cachedCopy;
      } else {
        // create a new row with all non-link fields, then set the links through the proxy
        Table table = realm.p.c(LiveStoreTask.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a(columnInfo.idIndex, object.realmGet$id());
        builder.a(columnInfo.taskIdIndex, object.realmGet$taskId());
        builder.a(columnInfo.storeUidIndex, object.realmGet$storeUid());
        builder.a(columnInfo.taskTypeIndex, object.realmGet$taskType());
        builder.a(columnInfo.visitTypeIdIndex, object.realmGet$visitTypeId());
        builder.a(columnInfo.nameIndex, object.realmGet$name());
        builder.a(columnInfo.noteIndex, object.realmGet$note());
        builder.a(columnInfo.descriptionIndex, object.realmGet$description());
        builder.a(columnInfo.imageUrlIndex, object.realmGet$imageUrl());
        builder.a(columnInfo.positionIndex, Integer.valueOf(object.realmGet$position()));
        builder.a(columnInfo.groupIndex, object.realmGet$group());
        builder.a(columnInfo.areaIdIndex, object.realmGet$areaId());
        builder.a(columnInfo.lastExecutionTimeIndex, object.realmGet$lastExecutionTime());
        builder.a(columnInfo.isLiveIndex, Boolean.valueOf(object.realmGet$isLive()));
        builder.a(columnInfo.isExpandedIndex, Boolean.valueOf(object.realmGet$isExpanded()));
        builder.a(columnInfo.isMandatoryIndex, Boolean.valueOf(object.realmGet$isMandatory()));
        builder.a(columnInfo.isPredefinedIndex, Boolean.valueOf(object.realmGet$isPredefined()));
        builder.a(columnInfo.wasLiveReportSeenIndex, Boolean.valueOf(object.realmGet$wasLiveReportSeen()));
        builder.a(columnInfo.puzzleModeStringIndex, object.realmGet$puzzleModeString());
        builder.a(columnInfo.factoryStateStringIndex, object.realmGet$factoryStateString());
        UncheckedRow row = builder.a();

        final g.c.a.b_2 newObjectContext = (g.c.a.b_2) g.c.a.o.get();
        // Column info for the new proxy is taken from realm.q() here, while the lookups for linked
        // classes below use realm.p.
        c3 rowSchema = realm.q();
        rowSchema.a();
        g.c.pc.c_2 rowColumnInfo = rowSchema.g.a(LiveStoreTask.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.a = realm;
        newObjectContext.b = row;
        newObjectContext.c = rowColumnInfo;
        newObjectContext.d = false;
        newObjectContext.e = excludeFields;
        LiveStoreTaskRealmProxy realmObjectCopy = new LiveStoreTaskRealmProxy();
        newObjectContext.a();
        // Caching the new proxy before its links are set is what ends cycles: if a subtask's
        // parentStoreTask is object itself, the recursive copy of that subtask finds this proxy in
        // cache and links to it.
        cache.put(object, realmObjectCopy);

        // Links are written through the proxy setters, so the b, f and g_3 checks in those setters
        // apply; update is passed unchanged to the recursive copies.
        LiveTask taskObj = object.realmGet$task();
        if (taskObj == null) {
          realmObjectCopy.realmSet$task(null);
        } else {
          LiveTask cachetask = (LiveTask) cache.get(taskObj);
          if (cachetask != null) {
            realmObjectCopy.realmSet$task(cachetask);
          } else {
            c3 schema = realm.p;
            schema.a();
            realmObjectCopy.realmSet$task(LiveTaskRealmProxy.copyOrUpdate(realm, (LiveTaskRealmProxy.LiveTaskColumnInfo) schema.g.a(LiveTask.class), taskObj, update, cache, flags));
          }
        }

        LiveTaskFeedback feedbackObj = object.realmGet$feedback();
        if (feedbackObj == null) {
          realmObjectCopy.realmSet$feedback(null);
        } else {
          LiveTaskFeedback cachefeedback = (LiveTaskFeedback) cache.get(feedbackObj);
          if (cachefeedback != null) {
            realmObjectCopy.realmSet$feedback(cachefeedback);
          } else {
            c3 schema = realm.p;
            schema.a();
            realmObjectCopy.realmSet$feedback(LiveTaskFeedbackRealmProxy.copyOrUpdate(realm, (LiveTaskFeedbackRealmProxy.LiveTaskFeedbackColumnInfo) schema.g.a(LiveTaskFeedback.class), feedbackObj, update, cache, flags));
          }
        }

        LiveStoreTask parentStoreTaskObj = object.realmGet$parentStoreTask();
        if (parentStoreTaskObj == null) {
          realmObjectCopy.realmSet$parentStoreTask(null);
        } else {
          LiveStoreTask cacheparentStoreTask = (LiveStoreTask) cache.get(parentStoreTaskObj);
          if (cacheparentStoreTask != null) {
            realmObjectCopy.realmSet$parentStoreTask(cacheparentStoreTask);
          } else {
            c3 schema = realm.p;
            schema.a();
            realmObjectCopy.realmSet$parentStoreTask(copyOrUpdate(realm, (LiveStoreTaskColumnInfo) schema.g.a(LiveStoreTask.class), parentStoreTaskObj, update, cache, flags));
          }
        }

        n2<LiveStoreTask> subTasksList = object.realmGet$subTasks();
        if (subTasksList != null) {
          // The managed list is cleared and refilled in source order; a null source list leaves
          // the new row's list as builder.a() made it.
          n2<LiveStoreTask> subTasksRealmList = realmObjectCopy.realmGet$subTasks();
          subTasksRealmList.clear();
          for (int i = 0; i < subTasksList.size(); i++) {
            LiveStoreTask item = subTasksList.get(i);
            LiveStoreTask cachesubTasks = (LiveStoreTask) cache.get(item);
            if (cachesubTasks != null) {
              subTasksRealmList.add(cachesubTasks);
            } else {
              c3 schema = realm.p;
              schema.a();
              subTasksRealmList.add(copyOrUpdate(realm, (LiveStoreTaskColumnInfo) schema.g.a(LiveStoreTask.class), item, update, cache, flags));
            }
          }
        }
        result = realmObjectCopy;
      }
    }
    return result;
  }

  /**
   * Writes object as a new row using native Table calls without building proxies, and returns its
   * row key. Unlike insertOrUpdate, a null String, number or link is skipped rather than written,
   * since the row is new. cache maps objects to row keys and is checked before each recursive
   * insert, so a shared linked object is written once.
   */
  public static long insert(z1 realm, LiveStoreTask object, Map<r2, Long> cache) {
    if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
      g.c.pc.r proxy = (g.c.pc.r) object;
      // A non-frozen proxy with the same h.c already has a row here, so its key is returned and
      // nothing is written.
      if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
        return proxy.b().c.d();
      }
    }
    Table table = realm.p.c(LiveStoreTask.class);
    long tableNativePtr = table.f;
    c3 schema = realm.p;
    schema.a();
    LiveStoreTaskColumnInfo columnInfo = (LiveStoreTaskColumnInfo) schema.g.a(LiveStoreTask.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.realmGet$id();
    long existingRowIndex;
    // The key lookup mirrors copyOrUpdate: nativeFindFirstNull for a null id and
    // nativeFindFirstString otherwise; -1 means no row uses that key yet.
    if (primaryKeyValue == null) {
      existingRowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      existingRowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (existingRowIndex != -1L) {
      // a row with this primary key already exists
      Table.a((Object) primaryKeyValue);
      throw null;
    }
    // The new row key is cached before any link is followed, so a cycle that leads back to object
    // reuses this key.
    long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    cache.put(object, rowIndex);
    String realmGet$taskId = object.realmGet$taskId();
    if (realmGet$taskId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, rowIndex, realmGet$taskId, false);
    }
    String realmGet$storeUid = object.realmGet$storeUid();
    if (realmGet$storeUid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
    }
    String realmGet$taskType = object.realmGet$taskType();
    if (realmGet$taskType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.taskTypeIndex, rowIndex, realmGet$taskType, false);
    }
    String realmGet$visitTypeId = object.realmGet$visitTypeId();
    if (realmGet$visitTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIdIndex, rowIndex, realmGet$visitTypeId, false);
    }
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    String realmGet$note = object.realmGet$note();
    if (realmGet$note != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    }
    String realmGet$imageUrl = object.realmGet$imageUrl();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
    }
    // position and the boolean columns are written without a check because their getters return
    // primitives.
    Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
    String realmGet$group = object.realmGet$group();
    if (realmGet$group != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.groupIndex, rowIndex, realmGet$group, false);
    }
    Number realmGet$areaId = object.realmGet$areaId();
    if (realmGet$areaId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId.longValue(), false);
    }
    Number realmGet$lastExecutionTime = object.realmGet$lastExecutionTime();
    if (realmGet$lastExecutionTime != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.lastExecutionTimeIndex, rowIndex, realmGet$lastExecutionTime.longValue(), false);
    }
    LiveTask taskObj = object.realmGet$task();
    if (taskObj != null) {
      // A cached key means this LiveTask was already written in this run; otherwise
      // LiveTaskRealmProxy.insert writes it and its returned key becomes the link value.
      Long cachetask = cache.get(taskObj);
      if (cachetask == null) {
        cachetask = LiveTaskRealmProxy.insert(realm, taskObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.taskIndex, rowIndex, cachetask, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveIndex, rowIndex, object.realmGet$isLive(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedIndex, rowIndex, object.realmGet$isExpanded(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, object.realmGet$isMandatory(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPredefinedIndex, rowIndex, object.realmGet$isPredefined(), false);
    LiveTaskFeedback feedbackObj = object.realmGet$feedback();
    if (feedbackObj != null) {
      Long cachefeedback = cache.get(feedbackObj);
      if (cachefeedback == null) {
        cachefeedback = LiveTaskFeedbackRealmProxy.insert(realm, feedbackObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.feedbackIndex, rowIndex, cachefeedback, false);
    }
    LiveStoreTask parentStoreTaskObj = object.realmGet$parentStoreTask();
    if (parentStoreTaskObj != null) {
      Long cacheparentStoreTask = cache.get(parentStoreTaskObj);
      if (cacheparentStoreTask == null) {
        cacheparentStoreTask = insert(realm, parentStoreTaskObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.parentStoreTaskIndex, rowIndex, cacheparentStoreTask, false);
    }
    n2<LiveStoreTask> subTasksList = object.realmGet$subTasks();
    if (subTasksList != null) {
      // Subtask keys are appended in list order to the new row's list; each item is taken from
      // cache or inserted recursively first.
      OsList subTasksOsList = new OsList(table.e(rowIndex), columnInfo.subTasksIndex);
      for (LiveStoreTask subTasksItem : subTasksList) {
        Long cacheItemIndexsubTasks = cache.get(subTasksItem);
        if (cacheItemIndexsubTasks == null) {
          cacheItemIndexsubTasks = insert(realm, subTasksItem, cache);
        }
        OsList.nativeAddRow(subTasksOsList.f, cacheItemIndexsubTasks);
      }
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.wasLiveReportSeenIndex, rowIndex, object.realmGet$wasLiveReportSeen(), false);
    String realmGet$puzzleModeString = object.realmGet$puzzleModeString();
    if (realmGet$puzzleModeString != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.puzzleModeStringIndex, rowIndex, realmGet$puzzleModeString, false);
    }
    String realmGet$factoryStateString = object.realmGet$factoryStateString();
    if (realmGet$factoryStateString != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.factoryStateStringIndex, rowIndex, realmGet$factoryStateString, false);
    }
    return rowIndex;
  }

  /**
   * Writes object into the row with its id, creating that row when the lookup finds none, and
   * returns the row key. Every other column is written, null values being stored as null and null
   * links nullified, so an existing row ends up matching object field by field.
   */
  public static long insertOrUpdate(z1 realm, LiveStoreTask object, Map<r2, Long> cache) {
    if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
      g.c.pc.r proxy = (g.c.pc.r) object;
      if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
        return proxy.b().c.d();
      }
    }
    Table table = realm.p.c(LiveStoreTask.class);
    long tableNativePtr = table.f;
    c3 schema = realm.p;
    schema.a();
    LiveStoreTaskColumnInfo columnInfo = (LiveStoreTaskColumnInfo) schema.g.a(LiveStoreTask.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Example: an id with no row gives -1 and a fresh row is created; an id found at row key 7
    // keeps key 7 and the columns below overwrite that row.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Cached before links are followed, for the same cycle reason as in insert.
    cache.put(object, rowIndex);
    String realmGet$taskId = object.realmGet$taskId();
    if (realmGet$taskId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, rowIndex, realmGet$taskId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.taskIdIndex, rowIndex, false);
    }
    String realmGet$storeUid = object.realmGet$storeUid();
    if (realmGet$storeUid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, rowIndex, false);
    }
    String realmGet$taskType = object.realmGet$taskType();
    if (realmGet$taskType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.taskTypeIndex, rowIndex, realmGet$taskType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.taskTypeIndex, rowIndex, false);
    }
    String realmGet$visitTypeId = object.realmGet$visitTypeId();
    if (realmGet$visitTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIdIndex, rowIndex, realmGet$visitTypeId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.visitTypeIdIndex, rowIndex, false);
    }
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$note = object.realmGet$note();
    if (realmGet$note != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
    }
    String realmGet$imageUrl = object.realmGet$imageUrl();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
    String realmGet$group = object.realmGet$group();
    if (realmGet$group != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.groupIndex, rowIndex, realmGet$group, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.groupIndex, rowIndex, false);
    }
    Number realmGet$areaId = object.realmGet$areaId();
    if (realmGet$areaId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.areaIdIndex, rowIndex, false);
    }
    Number realmGet$lastExecutionTime = object.realmGet$lastExecutionTime();
    if (realmGet$lastExecutionTime != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.lastExecutionTimeIndex, rowIndex, realmGet$lastExecutionTime.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastExecutionTimeIndex, rowIndex, false);
    }
    LiveTask taskObj = object.realmGet$task();
    if (taskObj != null) {
      Long cachetask = cache.get(taskObj);
      if (cachetask == null) {
        cachetask = LiveTaskRealmProxy.insertOrUpdate(realm, taskObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.taskIndex, rowIndex, cachetask, false);
    } else {
      // Clearing matters here because an existing row may still hold a link from an earlier write.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.taskIndex, rowIndex);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveIndex, rowIndex, object.realmGet$isLive(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedIndex, rowIndex, object.realmGet$isExpanded(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, object.realmGet$isMandatory(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPredefinedIndex, rowIndex, object.realmGet$isPredefined(), false);
    LiveTaskFeedback feedbackObj = object.realmGet$feedback();
    if (feedbackObj != null) {
      Long cachefeedback = cache.get(feedbackObj);
      if (cachefeedback == null) {
        cachefeedback = LiveTaskFeedbackRealmProxy.insertOrUpdate(realm, feedbackObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.feedbackIndex, rowIndex, cachefeedback, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.feedbackIndex, rowIndex);
    }
    LiveStoreTask parentStoreTaskObj = object.realmGet$parentStoreTask();
    if (parentStoreTaskObj != null) {
      Long cacheparentStoreTask = cache.get(parentStoreTaskObj);
      if (cacheparentStoreTask == null) {
        cacheparentStoreTask = insertOrUpdate(realm, parentStoreTaskObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.parentStoreTaskIndex, rowIndex, cacheparentStoreTask, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.parentStoreTaskIndex, rowIndex);
    }
    OsList subTasksOsList = new OsList(table.e(rowIndex), columnInfo.subTasksIndex);
    n2<LiveStoreTask> subTasksList = object.realmGet$subTasks();
    // Same list rule as realmSet$subTasks: equal lengths overwrite entries in place with
    // nativeSetRow, other lengths remove all and append, and a null list leaves the stored list
    // empty.
    if (subTasksList != null && subTasksList.size() == subTasksOsList.b()) {
      // Same length: overwrite each row in place
      int objectCount = subTasksList.size();
      for (int i = 0; i < objectCount; i++) {
        LiveStoreTask subTasksItem = subTasksList.get(i);
        Long cacheItemIndexsubTasks = cache.get(subTasksItem);
        if (cacheItemIndexsubTasks == null) {
          cacheItemIndexsubTasks = insertOrUpdate(realm, subTasksItem, cache);
        }
        OsList.nativeSetRow(subTasksOsList.f, i, cacheItemIndexsubTasks);
      }
    } else {
      OsList.nativeRemoveAll(subTasksOsList.f);
      if (subTasksList != null) {
        for (LiveStoreTask subTasksItem : subTasksList) {
          Long cacheItemIndexsubTasks = cache.get(subTasksItem);
          if (cacheItemIndexsubTasks == null) {
            cacheItemIndexsubTasks = insertOrUpdate(realm, subTasksItem, cache);
          }
          OsList.nativeAddRow(subTasksOsList.f, cacheItemIndexsubTasks);
        }
      }
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.wasLiveReportSeenIndex, rowIndex, object.realmGet$wasLiveReportSeen(), false);
    String realmGet$puzzleModeString = object.realmGet$puzzleModeString();
    if (realmGet$puzzleModeString != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.puzzleModeStringIndex, rowIndex, realmGet$puzzleModeString, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.puzzleModeStringIndex, rowIndex, false);
    }
    String realmGet$factoryStateString = object.realmGet$factoryStateString();
    if (realmGet$factoryStateString != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.factoryStateStringIndex, rowIndex, realmGet$factoryStateString, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.factoryStateStringIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: table, column info and key column are resolved once for the
   * whole iterator, then each element is written as in the single-object version. Elements already
   * in cache are skipped, which covers objects written earlier in the loop or through a link of an
   * earlier element.
   */
  public static void insertOrUpdate(z1 realm, Iterator<? extends r2> objects, Map<r2, Long> cache) {
    Table table = realm.p.c(LiveStoreTask.class);
    long tableNativePtr = table.f;
    c3 schema = realm.p;
    schema.a();
    LiveStoreTaskColumnInfo columnInfo = (LiveStoreTaskColumnInfo) schema.g.a(LiveStoreTask.class);
    long pkColumnIndex = columnInfo.idIndex;
    while (objects.hasNext()) {
      LiveStoreTask object = (LiveStoreTask) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      // A same-realm proxy only has its row key put in cache before the loop moves on, where the
      // single-object version would return that key.
      if (object instanceof g.c.pc.r && !x2.isFrozen(object)) {
        g.c.pc.r proxy = (g.c.pc.r) object;
        if (proxy.b().e != null && proxy.b().e.h.c.equals(realm.h.c)) {
          cache.put(object, proxy.b().c.d());
          continue;
        }
      }
      // Find-or-create by id, exactly as in the single-object version.
      String primaryKeyValue = object.realmGet$id();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$taskId = object.realmGet$taskId();
      if (realmGet$taskId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.taskIdIndex, rowIndex, realmGet$taskId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.taskIdIndex, rowIndex, false);
      }
      String realmGet$storeUid = object.realmGet$storeUid();
      if (realmGet$storeUid != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.storeUidIndex, rowIndex, realmGet$storeUid, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.storeUidIndex, rowIndex, false);
      }
      String realmGet$taskType = object.realmGet$taskType();
      if (realmGet$taskType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.taskTypeIndex, rowIndex, realmGet$taskType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.taskTypeIndex, rowIndex, false);
      }
      String realmGet$visitTypeId = object.realmGet$visitTypeId();
      if (realmGet$visitTypeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visitTypeIdIndex, rowIndex, realmGet$visitTypeId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.visitTypeIdIndex, rowIndex, false);
      }
      String realmGet$name = object.realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
      }
      String realmGet$note = object.realmGet$note();
      if (realmGet$note != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
      }
      String realmGet$description = object.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
      }
      String realmGet$imageUrl = object.realmGet$imageUrl();
      if (realmGet$imageUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
      String realmGet$group = object.realmGet$group();
      if (realmGet$group != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.groupIndex, rowIndex, realmGet$group, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.groupIndex, rowIndex, false);
      }
      Number realmGet$areaId = object.realmGet$areaId();
      if (realmGet$areaId != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.areaIdIndex, rowIndex, false);
      }
      Number realmGet$lastExecutionTime = object.realmGet$lastExecutionTime();
      if (realmGet$lastExecutionTime != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.lastExecutionTimeIndex, rowIndex, realmGet$lastExecutionTime.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lastExecutionTimeIndex, rowIndex, false);
      }
      LiveTask taskObj = object.realmGet$task();
      if (taskObj != null) {
        Long cachetask = cache.get(taskObj);
        if (cachetask == null) {
          // Linked objects still go through the single-object insertOrUpdate, which resolves table
          // and column info again on each call.
          cachetask = LiveTaskRealmProxy.insertOrUpdate(realm, taskObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.taskIndex, rowIndex, cachetask, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.taskIndex, rowIndex);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveIndex, rowIndex, object.realmGet$isLive(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedIndex, rowIndex, object.realmGet$isExpanded(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, object.realmGet$isMandatory(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isPredefinedIndex, rowIndex, object.realmGet$isPredefined(), false);
      LiveTaskFeedback feedbackObj = object.realmGet$feedback();
      if (feedbackObj != null) {
        Long cachefeedback = cache.get(feedbackObj);
        if (cachefeedback == null) {
          cachefeedback = LiveTaskFeedbackRealmProxy.insertOrUpdate(realm, feedbackObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.feedbackIndex, rowIndex, cachefeedback, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.feedbackIndex, rowIndex);
      }
      LiveStoreTask parentStoreTaskObj = object.realmGet$parentStoreTask();
      if (parentStoreTaskObj != null) {
        Long cacheparentStoreTask = cache.get(parentStoreTaskObj);
        if (cacheparentStoreTask == null) {
          cacheparentStoreTask = insertOrUpdate(realm, parentStoreTaskObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.parentStoreTaskIndex, rowIndex, cacheparentStoreTask, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.parentStoreTaskIndex, rowIndex);
      }
      // The subTasks list of this element is synced with the same equal-length rule as the
      // single-object version.
      OsList subTasksOsList = new OsList(table.e(rowIndex), columnInfo.subTasksIndex);
      n2<LiveStoreTask> subTasksList = object.realmGet$subTasks();
      if (subTasksList != null && subTasksList.size() == subTasksOsList.b()) {
        // Same length: overwrite each row in place
        int objectCount = subTasksList.size();
        for (int i = 0; i < objectCount; i++) {
          LiveStoreTask subTasksItem = subTasksList.get(i);
          Long cacheItemIndexsubTasks = cache.get(subTasksItem);
          if (cacheItemIndexsubTasks == null) {
            cacheItemIndexsubTasks = insertOrUpdate(realm, subTasksItem, cache);
          }
          OsList.nativeSetRow(subTasksOsList.f, i, cacheItemIndexsubTasks);
        }
      } else {
        OsList.nativeRemoveAll(subTasksOsList.f);
        if (subTasksList != null) {
          for (LiveStoreTask subTasksItem : subTasksList) {
            Long cacheItemIndexsubTasks = cache.get(subTasksItem);
            if (cacheItemIndexsubTasks == null) {
              cacheItemIndexsubTasks = insertOrUpdate(realm, subTasksItem, cache);
            }
            OsList.nativeAddRow(subTasksOsList.f, cacheItemIndexsubTasks);
          }
        }
      }
      // The remaining plain columns are written after the list; null strings are stored as null
      // here too.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.wasLiveReportSeenIndex, rowIndex, object.realmGet$wasLiveReportSeen(), false);
      String realmGet$puzzleModeString = object.realmGet$puzzleModeString();
      if (realmGet$puzzleModeString != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.puzzleModeStringIndex, rowIndex, realmGet$puzzleModeString, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.puzzleModeStringIndex, rowIndex, false);
      }
      String realmGet$factoryStateString = object.realmGet$factoryStateString();
      if (realmGet$factoryStateString != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.factoryStateStringIndex, rowIndex, realmGet$factoryStateString, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.factoryStateStringIndex, rowIndex, false);
      }
    }
  }

  /**
   * Builds an unmanaged LiveStoreTask from a managed one, following links down to maxDepth. cache
   * maps each source object to its copy and the depth it was copied at, so a shared object is
   * copied once and cycles end.
   */
  public static LiveStoreTask createDetachedCopy(LiveStoreTask realmObject, int currentDepth, int maxDepth, Map<r2, g.c.pc.r.a<r2>> cache) {
    // Objects past maxDepth and null sources come back as null, which becomes a null link in the
    // parent copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    g.c.pc.r.a<r2> cachedObject = cache.get(realmObject);
    LiveStoreTask unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LiveStoreTask();
      cache.put(realmObject, new g.c.pc.r.a<r2>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (LiveStoreTask) cachedObject.b;
      }
      unmanagedObject = (LiveStoreTask) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    z1 realm = (z1) ((g.c.pc.r) realmObject).b().e;

    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$taskId(realmObject.realmGet$taskId());
    unmanagedObject.realmSet$storeUid(realmObject.realmGet$storeUid());
    unmanagedObject.realmSet$taskType(realmObject.realmGet$taskType());
    unmanagedObject.realmSet$visitTypeId(realmObject.realmGet$visitTypeId());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$note(realmObject.realmGet$note());
    unmanagedObject.realmSet$description(realmObject.realmGet$description());
    unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
    unmanagedObject.realmSet$position(realmObject.realmGet$position());
    unmanagedObject.realmSet$group(realmObject.realmGet$group());
    unmanagedObject.realmSet$areaId(realmObject.realmGet$areaId());
    unmanagedObject.realmSet$lastExecutionTime(realmObject.realmGet$lastExecutionTime());

    // Deep copy of task
    LiveTask taskObj = realmObject.realmGet$task();
    // Links are copied at currentDepth + 1, so with maxDepth 0 the root keeps its plain values
    // while task, feedback and parentStoreTask become null.
    int nextDepth = currentDepth + 1;
    unmanagedObject.realmSet$task(LiveTaskRealmProxy.createDetachedCopy(taskObj, nextDepth, maxDepth, cache));
    unmanagedObject.realmSet$isLive(realmObject.realmGet$isLive());
    unmanagedObject.realmSet$isExpanded(realmObject.realmGet$isExpanded());
    unmanagedObject.realmSet$isMandatory(realmObject.realmGet$isMandatory());
    unmanagedObject.realmSet$isPredefined(realmObject.realmGet$isPredefined());

    // Deep copy of feedback
    unmanagedObject.realmSet$feedback(LiveTaskFeedbackRealmProxy.createDetachedCopy(realmObject.realmGet$feedback(), nextDepth, maxDepth, cache));

    // Deep copy of parentStoreTask
    unmanagedObject.realmSet$parentStoreTask(createDetachedCopy(realmObject.realmGet$parentStoreTask(), nextDepth, maxDepth, cache));

    // Deep copy of subTasks
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$subTasks(null);
    } else {
      n2<LiveStoreTask> managedsubTasksList = realmObject.realmGet$subTasks();
      n2<LiveStoreTask> unmanagedsubTasksList = new n2<LiveStoreTask>();
      // The empty list is attached before it is filled, and items are added in source order, each
      // copied one level deeper.
      unmanagedObject.realmSet$subTasks(unmanagedsubTasksList);
      int size = managedsubTasksList.size();
      for (int i = 0; i < size; i++) {
        LiveStoreTask item = createDetachedCopy(managedsubTasksList.get(i), nextDepth, maxDepth, cache);
        unmanagedsubTasksList.add(item);
      }
    }
    unmanagedObject.realmSet$wasLiveReportSeen(realmObject.realmGet$wasLiveReportSeen());
    unmanagedObject.realmSet$puzzleModeString(realmObject.realmGet$puzzleModeString());
    unmanagedObject.realmSet$factoryStateString(realmObject.realmGet$factoryStateString());

    return unmanagedObject;
  }

  /**
   * Prints each property in braces in declaration order; links show only the target class name or
   * "null", and subTasks shows its size as RealmList<LiveStoreTask>[n]. Because it calls the
   * getters, a valid object still goes through their proxyState.e.d() calls.
   */
  @Override
  public String toString() {
    // When x2.isValid returns false the fixed text is returned before any getter runs.
    if (!x2.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("LiveStoreTask = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{taskId:");
    stringBuilder.append(realmGet$taskId() != null ? realmGet$taskId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{storeUid:");
    stringBuilder.append(realmGet$storeUid() != null ? realmGet$storeUid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{taskType:");
    stringBuilder.append(realmGet$taskType() != null ? realmGet$taskType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visitTypeId:");
    stringBuilder.append(realmGet$visitTypeId() != null ? realmGet$visitTypeId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{note:");
    stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{imageUrl:");
    stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{position:");
    stringBuilder.append(realmGet$position());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{group:");
    stringBuilder.append(realmGet$group() != null ? realmGet$group() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{areaId:");
    stringBuilder.append(realmGet$areaId() != null ? realmGet$areaId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastExecutionTime:");
    stringBuilder.append(realmGet$lastExecutionTime() != null ? realmGet$lastExecutionTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{task:");
    stringBuilder.append(realmGet$task() != null ? "LiveTask" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isLive:");
    stringBuilder.append(realmGet$isLive());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isExpanded:");
    stringBuilder.append(realmGet$isExpanded());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isMandatory:");
    stringBuilder.append(realmGet$isMandatory());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isPredefined:");
    stringBuilder.append(realmGet$isPredefined());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{feedback:");
    stringBuilder.append(realmGet$feedback() != null ? "LiveTaskFeedback" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{parentStoreTask:");
    stringBuilder.append(realmGet$parentStoreTask() != null ? "LiveStoreTask" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subTasks:");
    // Calling realmGet$subTasks here creates the cached list wrapper if it did not exist yet.
    stringBuilder.append("RealmList<LiveStoreTask>[").append(realmGet$subTasks().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{wasLiveReportSeen:");
    stringBuilder.append(realmGet$wasLiveReportSeen());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{puzzleModeString:");
    stringBuilder.append(realmGet$puzzleModeString() != null ? realmGet$puzzleModeString() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{factoryStateString:");
    stringBuilder.append(realmGet$factoryStateString() != null ? realmGet$factoryStateString() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines h.c, the table name from c.a().d() and the row key, starting from 17 and multiplying
   * by 31 at each step; equals compares these same three values, so equal proxies get equal
   * hashes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e.h.c;
    String tableName = proxyState.c.a().d();
    long rowIndex = proxyState.c.d();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits: key 5 has a zero high half and adds 5, while key 2^32 + 5
    // gives high half 1, and 1 XOR the low word 5 adds 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they have exactly this class and agree on h.c, the result of
   * s(), the version ID from j, the table name and the row key. Proxies of the same row taken from
   * realms at different versions are therefore unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || LiveStoreTaskRealmProxy.class != o.getClass()) return false;

    LiveStoreTaskRealmProxy aLiveStoreTask = (LiveStoreTaskRealmProxy) o;

    g.c.a realm = proxyState.e;
    g.c.a otherRealm = aLiveStoreTask.proxyState.e;
    String path = realm.h.c;
    String otherPath = otherRealm.h.c;
    // Null-safe comparison: two null h.c values count as equal, and one null against a non-null
    // value does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.s() != otherRealm.s()) {
      return false;
    }
    if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
      return false;
    }

    String tableName = proxyState.c.a().d();
    String otherTableName = aLiveStoreTask.proxyState.c.a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.c.d() == aLiveStoreTask.proxyState.c.d();
  }

}
