// Stand-in: Compose's DragAndDropEvent under the renamed name a61 (bundled library code): a the platform DragEvent.
package unnamed;

public final class a61 {
    public final android.view.DragEvent a;

    public a61(android.view.DragEvent event) {
        this.a = event;
    }
}
