package unnamed;

/** Where a screen's runtime permission request goes (handed to the launched call and connection jobs). */
public interface PermissionCallback {
}
