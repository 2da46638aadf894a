package unnamed;

/**
 * Stateless singleton; invoke ignores its arguments and always returns z92.a.
 */
public final class EmptyCallback implements Listener {
   public static final EmptyCallback INSTANCE = new EmptyCallback();

   @Override
   public final Object invoke(Object value, lt continuation) {
      return z92.a;
   }
}
