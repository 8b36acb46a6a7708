/*
 * Captures a back stack record as plain values so it can be written to an Android Parcel and read
 * back. The record constructor flattens each op into six ints of mOps, plus one fragment tag and
 * two lifecycle ordinals at the same op index. It also copies the record's transition, name, bread
 * crumb and shared element fields. writeToParcel and the Parcel constructor write and read the
 * fields in one fixed order, so a change to either side must be mirrored in the other.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new ParcelCreator(3);
    public final int mBreadCrumbShortTitleRes;
    public final CharSequence mBreadCrumbShortTitleText;
    public final int mBreadCrumbTitleRes;
    public final CharSequence mBreadCrumbTitleText;
    public final ArrayList<String> mFragmentTags;
    /**
     * Enum ordinals stored one per op, indexed like mFragmentTags rather than like mOps;
     * mOrigMaxLifecycleStates uses the same indexing.
     */
    public final int[] mOldMaxLifecycleStates;
    /**
     * Six ints per op, in order: cmd, removed flag (1 or 0), enterAnim, exitAnim, popEnterAnim,
     * popExitAnim; op n starts at index 6n.
     */
    public final int[] mOps;
    public final int[] mOrigMaxLifecycleStates;
    public final String mName;
    public final boolean mReorderingAllowed;
    public final ArrayList<String> mSharedElementSourceNames;
    public final ArrayList<String> mSharedElementTargetNames;
    public final int mTransition;
    public final int mTransitionStyle;

    public BackStackState(BackStackRecord backStackRecord) {
        int size = backStackRecord.ops.size();
        // Sized before the back stack check; two ops give length 12, with the second op at indices
        // 6 to 11.
        this.mOps = new int[size * 6];
        if (backStackRecord.addToBackStack) {
            this.mFragmentTags = new ArrayList<>(size);
            this.mOldMaxLifecycleStates = new int[size];
            this.mOrigMaxLifecycleStates = new int[size];
            // i is the base offset of the current op in mOps and grows by 6 per op, while i2
            // counts ops and indexes the per-op lists and arrays.
            int i = 0;
            for (int i2 = 0; i2 < size; i2++) {
                BackStackOp backStackOp = (BackStackOp) backStackRecord.ops.get(i2);
                int i3 = i + 1;
                this.mOps[i] = backStackOp.cmd;
                Fragment fragment = backStackOp.fragment;
                // A null fragment stores a null tag, so the list still keeps exactly one entry per
                // op.
                this.mFragmentTags.add(fragment != null ? fragment.mWho : null);
                int[] iArr = this.mOps;
                iArr[i3] = backStackOp.removed ? 1 : 0;
                iArr[i + 2] = backStackOp.enterAnim;
                iArr[i + 3] = backStackOp.exitAnim;
                int i4 = i + 5;
                iArr[i + 4] = backStackOp.popEnterAnim;
                i += 6;
                iArr[i4] = backStackOp.popExitAnim;
                this.mOldMaxLifecycleStates[i2] = backStackOp.oldMaxState.ordinal();
                this.mOrigMaxLifecycleStates[i2] = backStackOp.mOriginalMaxState.ordinal();
            }
            this.mTransition = backStackRecord.transition;
            this.mName = backStackRecord.name;
            this.mTransitionStyle = backStackRecord.mTransitionStyle;
            this.mBreadCrumbTitleRes = backStackRecord.mBreadCrumbTitleRes;
            this.mBreadCrumbTitleText = backStackRecord.mBreadCrumbTitleText;
            this.mBreadCrumbShortTitleRes = backStackRecord.mBreadCrumbShortTitleRes;
            this.mBreadCrumbShortTitleText = backStackRecord.mBreadCrumbShortTitleText;
            // Both lists are the same list objects the record holds, not copies.
            this.mSharedElementSourceNames = backStackRecord.mSharedElementSourceNames;
            this.mSharedElementTargetNames = backStackRecord.mSharedElementTargetNames;
            this.mReorderingAllowed = backStackRecord.mReorderingAllowed;
            return;
        }
        // Reached only when the record was not added to the back stack; if fail returns, throw
        // null raises a NullPointerException, so no instance is built either way.
        Errors.fail("Not on back stack");
        throw null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order must match the read order in the Parcel constructor field for field, or
        // every later field is read from the wrong position.
        parcel.writeIntArray(this.mOps);
        parcel.writeStringList(this.mFragmentTags);
        parcel.writeIntArray(this.mOldMaxLifecycleStates);
        parcel.writeIntArray(this.mOrigMaxLifecycleStates);
        parcel.writeInt(this.mTransition);
        parcel.writeString(this.mName);
        parcel.writeInt(this.mTransitionStyle);
        parcel.writeInt(this.mBreadCrumbTitleRes);
        TextUtils.writeToParcel(this.mBreadCrumbTitleText, parcel, 0);
        parcel.writeInt(this.mBreadCrumbShortTitleRes);
        TextUtils.writeToParcel(this.mBreadCrumbShortTitleText, parcel, 0);
        parcel.writeStringList(this.mSharedElementSourceNames);
        parcel.writeStringList(this.mSharedElementTargetNames);
        // The boolean travels as an int, 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(this.mReorderingAllowed ? 1 : 0);
    }

    public BackStackState(Parcel parcel) {
        this.mOps = parcel.createIntArray();
        this.mFragmentTags = parcel.createStringArrayList();
        this.mOldMaxLifecycleStates = parcel.createIntArray();
        this.mOrigMaxLifecycleStates = parcel.createIntArray();
        this.mTransition = parcel.readInt();
        this.mName = parcel.readString();
        this.mTransitionStyle = parcel.readInt();
        this.mBreadCrumbTitleRes = parcel.readInt();
        // Read with TextUtils.CHAR_SEQUENCE_CREATOR to pair with TextUtils.writeToParcel on the
        // write side.
        this.mBreadCrumbTitleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.mBreadCrumbShortTitleRes = parcel.readInt();
        this.mBreadCrumbShortTitleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.mSharedElementSourceNames = parcel.createStringArrayList();
        this.mSharedElementTargetNames = parcel.createStringArrayList();
        this.mReorderingAllowed = parcel.readInt() != 0;
    }
}
