/*
 * Two shared Selectable instances, FIRST and SECOND, without fields.
 */
package unnamed;

public final class Choice implements Selectable {
    public static final Choice FIRST = new Choice();
    public static final Choice SECOND = new Choice();
}
