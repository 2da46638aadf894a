package unnamed

/** A loaded course session: its assignment rows and its tree nodes (course, sections, contents). */
data class CourseTree(val assignments: List<AssignmentRow>, val nodes: List<CourseNode>)
