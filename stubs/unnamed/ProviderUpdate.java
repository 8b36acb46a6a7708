// Stand-in: Compose's provider-update marker under the name ProviderUpdate (bundled library code); StateMachine's kind-14 constructor takes it and keeps nothing of it.
package unnamed;

public final class ProviderUpdate {
}
