/*
 * Reads an XLSX zip stream and turns the sheet named "Schedule" into a sorted list of
 * ScheduleLesson objects, failing on any structural or data error. parseSchedule first buffers the
 * files under "xl/" in memory. It then follows workbook.xml and its relationships part to the
 * sheet's path and builds the shared-string table. Each data row goes through readRowCells, which
 * maps column letters to trimmed text, and parseTime, which turns clock text into minutes. Every
 * XML part is parsed by parseXmlDocument and queried through elementsByTag, and the collected rows
 * are finally checked for full class/day coverage and for overlapping lessons.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public final class ScheduleXlsxParser {
    public static final ScheduleXlsxParser INSTANCE = new ScheduleXlsxParser();

    /**
     * A day name's position in this list plus one gives day numbers 1..5. A name not in the list,
     * or a missing cell, gives 0, which the range check in parseSchedule rejects.
     */
    public static final List WEEKDAYS = CollectionsKt.listOf(new String[]{"Понедельник", "Вторник", "Среда", "Четверг", "Пятница"});
    /**
     * Requires the whole string to be one or two hour digits and exactly two minute digits, so
     * "8:05" and "08:05" match but "8:5" does not. Value ranges are checked in parseTime.
     */
    public static final Regex TIME_PATTERN = new Regex("^(\\d{1,2}):(\\d{2})$");

    /**
     * Collects every descendant element at any depth and in any namespace whose local name equals
     * tagName, in document order. Because the search is not limited to direct children, a lookup
     * on a row or cell also finds nested elements of that name.
     */
    public static ArrayList elementsByTag(Element element, String tagName) {
        NodeList nodes = element.getElementsByTagNameNS("*", tagName);
        IntRange range = RangesKt.until(0, nodes.getLength());
        ArrayList elements = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator it = range.iterator();
        while (it.hasNext()) {
            Node node = nodes.item(it.nextInt());
            node.getClass();
            elements.add((Element) node);
        }
        return elements;
    }

    /**
     * Consumes and closes the stream. Rows with status "empty" are validated and reserve their
     * class/day/lesson slot but produce no lesson.
     */
    public static List parseSchedule(InputStream inputStream) {
        try {
            // Maps each entry name to its bytes in zip order. Only non-directory entries under
            // "xl/" are stored, and a repeated name replaces the earlier bytes.
            LinkedHashMap entries = new LinkedHashMap();
            ZipInputStream zipInputStream = new ZipInputStream(inputStream);
            int totalBytes = 0;
            try {
                while (true) {
                    ZipEntry entry = zipInputStream.getNextEntry();
                    if (entry == null) {
                        break;
                    }
                    String name = entry.getName();
                    name.getClass();
                    if (StringsKt.startsWith(name, "xl/", false) && !entry.isDirectory()) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = zipInputStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            // Limit the total unpacked size of all read entries.
                            totalBytes += read;
                            // The count grows as bytes are read, so an oversized part fails
                            // partway through rather than after being fully buffered. 16777216
                            // bytes is 16 MiB across all stored entries; entries outside "xl/" are
                            // skipped unread and are not counted.
                            if (totalBytes > 16777216) {
                                throw new IllegalArgumentException("Слишком большой XLSX");
                            }
                            byteArrayOutputStream.write(buffer, 0, read);
                        }
                        entries.put(entry.getName(), byteArrayOutputStream.toByteArray());
                    }
                }
            } catch (Throwable thrown) {
                try {
                    throw thrown;
                } finally {
                    CloseableKt.closeFinally(zipInputStream, thrown);
                }
            }
            zipInputStream.close();
            // workbook.xml is required, and without it parsing stops here.
            byte[] workbookBytes = (byte[]) entries.get("xl/workbook.xml");
            if (workbookBytes == null) {
                Intrinsics.throwIllegalArgument("Нет workbook.xml");
                return null;
            }
            Element documentElement = parseXmlDocument(workbookBytes).getDocumentElement();
            documentElement.getClass();
            ArrayList sheets = elementsByTag(documentElement, "sheet");
            Object found = null;
            Iterator sheetIterator = sheets.iterator();
            while (true) {
                if (!sheetIterator.hasNext()) {
                    break;
                }
                Object next = sheetIterator.next();
                // Takes the first sheet whose name attribute is exactly "Schedule", so case and
                // surrounding spaces matter.
                if (Intrinsics.areEqual(((Element) next).getAttribute("name"), "Schedule")) {
                    found = next;
                    break;
                }
            }
            Element sheet = (Element) found;
            if (sheet == null) {
                Intrinsics.throwIllegalArgument("Изменилась структура: отсутствует лист Schedule");
                return null;
            }
            String relationshipId = sheet.getAttributeNS("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id");
            // The relationships part is fetched with getValue, so a package without
            // xl/_rels/workbook.xml.rels fails here with NoSuchElementException instead of one of
            // the custom messages.
            Element relationsRoot = parseXmlDocument((byte[]) MapsKt.getValue(entries, "xl/_rels/workbook.xml.rels")).getDocumentElement();
            relationsRoot.getClass();
            ArrayList relationships = elementsByTag(relationsRoot, "Relationship");
            Object foundRelationship = null;
            Iterator relationshipIterator = relationships.iterator();
            while (true) {
                if (!relationshipIterator.hasNext()) {
                    break;
                }
                Object next = relationshipIterator.next();
                // The sheet's relationship id is matched against each Relationship's Id attribute.
                // With no match, the lookup fails through InlinedThrows.noSuchElement.
                if (Intrinsics.areEqual(((Element) next).getAttribute("Id"), relationshipId)) {
                    foundRelationship = next;
                    break;
                }
            }
            Element relationship = (Element) foundRelationship;
            if (relationship == null) {
                InlinedThrows.noSuchElement("Collection contains no element matching the predicate.");
                return null;
            }
            String target = relationship.getAttribute("Target");
            target.getClass();
            // A Target beginning with "/" is already rooted at the package, so only the slash is
            // dropped. Otherwise it is relative to xl/; for example, "worksheets/sheet1.xml"
            // becomes "xl/worksheets/sheet1.xml".
            String sheetPath = StringsKt.startsWith(target, "/", false) ? StringsKt.removePrefix(target, "/") : "xl/".concat(target);
            byte[] sharedStringsBytes = (byte[]) entries.get("xl/sharedStrings.xml");
            List sharedStrings;
            if (sharedStringsBytes != null) {
                Element sharedStringsRoot = parseXmlDocument(sharedStringsBytes).getDocumentElement();
                sharedStringsRoot.getClass();
                // Each si element's position in this list is the index that cells of type "s"
                // store, so the list must keep document order.
                ArrayList items = elementsByTag(sharedStringsRoot, "si");
                ArrayList texts = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                Iterator itemIterator = items.iterator();
                while (itemIterator.hasNext()) {
                    // An item's text may be split over several t elements; they are mapped through
                    // TextLambdas(19) and joined with no separator, giving one string per item.
                    texts.add(CollectionsKt.joinToString(elementsByTag((Element) itemIterator.next(), "t"), "", "", "", -1, "...", new TextLambdas((byte) 19)));
                }
                sharedStrings = texts;
            } else {
                sharedStrings = null;
            }
            if (sharedStrings == null) {
                // Without sharedStrings.xml the EmptyList.INSTANCE fallback is used, so
                // readRowCells always gets a non-null list.
                sharedStrings = EmptyList.INSTANCE;
            }
            // The resolved path must name a stored entry, and a target outside xl/ never does,
            // since only xl/ entries were kept.
            byte[] sheetBytes = (byte[]) entries.get(sheetPath);
            if (sheetBytes == null) {
                Intrinsics.throwIllegalArgument("Нет листа расписания");
                return null;
            }
            ArrayList rows = elementsByTag(parseXmlDocument(sheetBytes).getDocumentElement(), "row");
            // A sheet with no row elements fails before the header check.
            if (rows.isEmpty()) {
                Intrinsics.throwIllegalState("Лист Schedule пуст");
                return null;
            }
            // The first row must hold the expected column headers.
            LinkedHashMap headerCells = readRowCells(sharedStrings, (Element) CollectionsKt.first(rows));
            // Each expected header is compared by column letter against the trimmed header text,
            // exactly and case-sensitively. Columns beyond H are ignored, and a missing header
            // cell reads as null and fails.
            Map expectedHeaders = MapsKt.mapOf(new Pair[]{
                    new Pair("A", "class"),
                    new Pair("B", "day"),
                    new Pair("C", "lesson"),
                    new Pair("D", "start"),
                    new Pair("E", "end"),
                    new Pair("F", "subject"),
                    new Pair("G", "room"),
                    new Pair("H", "status")});
            if (!expectedHeaders.isEmpty()) {
                Iterator headerIterator = expectedHeaders.entrySet().iterator();
                while (headerIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) headerIterator.next();
                    if (!Intrinsics.areEqual(headerCells.get(entry.getKey()), entry.getValue())) {
                        Intrinsics.throwIllegalState("Изменилась структура столбцов Schedule");
                        return null;
                    }
                }
            }
            ArrayList lessons = new ArrayList();
            LinkedHashSet seenSlots = new LinkedHashSet();
            // The first row element in document order is treated as the header whatever its r
            // number, so every later row is data.
            for (Element row : (List<Element>) CollectionsKt.drop(rows, 1)) {
                String rowAttribute = row.getAttribute("r");
                rowAttribute.getClass();
                // The row's r attribute is used in error messages and stored on each lesson. A row
                // without r gives an empty string here, which makes parseInt throw
                // NumberFormatException.
                int line = Integer.parseInt(rowAttribute);
                LinkedHashMap cells = readRowCells(sharedStrings, row);
                String classText = (String) cells.get("A");
                if (classText == null) {
                    InlinedThrows.failAtLine("Нет класса, строка ", line);
                    return null;
                }
                // The class cell must be present and parse as a whole number; text that is not an
                // integer fails the same way as a missing cell.
                Integer classValue = StringsKt.toIntOrNull(classText);
                if (classValue == null) {
                    InlinedThrows.failAtLine("Нет класса, строка ", line);
                    return null;
                }
                int classNumber = classValue.intValue();
                int day = WEEKDAYS.indexOf(cells.get("B")) + 1;
                String lessonText = (String) cells.get("C");
                if (lessonText == null) {
                    InlinedThrows.failAtLine("Нет номера урока, строка ", line);
                    return null;
                }
                Integer lessonValue = StringsKt.toIntOrNull(lessonText);
                if (lessonValue == null) {
                    InlinedThrows.failAtLine("Нет номера урока, строка ", line);
                    return null;
                }
                int lessonNumber = lessonValue.intValue();
                String status = (String) cells.get("H");
                if (status == null) {
                    status = "";
                }
                // Accepted ranges are class 1..11, day 1..5 and lesson 1..20. For example, class
                // 12 or an unrecognized day name (day 0) fails here.
                if (classNumber < 1 || classNumber >= 12 || day < 1 || day >= 6 || lessonNumber < 1 || lessonNumber >= 21) {
                    Intrinsics.throwIllegalArgument("Некорректный класс, день или урок, строка " + line);
                    return null;
                }
                // A missing status cell reads as the empty string and is rejected here, so every
                // data row needs one of the three statuses.
                if (!SetsKt.setOf(new String[]{"scheduled", "empty", "unknown"}).contains(status)) {
                    Intrinsics.throwIllegalArgument("Неизвестный статус, строка " + line);
                    return null;
                }
                // Each class/day/lesson triple may appear only once across all rows, including
                // "empty" ones. The set also keeps these triples for the coverage check below.
                if (!seenSlots.add(new Triple(Integer.valueOf(classNumber), Integer.valueOf(day), Integer.valueOf(lessonNumber)))) {
                    throw new IllegalArgumentException(("Повтор урока " + classNumber + "/" + day + "/" + lessonNumber).toString());
                }
                // An "empty" row has passed the key checks and reserved its slot, but it adds no
                // lesson and skips the subject and time checks.
                if (status.equals("empty")) {
                    continue;
                } else {
                    String subject = (String) cells.get("F");
                    if (subject == null) {
                        subject = "";
                    }
                    // A blank subject is allowed only for status "unknown", where fixed
                    // placeholder text replaces it. For "scheduled" it fails.
                    if (StringsKt.isBlank(subject)) {
                        if (status.equals("unknown")) {
                            subject = "Предмет уточняется";
                        } else {
                            InlinedThrows.failAtLine("Нет предмета, строка ", line);
                            return null;
                        }
                    }
                    String startText = (String) cells.get("D");
                    if (startText == null) {
                        startText = "";
                    }
                    // A missing start or end cell becomes "", which parseTime rejects, so both
                    // times are required for every lesson that is kept.
                    int start = parseTime(startText, line);
                    String endText = (String) cells.get("E");
                    if (endText == null) {
                        endText = "";
                    }
                    int end = parseTime(endText, line);
                    // Zero-length lessons also fail: a start of 09:00 and an end of 09:00 both
                    // give 540.
                    if (end <= start) {
                        Intrinsics.throwIllegalArgument("Урок заканчивается раньше начала, строка " + line);
                        return null;
                    }
                    // The id joins the three key numbers with colons; for example, class 5, day 2,
                    // lesson 3 gives "5:2:3". It is unique because duplicate triples were rejected
                    // above.
                    String lessonId = classNumber + ":" + day + ":" + lessonNumber;
                    String room = (String) cells.get("G");
                    if (room == null) {
                        room = "";
                    }
                    lessons.add(new ScheduleLesson(lessonId, classNumber, day, lessonNumber, subject, start, end, room, status, line));
                }
            }
            // Every class 1..11 must have at least one lesson on every day 1..5.
            IntProgression classRange = new IntRange(1, 11);
            if (!(classRange instanceof Collection) || !((Collection) classRange).isEmpty()) {
                IntIterator classIterator = classRange.iterator();
                classLoop:
                while (classIterator.hasNext()) {
                    int classNumber = classIterator.nextInt();
                    IntProgression dayRange = new IntRange(1, 5);
                    if ((dayRange instanceof Collection) && ((Collection) dayRange).isEmpty()) {
                        continue;
                    } else {
                        IntIterator dayIterator = dayRange.iterator();
                        dayLoop:
                        while (dayIterator.hasNext()) {
                            int day = dayIterator.nextInt();
                            // Coverage counts slots from every accepted row, so a class/day whose
                            // only rows are "empty" still passes. Any of the 55 class/day pairs
                            // with no slot fails the whole parse.
                            if (!seenSlots.isEmpty()) {
                                Iterator slotIterator = seenSlots.iterator();
                                while (slotIterator.hasNext()) {
                                    Triple slot = (Triple) slotIterator.next();
                                    if (((Integer) slot.getFirst()).intValue() == classNumber && ((Integer) slot.getSecond()).intValue() == day) {
                                        continue dayLoop;
                                    }
                                }
                            }
                            Intrinsics.throwIllegalState("В Schedule найдены не все классы и дни. Кеш сохранён.");
                            return null;
                        }
                        continue classLoop;
                    }
                }
            }
            // Groups lessons by class and day, so overlaps are checked only among lessons of the
            // same class on the same day.
            LinkedHashMap lessonsByClassAndDay = new LinkedHashMap();
            Iterator lessonIterator = lessons.iterator();
            while (lessonIterator.hasNext()) {
                ScheduleLesson lesson = (ScheduleLesson) lessonIterator.next();
                Pair key = new Pair(lesson.classNumber, lesson.day);
                Object group = lessonsByClassAndDay.get(key);
                if (group == null) {
                    group = new ArrayList();
                    lessonsByClassAndDay.put(key, group);
                }
                ((List) group).add(lesson);
            }
            Iterator groupIterator = lessonsByClassAndDay.values().iterator();
            while (groupIterator.hasNext()) {
                // Each group is sorted with the SortLambdas(14) comparator, and every adjacent
                // pair is compared. A group with one lesson yields no pairs.
                Iterator pairIterator = CollectionsKt.zipWithNext(CollectionsKt.sortedWith((List) groupIterator.next(), new SortLambdas((byte) 14))).iterator();
                while (pairIterator.hasNext()) {
                    Pair pair = (Pair) pairIterator.next();
                    ScheduleLesson previous = (ScheduleLesson) pair.getFirst();
                    ScheduleLesson following = (ScheduleLesson) pair.getSecond();
                    // Touching lessons are allowed: an end of 585 (9:45) against a next start of
                    // 585 passes, while an end of 590 against 585 fails.
                    if (previous.endMinutes > following.startMinutes) {
                        Intrinsics.throwIllegalArgument("Уроки пересекаются: " + previous.classNumber + " класс, день " + previous.day);
                        return null;
                    }
                }
            }
            // Returns a new list ordered by LessonClassKey, then LessonDayKey, then
            // LessonNumberKey.
            return CollectionsKt.sortedWith(lessons, ComparisonsKt.compareBy(new Function1[]{LessonClassKey.INSTANCE, LessonDayKey.INSTANCE, LessonNumberKey.INSTANCE}));
        } catch (Throwable thrown) {
            // Every exception from the body, including checked IOException, SAXException and
            // ParserConfigurationException, is rethrown unchanged without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns column letters mapped to trimmed cell text for one row, in cell order, and a
     * repeated column keeps its last value. Shared-string cells ("s") look up their v index in
     * sharedStrings, and inline cells ("inlineStr") join their t elements. Any other cell uses its
     * v text, or "" when v is absent.
     */
    public static final LinkedHashMap readRowCells(List sharedStrings, Element row) {
        ArrayList cells = elementsByTag(row, "c");
        // Sizes the map from the cell count with a floor of 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(cells, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap cellTexts = new LinkedHashMap(capacity);
        Iterator it = cells.iterator();
        while (it.hasNext()) {
            Element cell = (Element) it.next();
            String column = cell.getAttribute("r");
            column.getClass();
            // Keep only the column letters of the cell reference.
            int length = column.length();
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                if (!Character.isLetter(column.charAt(i))) {
                    // Cuts at the first non-letter, so "AB12" becomes "AB". A reference made only
                    // of letters is kept whole, and an absent r gives the key "".
                    column = column.substring(0, i);
                    break;
                }
                i++;
            }
            Element valueElement = (Element) CollectionsKt.firstOrNull(elementsByTag(cell, "v"));
            String value = null;
            if (valueElement != null) {
                value = valueElement.getTextContent();
            }
            if (value == null) {
                value = "";
            }
            if (Intrinsics.areEqual(cell.getAttribute("t"), "s")) {
                // A non-numeric v, or an index outside the table, throws here. Without
                // sharedStrings.xml the table is empty, so any "s" cell fails.
                value = (String) sharedStrings.get(Integer.parseInt(value));
            } else if (Intrinsics.areEqual(cell.getAttribute("t"), "inlineStr")) {
                value = CollectionsKt.joinToString(elementsByTag(cell, "t"), "", "", "", -1, "...", new TextLambdas((byte) 20));
            }
            // Trimming applies to every cell type, so headers, statuses and values are compared
            // without surrounding whitespace.
            cellTexts.put(column, StringsKt.trim(value).toString());
        }
        return cellTexts;
    }

    /**
     * Converts "H:MM" or "HH:MM" to minutes since midnight; for example, "8:05" gives 8*60+5 =
     * 485. Text that does not match fails, and so does a match outside 0..23 hours or 0..59
     * minutes, such as "24:00" or "9:75"; both failures report the row number.
     */
    public static final int parseTime(String text, int line) {
        Matcher matcher = TIME_PATTERN.toPattern().matcher(text);
        matcher.getClass();
        MatcherMatch match = !matcher.matches() ? null : new MatcherMatch(matcher, text);
        if (match != null) {
            int hours = Integer.parseInt(match.groupValues().get(1));
            int minutes = Integer.parseInt(match.groupValues().get(2));
            if (hours >= 0 && hours < 24 && minutes >= 0 && minutes < 60) {
                return (hours * 60) + minutes;
            }
            Intrinsics.throwIllegalArgument("Некорректное время, строка " + line);
            return 0;
        }
        InlinedThrows.failAtLine("Нераспознанное время, строка ", line);
        return 0;
    }

    public static Document parseXmlDocument(byte[] bytes) throws IOException, ParserConfigurationException, SAXException {
        // XML stored as UTF-16 has zero bytes for its ASCII characters, so such parts are refused
        // here before any decoding.
        for (byte b : bytes) {
            if (b == 0) {
                Intrinsics.throwIllegalState("XLSX: неподдерживаемая кодировка XML");
                return null;
            }
        }
        // The decoded text serves only for this check, while the parser below reads the original
        // bytes. The markers are matched case-insensitively anywhere in the part, including inside
        // text content.
        String xml = new String(bytes, Charsets.UTF_8);
        if (StringsKt.contains(xml, "<!DOCTYPE", true) || StringsKt.contains(xml, "<!ENTITY", true)) {
            Intrinsics.throwIllegalState("XLSX: внешние сущности запрещены");
            return null;
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required because elementsByTag matches with
        // getElementsByTagNameNS("*", ...) and the sheet's relationship id is read with
        // getAttributeNS.
        factory.setNamespaceAware(true);
        factory.setExpandEntityReferences(false);
        DocumentBuilder documentBuilder = factory.newDocumentBuilder();
        // External entity lookups go to the resolver from NoExternalEntityResolver instead of the
        // parser's default resolution.
        documentBuilder.setEntityResolver(new NoExternalEntityResolver());
        Document document = documentBuilder.parse(new ByteArrayInputStream(bytes));
        document.getClass();
        return document;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
