/*
 * Converts course records between JSON and Course objects and derives data from them. parseCourses
 * and coursesToJson read and write a flat array of objects with id, subject, title, progress,
 * score, status and version, where progress and score may be JSON null. parseCourse instead builds
 * one Course from a nested object and sets its version to a SHA-256 hex digest from sha256Hex.
 * optNonNegativeDouble is the shared reader for progress and score, and extractGradeLevels scans
 * course subjects and titles with GRADE_PATTERN.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CourseJson {
    public static final Regex GRADE_PATTERN;

    /**
     * A null input is read as "[]" and gives an empty list. Each element must hold id, subject,
     * title, status and version, or the JSONException from the getter propagates; progress and
     * score may be absent.
     */
    public static ArrayList parseCourses(String json) {
        JSONArray courses;
        try {
            if (json == null) {
                json = "[]";
            }
            courses = new JSONArray(json);
            IntRange courseRange = RangesKt.until(0, courses.length());

            long courseId;
            String subject;
            Double progress;
            Double score;
            String courseStatus;

            ArrayList courseList = new ArrayList(CollectionsKt.collectionSizeOrDefault(courseRange, 10));

            Iterator courseIterator = courseRange.iterator();
            while (true) {
                IntIterator intIterator = (IntIterator) courseIterator;
                if (!intIterator.hasNext()) {
                    return courseList;
                }

                // Получаем данные по курсу
                JSONObject courseJson = courses.getJSONObject(intIterator.nextInt());
                courseJson.getClass();
                courseId = courseJson.getLong("id");
                subject = courseJson.getString("subject");
                String title = courseJson.getString("title");
                // Missing, null, non-numeric, infinite or negative values become a null field.
                progress = optNonNegativeDouble(courseJson, "progress");
                score = optNonNegativeDouble(courseJson, "score");
                courseStatus = courseJson.getString("status");
                String version = courseJson.getString("version");

                // Добавляем курс в массив/лист
                courseList.add(new Course(courseId, subject, title, progress, score, courseStatus, version));
            }
        } catch (Throwable e) {
            // Checked JSON exceptions leave this method unchanged instead of being wrapped.
            throw rethrow(e);
        }
    }

    /**
     * Collects class numbers from each course's subject and title, then keeps only 1 to 11,
     * removes duplicates and sorts them. For example, subject "Алгебра 7 класс" and title "7 кл."
     * both give 7, so the result is [7].
     */
    public static List<Integer> extractGradeLevels(ArrayList courses) {
        ArrayList finalGrades = new ArrayList();

        // Перебираем все курсы и находим номера классов
        for (Course course : (ArrayList<Course>) courses) {
            ArrayList courseGrades = new ArrayList();
            for (String text : (Iterable<String>) ArraysKt.asList(new String[]{course.subject, course.title})) {
                Regex pattern = GRADE_PATTERN;
                pattern.getClass();
                Matcher matcher = pattern.toPattern().matcher(text);
                // A null result means no match; only the first match in each text is used.
                MatcherMatch matchResult = MatcherMatch.find(matcher, 0, text);
                Integer classNumber = null;

                // Если класс есть, то добавляем его в список
                if (matchResult != null) {
                    String group = matchResult.getGroups().get(1);
                    classNumber = group != null ? StringsKt.toIntOrNull(group) : null;
                }

                if (classNumber != null) {
                    courseGrades.add(classNumber);
                }
            }
            CollectionsKt.addAll(finalGrades, courseGrades);
        }

        ArrayList listOfGrades = new ArrayList();
        int index = 0;
        int lastIndex = finalGrades.size();

        // Перычисляем массив с классами
        while (index < lastIndex) {
            Object element = finalGrades.get(index);
            index++;
            int grade = ((Number) element).intValue();
            // Keeps grades in the range 1 to 11; the pattern already limits captures to that
            // range.
            boolean add = 1 <= grade;
            if (add) {
                add = grade < 12;
                if (add) {
                    listOfGrades.add(element);
                }
            }
        }

        // Убираем дубликаты и сортируем
        return CollectionsKt.sorted(CollectionsKt.distinct(listOfGrades));
    }

    /**
     * Returns null when the key is missing, holds JSON null, or is not a finite number at least
     * zero. A string such as "abc" yields NaN from optDouble, and every comparison with NaN is
     * false, so it is rejected too.
     */
    public static Double optNonNegativeDouble(JSONObject json, String key) {
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        double optDouble = json.optDouble(key, Double.NaN);
        Double value = optDouble;
        boolean check = Math.abs(optDouble) <= Double.MAX_VALUE && optDouble >= 0.0;
        return check ? value : null;
    }

    /**
     * Writes the array form that parseCourses reads back, so a round trip keeps every field.
     */
    public static String coursesToJson(List courses) {
        try {
            JSONArray json = new JSONArray();
            Iterator coursesIterator = courses.iterator();

            while (coursesIterator.hasNext()) {
                Course course = (Course) coursesIterator.next();

                course.getClass();
                JSONObject jsonObject = new JSONObject().put("id", course.id).put("subject", course.subject).put("title", course.title);
                Object progress = course.progress;
                if (progress == null) {
                    // JSON null keeps the key present; parseCourses then reads it back as null
                    // through isNull.
                    progress = JSONObject.NULL;
                }
                jsonObject = jsonObject.put("progress", progress);

                Object score = course.score;
                if (score == null) score = JSONObject.NULL;

                jsonObject = jsonObject.put("score", score).put("status", course.status).put("version", course.version);
                json.put(jsonObject);
            }

            String result = json.toString();

            result.getClass();
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Reads an object with a nested "course", an optional "course_stat" and an optional "program".
     * The id must be positive, otherwise ComposeErrors.illegalArgument is called with "Failed
     * requirement.". A missing course_stat is treated as an empty object.
     */
    public static Course parseCourse(JSONObject courseJson) throws IOException, NoSuchAlgorithmException, JSONException {
        courseJson.getClass();
        long courseId = courseJson.getLong("id");
        boolean valid = courseId > 0L;

        // Если айди больше 0, то выполняем то, что находится внутри
        if (!valid) {
            ComposeErrors.illegalArgument("Failed requirement.");
            return null;
        } else {
            // Получаем данные по курсу
            String courseName = courseJson.getJSONObject("course").getString("name");
            JSONObject courseStat = courseJson.optJSONObject("course_stat");
            if (courseStat == null) {
                courseStat = new JSONObject();
            }

            JSONObject program = courseJson.optJSONObject("program");
            String subject = program != null ? program.optString("name") : null;

            // A blank program name falls back to the course name.
            if (subject == null || StringsKt.isBlank(subject)) {
                subject = null;
            }

            if (subject == null) {
                subject = courseName;
            }

            // optString gives an empty string for a missing key; a blank status is then derived
            // from the "completed" flag.
            String status = courseStat.optString("status");
            if (StringsKt.isBlank(status)) {
                status = courseJson.optBoolean("completed") ? "completed" : "in_progress";
            }

            // The version below hashes the raw course_stat values, so a negative score gives null
            // here but still changes the version.
            Double progress = optNonNegativeDouble(courseStat, "progress");
            Double score = optNonNegativeDouble(courseStat, "score");

            // Версия курса — SHA-256 от его данных
            String version = sha256Hex(courseId, courseName, subject, courseStat.opt("score"), courseStat.opt("progress"), status, courseStat.opt("updated_at"), courseStat.opt("finished_at"));
            return new Course(courseId, subject, courseName, progress, score, status, version);
        }
    }

    /**
     * Joins the parts with ", " and no length limit (a null part becomes "null"), encodes the
     * result as UTF-8 and hashes it. Each of the 32 digest bytes becomes two lowercase hex digits,
     * giving 64 characters.
     */
    public static String sha256Hex(Object... parts) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = ArraysKt.joinToString(parts, ", ", "", "", -1, "...", null).getBytes(Charsets.UTF_8);
        bytes.getClass();

        byte[] hash = digest.digest(bytes);
        hash.getClass();
        StringBuilder builder = new StringBuilder();
        builder.append("");

        int count = 0;
        for (byte value : hash) {
            count += 1;

            if (count > 1) {
                builder.append("");
            }

            // %02x prints a negative byte as its unsigned value, so -1 gives "ff" and the width
            // stays at two.
            String hex = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));

            builder.append(hex);
        }

        builder.append("");
        return builder.toString();
    }

    /**
     * Throws the given throwable as is, even a checked one; it never returns normally, and the
     * return type only lets callers write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Matches a grade from 1 to 11 followed by "класс" or "кл" with an optional dot, ignoring
        // case. The number must not follow a letter or digit, so "15 класс" gives no match; group
        // 1 is the number.
        GRADE_PATTERN = new Regex("(?iu)(?:^|[^\\p{L}\\p{N}])(1[01]|[1-9])\\s*(?:класс|кл\\.?)\\b");
    }
}
