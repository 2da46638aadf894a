package unnamed

/** The catalogue sync's outcome: how many programs were listed and the course sessions found. */
data class CourseSyncResult(val programCount: Int, val courses: List<Course>)
