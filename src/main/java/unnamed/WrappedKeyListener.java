/*
 * Key listener wrapper that hands backspace (KEYCODE_DEL) and forward-delete key-down events to
 * qg0.k first. The third argument is false for DEL and true for FORWARD_DEL. The wrapped listener
 * sees those key-downs only when qg0.k returns false, and every other callback goes straight to
 * it.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

/**
 * KeyListener decorator that offers DEL and FORWARD_DEL to a delete handler
 * before delegating to the wrapped listener.
 */
public final class WrappedKeyListener implements KeyListener {

	public final KeyListener delegate;

	public WrappedKeyListener(KeyListener delegate) {
		this.delegate = delegate;
	}

	// DEL and FORWARD_DEL go to the delete handler first
	@Override
	public boolean onKeyDown(View v, Editable text, int keyCode, KeyEvent event) {
		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_DEL) {
			handled = qg0.k(text, event, false);
		} else if (keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
			handled = qg0.k(text, event, true);
		}
		if (handled) {
			// After the handler consumes the key, this resets meta states such as shift that were
			// pressed but not locked, as the platform listeners do after a key press.
			MetaKeyKeyListener.adjustMetaAfterKeypress(text);
		}
		// Short-circuit: a handled key never reaches the delegate's onKeyDown, while any other key
		// code always does.
		return handled || delegate.onKeyDown(v, text, keyCode, event);
	}

	@Override
	public boolean onKeyUp(View v, Editable text, int keyCode, KeyEvent event) {
		// Key-ups are not intercepted, so the delegate can get a DEL key-up whose key-down it
		// never saw.
		return delegate.onKeyUp(v, text, keyCode, event);
	}

	@Override
	public boolean onKeyOther(View v, Editable text, KeyEvent event) {
		return delegate.onKeyOther(v, text, event);
	}

	@Override
	public void clearMetaKeyState(View v, Editable content, int states) {
		delegate.clearMetaKeyState(v, content, states);
	}

	@Override
	public int getInputType() {
		return delegate.getInputType();
	}
}
