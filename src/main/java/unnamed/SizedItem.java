/*
 * Flow function that also reports a count of items.
 */
package unnamed;

public interface SizedItem extends FlowFunction {

   int count();
}
