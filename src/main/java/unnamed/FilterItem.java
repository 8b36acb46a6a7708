package unnamed;

/** An item an ItemFilter tests (a menu item of the action bar's menu). No members. */
public interface FilterItem {
}
