package unnamed

/**
 * One Teachbase task of a course session, as the assignments table keeps it (columns subject,
 * program, module, topic, title, deadline, status, earned, maximum, gradedAt, originalUrl,
 * deadlineAllDay, deadlineSource, sourceStatus, body, sourcePercent, in this order). deadline and
 * takenAt are epoch milliseconds; status is "completed", "review", "upcoming" or "unknown".
 */
data class AssignmentRow(
    @JvmField val id: String,
    @JvmField val courseId: String,
    @JvmField val parentCourseId: String,
    @JvmField val courseTitle: String,
    @JvmField val moduleTitle: String,
    @JvmField val title: String,
    @JvmField val deadline: Long?,
    @JvmField val status: String,
    @JvmField val score: Double?,
    @JvmField val maxScore: Double?,
    @JvmField val takenAt: Long?,
    @JvmField val openUrl: String,
    @JvmField val deadlineInferred: Boolean,
    @JvmField val deadlineSource: String,
    @JvmField val rawStatus: String,
    @JvmField val parsedContent: String,
    @JvmField val percent: Double?,
) {
    /** A task counts as graded once Teachbase reports a score for it. */
    fun hasGrade(): Boolean = score != null

    /** The mark Teachbase gave, null while ungraded. */
    fun gradeValue(): Double? = score
}
