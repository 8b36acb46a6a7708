/*
 * An abstract coroutine dispatcher that is also a context element stored under key us4.O.
 * Subclasses supply dispatch, and limitedParallelism wraps this dispatcher in ln2 after checking
 * the limit. Lookup and removal accept either us4.O or an or0 key such as KEY. An or0 key matches
 * when it, or its g, is this element's key, and its function f is then applied to this element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ContextDispatcher extends d0 implements CoroutineContext.Element {
    public static final or0 KEY;

    public ContextDispatcher() {
        super(us4.O);
    }

    public ContextDispatcher limitedParallelism(int i) {
        FocusTraversal.checkParallelism(i);
        return new ln2(this, i);
    }

    @Override
	public final CoroutineContext.Element D(CoroutineContext.Key key) {
        key.getClass();
        if (key instanceof or0) {
            or0 orKey = (or0) key;
            CoroutineContext.Key elementKey = this.f;
            elementKey.getClass();
            if (elementKey == orKey || orKey.g == elementKey) {
                CoroutineContext.Element result = (CoroutineContext.Element) orKey.f.j(this);
                if (result != null) {
                    return result;
                }
            }
        } else if (us4.O == key) {
            return this;
        }
        return null;
    }

    @Override
	public final CoroutineContext P(CoroutineContext.Key key) {
        CoroutineContext result = this;
        key.getClass();
        if (key instanceof or0) {
            or0 orKey = (or0) key;
            CoroutineContext.Key elementKey = this.f;
            elementKey.getClass();
            if (elementKey != orKey && orKey.g != elementKey) {
                return this;
            }
            if ((CoroutineContext.Element) orKey.f.j(this) == null) {
                return result;
            }
        } else if (us4.O != key) {
            return result;
        }
        result = fd1.f;
        return result;
    }

    public void dispatchYield(CoroutineContext context, Runnable block) {
        la2.f1(this, context, block);
    }

    @Override
	public String toString() {
        return this.getClass().getSimpleName() + "@" + uv0.r(this);
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        // Dispatching is requested for every dispatcher except bu5 instances.
        return !(this instanceof bu5);
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    static {
        // KEY is an or0 built on base key us4.O, with an ic0 as the f that lookup and removal
        // apply.
        KEY = new or0(us4.O, new ic0(7));
    }
}
