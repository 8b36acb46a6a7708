package unnamed;

import java.text.CharacterIterator;

public final class CodePointCharacterIterator implements CharacterIterator {
    public int index;
    public final int endIndex;
    public final CharSequence text;


    public CodePointCharacterIterator(int endIndex, CharSequence text) {
        this.endIndex = endIndex;
        this.text = text;
        this.index = 0;
    }

    @Override
    public final char first() {
        this.index = 0;
        return this.current();
    }

    @Override
    public final char last() {
        int e = this.endIndex;
        if (e == 0) {
            this.index = e;
            return '\uffff';
        } else {
            this.index = --e;
            return text.charAt(e);
        }
    }

    @Override
    public final char current() {
        return this.index == this.endIndex ? '\uffff' : this.text.charAt(this.index);
    }

    @Override
    public final char next() {
        ++this.index;
        if (this.index >= this.endIndex) {
            this.index = this.endIndex;
            return '\uffff';
        } else {
            return this.text.charAt(this.index);
        }
    }

    @Override
    public final char previous() {
        if (this.index <= 0) {
            return '\uffff';
        } else {
            --this.index;
            return this.text.charAt(this.index);
        }
    }

    @Override
    public final char setIndex(int position) {
        if (position <= this.endIndex && position >= 0) {
            this.index = position;
            return this.current();
        } else {
            Errors.fail("invalid position");
            return '\u0000';
        }
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }
}
