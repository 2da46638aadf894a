/*
 * Loads one Teachbase course session over HTTP and turns it into a CourseTree made of CourseNode
 * items and AssignmentRow entries. fetch first takes the saved session token and refreshes it when
 * it is close to expiry. It then requests the course session and, in a first pass over its
 * sections, the summary of each task. fetchJson makes every request and shares the token holder
 * with fetch, so a refresh after an HTTP 401 also applies to all later requests. A second pass
 * over the same sections builds the root node, one node per section, and one node per content
 * item, plus an assignment row for each task.
 */
package unnamed

import java.net.URI

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import okhttp3.Request

import org.json.JSONObject

import unnamed.ContentTextUtils.extractDescription
import unnamed.ContentTextUtils.optTimestampMillis
import unnamed.ContentTextUtils.optValidDouble
import unnamed.ContentTextUtils.parseDeadlineDate

/** Loads a Teachbase course session with its sections and tasks. Do not do this on the main thread. */
class TeachbaseCourseLoader(
    private val client: TeachbaseAuth,
    private val session: Course,
) : suspend (CoroutineScope) -> Any? {
    /** Run by TeachbaseAuth.loadCourse as its withContext block. */
    override suspend fun invoke(scope: CoroutineScope): Any? = fetch()

    /**
     * Returns null when Teachbase answers with a different session or task id than the one
     * requested. It throws when there is no saved session, when a request fails, or when a
     * required JSON field is missing.
     */
    suspend fun fetch(): CourseTree? {
        // The token sits in a mutable holder so that fetchJson can swap in a refreshed token that
        // both later fetchJson calls and fetch itself then see.
        val tokenHolder = Ref.ObjectRef<JSONObject?>()
        tokenHolder.element = client.getSavedSession()
            ?: throw TeachbaseException("Войдите в Teachbase в профиле")
        // created_at and expires_in are multiplied by 1000, so both are read as seconds. For
        // example, created_at 1000 and expires_in 3600 give an expiry of 4,600,000 ms, so the
        // token is refreshed once the clock passes 4,540,000 ms.
        val createdAt = tokenHolder.element!!.optLong("created_at")
        // Refresh the token when less than a minute of its lifetime is left.
        if ((tokenHolder.element!!.optLong("expires_in") + createdAt) * 1000L - System.currentTimeMillis() < 60000L) {
            tokenHolder.element = client.refreshSession(tokenHolder.element!!)
        }
        // A 500 ms pause comes before the course request and before each task request, so a
        // session with three tasks waits at least 2 s in total.
        delay(500)

        val course = fetchJson(client, tokenHolder, "/mobile/v3/course_sessions/${session.id}")
        val sections = course.getJSONArray("sections")
        // Keyed by task id; a task id that appears twice is fetched twice and keeps the later
        // summary.
        val taskSummaries = mutableMapOf<Long, JSONObject>()
        for (sectionIndex in 0 until sections.length()) {
            val contents = sections.getJSONObject(sectionIndex).getJSONArray("section_contents")
            for (contentIndex in 0 until contents.length()) {
                val content = contents.getJSONObject(contentIndex)
                if (content.optString("type") == "task") {
                    delay(500)
                    val id = content.getLong("id")
                    taskSummaries[id] = fetchJson(client, tokenHolder, "/mobile/v3/course_sessions/${session.id}/tasks/$id")
                }
            }
        }

        // The id check runs only after all task summaries have been fetched; on a mismatch the
        // error goes to ComposeErrors and nothing is built.
        val dashboardCourseId = session.courseId
        if (course.getLong("id") != session.id) {
            ComposeErrors.fail("Teachbase: получен другой поток")
            return null
        }
        val courseInfo = course.getJSONObject("course")
        val courseTitle = courseInfo.getString("name")
        // Node ids take the form "tb:<session>:course", "tb:<session>:section:<id>" or
        // "tb:<session>:<type>:<id>", so they are unique across sessions.
        val idPrefix = "tb:${session.id}:"
        val sessionOpenUrl = "https://go.teachbase.ru/education/listener/course_sessions/${session.id}"

        val rootId = idPrefix + "course"
        val rootCourseNode = CourseNode(
            id = rootId,
            dashboardCourseId = dashboardCourseId,
            title = courseTitle,
            type = "course",
            content = extractDescription(courseInfo),
            progress = optValidDouble(course, "progress"),
            openUrl = sessionOpenUrl,
            score = optValidDouble(course, "score"),
            maxScore = optValidDouble(courseInfo, "total_score"),
        )
        val nodes = mutableListOf(rootCourseNode)
        val assignments = mutableListOf<AssignmentRow>()

        // Second pass over the same sections array; it relies on the first pass having filled
        // taskSummaries for every task.
        val sectionsArray = course.getJSONArray("sections")
        for (s in 0 until sectionsArray.length()) {
            val section = sectionsArray.getJSONObject(s)
            val sectionName = section.getString("name")
            val sectionId = section.getLong("id")
            val sectionNodeId = "${idPrefix}section:$sectionId"
            val sectionNode = CourseNode(
                id = sectionNodeId,
                parentId = rootId,
                dashboardCourseId = dashboardCourseId,
                title = sectionName,
                type = "module",
                content = "",
                openUrl = sessionOpenUrl,
            )
            nodes.add(sectionNode)

            val contentsArray = section.getJSONArray("section_contents")
            for (c in 0 until contentsArray.length()) {
                val content = contentsArray.getJSONObject(c)
                val type = content.getString("type")
                val contentId = content.getLong("id")
                val contentName = content.getString("name")
                // The content type is part of the id, so a task and a material that share a
                // numeric id still get separate nodes.
                val nodeId = "$idPrefix$type:$contentId"

                val launchUrl = content.optString("launch_url")
                // Only plain https links on the Teachbase host are opened directly.
                val resolvedUrl = runCatching {
                    val uri = URI(launchUrl)
                    if (uri.scheme == "https" && uri.host == "go.teachbase.ru" &&
                        uri.userInfo == null && uri.query == null
                    ) launchUrl else sessionOpenUrl
                }.getOrDefault(sessionOpenUrl)

                if (type == "task") {
                    // Every task seen in this pass was fetched in the first pass, so a missing
                    // summary throws IllegalStateException.
                    val summary = taskSummaries[contentId]
                        ?: error("Teachbase: не загружена работа $contentId")
                    if (summary.getLong("id") != contentId) {
                        ComposeErrors.fail("Teachbase: получено другое задание")
                        return null
                    }
                    // The summary title is preferred; a blank one falls back to the name given in
                    // the section list.
                    val title = summary.optString("title").ifBlank { contentName }
                    val rawStatus = summary.optString("status").ifBlank { content.optString("status") }
                    
                    // Raw statuses are collapsed into four buckets. For example, "on_check"
                    // becomes "review" and "in_progress" becomes "upcoming"; the raw value is kept
                    // in rawStatus.
                    val status = when (rawStatus) {
                        "completed", "passed", "finished" -> "completed"
                        "pending", "submitted", "waiting_review", "on_review", "checking", "on_check" -> "review"
                        "failed", "not_passed", "in_progress", "rejected", "declined", "not_started" -> "upcoming"
                        else -> "unknown"
                    }
                    
                    // Without a score field, take a trailing "(N б.)" / "(N баллов)" from the title.
                    val maxScore = optValidDouble(summary, "max_score")
                        ?: optValidDouble(summary, "maximum_score")
                        ?: Regex("\\(\\s*(\\d+(?:[.,]\\d+)?)\\s*(?:б\\.?|балл(?:а|ов)?)\\s*\\)\\s*\$", RegexOption.IGNORE_CASE)
                            .find(title)?.groupValues?.get(1)
                            ?.replace(',', '.')?.toDoubleOrNull()?.takeIf { it > 0.0 }

                    // An explicit Teachbase deadline wins; a date found in the section
                    // or course name is only an inferred fallback.
                    val explicitDeadline = optTimestampMillis(summary, "deadline")
                    // The section name is tried before the course title.
                    val inferredDeadline = parseDeadlineDate(sectionName)
                        ?: parseDeadlineDate(courseTitle)
                    // For example, a task with no deadline field in a section whose name
                    // parseDeadlineDate can read gets that date and is marked as inferred.
                    val deadline = explicitDeadline ?: inferredDeadline

                    // The maxScore taken from a title such as "Эссе (2,5 б.)" is 2.5; a title
                    // score of zero gives null. takenAt is filled only for completed tasks, and a
                    // score_percent above 100 is dropped.
                    val assignment = AssignmentRow(
                        id = nodeId,
                        courseId = dashboardCourseId,
                        parentCourseId = dashboardCourseId,
                        courseTitle = courseTitle,
                        moduleTitle = sectionName,
                        title = title,
                        deadline = deadline,
                        status = status,
                        score = optValidDouble(summary, "score"),
                        maxScore = maxScore,
                        takenAt = if (status == "completed") optTimestampMillis(summary, "finished_at") else null,
                        openUrl = resolvedUrl,
                        deadlineInferred = explicitDeadline == null && inferredDeadline != null,
                        deadlineSource = when {
                            // The source label follows the same precedence as deadline itself, and
                            // is empty when neither date exists.
                            explicitDeadline != null -> "Teachbase"
                            inferredDeadline != null -> "Название темы или курса"
                            else -> ""
                        },
                        rawStatus = rawStatus,
                        parsedContent = extractDescription(summary),
                        percent = optValidDouble(summary, "score_percent")?.takeIf { it <= 100.0 },
                    )
                    assignments.add(assignment)

                    // The task node shares its id, title, content and link with the assignment
                    // row, so the two can be matched by id.
                    val taskNode = CourseNode(
                        id = nodeId,
                        parentId = sectionNodeId,
                        dashboardCourseId = dashboardCourseId,
                        title = title,
                        type = "task",
                        content = assignment.parsedContent,
                        openUrl = resolvedUrl,
                    )
                    nodes.add(taskNode)
                } else {
                    // Non-task items take their text from the optional material object; without
                    // one, content is empty.
                    val material = content.optJSONObject("material")
                    val materialStr = material?.let { extractDescription(it) }
                    val contentNode = CourseNode(
                        id = nodeId,
                        parentId = sectionNodeId,
                        dashboardCourseId = dashboardCourseId,
                        title = contentName,
                        type = type,
                        content = materialStr ?: "",
                        openUrl = resolvedUrl,
                    )
                    nodes.add(contentNode)
                }
            }
        }
        // Assignments are listed in course order. Nodes are listed root first, then each section
        // followed by its items.
        return CourseTree(assignments, nodes)
    }

    /** Requests a Teachbase API path, refreshing the token once on HTTP 401. */
    private fun fetchJson(client: TeachbaseAuth, tokenHolder: Ref.ObjectRef<JSONObject?>, path: String): JSONObject {
        // There are at most two attempts. A 401 on the first attempt refreshes the token, and
        // return@use closes the response before the retry. Any other failure throws
        // HttpErrors.forStatus, including a second 401.
        for (attempt in 0..1) {
            client.httpClient.newCall(Request.Builder().url("https://go.teachbase.ru$path")
                .header("Authorization", "Bearer ${tokenHolder.element!!.getString("access_token")}")
                .header("Accept", "application/json").build()).execute().use { response ->
                if (response.code == 401 && attempt == 0) {
                    tokenHolder.element = client.refreshSession(tokenHolder.element!!); return@use
                }
                if (!response.isSuccessful) throw HttpErrors.forStatus("Teachbase", response.code)
                // A successful response with no body is reported as an empty course.
                val body = response.body ?: throw TeachbaseException("Teachbase: пустой курс")
                return JSONObject(body.string())
            }
        }
        throw TeachbaseException("Teachbase: войдите повторно")
    }
}

/**
 * CourseNode in the names the loader builds it with; parentId and the numbers may be left out.
 * openUrl comes before progress so that the signature differs from the Java constructor's.
 */
private fun CourseNode(
    id: String,
    parentId: String? = null,
    dashboardCourseId: String,
    title: String,
    type: String,
    content: String,
    openUrl: String,
    progress: Double? = null,
    score: Double? = null,
    maxScore: Double? = null,
) = JavaCourseNode(id, parentId, dashboardCourseId, title, type, content, progress, openUrl, score, maxScore)

/**
 * Calls through this alias reach the class constructor instead of the top-level function of the
 * same name.
 */
private typealias JavaCourseNode = CourseNode
