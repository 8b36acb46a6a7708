// Stand-in: androidx.fragment.app.Fragment under the renamed name ClientFragment (bundled library code).
package unnamed;

/** A served fragment, as the fragment manager's result callbacks find it by its who. */
public class ClientFragment extends androidx.fragment.app.Fragment {
}
