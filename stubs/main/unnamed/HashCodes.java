// Stand-in for the compiler's hashCode helper: adds a string's hash to the sum and multiplies by the factor
package unnamed;

public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int hash, int factor, String text) {
        return (hash + text.hashCode()) * factor;
    }
}
