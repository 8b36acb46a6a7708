/*
 * Captures one of two argument sets and replays it into a composable render call when invoked with
 * a composer and a changed-flags number. Case 0 forwards its captures to
 * TextFieldComposables.textField, and case 1 forwards them to DescriptorBuilder.render. The slots
 * are typed Object so both constructors can share them, and the casts in the private invoke must
 * follow each constructor's assignment order.
 */
package unnamed;

public final class FlowLambda extends FunctionBase implements SuspendFunction2 {
    /**
     * Fixed by the constructor: 0 for the text-field argument set, 1 for the descriptor argument
     * set.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Content secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    /**
     * A boolean slot shared by both argument sets; the text-field call passes it third, and the
     * render call passes it seventh.
     */
    public final boolean flag;
    public final Object seventhArg;
    public final Object eighthArg;
    public final Object ninthArg;
    public final Object tenthArg;

    public FlowLambda(TextFieldState2 state, Content content, boolean flag, Colors colors, InputSettings settings, TextStyleSpec style, SuspendFunction2 callback, Holder holder, ActionSet actions, FieldDecoration decoration, PieceStore pieceStore, int mask) {
        super(2);
        this.caseIndex = 0;
        this.firstArg = state;
        this.secondArg = content;
        this.flag = flag;
        this.thirdArg = colors;
        this.fourthArg = settings;
        this.fifthArg = style;
        this.sixthArg = callback;
        this.seventhArg = holder;
        this.eighthArg = actions;
        this.ninthArg = decoration;
        this.tenthArg = pieceStore;
    }

    public FlowLambda(ScreenModel model, Content content, ItemState item, ContentHelper contentHelper, CodePointInfo codePointInfo, ViewOptions options, boolean flag, SelectionState selection, EqualityPolicy policy, ActionCallbacks callbacks, Config3 config, int mask) {
        super(2);
        this.caseIndex = 1;
        this.firstArg = model;
        this.secondArg = content;
        this.thirdArg = item;
        this.fourthArg = contentHelper;
        this.fifthArg = codePointInfo;
        this.sixthArg = options;
        this.flag = flag;
        this.seventhArg = selection;
        this.eighthArg = policy;
        this.ninthArg = callbacks;
        this.tenthArg = config;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Both branches unbox the second argument and run the same private invoke, which makes the
        // real choice by caseIndex.
        switch(this.caseIndex) {
            case 0: {
                this.invoke(((qr1)arg1), ((Number)arg2).intValue());
                return hu5.a;
            }
            default: {
                this.invoke(((qr1)arg1), ((Number)arg2).intValue());
                return hu5.a;
            }
        }
    }

    private final Object invoke(qr1 composer, int changed) {
        switch(this.caseIndex) {
            case 0: {
                // The incoming changed value is not forwarded; the call always receives
                // Bits.updateChangedFlags(1). The slot order mirrors the first constructor:
                // thirdArg holds the colors, fourthArg the settings, fifthArg the style, and so
                // on.
                TextFieldComposables.textField(((TextFieldState2)this.firstArg), this.secondArg, this.flag, ((Colors)this.thirdArg), ((InputSettings)this.fourthArg), ((TextStyleSpec)this.fifthArg), ((SuspendFunction2)this.sixthArg), ((Holder)this.seventhArg), ((ActionSet)this.eighthArg), ((FieldDecoration)this.ninthArg), ((PieceStore)this.tenthArg), composer, Bits.updateChangedFlags(1));
                return hu5.a;
            }
            default: {
                // The slots follow the second constructor, where thirdArg holds the item state and
                // seventhArg the selection, unlike the text-field layout.
                DescriptorBuilder.render(((ScreenModel)this.firstArg), this.secondArg, ((ItemState)this.thirdArg), ((ContentHelper)this.fourthArg), ((CodePointInfo)this.fifthArg), ((ViewOptions)this.sixthArg), this.flag, ((SelectionState)this.seventhArg), ((EqualityPolicy)this.eighthArg), ((ActionCallbacks)this.ninthArg), ((Config3)this.tenthArg), composer, Bits.updateChangedFlags(1));
                return hu5.a;
            }
        }
    }
}
