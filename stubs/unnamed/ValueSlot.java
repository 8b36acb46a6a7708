// Stand-in: androidx.lifecycle.MutableLiveData under the renamed name ValueSlot (bundled library code).
package unnamed;

/** Another name of the posted live data (the biometric view model's failed-attempt slot). */
public class ValueSlot extends PostedValue {
}
