// Stand-in for kotlin Function0 under the name ViewTask, SourceHolder2 and RetryingSync use for it
package unnamed;

import kotlin.jvm.functions.Function0;

public interface LessonState extends Function0<Object> {
}
