// Stand-in: AndroidX's ActivityResultLauncher (launch(input)) under the name ResultLauncher (bundled library code).
package unnamed;

public interface ResultLauncher {
    void launch(Object input);
}
