/*
 * Mode 0 runs the primary action; any other mode runs the secondary.
 */
package unnamed

class ActionSuspendLambda(
    private val mode: Byte,
    private val owner: ActionOwner,
) {
    suspend fun run() { if (mode.toInt() == 0) owner.controller.primary.execute() else owner.controller.secondary.perform() }
}
