/*
 * Polynomial over a Galois field, with coefficients stored from the highest degree down to the
 * constant term. The constructor strips leading zeros, so the first coefficient is nonzero except
 * for the zero polynomial, which is stored as [0]; isZero, getDegree and getCoefficient rely on
 * this. Addition XORs coefficients, while multiplication and scaling use the field's multiply.
 * Results are either new polynomials, an existing operand returned unchanged, or the field's
 * shared zero.
 */
package unnamed;

public final class GenericGFPoly {
    public final GaloisField field;
    public final int[] coefficients;

    public GenericGFPoly(GaloisField field, int[] coefficients) {
        // An empty coefficient array is rejected, since even the zero polynomial needs the single
        // entry [0].
        if (coefficients.length == 0) {
            Checks.fail();
            throw null;
        }
        this.field = field;
        int length = coefficients.length;
        // Arrays of length one, or with a nonzero leading term, are kept as given and not copied.
        // For example, [0, 0, 3, 1] becomes [3, 1], and [0, 0] becomes [0].
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        int i = 1;
        while (i < length && coefficients[i] == 0) {
            i++;
        }
        if (i == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int[] trimmed = new int[length - i];
        this.coefficients = trimmed;
        System.arraycopy(coefficients, i, trimmed, 0, trimmed.length);
    }

    public final GenericGFPoly addOrSubtract(GenericGFPoly other) {
        if (!this.field.equals(other.field)) {
            Errors.fail("GenericGFPolys do not have same GenericGF field");
            return null;
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = this.coefficients;
        int[] larger = other.coefficients;
        // The arrays are swapped so that larger is the longer one. Its leading lengthDiff terms
        // are copied as they are, and the aligned low-order terms are XORed. For example, [1, 2,
        // 3] and [4, 5] give [1, 2^4, 3^5], which is [1, 6, 6].
        if (smaller.length > larger.length) {
            int[] temp = larger;
            larger = smaller;
            smaller = temp;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new GenericGFPoly(this.field, sum);
    }

    public final int evaluateAt(int a) {
        // At x = 0 the value is the constant term, and at x = 1 it is the XOR of all coefficients.
        // Any other x uses Horner's rule: multiply the running value by a in the field, then XOR
        // in the next coefficient.
        if (a == 0) {
            return getCoefficient(0);
        }
        int[] coefficients = this.coefficients;
        if (a == 1) {
            int result = 0;
            for (int coefficient : coefficients) {
                GaloisField galoisField = GaloisField.DEFAULT;
                result ^= coefficient;
            }
            return result;
        }
        int result = coefficients[0];
        int length = coefficients.length;
        for (int i = 1; i < length; i++) {
            result = this.field.multiply(a, result) ^ this.coefficients[i];
        }
        return result;
    }

    public final int getCoefficient(int degree) {
        int[] coefficients = this.coefficients;
        // Degrees count from the end of the array, so for [3, 1] degree 0 is 1 and degree 1 is 3.
        return coefficients[(coefficients.length - 1) - degree];
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        // Checking only the first entry is enough because the constructor leaves a leading zero
        // only in [0].
        return this.coefficients[0] == 0;
    }

    public final GenericGFPoly scalarMultiply(int scalar) {
        if (scalar == 0) {
            return this.field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int length = this.coefficients.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.multiply(this.coefficients[i], scalar);
        }
        return new GenericGFPoly(this.field, product);
    }

    public final GenericGFPoly multiply(GenericGFPoly other) {
        if (!this.field.equals(other.field)) {
            Errors.fail("GenericGFPolys do not have same GenericGF field");
            return null;
        }
        if (isZero() || other.isZero()) {
            return this.field.zero;
        }
        int[] aCoefficients = this.coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        // Multiplying degrees m and n gives m + n + 1 terms. Each pair of terms XORs its field
        // product into slot i + j.
        int[] product = new int[(aLength + bLength) - 1];
        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                product[i + j] ^= this.field.multiply(aCoeff, bCoefficients[j]);
            }
        }
        return new GenericGFPoly(this.field, product);
    }

    public final GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            Checks.fail();
            return null;
        }
        if (coefficient == 0) {
            return this.field.zero;
        }
        int[] coefficients = this.coefficients;
        int length = coefficients.length;
        // The coefficients are scaled into the front of a longer array, and the degree new slots
        // at the end stay 0. For example, [3, 1] with degree 2 gives [3c, 1c, 0, 0] in field
        // products, where c is the coefficient.
        int[] product = new int[degree + length];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.multiply(coefficients[i], coefficient);
        }
        return new GenericGFPoly(this.field, product);
    }

    @Override
    public final String toString() {
        // Prints from the highest degree down and skips zero terms. Each coefficient is written as
        // a power of a through the field's log table: log 0 prints as 1, log 1 as a, and a
        // coefficient of 1 is omitted before x.
        if (isZero()) {
            return "0";
        }
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    if (degree == getDegree()) {
                        sb.append("-");
                    } else {
                        sb.append(" - ");
                    }
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    if (coefficient == 0) {
                        galoisField.getClass();
                        Checks.fail();
                        return null;
                    }
                    int alphaPower = galoisField.logTable[coefficient];
                    if (alphaPower == 0) {
                        sb.append('1');
                    } else if (alphaPower == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}
