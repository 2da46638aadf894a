// Stand-in for the flow that kotlinx.coroutines.flow map builds over the lessons query
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The source flow mapped by kind. Kind 0, the only one built, maps the lessons table's rows to the
 * lessons the schedule shows; both are ScheduleLesson, so each list passes through as it is.
 */
fun MappedFlow(source: Flow<List<Any?>>, opCode: Int): Flow<List<Any?>> = source
