// Stand-in for androidx.lifecycle.AndroidViewModel: a view model that holds the Application.
package unnamed

typealias AppViewModel = androidx.lifecycle.AndroidViewModel
