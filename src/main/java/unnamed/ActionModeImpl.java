/*
 * Action mode that writes its title, subtitle, custom view and title-optional flag straight to the
 * owner's context view in field f. Its menu is a ja3 built in the constructor, with this instance
 * stored in the menu's field e. Item selections are forwarded to the callback's g object, h
 * rebuilds the menu through the callback's K, and a ends the mode. Most of the work in a and h is
 * done only while owner.i still points at this instance.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * ActionMode implementation backed by the action bar's context view.
 */
public final class ActionModeImpl extends c3
	implements ha3 {

	public final Context context;
	public t72 callback;
	public final ja3 menu;
	public WeakReference customViewRef;
	public final oa6 owner;

	public ActionModeImpl(oa6 owner, Context context, t72 callback) {
		this.owner = owner;
		this.context = context;
		this.callback = callback;
		ja3 menuBuilder = new ja3(context);
		menuBuilder.l = 1;
		this.menu = menuBuilder;
		menuBuilder.e = this;
	}

	@Override
	public void n(int resId) {
		o(owner.a.getResources().getString(resId));
	}

	@Override
	public void o(CharSequence title) {
		owner.f.setTitle(title);
	}

	@Override
	public void p(boolean titleOptional) {
		// Keeps the flag in the inherited field g as well as pushing it to the context view.
		g = titleOptional;
		owner.f.setTitleOptional(titleOptional);
	}

	@Override
	public void l(int resId) {
		m(owner.a.getResources().getString(resId));
	}

	@Override
	public void m(CharSequence subtitle) {
		owner.f.setSubtitle(subtitle);
	}

	@Override
	public void j(View customView) {
		owner.f.setCustomView(customView);
		// The custom view is held weakly, so b returns null when no view was set or the view has
		// been collected.
		customViewRef = new WeakReference(customView);
	}

	@Override
	public void a() {
		oa6 owner = this.owner;
		if (owner.i != this) {
			return;
		}

		if (owner.p) {
			owner.j_2 = this;
			owner.k = this.callback;
		} else {
			this.callback.J(this);
		}
		// With the callback cleared, later f calls return false and later k calls return at once.
		this.callback = null;
		owner.a(false);
		ActionBarContextView contextView = owner.f;
		// The context view's e() runs only when its p field is null.
		if (contextView.p == null) {
			contextView.e();
		}
		owner.c.setHideOnContentScrollEnabled(owner.t);
		// Clearing owner.i makes later a and h calls on this instance do nothing.
		owner.i = null;
	}

	@Override
	public View b() {
		Reference r = this.customViewRef;
		return r != null ? (View) r.get() : null;
	}

	@Override
	public ja3 c() {
		return this.menu;
	}

	@Override
	public ge5 d() {
		return new ge5(this.context);
	}

	@Override
	public CharSequence e() {
		return this.owner.f.getSubtitle();
	}

	@Override
	public boolean f(ja3 menu, MenuItem item) {
		if (this.callback != null) {
			return ((r80) this.callback.g).O(this, item);
		}
		return false;
	}

	@Override
	public CharSequence g() {
		return this.owner.f.getTitle();
	}

	@Override
	public void h() {
		if (this.owner.i != this) {
			return;
		}
		ja3 menu = this.menu;
		menu.w();
		try {
			this.callback.K(this, menu);
		} finally {
			menu.v();
		}
	}

	@Override
	public boolean i() {
		return this.owner.f.x;
	}

	@Override
	public void k(ja3 menu) {
		t72 callback2 = this.callback;
		if (callback2 == null) {
			return;
		}
		h();
		y2 panel = this.owner.f.i;
		if (panel != null) {
			panel.l();
		}
	}
}
