/*
 * Holds 21 numbered two-argument functions plus a default in one class: g casts the arguments and
 * the stored target according to kind and runs the matching branch. Many kinds are composable
 * bodies that take a qr1 composer and an int flag word and call into the target. Others build an
 * anchor map, launch coroutines, join ClipData text, or transform packed longs. Most branches
 * return Unit, while others return a Boolean, a String, a PairValue, an h92 or content.L's result.
 */
package unnamed;

import android.content.ClipData;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class SwitchLambda extends dh2 implements uq1
{
	public final int kind;
	public final Object target;
	
	public SwitchLambda(int tag, int kind, Object target)
	{
		super(2);
		this.kind = kind;
		this.target = target;
	}
	
	public SwitchLambda(int kind, Object target)
	{
		super(2);
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public final Object g(Object arg1, Object arg2)
	{
		int kind = this.kind;
		String localText = null;
		Object out = null;
		boolean fallback = false;
		Unit unit = hu5.a;
		Object target = this.target;
		switch (kind) {
			case 0 :
			{
				qr1 composer = (qr1)arg1;
				int intValue = ((Number)arg2).intValue();
				// composer.R gets bit 0 of the flags and whether bits 0-1 differ from 2; when it
				// returns false the body is skipped and composer.U() runs instead. Case 11 uses
				// the same test.
				if (composer.R(intValue & 1, (intValue & 3) != 2))
				{
					((b0)target).a(0, composer);
				}
				else
				{
					composer.U();
				}
				return unit;
			}
			case 1 :
			{
				ge1 state = (ge1)arg1;
				ge1 other = (ge1)arg2;
				ge1 postExit = ge1.PostExit;
				// True only when both states are PostExit and the target's a.e flag is false;
				// every other combination yields false.
				return state == postExit && other == postExit && !((vg1)target).a.e ? true : fallback;
			}
			case 2 :
			{
				qr1 composer = (qr1)arg1;
				((Number)arg2).intValue();
				rv.a((ek3)target, composer, AppUtils3.spreadBits(1));
				return unit;
			}
			case 3 :
			{
				qr1 composer = (qr1)arg1;
				((Number)arg2).intValue();
				((jm0)target).a(AppUtils3.spreadBits(1), composer);
				return unit;
			}
			case 4 :
			{
				Content content = (Content)arg1;
				Content child = (ck3)arg2;
				qr1 composer = (qr1)target;
				// A km0 child is first replaced by Finalizer.V applied to the result of invoking
				// its stored three-argument function, and only then combined through content.L.
				if (child instanceof km0)
				{
					ContentLambda4Base callback = ((km0)child).f;
					CryptoCborUtils.checkFunctionType(3, callback);
					child = Finalizer.V(composer, (Content)callback.e(bk3.f, composer, 0));
				}
				return content.L(child);
			}
			case 5 :
			{
				Manager manager = (Manager)arg1;
				ai5 action = (ai5)arg2;
				wr0 scope = (wr0)target;
				ScopeActionTask submit = new ScopeActionTask(
					action,
					manager,
					null,
					3);
				// UNDISPATCHED starts the task at once on the calling thread until its first
				// suspension, instead of queuing it on a dispatcher.
				CryptoCborUtils.launchAsyncDefault(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, submit, 1);
				return unit;
			}
			case 6 :
			{
				qr1 composer = (qr1)arg1;
				((Number)arg2).intValue();
				composer.a0(-1744780674);
				int resId = ((ai5)target).f;
				// Returns the string for the target's resource id, looked up through the Resources
				// composition local between the a0 and p(false) calls.
				String label = ((Resources)composer.j(AndroidCompositionLocals_androidKt.c)).getString(resId);
				composer.p(false);
				return label;
			}
			case 7 :
			{
				qr1 composer = (qr1)arg1;
				((Number)arg2).intValue();
				HexCodec.o((wk5)target, composer, AppUtils3.spreadBits(1));
				return unit;
			}
			case 8 :
			{
				qr1 composer = (qr1)arg1;
				((Number)arg2).intValue();
				((i01)target).a(AppUtils3.spreadBits(1), composer);
				return unit;
			}
			case 9 :
			{
				da4 drawScope = (da4)arg1;
				float floatValue = ((Number)arg2).floatValue();
				// drawScope.a() runs before the float is stored into target.f; case 17 does the
				// same with a long.
				drawScope.a();
				((kk4)target).f = floatValue;
				return unit;
			}
			case 10 :
			{
				qr1 composer = (qr1)arg1;
				((Number)arg2).intValue();
				((a72)target).a(AppUtils3.spreadBits(1), composer);
				return unit;
			}
			case 11 :
			{
				qr1 composer = (qr1)arg1;
				int intValue = ((Number)arg2).intValue();
				if (composer.R(intValue & 1, (intValue & 3) != 2))
				{
					List list = (List)target;
					int size = list.size();
					for (int i = 0; i < size; ++i)
					{
						uq1 item = (uq1)list.get(i);
						int hashCode = Long.hashCode(composer.T);
						im0.c.getClass();
						t3 key = hm0.c;
						composer.e0();
						if (composer.S)
						{
							composer.k(key);
						}
						else
						{
							composer.n0();
						}
						le options = hm0.g;
						if (composer.S || !ComposeUiHelpers2.objectsEqual(composer.O(), hashCode))
						{
							FormatUtils.A(
								hashCode,
								composer,
								hashCode,
								options);
						}
						item.g(
							composer,
							0);
						composer.p(true);
					}
				}
				else
				{
					composer.U();
				}
				return unit;
			}
			case 12 :
			{
				da4 drawScope = (da4)arg1;
				long elapsed = ((Elapsed)arg2).a;
				((gi5)target).e(elapsed);
				return unit;
			}
			case 13 :
			{
				qr1 composer = (qr1)arg1;
				((Number)arg2).intValue();
				((mj3)target).a(AppUtils3.spreadBits(1), composer);
				return unit;
			}
			case 14 :
			{
				long packed = ((p92)arg1).a;
				float total = SequenceUtils.g(((SequenceUtils)arg2).a);
				k65 holder = (k65)target;
				Map map = new LinkedHashMap();
				Float totalBoxed = total;
				l65 chosen = l65.Hidden;
				map.put(chosen, totalBoxed);
				// The low 32 bits are compared with total. With total 1000 and low 400: Hidden is
				// 1000, there is no PartiallyExpanded (400 is not above 500), and Expanded is 600.
				// With low 800: PartiallyExpanded is 500 and Expanded is 200. With low 0, only
				// Hidden remains.
				int low = (int)(packed & 0xFFFFFFFFL);
				float lowF = low;
				float half = total / 2.0F;
				l65 partially = l65.PartiallyExpanded;
				if (lowF > half)
				{
					map.put(partially, half);
				}
				l65 expanded = l65.Expanded;
				if (low != 0)
				{
					map.put(expanded, Math.max(0.0F, total - lowF));
				}
				cu2 anchors = new cu2(map);
				// Ordinal 0 keeps Hidden. Ordinals 1 and 2 prefer PartiallyExpanded, then
				// Expanded, and keep Hidden when neither anchor exists. Any other ordinal goes to
				// Errors.b() and returns null.
				switch (((l65)holder.stateHolder.state.getValue()).ordinal())
				{
				case 0 :
				{
					break;
				}
				case 1 :
				case 2 :
				{
					if (map.containsKey(partially))
					{
						chosen = partially;
					}
					else if (map.containsKey(expanded))
					{
						chosen = expanded;
					}
					break;
				}
				default :
				{
					Errors.b();
					return out;
				}
				}
				out = new PairValue(anchors, chosen);
				return out;
			}
			case 15 :
			{
				qr1 composer = (qr1)arg1;
				((Number)arg2).intValue();
				((bb4)target).a(AppUtils3.spreadBits(1), composer);
				return unit;
			}
			case 16 :
			{
				float velocityX = ((Number)arg1).floatValue();
				float velocityY = ((Number)arg2).floatValue();
				mv4 owner = (mv4)target;
				// The fling runs in a coroutine launched on owner.K0(), and TRUE is returned at
				// once without waiting for it.
				CryptoCborUtils.launchAsyncDefault(owner.K0(), null, null, new FlingTask(owner, velocityX, velocityY, null), 3);
				return Boolean.TRUE;
			}
			case 17 :
			{
				da4 drawScope = (da4)arg1;
				long elapsed = ((Elapsed)arg2).a;
				drawScope.a();
				((mk4)target).f = elapsed;
				return unit;
			}
			case 18 :
			{
				tg0 dragEvent = (tg0)arg1;
				vg0 other = (vg0)arg2;
				StreamHolder holder = (StreamHolder)target;
				StreamHolder.Z0(holder);
				holder.x.e();
				ClipData clip = dragEvent.a;
				int itemCount = clip.getItemCount();
				int hasText = 0;
				for (int index = 0;
					index < itemCount;
					++index
				)
				{
					// hasText latches at 1 once any item has text, so this loop only asks whether
					// at least one does.
					if (hasText == 0 && clip.getItemAt(index).getText() == null)
					{
						hasText = 0;
					}
					else
					{
						hasText = 1;
					}
				}
				if (hasText != 0)
				{
					StringBuilder builder = new StringBuilder();
					int itemCount1 = clip.getItemCount();
					int appended = 0;
					for (int index = 0;
						index < itemCount1;
						++index
					)
					{
						CharSequence text = clip.getItemAt(index).getText();
						if (text != null)
						{
							// Items with text are joined by newlines and null ones are skipped:
							// items "a", null, "b" give "a", a newline, then "b".
							if (appended != 0)
							{
								builder.append("\n");
							}
							builder.append(text);
							appended = 1;
						}
					}
					localText = builder.toString();
					out = localText;
				}
				nj4.a(holder);
				// pq5.h runs only when some text was found, after nj4.a(holder); the branch
				// returns TRUE either way.
				if (out != null)
				{
					pq5.h(holder.v, localText, false, 14);
				}
				return Boolean.TRUE;
			}
			case 19 :
			{
				qr1 composer = (qr1)arg1;
				((Number)arg2).intValue();
				((Sheet)target).a(AppUtils3.spreadBits(1), composer);
				return unit;
			}
			case 20 :
			{
				long packed = ((p92)arg1).a;
				jh2 direction = (jh2)arg2;
				// Only the low 32 bits of packed reach target.a, and the result is masked to its
				// low 32 bits before it is wrapped.
				long result = ((qs)target).a(0,
						(int)(packed & 0xFFFFFFFFL)
					) & 0xFFFFFFFFL;
				return new h92(result);
			}
			default :
			{
				long packed = ((p92)arg1).a;
				jh2 direction = (jh2)arg2;
				// Unlike case 20, the full packed value and the direction go to target.a, and the
				// result is wrapped unmasked.
				long result = ((rs)target).a(0L, packed, direction);
				return new h92(result);
			}
		}
	}
}
