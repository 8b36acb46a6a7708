// Stand-in: Material3's top app bar title settings under the readable name TitleBarConfig (bundled library code); the measure
// policy (MeasurePolicyImpl kind 1) reads none of its members.
package unnamed;

public class TitleBarConfig {
}
