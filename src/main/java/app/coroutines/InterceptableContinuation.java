/*
 * This continuation base takes its context from the completion or from an explicit argument. It
 * also caches the wrapper that the context's interceptor builds around it. intercepted() asks the
 * ContinuationInterceptor once, keeps the result, and falls back to the continuation itself when
 * there is no interceptor. releaseIntercepted() hands a real wrapper back to that same interceptor
 * and then replaces the cache with ReleasedContinuation.INSTANCE. After a release, intercepted()
 * returns that marker instead of asking the interceptor again.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public abstract class InterceptableContinuation extends BaseContinuation {
    /**
     * Null means no interception has been requested yet. The field is transient, so it is not
     * serialized.
     */
    private transient Continuation<Object> intercepted;
    private final CoroutineContext _context;

    public InterceptableContinuation(Continuation<Object> completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    public InterceptableContinuation(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        // Throws when the object was built with a null completion and no explicit context.
        Intrinsics.checkNotNull(context);
        return context;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> result = this.intercepted;
        if (result == null) {
            CoroutineContext context = getContext();
            ContinuationInterceptor interceptor = (ContinuationInterceptor) context.get(ContinuationInterceptor.Key);
            Continuation<Object> newResult = interceptor != null ? interceptor.interceptContinuation(this) : null;
            result = newResult != null ? newResult : this;
            this.intercepted = result;
        }
        return result;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // When intercepted() fell back to this, no interceptor wrapped it, so there is nothing to
        // hand back.
        if (intercepted != null && intercepted != this) {
            CoroutineContext context = getContext();
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }
        // Marks this continuation as released
        this.intercepted = ReleasedContinuation.INSTANCE;
    }
}
