/*
 * Holds one shared sk0, built once at class load from Options.content.
 */
package unnamed;

public abstract class DefaultsHolder {
	public static final sk0 defaults;

	static {
		Options content = Options.content;
		defaults = new sk0(-1131826196, content, false);
	}
}
