// Stand-in for a saveable registry's value provider: the entries listed under one key
package unnamed

typealias ListEntry = () -> Any?
