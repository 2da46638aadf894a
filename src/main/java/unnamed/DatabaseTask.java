package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One of several small actions, chosen by {@link #kind}; most of them read or change the local database.
 */
public final class DatabaseTask implements ContentFunction {
    /**
     * Selects the branch that invoke runs. Kinds 0 to 28 have their own cases, and any other value
     * falls to the default, which returns UnitResult.INSTANCE.
     */
    public final byte kind;

    /**
     * The flags and marker arguments are ignored. This form always sets kind 20, and invoke
     * answers that with UnitResult.INSTANCE.
     */
    public DatabaseTask(int flags, DefaultConstructorMarker marker) {
        kind = 20;
    }

    public DatabaseTask(byte kind) {
        this.kind = kind;
    }

    /**
     * The expected type of v depends on kind: SqlDatabase for 0 to 9, a List of at least two
     * numbers for 14 and 19, a TreeNode for 12, and a HalfOpenRange for 26. A wrong type fails
     * with ClassCastException, which is rethrown unchanged.
     */
    @Override
    public final Object invoke(Object v) {
        try {
            byte kind = this.kind;
            // Only kind 11 uses i, as its loop index.
            int i = 0;
            switch (kind) {
                case 0: {
                    SqlDatabase db = (SqlDatabase) v;
                    // Rows come back ordered by grade, then day, then start, and the list keeps
                    // that order.
                    CursorWrapper cursor = db.query("SELECT * FROM lessons ORDER BY grade,day,start");
                    ArrayList arrayList;
                    try {
                        // Column indexes are looked up by name once, before iterating, so the
                        // table's column order does not matter.
                        int id = CursorUtil.columnIndex(cursor, "id");
                        int grade = CursorUtil.columnIndex(cursor, "grade");
                        int day = CursorUtil.columnIndex(cursor, "day");
                        int number = CursorUtil.columnIndex(cursor, "number");
                        int subject = CursorUtil.columnIndex(cursor, "subject");
                        int start = CursorUtil.columnIndex(cursor, "start");
                        int end = CursorUtil.columnIndex(cursor, "end");
                        int room = CursorUtil.columnIndex(cursor, "room");
                        int status = CursorUtil.columnIndex(cursor, "status");
                        int sourceRow = CursorUtil.columnIndex(cursor, "sourceRow");
                        arrayList = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            String idValue = cursor.getString(id);
                            // Integer columns are read as long and narrowed to int. A stored value
                            // outside the int range wraps, so 2^32 + 5 reads as 5.
                            int gradeValue = (int) cursor.getLong(grade);
                            int dayValue = (int) cursor.getLong(day);
                            int numberValue = (int) cursor.getLong(number);
                            String subjectValue = cursor.getString(subject);
                            int startValue = (int) cursor.getLong(start);
                            int endValue = (int) cursor.getLong(end);
                            String roomValue = cursor.getString(room);
                            String statusValue = cursor.getString(status);
                            int sourceRowValue = (int) cursor.getLong(sourceRow);
                            // The arguments follow ScheduleLesson's parameter order. Adding a column
                            // means changing both the lookup above and this call.
                            arrayList.add(new ScheduleLesson(idValue, gradeValue, dayValue, numberValue, subjectValue, startValue, endValue, roomValue, statusValue, sourceRowValue));
                        }
                    } finally {
                        // The finally block closes the cursor even when reading a row throws.
                        cursor.close();
                    }
                    // An empty table yields an empty list, never null.
                    return arrayList;
                }

                case 1: {
                    SqlDatabase db = (SqlDatabase) v;
                    // This is the same query and mapping as kind 0, so both kinds return equal
                    // lists for the same database.
                    CursorWrapper cursor = db.query("SELECT * FROM lessons ORDER BY grade,day,start");
                    ArrayList arrayList;
                    try {
                        int id = CursorUtil.columnIndex(cursor, "id");
                        int grade = CursorUtil.columnIndex(cursor, "grade");
                        int day = CursorUtil.columnIndex(cursor, "day");
                        int number = CursorUtil.columnIndex(cursor, "number");
                        int subject = CursorUtil.columnIndex(cursor, "subject");
                        int start = CursorUtil.columnIndex(cursor, "start");
                        int end = CursorUtil.columnIndex(cursor, "end");
                        int room = CursorUtil.columnIndex(cursor, "room");
                        int status = CursorUtil.columnIndex(cursor, "status");
                        int sourceRow = CursorUtil.columnIndex(cursor, "sourceRow");
                        arrayList = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            String idValue = cursor.getString(id);
                            int gradeValue = (int) cursor.getLong(grade);
                            int dayValue = (int) cursor.getLong(day);
                            int numberValue = (int) cursor.getLong(number);
                            String subjectValue = cursor.getString(subject);
                            int startValue = (int) cursor.getLong(start);
                            int endValue = (int) cursor.getLong(end);
                            String roomValue = cursor.getString(room);
                            String statusValue = cursor.getString(status);
                            int sourceRowValue = (int) cursor.getLong(sourceRow);
                            arrayList.add(new ScheduleLesson(idValue, gradeValue, dayValue, numberValue, subjectValue, startValue, endValue, roomValue, statusValue, sourceRowValue));
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }

                case 2: {
                    SqlDatabase db = (SqlDatabase) v;
                    // Only messages in state 'streaming' change, to 'interrupted'. All other rows
                    // are left as they are.
                    CursorWrapper cursor = db.query("UPDATE messages SET state='interrupted' WHERE state='streaming'");
                    try {
                        // Write statements go through query() like reads. The cursor is stepped
                        // once and then closed, and any row it yields is ignored.
                        cursor.moveToNext();
                    } finally {
                        cursor.close();
                    }
                    return UnitResult.INSTANCE;
                }

                case 3: {
                    SqlDatabase db = (SqlDatabase) v;
                    // There is no ORDER BY, so the list follows whatever row order the database
                    // returns.
                    CursorWrapper cursor = db.query("SELECT * FROM course_nodes");
                    ArrayList arrayList;
                    try {
                        int id = CursorUtil.columnIndex(cursor, "id");
                        int parentId = CursorUtil.columnIndex(cursor, "parentId");
                        int subject = CursorUtil.columnIndex(cursor, "subject");
                        int title = CursorUtil.columnIndex(cursor, "title");
                        int type = CursorUtil.columnIndex(cursor, "type");
                        int body = CursorUtil.columnIndex(cursor, "body");
                        int progress = CursorUtil.columnIndex(cursor, "progress");
                        int originalUrl = CursorUtil.columnIndex(cursor, "originalUrl");
                        int earned = CursorUtil.columnIndex(cursor, "earned");
                        int maximum = CursorUtil.columnIndex(cursor, "maximum");
                        arrayList = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            String idValue = cursor.getString(id);
                            // Nullable columns are checked with isNull first, so SQL NULL becomes
                            // Java null instead of a default value such as 0.0.
                            String parentIdValue = cursor.isNull(parentId) ? null : cursor.getString(parentId);
                            String subjectValue = cursor.getString(subject);
                            String titleValue = cursor.getString(title);
                            String typeValue = cursor.getString(type);
                            String bodyValue = cursor.getString(body);
                            Double progressValue = cursor.isNull(progress) ? null : Double.valueOf(cursor.getDouble(progress));
                            String originalUrlValue = cursor.getString(originalUrl);
                            Double earnedValue = cursor.isNull(earned) ? null : Double.valueOf(cursor.getDouble(earned));
                            Double maximumValue = cursor.isNull(maximum) ? null : Double.valueOf(cursor.getDouble(maximum));
                            arrayList.add(new CourseNode(idValue, parentIdValue, subjectValue, titleValue, typeValue, bodyValue, progressValue, originalUrlValue, earnedValue, maximumValue));
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }

                case 4: {
                    SqlDatabase db = (SqlDatabase) v;
                    CursorWrapper cursor = db.query("SELECT * FROM assignments ORDER BY deadline,title");
                    ArrayList arrayList;
                    try {
                        int id = CursorUtil.columnIndex(cursor, "id");
                        int subject = CursorUtil.columnIndex(cursor, "subject");
                        int program = CursorUtil.columnIndex(cursor, "program");
                        int module = CursorUtil.columnIndex(cursor, "module");
                        int topic = CursorUtil.columnIndex(cursor, "topic");
                        int title = CursorUtil.columnIndex(cursor, "title");
                        int deadline = CursorUtil.columnIndex(cursor, "deadline");
                        int status = CursorUtil.columnIndex(cursor, "status");
                        int earned = CursorUtil.columnIndex(cursor, "earned");
                        int maximum = CursorUtil.columnIndex(cursor, "maximum");
                        int gradedAt = CursorUtil.columnIndex(cursor, "gradedAt");
                        int originalUrl = CursorUtil.columnIndex(cursor, "originalUrl");
                        int deadlineAllDay = CursorUtil.columnIndex(cursor, "deadlineAllDay");
                        int deadlineSource = CursorUtil.columnIndex(cursor, "deadlineSource");
                        int sourceStatus = CursorUtil.columnIndex(cursor, "sourceStatus");
                        int body = CursorUtil.columnIndex(cursor, "body");
                        int sourcePercent = CursorUtil.columnIndex(cursor, "sourcePercent");
                        arrayList = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            String idValue = cursor.getString(id);
                            String subjectValue = cursor.getString(subject);
                            String programValue = cursor.getString(program);
                            String moduleValue = cursor.getString(module);
                            String topicValue = cursor.getString(topic);
                            String titleValue = cursor.getString(title);
                            Long deadlineValue = cursor.isNull(deadline) ? null : Long.valueOf(cursor.getLong(deadline));
                            String statusValue = cursor.getString(status);
                            Double earnedValue = cursor.isNull(earned) ? null : Double.valueOf(cursor.getDouble(earned));
                            Double maximumValue = cursor.isNull(maximum) ? null : Double.valueOf(cursor.getDouble(maximum));
                            Long gradedAtValue = cursor.isNull(gradedAt) ? null : Long.valueOf(cursor.getLong(gradedAt));
                            String originalUrlValue = cursor.getString(originalUrl);
                            // The flag is stored as an integer. Any nonzero value reads as true,
                            // so both 1 and 2 give true.
                            boolean allDay = (int) cursor.getLong(deadlineAllDay) != 0;
                            String deadlineSourceValue = cursor.getString(deadlineSource);
                            String sourceStatusValue = cursor.getString(sourceStatus);
                            String bodyValue = cursor.getString(body);
                            Double sourcePercentValue = cursor.isNull(sourcePercent) ? null : Double.valueOf(cursor.getDouble(sourcePercent));
                            arrayList.add(new AssignmentRow(idValue, subjectValue, programValue, moduleValue, topicValue, titleValue, deadlineValue, statusValue, earnedValue, maximumValue, gradedAtValue, originalUrlValue, allDay, deadlineSourceValue, sourceStatusValue, bodyValue, sourcePercentValue));
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }

                case 5: {
                    SqlDatabase db = (SqlDatabase) v;
                    // This deletes every assignment row, with no condition.
                    CursorWrapper cursor = db.query("DELETE FROM assignments");
                    try {
                        cursor.moveToNext();
                    } finally {
                        cursor.close();
                    }
                    return UnitResult.INSTANCE;
                }

                case 6: {
                    SqlDatabase db = (SqlDatabase) v;
                    // Only sources that start with 'teachbase-course:' or equal
                    // 'teachbase-catalog' are removed. Other sync_state rows remain.
                    CursorWrapper cursor = db.query("DELETE FROM sync_state WHERE source LIKE 'teachbase-course:%' OR source='teachbase-catalog'");
                    try {
                        cursor.moveToNext();
                    } finally {
                        cursor.close();
                    }
                    return UnitResult.INSTANCE;
                }

                case 7: {
                    SqlDatabase db = (SqlDatabase) v;
                    // This deletes every course node, with no condition.
                    CursorWrapper cursor = db.query("DELETE FROM course_nodes");
                    try {
                        cursor.moveToNext();
                    } finally {
                        cursor.close();
                    }
                    return UnitResult.INSTANCE;
                }

                case 8: {
                    SqlDatabase db = (SqlDatabase) v;
                    // This deletes every lesson, with no condition.
                    CursorWrapper cursor = db.query("DELETE FROM lessons");
                    try {
                        cursor.moveToNext();
                    } finally {
                        cursor.close();
                    }
                    return UnitResult.INSTANCE;
                }

                case 9: {
                    SqlDatabase db = (SqlDatabase) v;
                    // Newest chats come first.
                    CursorWrapper cursor = db.query("SELECT * FROM chats ORDER BY createdAt DESC");
                    ArrayList arrayList;
                    try {
                        int id = CursorUtil.columnIndex(cursor, "id");
                        int title = CursorUtil.columnIndex(cursor, "title");
                        int createdAt = CursorUtil.columnIndex(cursor, "createdAt");
                        arrayList = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            String idValue = cursor.getString(id);
                            String titleValue = cursor.getString(title);
                            long createdAtValue = cursor.getLong(createdAt);
                            arrayList.add(new ChatRow(idValue, titleValue, createdAtValue));
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }

                case 10:
                    return UnitResult.INSTANCE;

                case 11:
                    // Passes the value on to every registered listener
                    synchronized (ListenerRegistry.lock) {
                        // The size is read once. Holding ListenerRegistry.lock for the whole loop
                        // keeps other code that locks on it from changing the list while listeners
                        // run.
                        List listeners = ListenerRegistry.listeners;
                        int size = listeners.size();
                        for (; i < size; i++) {
                            ((ContentFunction) listeners.get(i)).invoke(v);
                        }
                    }
                    return UnitResult.INSTANCE;

                case 12:
                    TreeNodes.update((TreeNode) v, 0);
                    return UnitResult.INSTANCE;

                case 13:
                    return UnitResult.INSTANCE;

                case 14: {
                    List list = (List) v;
                    // The first two elements are read through Number.intValue, so fractions are
                    // truncated: [3, 7.9] gives (3, 7). A list shorter than two throws.
                    return new IndexPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                }

                case 15:
                    return FallbackValues.VALUE;

                case 16:
                    return -1;

                case 17:
                    return null;

                case 18:
                    return UnitResult.INSTANCE;

                case 19: {
                    List list = (List) v;
                    // Same rule as kind 14: [4, 2.5] gives (4, 2).
                    return new IndexPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                }

                case 20:
                    return UnitResult.INSTANCE;

                case 21:
                    return UnitResult.INSTANCE;

                case 22:
                    return UnitResult.INSTANCE;

                case 23:
                    return UnitResult.INSTANCE;

                case 24:
                    return UnitResult.INSTANCE;

                case 25:
                    return UnitResult.INSTANCE;

                case 26: {
                    // Formats the range as "[start, end)"
                    HalfOpenRange range = (HalfOpenRange) v;
                    // A range with start 2 and end 5 yields "[2, 5)".
                    return new StringBuilder("[").append(range.start).append(", ").append(range.end).append(')').toString();
                }

                case 27:
                    return UnitResult.INSTANCE;

                case 28:
                    return UnitResult.INSTANCE;

                default:
                    return UnitResult.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, propagates as-is without wrapping, even
            // though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts the throw. The
     * unchecked cast does nothing at runtime, so the original throwable escapes. This method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
