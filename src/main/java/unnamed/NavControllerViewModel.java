/*
 * Holds ViewModelStores keyed by String and clears them all when the view model itself is cleared.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends ViewModel {

  public final LinkedHashMap viewModelStores =
      new LinkedHashMap();

  @Override
  public final void onCleared() {
    // Clears every store before emptying the map, so no store is dropped with its view models
    // still alive.
    Iterator storeIterator = this.viewModelStores.values().iterator();

    while (storeIterator.hasNext()) {
      ViewModelStore viewModelStore = (ViewModelStore) storeIterator.next();
      viewModelStore.clear();
    }

    this.viewModelStores.clear();
  }

  @Override
  public String toString() {
    StringBuilder sb =
        new StringBuilder();
    sb.append("NavControllerViewModel{");
    // The identity hash distinguishes instances, for example "NavControllerViewModel{1a2b3c}
    // ViewModelStores (a, b)", with keys in insertion order.
    sb.append(Integer.toHexString(System.identityHashCode(this)));
    sb.append("} ");
    sb.append("ViewModelStores (");
    Iterator keyIterator = this.viewModelStores.keySet().iterator();

    while (keyIterator.hasNext()) {
      // Keys are cast to String, so every key put in the map must be a String.
      String sbEntry = (String) keyIterator.next();
      sb.append(sbEntry);
      if (keyIterator.hasNext()) {
        sb.append(", ");
      }
    }

    sb.append(')');
    String result = sb.toString();
    return result;
  }
}
