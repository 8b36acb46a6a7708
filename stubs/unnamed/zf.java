// Stand-in: Compose's AnimationSpec under the renamed name zf (bundled library code): a(converter) is vectorize.
package unnamed;

public interface zf {
    Schedule a(gs5 converter);
}
