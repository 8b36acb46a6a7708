/*
 * The shared nextFunction is a reference named next() with its signature recorded, and applying it
 * to a g83 returns that object's d().
 */
package unnamed;

public final class MatchNextReference extends fr1 implements qq1 {
	public static final MatchNextReference nextFunction = new MatchNextReference(1, g83.class, "next", "next()Lkotlin/text/MatchResult;", 0);

	public MatchNextReference(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object j(Object p1) {
		return ((g83) p1).d();
	}
}
