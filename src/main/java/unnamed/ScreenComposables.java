/*
 * Holds thirty small UI content blocks, one picked by classId, each taking a composer and an int
 * flag word. Every branch first calls the composer's R with bit 0 of the flags and whether the low
 * two bits differ from 2. If R returns true, the branch emits one icon or text (case 18 emits two
 * items); otherwise it calls U instead. Texts come from ChatStrings or fixed literals, and several
 * tints come from the Dimens that the composer returns for LocalDimens. All branches return hu5.a.
 */
package unnamed;

public final class ScreenComposables implements SuspendFunction2 {
    /**
     * classId is final, so one instance renders the same branch on every call.
     */
    public final int classId;

    public ScreenComposables(int i) {
        this.classId = i;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                qr1 composer = (qr1) obj;
                int intValue = (Integer) obj2;
                // Worked example: flags 3 give R(1, true) and flags 2 give R(0, false). When R
                // returns false nothing is emitted and only U runs. Every case repeats this same
                // test.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // Draws the icon from Bits.getQrCodeScannerIcon with the uiStringB6 text. No
                    // tint is given, so 0L and 12 are passed, as in cases 9, 12 and 28.
                    z42.a(Bits.getQrCodeScannerIcon(), ChatStrings.uiStringB6.get(), null, 0L, composer, 0, 12);
                } else {
                    composer.U();
                }
                return hu5.a;
            case 1:
                qr1 composer2 = (qr1) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Cases 1, 2, 3, 11, 13, 14, 19, 26 and 27 make this same km5.b call. They
                    // differ only in which ChatStrings entry they read.
                    km5.b(ChatStrings.uiStringD1.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.U();
                }
                return hu5.a;
            case 2:
                qr1 composer3 = (qr1) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.R(intValue3 & 1, (intValue3 & 3) != 2)) {
                    km5.b(ChatStrings.uiStringE1.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.U();
                }
                return hu5.a;
            case 3:
                qr1 composer4 = (qr1) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.R(intValue4 & 1, (intValue4 & 3) != 2)) {
                    km5.b(ChatStrings.uiStringF6.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.U();
                }
                return hu5.a;
            case 4:
                qr1 composer5 = (qr1) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.R(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Unlike the other z42.a calls, this one passes a modifier built from bk3.f
                    // and 18.0f, the accentColor from Dimens, and 384 in place of 0.
                    q52 textStyleKeyDefaultTextStyle = Exceptions2.defaultTextStyle();
                    String str = ChatStrings.uiStringD8.get();
                    long j = ((Dimens) composer5.j(DimensKey.LocalDimens)).accentColor;
                    z42.a(textStyleKeyDefaultTextStyle, str, androidx.compose.foundation.layout.c.l(bk3.f, 18.0f), j, composer5, 384, 0);
                } else {
                    composer5.U();
                }
                return hu5.a;
            case 5:
                qr1 composer6 = (qr1) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.R(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // The Filled.AddReaction icon is built once and then cached.
                    q52 icon = IconCache.addReactionIcon;
                    if (icon == null) {
                        // The builder takes the name Filled.AddReaction with 96 and false. The
                        // path is filled with a SolidBrush of ColorValue.defaultColor.
                        p52 builder = new p52("Filled.AddReaction", 96, false);
                        int fillType = PathAttr.defaultType;
                        SolidBrush solidBrush = new SolidBrush(ColorValue.defaultColor);
                        // The path commands form five runs, each opened with l and ended with e.
                        // The coordinates are passed as literal values.
                        g60 pathBuilder = new g60(3);
                        pathBuilder.l(18.0f, 9.0f);
                        pathBuilder.p(7.0f);
                        pathBuilder.i(-2.0f);
                        pathBuilder.p(2.84f);
                        pathBuilder.f(14.77f, 2.3f, 13.42f, 2.0f, 11.99f, 2.0f);
                        pathBuilder.f(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.n(4.47f, 10.0f, 9.99f, 10.0f);
                        pathBuilder.f(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                        pathBuilder.g(0.0f, -1.05f, -0.17f, -2.05f, -0.47f, -3.0f);
                        pathBuilder.h(18.0f);
                        pathBuilder.e();
                        pathBuilder.l(15.5f, 8.0f);
                        pathBuilder.f(16.33f, 8.0f, 17.0f, 8.67f, 17.0f, 9.5f);
                        pathBuilder.m(16.33f, 11.0f, 15.5f, 11.0f);
                        pathBuilder.m(14.0f, 10.33f, 14.0f, 9.5f);
                        pathBuilder.m(14.67f, 8.0f, 15.5f, 8.0f);
                        pathBuilder.e();
                        pathBuilder.l(8.5f, 8.0f);
                        pathBuilder.f(9.33f, 8.0f, 10.0f, 8.67f, 10.0f, 9.5f);
                        pathBuilder.m(9.33f, 11.0f, 8.5f, 11.0f);
                        pathBuilder.m(7.0f, 10.33f, 7.0f, 9.5f);
                        pathBuilder.m(7.67f, 8.0f, 8.5f, 8.0f);
                        pathBuilder.e();
                        pathBuilder.l(12.0f, 17.5f);
                        pathBuilder.g(-2.33f, 0.0f, -4.31f, -1.46f, -5.11f, -3.5f);
                        pathBuilder.i(10.22f);
                        pathBuilder.f(16.31f, 16.04f, 14.33f, 17.5f, 12.0f, 17.5f);
                        pathBuilder.e();
                        pathBuilder.l(22.0f, 3.0f);
                        pathBuilder.i(2.0f);
                        pathBuilder.q(2.0f);
                        pathBuilder.i(-2.0f);
                        pathBuilder.q(2.0f);
                        pathBuilder.i(-2.0f);
                        pathBuilder.p(5.0f);
                        pathBuilder.i(-2.0f);
                        pathBuilder.p(3.0f);
                        pathBuilder.i(2.0f);
                        pathBuilder.p(1.0f);
                        pathBuilder.i(2.0f);
                        pathBuilder.p(3.0f);
                        pathBuilder.e();
                        // pathBuilder.a is handed to the builder with the brush only after all
                        // five runs are ended. b() then yields the finished icon, which is stored
                        // in the cache.
                        p52.a(builder, pathBuilder.a, 0, solidBrush, 14336);
                        icon = builder.b();
                        IconCache.addReactionIcon = icon;
                    }
                    // Whether cached or just built, the icon is drawn with uiStringL6 and tinted
                    // with primaryColor from Dimens.
                    z42.a(icon, ChatStrings.uiStringL6.get(), null, ((Dimens) composer6.j(DimensKey.LocalDimens)).primaryColor, composer6, 0, 4);
                } else {
                    composer6.U();
                }
                return hu5.a;
            case 6:
                qr1 composer7 = (qr1) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.R(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // Cases 6 and 7 pass the style from the Theme found under LocalThemeColors and
                    // end with 65534. The plain text cases pass null and 131070 there.
                    km5.b(ChatStrings.uiStringVd.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((Theme) composer7.j(ThemeColorsKt.LocalThemeColors)).style, composer7, 0, 0, 65534);
                } else {
                    composer7.U();
                }
                return hu5.a;
            case 7:
                qr1 composer8 = (qr1) obj;
                int intValue8 = (Integer) obj2;
                if (composer8.R(intValue8 & 1, (intValue8 & 3) != 2)) {
                    km5.b(ChatStrings.uiStringWd.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((Theme) composer8.j(ThemeColorsKt.LocalThemeColors)).style, composer8, 0, 0, 65534);
                } else {
                    composer8.U();
                }
                return hu5.a;
            case 8:
                qr1 composer9 = (qr1) obj;
                int intValue9 = (Integer) obj2;
                if (composer9.R(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // Cases 8 and 15 render fixed literals instead of ChatStrings entries and pass
                    // 6 where the other text calls pass 0.
                    km5.b("wss://\u2026", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                } else {
                    composer9.U();
                }
                return hu5.a;
            case 9:
                qr1 composer10 = (qr1) obj;
                int intValue10 = (Integer) obj2;
                if (composer10.R(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // Same call shape as case 0, using the close icon from ComposeUiHelpers2 and
                    // the cancelReplyAction text.
                    z42.a(ComposeUiHelpers2.getCloseIcon(), ChatStrings.cancelReplyAction.get(), null, 0L, composer10, 0, 12);
                } else {
                    composer10.U();
                }
                return hu5.a;
            case 10:
                qr1 composer11 = (qr1) obj;
                int intValue11 = (Integer) obj2;
                if (composer11.R(intValue11 & 1, (intValue11 & 3) != 2)) {
                    // Cases 10, 16, 24 and 25 tint with a Dimens color and end with 4 instead of
                    // 12. The color is primaryColor here and in case 16, secondaryColor in 24 and
                    // tertiaryColor in 25.
                    z42.a(v9.w(), ChatStrings.addAction.get(), null, ((Dimens) composer11.j(DimensKey.LocalDimens)).primaryColor, composer11, 0, 4);
                } else {
                    composer11.U();
                }
                return hu5.a;
            case 11:
                qr1 composer12 = (qr1) obj;
                int intValue12 = (Integer) obj2;
                if (composer12.R(intValue12 & 1, (intValue12 & 3) != 2)) {
                    km5.b(ChatStrings.uiStringM4.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                } else {
                    composer12.U();
                }
                return hu5.a;
            case 12:
                qr1 composer13 = (qr1) obj;
                int intValue13 = (Integer) obj2;
                if (composer13.R(intValue13 & 1, (intValue13 & 3) != 2)) {
                    // Cases 12 and 28 are identical. Each passes Spacer.captionStyle() where other
                    // z42.a calls pass an icon, with uiStringI4 and no tint.
                    z42.a(Spacer.captionStyle(), ChatStrings.uiStringI4.get(), null, 0L, composer13, 0, 12);
                } else {
                    composer13.U();
                }
                return hu5.a;
            case 13:
                qr1 composer14 = (qr1) obj;
                int intValue14 = (Integer) obj2;
                if (composer14.R(intValue14 & 1, (intValue14 & 3) != 2)) {
                    km5.b(ChatStrings.uiStringN9.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                } else {
                    composer14.U();
                }
                return hu5.a;
            case 14:
                qr1 composer15 = (qr1) obj;
                int intValue15 = (Integer) obj2;
                if (composer15.R(intValue15 & 1, (intValue15 & 3) != 2)) {
                    km5.b(ChatStrings.uiStringO9.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                } else {
                    composer15.U();
                }
                return hu5.a;
            case 15:
                qr1 composer16 = (qr1) obj;
                int intValue16 = (Integer) obj2;
                if (composer16.R(intValue16 & 1, (intValue16 & 3) != 2)) {
                    km5.b("Voice server (wss://\u2026)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                } else {
                    composer16.U();
                }
                return hu5.a;
            case 16:
                qr1 composer17 = (qr1) obj;
                int intValue17 = (Integer) obj2;
                if (composer17.R(intValue17 & 1, (intValue17 & 3) != 2)) {
                    z42.a(Spacer.bodyStyle(), ChatStrings.uiStringE9.get(), null, ((Dimens) composer17.j(DimensKey.LocalDimens)).primaryColor, composer17, 0, 4);
                } else {
                    composer17.U();
                }
                return hu5.a;
            case 17:
                qr1 composer18 = (qr1) obj;
                int intValue18 = (Integer) obj2;
                if (composer18.R(intValue18 & 1, (intValue18 & 3) != 2)) {
                    AppUtils2.SectionHeader(ChatStrings.uiStringG9.get(), composer18, 0);
                } else {
                    composer18.U();
                }
                return hu5.a;
            case 18:
                qr1 composer19 = (qr1) obj;
                int intValue19 = (Integer) obj2;
                if (composer19.R(intValue19 & 1, (intValue19 & 3) != 2)) {
                    // Case 18 is the only branch that emits two items. The Spacer is emitted
                    // before the header, so it comes first; its modifier is built from bk3.f with
                    // 0, 8, 0, 0 and 13.
                    Spacer.Spacer(6, 0, composer19, androidx.compose.foundation.layout.a.p(bk3.f, 0.0f, 8.0f, 0.0f, 0.0f, 13));
                    AppUtils2.SectionHeader(ChatStrings.uiStringI4Upper.get(), composer19, 0);
                } else {
                    composer19.U();
                }
                return hu5.a;
            case 19:
                qr1 composer20 = (qr1) obj;
                int intValue20 = (Integer) obj2;
                if (composer20.R(intValue20 & 1, (intValue20 & 3) != 2)) {
                    km5.b(ChatStrings.uiStringR9.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 131070);
                } else {
                    composer20.U();
                }
                return hu5.a;
            case 20:
                qr1 composer21 = (qr1) obj;
                int intValue21 = (Integer) obj2;
                if (composer21.R(intValue21 & 1, (intValue21 & 3) != 2)) {
                    // This notice is a literal string rather than a ChatStrings entry, so changing
                    // its wording means editing this line.
                    km5.b("ixvedex no longer comes with a built-in voice server. Group voice and \"hide my IP\" calls stay off until you add one (wss:// on a domain) in Settings \u2192 Voice. DM calls keep working directly (P2P).", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                } else {
                    composer21.U();
                }
                return hu5.a;
            case 21:
                qr1 composer22 = (qr1) obj;
                int intValue22 = (Integer) obj2;
                if (composer22.R(intValue22 & 1, (intValue22 & 3) != 2)) {
                    // Cases 21 and 22 render titles through TypefaceProvider.renderTitleText. Case
                    // 23 uses renderStatusText instead, with false and a trailing 2.
                    TypefaceProvider.renderTitleText(ChatStrings.uiStringR1Upper.get(), composer22, 0);
                } else {
                    composer22.U();
                }
                return hu5.a;
            case 22:
                qr1 composer23 = (qr1) obj;
                int intValue23 = (Integer) obj2;
                if (composer23.R(intValue23 & 1, (intValue23 & 3) != 2)) {
                    TypefaceProvider.renderTitleText(ChatStrings.uiStringU1Upper.get(), composer23, 0);
                } else {
                    composer23.U();
                }
                return hu5.a;
            case 23:
                qr1 composer24 = (qr1) obj;
                int intValue24 = (Integer) obj2;
                if (composer24.R(intValue24 & 1, (intValue24 & 3) != 2)) {
                    TypefaceProvider.renderStatusText(ChatStrings.uiStringV1Upper.get(), false, composer24, 0, 2);
                } else {
                    composer24.U();
                }
                return hu5.a;
            case 24:
                qr1 composer25 = (qr1) obj;
                int intValue25 = (Integer) obj2;
                if (composer25.R(intValue25 & 1, (intValue25 & 3) != 2)) {
                    // Draws the same v9.x() icon and uiStringS3 text as case 25, differing only in
                    // the Dimens color used.
                    z42.a(v9.x(), ChatStrings.uiStringS3.get(), null, ((Dimens) composer25.j(DimensKey.LocalDimens)).secondaryColor, composer25, 0, 4);
                } else {
                    composer25.U();
                }
                return hu5.a;
            case 25:
                qr1 composer26 = (qr1) obj;
                int intValue26 = (Integer) obj2;
                if (composer26.R(intValue26 & 1, (intValue26 & 3) != 2)) {
                    z42.a(v9.x(), ChatStrings.uiStringS3.get(), null, ((Dimens) composer26.j(DimensKey.LocalDimens)).tertiaryColor, composer26, 0, 4);
                } else {
                    composer26.U();
                }
                return hu5.a;
            case 26:
                qr1 composer27 = (qr1) obj;
                int intValue27 = (Integer) obj2;
                if (composer27.R(intValue27 & 1, (intValue27 & 3) != 2)) {
                    km5.b(ChatStrings.uiStringF4.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 131070);
                } else {
                    composer27.U();
                }
                return hu5.a;
            case 27:
                qr1 composer28 = (qr1) obj;
                int intValue28 = (Integer) obj2;
                if (composer28.R(intValue28 & 1, (intValue28 & 3) != 2)) {
                    km5.b(ChatStrings.uiStringW4.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 131070);
                } else {
                    composer28.U();
                }
                return hu5.a;
            case 28:
                qr1 composer29 = (qr1) obj;
                int intValue29 = (Integer) obj2;
                if (composer29.R(intValue29 & 1, (intValue29 & 3) != 2)) {
                    z42.a(Spacer.captionStyle(), ChatStrings.uiStringI4.get(), null, 0L, composer29, 0, 12);
                } else {
                    composer29.U();
                }
                return hu5.a;
            default:
                // Any classId above 28 or below 0 lands here and renders uiStringW4, the same
                // output as case 27.
                qr1 composer30 = (qr1) obj;
                int intValue30 = (Integer) obj2;
                if (composer30.R(intValue30 & 1, (intValue30 & 3) != 2)) {
                    km5.b(ChatStrings.uiStringW4.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 131070);
                } else {
                    composer30.U();
                }
                return hu5.a;
        }
    }
}
