// Stand-in for the owner ActionSuspendLambda drives: a controller with a primary and a secondary suspend action
package unnamed

class ActionOwner(val controller: Controller) {
    class Controller(val primary: Primary, val secondary: Secondary)

    fun interface Primary {
        suspend fun execute()
    }

    fun interface Secondary {
        suspend fun perform()
    }
}
