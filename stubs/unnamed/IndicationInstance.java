// Stand-in: Compose's IndicationInstance under the renamed name IndicationInstance (bundled library code); the plain views draw no indication.
package unnamed;

public interface IndicationInstance {
}
