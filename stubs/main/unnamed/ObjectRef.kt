// Stand-in for kotlin.jvm.internal.Ref.ObjectRef, whose element the code reads as value
package unnamed

import kotlin.jvm.internal.Ref

typealias ObjectRef<T> = Ref.ObjectRef<T>

@Suppress("UNCHECKED_CAST")
var <T> ObjectRef<T>.value: T?
    get() = element
    set(value) {
        element = value as T
    }
