/*
 * Packs three captured objects and an int into one two-argument callback, and its g method uses
 * caseIndex to pick which of ten render calls receives them. Each constructor fixes what sits in
 * first, second and third, and g casts those fields to the types its branch expects, so a
 * constructor and its case index must agree or a ClassCastException follows. Every branch ORs 1
 * into flags, passes the result through AppUtils3.spreadBits, forwards it along with the first
 * argument, and returns the Unit held in hu5.a.
 */
package unnamed;

import java.util.Arrays;
import kotlin.Unit;

public final class ComposeLambda3 extends dh2 implements uq1 {
    /**
     * Selects the branch in g: the typed constructors set 4, 5 and 6, the generic constructor sets
     * any other value, and values outside 0 to 8 fall to the default branch.
     */
    public final int caseIndex;
    public final Object first;

    public final Object third;
    public final Object second;
    public final int flags;

    /**
     * Fixes case 4, whose branch casts first to ContentSlot, second to fq1 and third to Callback1
     * before calling Layout2.topBar.
     */
    public ComposeLambda3(ContentSlot contentSlot, fq1 onCallback, Callback1 onError, int i) {
        super(2);
        this.caseIndex = 4;
        this.first = contentSlot;
        this.second = onCallback;
        this.third = onError;
        this.flags = i;
    }

    public ComposeLambda3(Identity identity, fq1 onContinue, Callback1 onCopy, int i) {
        super(2);
        this.caseIndex = 6;
        this.first = identity;
        this.second = onContinue;
        this.third = onCopy;
        this.flags = i;
    }

    /**
     * The first parameter is stored in second and the second parameter in first, so a caller
     * passes the value its branch reads as content before the value that branch reads from first.
     */
    public ComposeLambda3(Object second, Object first, Object third, int i, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.second = second;
        this.first = first;
        this.third = third;
        this.flags = i;
    }

    /**
     * Fixes case 5; options go to third and onSelected to second, which matches the BannerOptions
     * and fq1 casts in that branch.
     */
    public ComposeLambda3(String key, BannerOptions options, fq1 onSelected, int i) {
        super(2);
        this.caseIndex = 5;
        this.first = key;
        this.third = options;
        this.second = onSelected;
        this.flags = i;
    }

    @Override
    public final Object g(Object a1, Object a2) {
        // The locals do not match the field names: second holds this.first, state holds this.third
        // and content holds this.second, and every branch reads them that way.
        int caseIndex = this.caseIndex;
        Unit unit = hu5.a;
        Object second = this.first;
        int flags = this.flags;
        Object state = this.third;
        Object content = this.second;
        switch (caseIndex) {
            case 0: {
                qr1 composer = (qr1) a1;
                ((Number) a2).intValue();
                int safeContentFlags = AppUtils3.spreadBits(flags | 1);
                ComposeUiHelpers2.renderDialog((fq1) content, (Ctx) second, (Options) state, composer, safeContentFlags);
                return unit;
            }
            case 1: {
                qr1 composer = (qr1) a1;
                ((Number) a2).intValue();
                int safeContentFlags = AppUtils3.spreadBits(flags | 1);
                CacheUtil.render((Container) content, (Graph) second, (Options) state, composer, safeContentFlags);
                return unit;
            }
            case 2: {
                qr1 composer = (qr1) a1;
                ((Number) a2).intValue();
                int safeContentFlags = AppUtils3.spreadBits(flags | 1);
                androidx.compose.ui.viewinterop.a.b((Callback1) content, (Content) second, (Callback1) state, composer, safeContentFlags);
                return unit;
            }
            case 3: {
                qr1 composer = (qr1) a1;
                ((Number) a2).intValue();
                int safeContentFlags = AppUtils3.spreadBits(flags | 1);
                v9.d((Header) content, (Content) second, (Decor) state, composer, safeContentFlags);
                return unit;
            }
            case 4: {
                qr1 composer = (qr1) a1;
                ((Number) a2).intValue();
                ContentSlot avatars = (ContentSlot) second;
                fq1 onOpenContacts = (fq1) content;
                Callback1 onSearchChange = (Callback1) state;
                int safeContentFlags = AppUtils3.spreadBits(flags | 1);
                // Case 4 is the only branch that inserts a fixed modifier, bk3.f, as the third
                // argument of its call.
                bk3 modifier = bk3.f;
                Layout2.topBar(avatars, onOpenContacts, modifier, onSearchChange, composer, safeContentFlags);
                return unit;
            }
            case 5: {
                qr1 composer = (qr1) a1;
                ((Number) a2).intValue();
                int safeContentFlags = AppUtils3.spreadBits(flags | 1);
                String jobTitle = (String) second;
                BannerOptions onShowProfile = (BannerOptions) state;
                fq1 statusText = (fq1) content;
                Banner.text(jobTitle, onShowProfile, statusText, composer, safeContentFlags);
                return unit;
            }
            case 6: {
                qr1 composer = (qr1) a1;
                ((Number) a2).intValue();
                int safeContentFlags = AppUtils3.spreadBits(flags | 1);
                Identity identity = (Identity) second;
                fq1 onContinue = (fq1) content;
                Callback1 onCopy = (Callback1) state;
                Banner.identity(identity, onContinue, onCopy, composer, safeContentFlags);
                return unit;
            }
            case 7: {
                qr1 composer = (qr1) a1;
                ((Number) a2).intValue();
                int safeContentFlags = AppUtils3.spreadBits(flags | 1);
                Source composables = (Source) content;
                Content style = (Content) second;
                Callback2 onInvite = (Callback2) state;
                AppUtils2.ItemList(composables, style, onInvite, composer, safeContentFlags);
                return unit;
            }
            case 8: {
                qr1 composer = (qr1) a1;
                ((Number) a2).intValue();
                int safeContentFlags = AppUtils3.spreadBits(flags | 1);
                Collection2 collection = (Collection2) content;
                Content key = (Content) second;
                uq1 deleteMessage = (uq1) state;
                CollectionUtil.itemContent(collection, key, deleteMessage, composer, safeContentFlags);
                return unit;
            }
            default: {
                qr1 composer = (qr1) a1;
                ((Number) a2).intValue();
                Sheet members = (Sheet) content;
                // The captured array is copied with Arrays.copyOf, so provide receives a new array
                // of the same length rather than the one held in first.
                Object[] args = (Object[]) second;
                int safeContentFlags = AppUtils3.spreadBits(flags | 1);
                members.provide(Arrays.copyOf(args, args.length), (Callback1) state, composer, safeContentFlags);
                return unit;
            }
        }
    }
}
