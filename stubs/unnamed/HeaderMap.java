// Stand-in: Kotlin's MapBuilder under the name HeaderMap (bundled library code), one with SettingsMapBuilder.
package unnamed;

public class HeaderMap extends SettingsMapBuilder {

    @Override
    public HeaderMap build() {
        super.build();
        return this;
    }
}
