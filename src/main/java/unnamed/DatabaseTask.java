/*
 * A Function1 whose invoke picks one action by the byte kind fixed at construction. Kinds 0 to 9
 * take a SQLiteConnection. Each of them either reads a whole table into a new ArrayList of row
 * objects or runs one write statement and returns Unit. The other kinds act on a list, a tree node
 * or a range, or return a constant. Every prepared statement is closed in a finally block before
 * the case returns. Every exception leaves invoke as the same object it was thrown as.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One of several small actions, chosen by {@link #kind}; most of them read or change the local database.
 */
public final class DatabaseTask implements Function1 {
    /**
     * Selects the branch that invoke runs. Kinds 0 to 28 have their own cases, and any other value
     * falls to the default, which returns Unit.INSTANCE.
     */
    public final byte kind;

    /**
     * The flags and marker arguments are ignored. This form always sets kind 20, and invoke
     * answers that with Unit.INSTANCE.
     */
    public DatabaseTask(int flags, DefaultConstructorMarker marker) {
        kind = 20;
    }

    /**
     * Any byte is stored as given. A value outside 0 to 28 is not rejected here and only reaches
     * the default case in invoke.
     */
    public DatabaseTask(byte kind) {
        this.kind = kind;
    }

    /**
     * The expected type of v depends on kind: SQLiteConnection for 0 to 9, a List of at least two
     * numbers for 14 and 19, a TreeNode for 12, and a HalfOpenRange for 26. A wrong type fails
     * with ClassCastException, which is rethrown unchanged.
     */
    @Override
    public final Object invoke(Object v) {
        try {
            byte kind = this.kind;
            // i is used only as the loop index in case 11, starting from 0.
            int i = 0;
            switch (kind) {
                // Kind 0 reads every lesson ordered by grade, then day, then start time, and maps
                // each row to a ScheduleLesson.
                case 0: {
                    SQLiteConnection db = (SQLiteConnection) v;
                    SQLiteStatement cursor = db.prepare("SELECT * FROM lessons ORDER BY grade,day,start");
                    ArrayList arrayList;
                    try {
                        // Column indexes are looked up by name once, before any row is stepped, so
                        // SELECT * works whatever order the table's columns are in.
                        // getColumnIndexOrThrow throws if a column is missing, and then no row is
                        // read at all.
                        int id = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
                        int grade = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "grade");
                        int day = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "day");
                        int number = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "number");
                        int subject = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "subject");
                        int start = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "start");
                        int end = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "end");
                        int room = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "room");
                        int status = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "status");
                        int sourceRow = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "sourceRow");
                        arrayList = new ArrayList<>();
                        // step() returns true while a row is available. On an empty table the loop
                        // body never runs and an empty list is returned.
                        while (cursor.step()) {
                            String idValue = cursor.getText(id);
                            // Integer columns are read as long and narrowed with an int cast,
                            // which keeps only the low 32 bits: 4294967297 becomes 1.
                            int gradeValue = (int) cursor.getLong(grade);
                            int dayValue = (int) cursor.getLong(day);
                            int numberValue = (int) cursor.getLong(number);
                            String subjectValue = cursor.getText(subject);
                            int startValue = (int) cursor.getLong(start);
                            int endValue = (int) cursor.getLong(end);
                            String roomValue = cursor.getText(room);
                            String statusValue = cursor.getText(status);
                            int sourceRowValue = (int) cursor.getLong(sourceRow);
                            // The arguments follow ScheduleLesson's parameter order. Adding a column
                            // means changing both the lookup above and this call.
                            arrayList.add(new ScheduleLesson(idValue, gradeValue, dayValue, numberValue, subjectValue, startValue, endValue, roomValue, statusValue, sourceRowValue));
                        }
                    } finally {
                        // Closing in finally releases the statement even when a lookup or a read
                        // throws. The exception then travels on to the outer catch.
                        cursor.close();
                    }
                    // The list is returned only when the try block finished, because any throw
                    // above skips this return.
                    return arrayList;
                }

                // Kind 1 runs the same query and builds the same ScheduleLesson list as kind 0. A
                // change to the lessons columns has to be made in both cases.
                case 1: {
                    SQLiteConnection db = (SQLiteConnection) v;
                    SQLiteStatement cursor = db.prepare("SELECT * FROM lessons ORDER BY grade,day,start");
                    ArrayList arrayList;
                    try {
                        int id = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
                        int grade = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "grade");
                        int day = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "day");
                        int number = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "number");
                        int subject = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "subject");
                        int start = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "start");
                        int end = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "end");
                        int room = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "room");
                        int status = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "status");
                        int sourceRow = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "sourceRow");
                        arrayList = new ArrayList<>();
                        while (cursor.step()) {
                            String idValue = cursor.getText(id);
                            int gradeValue = (int) cursor.getLong(grade);
                            int dayValue = (int) cursor.getLong(day);
                            int numberValue = (int) cursor.getLong(number);
                            String subjectValue = cursor.getText(subject);
                            int startValue = (int) cursor.getLong(start);
                            int endValue = (int) cursor.getLong(end);
                            String roomValue = cursor.getText(room);
                            String statusValue = cursor.getText(status);
                            int sourceRowValue = (int) cursor.getLong(sourceRow);
                            arrayList.add(new ScheduleLesson(idValue, gradeValue, dayValue, numberValue, subjectValue, startValue, endValue, roomValue, statusValue, sourceRowValue));
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }

                // Kind 2 changes every message still in state 'streaming' to 'interrupted'.
                // Messages in any other state are untouched, and the result is Unit.
                case 2: {
                    SQLiteConnection db = (SQLiteConnection) v;
                    SQLiteStatement cursor = db.prepare("UPDATE messages SET state='interrupted' WHERE state='streaming'");
                    try {
                        // Write statements go through prepare() like reads. The cursor is stepped
                        // once and then closed, and any row it yields is ignored.
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }

                // Kind 3 reads every row of course_nodes into CourseNode objects. The query has no
                // ORDER BY, so the list follows whatever order SQLite returns.
                case 3: {
                    SQLiteConnection db = (SQLiteConnection) v;
                    SQLiteStatement cursor = db.prepare("SELECT * FROM course_nodes");
                    ArrayList arrayList;
                    try {
                        int id = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
                        int parentId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "parentId");
                        int subject = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "subject");
                        int title = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "title");
                        int type = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "type");
                        int body = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "body");
                        int progress = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "progress");
                        int originalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "originalUrl");
                        int earned = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "earned");
                        int maximum = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "maximum");
                        arrayList = new ArrayList<>();
                        while (cursor.step()) {
                            String idValue = cursor.getText(id);
                            // parentId, progress, earned and maximum are nullable. isNull is
                            // checked first, so a NULL column becomes a Java null rather than an
                            // empty string or 0.0.
                            String parentIdValue = cursor.isNull(parentId) ? null : cursor.getText(parentId);
                            String subjectValue = cursor.getText(subject);
                            String titleValue = cursor.getText(title);
                            String typeValue = cursor.getText(type);
                            String bodyValue = cursor.getText(body);
                            // A non-null double is boxed with Double.valueOf, because CourseNode
                            // takes Double objects for these fields.
                            Double progressValue = cursor.isNull(progress) ? null : Double.valueOf(cursor.getDouble(progress));
                            String originalUrlValue = cursor.getText(originalUrl);
                            Double earnedValue = cursor.isNull(earned) ? null : Double.valueOf(cursor.getDouble(earned));
                            Double maximumValue = cursor.isNull(maximum) ? null : Double.valueOf(cursor.getDouble(maximum));
                            arrayList.add(new CourseNode(idValue, parentIdValue, subjectValue, titleValue, typeValue, bodyValue, progressValue, originalUrlValue, earnedValue, maximumValue));
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }

                // Kind 4 reads every assignment ordered by deadline, then title, into
                // AssignmentRow objects. In SQLite's ascending order, rows with a NULL deadline
                // come first.
                case 4: {
                    SQLiteConnection db = (SQLiteConnection) v;
                    SQLiteStatement cursor = db.prepare("SELECT * FROM assignments ORDER BY deadline,title");
                    ArrayList arrayList;
                    try {
                        int id = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
                        int subject = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "subject");
                        int program = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "program");
                        int module = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "module");
                        int topic = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "topic");
                        int title = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "title");
                        int deadline = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "deadline");
                        int status = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "status");
                        int earned = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "earned");
                        int maximum = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "maximum");
                        int gradedAt = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "gradedAt");
                        int originalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "originalUrl");
                        int deadlineAllDay = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "deadlineAllDay");
                        int deadlineSource = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "deadlineSource");
                        int sourceStatus = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "sourceStatus");
                        int body = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "body");
                        int sourcePercent = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "sourcePercent");
                        arrayList = new ArrayList<>();
                        while (cursor.step()) {
                            String idValue = cursor.getText(id);
                            String subjectValue = cursor.getText(subject);
                            String programValue = cursor.getText(program);
                            String moduleValue = cursor.getText(module);
                            String topicValue = cursor.getText(topic);
                            String titleValue = cursor.getText(title);
                            // deadline and gradedAt become nullable Longs, and earned, maximum and
                            // sourcePercent become nullable Doubles. Each one checks isNull before
                            // it is read.
                            Long deadlineValue = cursor.isNull(deadline) ? null : Long.valueOf(cursor.getLong(deadline));
                            String statusValue = cursor.getText(status);
                            Double earnedValue = cursor.isNull(earned) ? null : Double.valueOf(cursor.getDouble(earned));
                            Double maximumValue = cursor.isNull(maximum) ? null : Double.valueOf(cursor.getDouble(maximum));
                            Long gradedAtValue = cursor.isNull(gradedAt) ? null : Long.valueOf(cursor.getLong(gradedAt));
                            String originalUrlValue = cursor.getText(originalUrl);
                            // deadlineAllDay is stored as an integer, and any nonzero value counts
                            // as true. So 0 gives false, while 1 and 2 both give true.
                            boolean allDay = (int) cursor.getLong(deadlineAllDay) != 0;
                            String deadlineSourceValue = cursor.getText(deadlineSource);
                            String sourceStatusValue = cursor.getText(sourceStatus);
                            String bodyValue = cursor.getText(body);
                            Double sourcePercentValue = cursor.isNull(sourcePercent) ? null : Double.valueOf(cursor.getDouble(sourcePercent));
                            arrayList.add(new AssignmentRow(idValue, subjectValue, programValue, moduleValue, topicValue, titleValue, deadlineValue, statusValue, earnedValue, maximumValue, gradedAtValue, originalUrlValue, allDay, deadlineSourceValue, sourceStatusValue, bodyValue, sourcePercentValue));
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }

                // Kind 5 deletes every assignment. No WHERE clause is used, and the result is
                // Unit.
                case 5: {
                    SQLiteConnection db = (SQLiteConnection) v;
                    SQLiteStatement cursor = db.prepare("DELETE FROM assignments");
                    try {
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }

                case 6: {
                    SQLiteConnection db = (SQLiteConnection) v;
                    // Kind 6 deletes sync_state rows in two groups. The LIKE pattern matches any
                    // source that begins with the course prefix and its colon, whatever follows
                    // it. The OR adds the one source equal to the catalog name.
                    SQLiteStatement cursor = db.prepare("DELETE FROM sync_state WHERE source LIKE 'teachbase-course:%' OR source='teachbase-catalog'");
                    try {
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }

                case 7: {
                    SQLiteConnection db = (SQLiteConnection) v;
                    // Kind 7 empties course_nodes and kind 8 empties lessons, each with a single
                    // unconditional DELETE.
                    SQLiteStatement cursor = db.prepare("DELETE FROM course_nodes");
                    try {
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }

                case 8: {
                    SQLiteConnection db = (SQLiteConnection) v;
                    SQLiteStatement cursor = db.prepare("DELETE FROM lessons");
                    try {
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }

                // Kind 9 lists chats newest first by createdAt. createdAt is kept as a full long,
                // not narrowed to int as the lesson columns are.
                case 9: {
                    SQLiteConnection db = (SQLiteConnection) v;
                    SQLiteStatement cursor = db.prepare("SELECT * FROM chats ORDER BY createdAt DESC");
                    ArrayList arrayList;
                    try {
                        int id = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
                        int title = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "title");
                        int createdAt = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        arrayList = new ArrayList<>();
                        while (cursor.step()) {
                            String idValue = cursor.getText(id);
                            String titleValue = cursor.getText(title);
                            long createdAtValue = cursor.getLong(createdAt);
                            arrayList.add(new ChatRow(idValue, titleValue, createdAtValue));
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }

                // Kinds 10, 13, 18, 20 to 25, 27 and 28 ignore v and return Unit.INSTANCE, the
                // same result as the default case.
                case 10:
                    return Unit.INSTANCE;

                case 11:
                    // Passes the value on to every registered listener
                    synchronized (ListenerRegistry.lock) {
                        // size is read once before the loop. The listeners visited are those at
                        // indexes 0 to size-1 as they stood before the loop began, in list order.
                        // All of them run while the lock is held.
                        List listeners = ListenerRegistry.listeners;
                        int size = listeners.size();
                        for (; i < size; i++) {
                            ((Function1) listeners.get(i)).invoke(v);
                        }
                    }
                    return Unit.INSTANCE;

                // Kind 12 calls TreeNodes.update on the node with 0 as its second argument, then
                // returns Unit.
                case 12:
                    TreeNodes.update((TreeNode) v, 0);
                    return Unit.INSTANCE;

                case 13:
                    return Unit.INSTANCE;

                // Kinds 14 and 19 build an IndexPair from the first two list elements. For
                // example, [3, 8] gives IndexPair(3, 8), and 2.9 in either place becomes 2. A list
                // shorter than two throws from get.
                case 14: {
                    List list = (List) v;
                    return new IndexPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                }

                case 15:
                    // Kinds 15, 16 and 17 ignore v. They return the shared FallbackValues.VALUE,
                    // -1 boxed as an Integer, and null.
                    return FallbackValues.VALUE;

                case 16:
                    return -1;

                case 17:
                    return null;

                case 18:
                    return Unit.INSTANCE;

                case 19: {
                    List list = (List) v;
                    return new IndexPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                }

                case 20:
                    return Unit.INSTANCE;

                case 21:
                    return Unit.INSTANCE;

                case 22:
                    return Unit.INSTANCE;

                case 23:
                    return Unit.INSTANCE;

                case 24:
                    return Unit.INSTANCE;

                case 25:
                    return Unit.INSTANCE;

                case 26: {
                    // Formats the range as "[start, end)"
                    HalfOpenRange range = (HalfOpenRange) v;
                    // For example, a range with start 2 and end 5 becomes the string "[2, 5)".
                    return new StringBuilder("[").append(range.start).append(", ").append(range.end).append(')').toString();
                }

                case 27:
                    return Unit.INSTANCE;

                case 28:
                    return Unit.INSTANCE;

                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every throwable, including ClassCastException from a wrongly typed v and SQLite
            // errors, is rethrown as the same object, without being wrapped or logged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is, checked or
     * not, and the method never returns normally. The RuntimeException return type only lets the
     * caller write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
