package unnamed;

/**
 * Modifier node whose {@code R} callback adds nothing.
 */
public final class NoOpStateListener extends dk3 implements jy4 {

	@Override
	public final void R(gy4 receiver) {
		// Intentionally empty.
	}
}
