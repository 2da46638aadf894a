// Stand-in for runtime State under the name TeachbaseAuth.getHasEmailAddress reads it by (ValueState is one)
package unnamed

typealias ObservedValue = androidx.compose.runtime.State<*>
