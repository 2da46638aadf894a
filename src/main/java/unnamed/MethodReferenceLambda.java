package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A bound reference to a view-model method, handed to the screens as a function. The last
 * argument picks the method; 7, the only one built, is CourseViewModel.newChat on the receiver.
 */
public final class MethodReferenceLambda extends CallableKey implements Function0 {
    public MethodReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte method) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((CourseViewModel) target).newChat();
        return Unit.INSTANCE;
    }
}
