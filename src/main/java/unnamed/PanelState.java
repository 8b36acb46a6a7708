/*
 * The three states a panel can take: closed, open or full.
 */
package unnamed;

public enum PanelState {
	CLOSED,
	OPEN,
	FULL
}
