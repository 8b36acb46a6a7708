package unnamed;

import java.util.Arrays;

/**
 * Sparse mapping from int keys to Object values, kept in parallel arrays
 * sorted by key and searched by binary search.
 */
public final class SparseObjectArray implements Cloneable {

	public boolean garbage;

	/**
	 * Creates an empty array. The argument is not used; the initial capacity
	 * is always the one computed below.
	 */
	public SparseObjectArray(int initialCapacity) {
		// Finds the smallest 2^shift − 12 that is at least 40. Shift 4 gives 4, 5 gives 20, and 6
		// gives 52, so capacity = 52 / 4 = 13.
		int shift = 4;
		int bytes;
		while (true) {
			bytes = 40;
			if (shift >= 32) {
				break;
			}
			bytes = (1 << shift) - 12;
			if (40 <= bytes) {
				break;
			}
			shift++;
		}
		int capacity = bytes / 4;
		mKeys = new int[capacity];
		mValues = new Object[capacity];
	}

	@Override
	public final SparseObjectArray clone() {
		try {
			// Both arrays are copied so the clone and the original never share storage. The values
			// themselves are shared.
			SparseObjectArray clone = (SparseObjectArray) super.clone();
			clone.mKeys = mKeys.clone();
			clone.mValues = mValues.clone();
			return clone;
		} catch (CloneNotSupportedException cnse) {
			throw sneakyThrow(cnse);
		}
	}

	/**
	 * Returns true if the key exists in the array.
	 */
	public final boolean containsKey(int key) {
		if (garbage) {
			i83.A(this);
		}
		return nv.m(mSize, key, mKeys) >= 0;
	}

	/**
	 * Gets the Object mapped from the specified key, or <code>null</code>
	 * if no such mapping has been made.
	 */
	public final Object get(int key) {
		// No compaction happens here. A slot holding i83.V reads as absent.
		int i = nv.m(mSize, key, mKeys);
		if (i < 0 || mValues[i] == i83.V) {
			return null;
		} else {
			return mValues[i];
		}
	}

	/**
	 * Returns the key at the given index; keys are in ascending order.
	 */
	public final int keyAt(int index) {
		if (garbage) {
			i83.A(this);
		}

		// Bounds are checked against mSize, not the array length, because the arrays carry spare
		// capacity.
		if (index >= mSize || index < 0) {
			throw new ArrayIndexOutOfBoundsException();
		}

		return mKeys[index];
	}

	/**
	 * Adds a mapping from the specified key to the specified value,
	 * replacing the previous mapping from the specified key if there
	 * was one.
	 */
	public final void put(int key, Object value) {
		final int i = nv.m(mSize, key, mKeys);
		if (i >= 0) {
			mValues[i] = value;
		} else {
			int lo = ~i;
			// A removed slot at the insertion point is reused in place. Key order still holds
			// because lo is the sorted position.
			if (lo < mSize && mValues[lo] == i83.V) {
				mKeys[lo] = key;
				mValues[lo] = value;
				return;
			}

			// Compaction happens only when the arrays are full. It may free room and avoid
			// growing.
			if (garbage && mSize >= mKeys.length) {
				i83.A(this);

				// Search again because indices may have changed.
				lo = ~nv.m(mSize, key, mKeys);
			}

			// Grows to the next 2^shift − 12 bytes above (mSize + 1) * 4. For mSize 13, 56 rounds
			// to 116, which gives 29 slots.
			if (mSize >= mKeys.length) {
				int n = (mSize + 1) * 4;
				for (int shift = 4; shift < 32; shift++) {
					int candidate = (1 << shift) - 12;
					if (n <= candidate) {
						n = candidate;
						break;
					}
				}
				n = n / 4;
				mKeys = Arrays.copyOf(mKeys, n);
				mValues = Arrays.copyOf(mValues, n);
			}

			// Skipped when appending at the end (lo == mSize), since nothing follows.
			if (mSize - lo != 0) {
				om.m0(lo + 1, lo, mSize, mKeys, mKeys);
				om.p0(mValues, mValues, lo + 1, lo, mSize);
			}

			mKeys[lo] = key;
			mValues[lo] = value;
			mSize++;
		}
	}

	/**
	 * Returns the number of key-value mappings that this array
	 * currently stores.
	 */
	public final int size() {
		if (garbage) {
			i83.A(this);
		}

		return mSize;
	}

	/**
	 * Returns the value at the given index, in the order of ascending keys.
	 */
	public final Object valueAt(int index) {
		if (garbage) {
			i83.A(this);
		}

		if (index >= mSize || index < 0) {
			throw new ArrayIndexOutOfBoundsException();
		}

		return mValues[index];
	}

	@Override
	public final String toString() {
		if (size() <= 0) {
			return "{}";
		}

		StringBuilder buffer = new StringBuilder(mSize * 28);
		buffer.append('{');
		int count = mSize;
		for (int i = 0; i < count; i++) {
			if (i > 0) {
				buffer.append(", ");
			}
			int key = keyAt(i);
			buffer.append(key);
			buffer.append('=');
			Object value = valueAt(i);
			// Self-reference guard prevents endless recursion when the map contains itself.
			if (value != this) {
				buffer.append(value);
			} else {
				buffer.append("(this Map)");
			}
		}
		return buffer.append('}').toString();
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public int[] mKeys;
	public Object[] mValues;
	public int mSize;
}
