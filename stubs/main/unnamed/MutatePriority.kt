// Stand-in for foundation MutatePriority (also named ScrollPriority by the pager code)
package unnamed

typealias MutatePriority = androidx.compose.foundation.MutatePriority
typealias ScrollPriority = androidx.compose.foundation.MutatePriority
