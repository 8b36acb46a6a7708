/*
 * Finds text ranges one node-height away from an offset, using the laid-out lines in layoutResult
 * and the on-screen bounds of node. getNextWordRange looks upward by the node height and returns
 * the range from the found boundary to the offset; getPreviousWordRange looks downward and returns
 * the range from the offset to the boundary. Both return null for empty text, for an offset at the
 * start or end respectively, and when the node bounds throw IllegalStateException. getLineBoundary
 * chooses how a target line turns into an offset.
 */
package unnamed;

public final class TextRangeFinder extends TextRangeProvider {
    public nm5 layoutResult;
    public ly4 node;
    public static final yo4 directionRtl;
    public static final yo4 directionLtr;
    public static TextRangeFinder instance;

    static {
        directionRtl = yo4.Rtl;
        directionLtr = yo4.Ltr;
        TextRangeFinder.instance = null;
    }

    /**
     * If the given direction matches the direction found for the line, the result is that line's
     * end offset minus one; otherwise it is lineOf(line).
     */
    public final int getLineBoundary(int line, yo4 direction) {
        if(direction == this.layoutResult.directionAt(this.layoutResult.lineOf(line))) {
            line = this.layoutResult.lines.lineEndOffset(line, false) - 1;
        }
        else {
            line = this.layoutResult.lineOf(line);
        }

        return line;
    }

    @Override
    public final int[] getNextWordRange(int offset) {
        if(this.getText().length() > 0 && offset > 0) {
            int pageHeight = 0;
            try {
                RectBounds bounds = this.node.getBounds();
                pageHeight = Math.round(bounds.bottom - bounds.top);
            }
            catch(IllegalStateException e) {
                return null;
            }

            int length = this.getText().length();
            if(length <= offset) {
                offset = length;
            }

            int currentLine = this.layoutResult.lines.lineOfOffset(offset);
            float targetY = this.layoutResult.lines.lineTop(currentLine) - ((float)pageHeight);
            int targetLine = 0;
            if(targetY > 0f) {
                targetLine = this.layoutResult.lines.lineForY(targetY);
            }

            // At the very end of the text, the target moves one line down, but only when it is
            // above the current line.
            if(offset == this.getText().length() && targetLine < currentLine) {
                ++targetLine;
            }

            return makeRange(this.getLineBoundary(targetLine, TextRangeFinder.directionRtl), offset);
        }

        return null;
    }

    @Override
    public final int[] getPreviousWordRange(int offset) {
        if(this.getText().length() > 0 && offset < this.getText().length()) {
            int pageHeight = 0;
            try {
                RectBounds bounds = this.node.getBounds();
                pageHeight = Math.round(bounds.bottom - bounds.top);
            }
            catch(IllegalStateException e) {
                return null;
            }

            if(offset <= 0) {
                offset = 0;
            }

            int currentLine = this.layoutResult.lines.lineOfOffset(offset);
            // If targetY is not above the last line's top, targetLine stays at lineCount, so the
            // range ends on the last line after the minus one below.
            float targetY = this.layoutResult.lines.lineTop(currentLine) + ((float)pageHeight);
            int targetLine = this.layoutResult.lines.lineCount;
            if(targetY < this.layoutResult.lines.lineTop(this.layoutResult.lines.lineCount - 1)) {
                targetLine = this.layoutResult.lines.lineForY(targetY);
            }

            // One is added to the boundary so that the range end includes that position.
            return makeRange(offset, this.getLineBoundary(targetLine - 1, TextRangeFinder.directionLtr) + 1);
        }

        return null;
    }
}
