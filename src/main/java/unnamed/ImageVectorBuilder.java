/*
 * Single-use builder for a vector image tree. The constructor fixes the 24 by 24 size and
 * viewport, the tint and the mirroring, and it puts a root group on groupStack. addPath appends a
 * path to whichever group is on top of the stack. build folds each nested group into its parent,
 * wraps the root with the image settings and marks the builder consumed, after which addPath and
 * build both fail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    /**
     * Set only by build; once it is true, addPath and build both reject further use.
     */
    public boolean consumed;
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tint;
    public final int tintMode;
    public final boolean autoMirror;
    /**
     * Stack of open groups: index 0 is rootGroup, and the last element receives new paths.
     */
    public final ArrayList groupStack;
    public final VectorGroupParams rootGroup;

    public ImageVectorBuilder(String name, int mask, boolean autoMirror) {
        long tint = Colors.UNSPECIFIED;
        // Bit 0x80 of mask forces autoMirror off, and otherwise the given flag is kept; for
        // example, mask 0x80 with autoMirror true gives false.
        boolean mirror = (mask & 0x80) != 0 ? false : autoMirror;
        this.name = name;
        this.defaultWidth = 24.0f;
        this.defaultHeight = 24.0f;
        this.viewportWidth = 24.0f;
        this.viewportHeight = 24.0f;
        this.tint = tint;
        this.tintMode = 5;
        this.autoMirror = mirror;
        this.groupStack = new ArrayList();
        int defaults = VectorDefaults.DEFAULT_CODE;
        ArrayList children = new ArrayList();
        VectorGroupParams root = new VectorGroupParams();
        root.clipPathData = EmptyLists.EMPTY;
        root.children = children;
        this.rootGroup = root;
        // Pushing the root here keeps the stack non-empty, because build only pops while more than
        // one group remains, so addPath can always read the last element.
        this.groupStack.add(this.rootGroup);
    }

    // mask bits select the default stroke values
    public static void addPath(ImageVectorBuilder imageVectorBuilder, ArrayList pathData, int pathFillType, SolidBrush fill, int mask) {
        float one = 1.0f;
        // Mask bits choose stroke settings: 0x80 gives width 0 instead of 1, 0x200 gives line join
        // 0 instead of 2, and 0x400 gives miter 4 instead of 1. For example, mask 0x480 yields
        // width 0, join 2 and miter 4.
        float strokeWidth = (mask & 0x80) != 0 ? 0.0f : 1.0f;
        if ((mask & 0x100) != 0) {
            int defaults = VectorDefaults.DEFAULT_CODE;
        }
        int strokeLineJoin;
        if ((mask & 0x200) != 0) {
            int defaults = VectorDefaults.DEFAULT_CODE;
            strokeLineJoin = 0;
        } else {
            strokeLineJoin = 2;
        }
        float strokeMiter = (mask & 0x400) != 0 ? 4.0f : one;
        if (imageVectorBuilder.consumed) {
            StateChecks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // The path goes to the innermost open group, the top of groupStack, with an empty name and
        // fixed alpha and cap values.
        ArrayList stack = imageVectorBuilder.groupStack;
        ((VectorGroupParams)stack.get(stack.size() - 1)).children.add(new VectorPath("", pathData, pathFillType, fill, 1.0f, null, 1.0f, strokeWidth, 0, strokeLineJoin, strokeMiter));
    }

    public final TextStyleKey build() {
        if (this.consumed) {
            StateChecks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // fold every open group into its parent until only the root is left
        while (true) {
            ArrayList stack = this.groupStack;
            // Stops when only the root remains; with no nested groups the loop body never runs.
            if (stack.size() <= 1) {
                break;
            }
            if (this.consumed) {
                StateChecks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            // Each pass pops the top group and adds it to the new top, so groups fold innermost
            // first and each ends up as an ElementList among its parent's children.
            VectorGroupParams group = (VectorGroupParams)stack.remove(stack.size() - 1);
            ArrayList parentChildren = ((VectorGroupParams)stack.get(stack.size() - 1)).children;
            group.getClass();
            List clipPathData = group.clipPathData;
            ArrayList children = group.children;
            parentChildren.add(new ElementList(clipPathData, children));
        }
        VectorGroupParams root = this.rootGroup;
        root.getClass();
        List clipPathData = root.clipPathData;
        ArrayList children = root.children;
        ElementList rootVector = new ElementList(clipPathData, children);
        TextStyleKey image = new TextStyleKey(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, rootVector, this.tint, this.tintMode, this.autoMirror);
        // consumed is set only after the image has been constructed.
        this.consumed = true;
        return image;
    }
}
