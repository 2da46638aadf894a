package unnamed;

public final class EmptyMarker implements bl0 {}
