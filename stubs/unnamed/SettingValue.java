// Stand-in: a value of the ripple's settings under the readable name SettingValue (bundled library code); DeferredAction reads
// RippleSettings.DEFAULT and uses none of its members.
package unnamed;

public final class SettingValue {
}
