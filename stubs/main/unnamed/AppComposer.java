// Stand-in for androidx.compose.runtime.Composer: wraps the real composer under the name the code uses.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

/*
 * API (the Compose bridge contract; composable code of this app receives an AppComposer):
 *   static AppComposer of(Composer real)          one wrapper per real composer (fields refreshed)
 *   final Composer real
 *   boolean inserting; long compoundKeyHash, nextFlagsSlot (the key hash, zero-extended int):
 *       kept true after every call below
 *   AppComposer startRestartGroup(int key)        RestartScope endRestartGroup()  (null: no scope)
 *   void startReplaceGroup(int key)               void end(boolean isNode)  (true: endNode, false: endReplaceGroup)
 *   void endNode(boolean isNode) = end(isNode)
 *   void startDefaults(), endDefaults()           boolean getDefaultsInvalid()
 *   boolean shouldExecute(int flags, boolean parametersChanged)   void skipToGroupEnd()
 *   boolean changed(Object|boolean|int|long|float|double), changedInstance(Object),
 *           changedInt(int), changedBoolean(boolean), changedLong(long)
 *   Object rememberedValue()  (Composer.Empty when the slot is new)   void updateRememberedValue(Object)
 *   Object consume(ProvidedLocal | CompositionLocal)   LocalsMap currentCompositionLocalMap()
 *   void startReusableNode(), createNode(NodeConstructor), useNode()
 *   void call(Object composableLambda)   runs a real `@Composable () -> Unit` (Function2<Composer, Int, Unit>) here
 *   static Object unwrap(Object)         the real object behind a wrapper of this bridge (else the object)
 * RestartScope: public Function2 block (AppComposer, Integer) -> Unit, read by the real scope on recomposition.
 * State: ValueState (getValue) / MutableValueState (getValue, setValue) wrap real snapshot state;
 *   StateFactory.mutableStateOf, StateSupport.collectAsState, SelectedIntState(int).
 * Lambdas: ComposableContent(fn) turns a (AppComposer, Integer) Function2 or a (scope, AppComposer, Integer)
 *   Function3 into a real composable lambda (the scope arrives as ComposableContent.Scope, which is a ColumnScope,
 *   RowScope, HeaderScope and ListItemScope; its field real is the real scope); ComposeSupport.composableLambda(key, fn,
 *   composer) remembers one; ComposeBridge.content/invoke (Kotlin) for Kotlin code.
 * Nodes: NodeSetters.CONSTRUCTOR/SET_*; NodeUpdates.set(composer, setter, value); NodeKeyHash.updateKeyHash;
 *   ComposeUtils.materializeModifier(composer, modifier) -> UiModifier; Box/Column/RowSupport policies.
 * Wrappers (UiModifier, ValueState, LocalsMap, policies, alignments, arrangements, ProvidedLocal) keep the
 *   real object in a public field real; unwrap() gives it back.
 */
public final class AppComposer {
    private static final Map<Composer, AppComposer> WRAPPERS = Collections.synchronizedMap(new WeakHashMap<>());

    public final Composer real;
    public boolean inserting;
    public long compoundKeyHash;
    public long nextFlagsSlot;

    private AppComposer(Composer real) {
        this.real = real;
    }

    public static AppComposer of(Composer real) {
        AppComposer composer = WRAPPERS.get(real);
        if (composer == null) {
            composer = new AppComposer(real);
            WRAPPERS.put(real, composer);
        }
        composer.sync();
        return composer;
    }

    /** Reads the fields the code reads directly back from the real composer. */
    public void sync() {
        inserting = real.getInserting();
        compoundKeyHash = real.getCompoundKeyHash() & 0xFFFFFFFFL;
        nextFlagsSlot = compoundKeyHash;
    }

    public static Object unwrap(Object value) {
        if (value instanceof UiModifier) return ((UiModifier) value).real;
        if (value instanceof ValueState) return ((ValueState) value).real;
        if (value instanceof SelectedIntState) return ((SelectedIntState) value).real;
        if (value instanceof LocalsMap) return ((LocalsMap) value).real;
        if (value instanceof BoxPolicy) return ((BoxPolicy) value).real;
        if (value instanceof ColumnPolicy) return ((ColumnPolicy) value).real;
        if (value instanceof RowPolicy) return ((RowPolicy) value).real;
        if (value instanceof VerticalArrangement) return ((VerticalArrangement) value).real;
        if (value instanceof HorizontalAlign) return ((HorizontalAlign) value).real;
        if (value instanceof VerticalAlign) return ((VerticalAlign) value).real;
        if (value instanceof ProvidedLocal) return ((ProvidedLocal) value).real;
        return value;
    }

    public AppComposer startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new RestartScope(scope);
    }

    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    public void end(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public void endNode(boolean isNode) {
        end(isNode);
    }

    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    /** What the Compose compiler asks before a body: run it when a parameter changed or skipping is off. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !real.getSkipping();
    }

    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    public boolean changed(Object value) {
        return real.changed(unwrap(value));
    }

    public boolean changed(boolean value) {
        return real.changed(value);
    }

    public boolean changed(int value) {
        return real.changed(value);
    }

    public boolean changed(long value) {
        return real.changed(value);
    }

    public boolean changed(float value) {
        return real.changed(value);
    }

    public boolean changed(double value) {
        return real.changed(value);
    }

    public boolean changedInstance(Object value) {
        return real.changedInstance(unwrap(value));
    }

    public boolean changedInt(int value) {
        return real.changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return real.changed(value);
    }

    public boolean changedLong(long value) {
        return real.changed(value);
    }

    public Object rememberedValue() {
        return real.rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    public Object consume(ProvidedLocal local) {
        return local.read(real.consume(local.real));
    }

    public Object consume(CompositionLocal local) {
        return real.consume(local);
    }

    public LocalsMap currentCompositionLocalMap() {
        return new LocalsMap(real.getCurrentCompositionLocalMap());
    }

    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    public void createNode(NodeConstructor constructor) {
        real.createNode(constructor.real);
        sync();
    }

    public void useNode() {
        real.useNode();
        sync();
    }

    /** Runs a real composable lambda ({@code @Composable () -> Unit}) at this point of the composition. */
    @SuppressWarnings("unchecked")
    public void call(Object composableLambda) {
        ((Function2<Object, Object, Object>) composableLambda).invoke(real, 0);
        sync();
    }
}
