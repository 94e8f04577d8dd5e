/*
 * Base class for suspend lambdas with a restricted context. It reports a fixed arity through
 * FunctionBase and prints itself as a lambda when it is not bound to a completion.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class LambdaBase extends RestrictedContinuation implements FunctionBase<Object> {
    private final int arity;

    public LambdaBase(int arity) {
        this(arity, null);
    }

    public LambdaBase(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Once bound to a completion, the continuation's own rendering is used. An unbound
        // instance is rendered as a lambda signature by Reflection.
        if (getCompletion() != null) {
            return super.toString();
        }
        return Reflection.renderLambdaToString(this);
    }
}
